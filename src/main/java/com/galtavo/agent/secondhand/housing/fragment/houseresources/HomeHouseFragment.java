/*
 * Drives the second-hand housing home screen: it shows the user's city name, a short feed of house
 * change items, and entry buttons that lead to listing, search, web and detail screens. The
 * presenter is created in onCreate with this fragment as its view and is told to reload the feed
 * on each onResume and each pull-to-refresh. Results come back through showDynamics and
 * showLoadError, which stop the spinner and sync the list with the empty view; showCityAreas picks
 * a navigation target. Several entries pass through checkVipStatus, which shows a paid-feature
 * dialog instead of navigating. Clicks are reported to statistics before any navigation.
 */
package com.galtavo.agent.secondhand.housing.fragment.houseresources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.UserSystem;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.HouseDynamicAdapter;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;

import agent.AgentHomePresenter;
import agent.AgentHomeView;
import router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHouseFragment extends BaseFragment implements AgentHomeView {
    /**
     * Created in onCreate and released in onDestroy, so it is usable from onCreateView onward.
     */
    public AgentHomePresenter presenter;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout emptyView;

    /**
     * Filled in place by showDynamics, read by position in the item click handler, and checked by
     * updateEmptyView to decide whether the empty view shows.
     */
    public List<DynamicEntity> dynamicList = new ArrayList<>();//要展示的房源动态集合
    public HouseDynamicAdapter adapter;
    @BindView(R.id.header_title_city)
    public TextView header_title_city;

    @Override
    public void showCityAreas(ArrayList<CityAreaBean> cityAreaEntities, int flag) {
        if (null == cityAreaEntities || cityAreaEntities.isEmpty()) {
            Router.getInstance().build("/app/attention")
                    .withInt("type", 553)
                    .withString("title", "未添加商圈板块")
                    .withString("desc", "添加商圈板块后，才可使用此功能。商圈板块要包含您认领的主营小区才会得到更精准的业主/竞品房源和客源。")
                    .navigation(getActivity(), 80);
        } else {
            Router.getInstance().build("/app/owner_competitor")
                    .withInt("type", flag)
                    .navigation();
        }
    }

    /**
     * 获取当前用户所在的城市信息
     */
    public void updateCityName() {
        // Does nothing when no user info is cached or the view is not bound yet. It runs after
        // binding in onCreateView and again on each onResume, so a changed city shows up when the
        // user returns.
        UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
        if (null != currentUserInfo) {
            if (null != header_title_city) {
                header_title_city.setText(currentUserInfo.getBroker_info().getCity_name());
            }
        }
    }

    @OnClick({R.id.header_title_search_house, R.id.follow_layout, R.id.fangzhu_layout, R.id.competition_layout, R.id.claim_layout, R.id.look_all_dynamic,
            R.id.new_house_distribution, R.id.text_empty})
    public void onClick(View view) {
        // Holds only the user id and is passed to the older statistics call in the follow, owner,
        // competitor and claim branches.
        Map<String, String> average = new HashMap<>();
        average.put("user_id", UserSystemTool.getUserId());
        switch (view.getId()) {
            // No VIP check here: every user reaches the all-network listing after three statistics
            // reports.
            case R.id.follow_layout:
                HashMap<String, Object> allHouseParams = new HashMap<>();
                allHouseParams.put("name", "房源_全网房源");
                StatisticsUtils.statisticsSensorsData(getActivity(), allHouseParams);

                StatisticsUtils.statistics(getActivity(), "全网房源", null, average);
                StatisticsUtils.reportBtnClick("house_home", "跳转按钮", "all_house_button", "图片按钮+文字按钮", "全网公司房源", "all_house");
                Router.getInstance().build("/app/house_list").navigation();
                break;

            case R.id.fangzhu_layout:
                StatisticsUtils.statistics(getActivity(), "业主房源", null, average);
                // Only a paying user gets the extra report and the navigation. Otherwise
                // checkVipStatus has already shown the paywall dialog and nothing else happens.
                if (checkVipStatus()) {
                    trackEntryClick(1);
                }
                break;
            case R.id.competition_layout: {
                StatisticsUtils.statistics(getActivity(), "竞品房源", null, average);
                if (checkVipStatus()) {
                    // Flag 2 does not navigate itself; it asks the presenter for city areas.
                    trackEntryClick(2);
                }
            }
            break;
            case R.id.claim_layout: {
                StatisticsUtils.statistics(getActivity(), "认领房源", null, average);
                // Reported before the disabled check, so a disabled user's tap is still counted.
                trackEntryClick(3);
                UserStatus userStatus = UserSystemTool.getUserStatus();
                if (null != userStatus) {
                    // An is_disable value of 2 marks a disabled account. After the toast the whole
                    // host activity is closed, not just this screen.
                    if (userStatus.getIs_disable() == 2) { //被禁用的
                        showToast(R.string.disable_desc);
                        getActivity().finish();
                    }
                }
            }
            break;
            case R.id.look_all_dynamic:
                HashMap<String, Object> houseDynamicParams = new HashMap<>();
                houseDynamicParams.put("name", "房源_房源动态");
                StatisticsUtils.statisticsSensorsData(getActivity(), houseDynamicParams);
                // Unlike the claim branch, a missing status stops here with an error toast. A
                // disabled account gets a toast and skips the VIP check, and only an enabled
                // paying account reaches the dynamics screen.
                UserStatus userStatus = UserSystemTool.getUserStatus();
                if (null == userStatus) {
                    showToast(R.string.user_status_info_error);
                    return;
                }
                if (userStatus.getIs_disable() == 2) { //被禁用的
                    showToast(R.string.disable_desc);
                } else {
                    if (checkVipStatus()) {
                        Router.getInstance().build("/app/house_dynamic").navigation();
                    }
                }
                break;
            case R.id.header_title_search_house://跳转至搜索页
                HashMap<String, Object> searchParams = new HashMap<>();
                searchParams.put("name", "房源_搜索");
                StatisticsUtils.statisticsSensorsData(getActivity(), searchParams);
                // from is set to 1 and the city comes from UserSystemTool.getCityEn, so the search
                // screen receives the user's current city.
                Router.getInstance().build("/app/search")
                        .withInt("from", 1)
                        .withString("city", UserSystemTool.getCityEn())
                        .navigation();
                break;

            // Only disabled accounts get feedback here; for any other account a tap on the empty
            // text does nothing.
            case R.id.text_empty: {
                UserStatus emptyUserStatus = UserSystemTool.getUserStatus();
                if (null != emptyUserStatus) {
                    if (emptyUserStatus.getIs_disable() == 2) { //被禁用的
                        showToast(R.string.disable_desc);
                    }
                }
            }
            break;
            case R.id.new_house_distribution:
                // Without user info the branch toasts and stops. Otherwise the user's token is
                // built into the new-house URL, which opens in the web view with its title bar
                // visible.
                UserInfoDataBean newHouseUserInfo = UserSystemTool.getCurrentUserInfo();
                if (null == newHouseUserInfo) {
                    showToast(R.string.user_status_info_error);
                    break;
                }
                String newhouseUrl = ApiConstants.getInstance().getNewHouseUrl(newHouseUserInfo.getToken());
                Router.getInstance().build("/app/webview")
                        .withString("url", newhouseUrl)
                        .withBoolean("isVisibleTitle", true)
                        .navigation();
                break;
        }
    }


    /**
     * Static and taking a View, so it can be passed as the dialog's positive listener by method
     * reference. It opens the renew screen with an empty bundle and refresh set to true.
     */
    public static void navigateToRenew(View view) {
        Bundle bundle = new Bundle();

        Router.getInstance().build("/app/renew")
                .withBundle("bundle", bundle)
                .withBoolean("refresh", true)
                .navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        presenter = new AgentHomePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_house_home, container, false);
        ButterKnife.bind(this, rootView);
        // The user must pull 200 pixels before a refresh fires.
        swipe_refresh_layout.setDistanceToTriggerSync(200);
        swipe_refresh_layout.setSize(SwipeRefreshLayout.DEFAULT);
        // A refresh reloads both the feed and the user status; the spinner is stopped later by
        // showDynamics or showLoadError.
        swipe_refresh_layout.setOnRefreshListener(() -> {
            presenter.loadDynamics();
            UserSystem.getInstance().updateUserStatusRequest();
        });

        adapter = new HouseDynamicAdapter(dynamicList);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Draws a divider of thickness 1 in light grey between vertical items.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFE7E7E7), 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Drops stale positions, for example a tap that arrives after showDynamics has
                // emptied the list.
                if (position < 0 || position >= dynamicList.size()) return;
                if (checkVipStatus()) {
                    HashMap<String, Object> statisticsParams = new HashMap<>();
                    statisticsParams.put("name", "房源_房源动态房源详情");
                    StatisticsUtils.statisticsSensorsData(getActivity(), statisticsParams);
                    DynamicEntity dynamicEntity = dynamicList.get(position);
                    Postcard postcard = Router.getInstance().build("/app/house_details")
                            .withString("houseId", dynamicEntity.getHouse_id())
                            .withString("city", UserSystemTool.getCityEn())
                            .withInt("houseType", 1);
                    // Change types 1 and 2 also pass the previous price, the current price and the
                    // source to the detail screen. Other types open details with only the id, the
                    // city and houseType 1.
                    if ("1".equals(dynamicEntity.getChange_type()) || "2".equals(dynamicEntity.getChange_type())) {
                        postcard.withString("pre_house_price", dynamicEntity.getPre_house_price())
                                .withString("now_house_price", dynamicEntity.getNow_house_price())
                                .withString("agentSource", dynamicEntity.getSource());
                    }
                    postcard.navigation();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // Both calls touch bound views, so they must follow ButterKnife.bind.
        updateCityName();
        setupScrollView();
        return rootView;
    }

    public final void setupScrollView() {
        // The ScrollView takes focus before its children and again on every touch, so it holds
        // focus itself instead of a child such as the RecyclerView. The listener returns false, so
        // the touch is not consumed and scrolling still works.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }

    /**
     * Returns true for vip_status above zero. For zero or below it shows the paid-feature dialog,
     * whose positive button opens the renew screen, and returns false so the caller skips
     * navigation.
     */
    public final boolean checkVipStatus() {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus.getVip_status() <= 0) {
            new CommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("主公大人")
                    .setContent("该功能为付费功能")
                    .setPositiveButton("去付费")
                    .setPositiveListener(HomeHouseFragment::navigateToRenew)
                    .setNegativeButton("取消")
                    .show();
            return false;
        }
        return true;
    }

    public final void trackEntryClick(int flag) {
        // Flag 1 reports and opens the owner list with type 0. Flag 2 reports and asks the
        // presenter for areas with 1. Flag 3 only reports. Any other flag does nothing.
        switch (flag) {
            case 1:
                StatisticsUtils.reportBtnClick("house_home", "跳转按钮", "owner_house_button", "图片按钮+文字按钮", "业主房源", "owner_house");
                HashMap<String, Object> ownerHouseParams = new HashMap<>();
                ownerHouseParams.put("name", "房源_业主房源");
                StatisticsUtils.statisticsSensorsData(getActivity(), ownerHouseParams);
                Router.getInstance().build("/app/owner_competitor").withInt("type", 0).navigation();
                break;
            case 2:
                StatisticsUtils.reportBtnClick("house_home", "跳转按钮", "competition_house_button", "图片按钮+文字按钮", "竞品房源", "competition_house");
                presenter.loadCityAreas(1);
                HashMap<String, Object> competitionHouseParams = new HashMap<>();
                competitionHouseParams.put("name", "房源_竞品房源");
                StatisticsUtils.statisticsSensorsData(getActivity(), competitionHouseParams);
                break;
            case 3:
                StatisticsUtils.reportBtnClick("house_home", "跳转按钮", "reward_share_button", "图片按钮+文字按钮", "悬赏分享", "reward_share");
                break;
        }
    }

    @Override
    public void showDynamics(ArrayList<DynamicEntity> dynamicEntities) {
        swipe_refresh_layout.setRefreshing(false);
        // A null result keeps the current list unchanged. A non-null one replaces it; for example,
        // five items become the first three because items are removed from the end.
        if (dynamicEntities != null) {
            dynamicList.clear();
            if (!dynamicEntities.isEmpty()) {
                dynamicList.addAll(dynamicEntities);
                // 最多只保留前3条
                while (dynamicList.size() > 3) {
                    dynamicList.remove(dynamicList.size() - 1);//删掉最后一个元素
                }
            }
            // Called for an empty result too, so the stale items vanish from the screen.
            adapter.notifyDataSetChanged();
        }
        // Runs even when the result is null, so the empty view always matches what the list now
        // holds.
        updateEmptyView();
    }

    @Override
    public void showLoadError() {
        // Items already loaded stay on screen after a failed load; only the spinner and the empty
        // view are updated.
        swipe_refresh_layout.setRefreshing(false);
        updateEmptyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, so the presenter outlives the fragment only until
        // here.
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, not only on first display, and also refreshes
        // the city name.
        presenter.loadDynamics();
        updateCityName();
    }

    public final void updateEmptyView() {
        // Driven only by dynamicList, not by what the adapter currently shows.
        if (dynamicList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
