/*
 * Drives the home screen as an MVP view. onCreateView binds the views, registers with EventBus,
 * sets up listeners in initView and asks the HomePresenter to load data through load(). The
 * presenter answers through the HomeView callbacks, which fill the banner, the three counters, a
 * horizontally paged grid of navigation entries and the map entry image, and which stop the
 * refresh spinner. Tapping a navigation entry dispatches on its service type string to native
 * routes, web views or Flutter pages. EventBus subscriptions update entry badges and a stored
 * cloud-shop count, and scrolling posts HomeTabTopEvent to say whether the page is near its top.
 */
package com.galtavo.agent.secondhouse.main.fragment.homefragment;

import router.Router;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhuge.common.InnerItemOnClickListener;
import com.zhuge.common.SystemCustomDiaLog;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.AdvertListEntity;
import com.zhuge.common.entity.CPTAuthEntity;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.entity.HomeStatisticsEntity;
import com.zhuge.common.entity.HomeTabEntity;
import com.zhuge.common.entity.HouseManagerNumEntity;
import com.zhuge.common.event.CommonEvent;
import com.zhuge.common.event.HomeTabTopEvent;
import com.zhuge.common.event.NavCornerMarkerEvent;
import com.zhuge.common.event.UpdateCloudShopTitle;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPFragment;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.CornerTransform;
import com.zhuge.common.tools.utils.DialogUtils;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.ui.widegt.HomeMoreWindow;
import com.zhuge.common.ui.widegt.RiseNumberTextView;
import com.zhuge.common.ui.widegt.WrapContentHeightViewPager;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.secondhouse.R;
import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.adapter.HomeNavContainerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestOptions;

import com.youth.banner.listener.OnBannerListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import mvp.HomePresenter;
import mvp.HomeView;

/**
 * Serves as the HomeView target of the presenter, as the item listener of the navigation adapter
 * through onClick(View, int), and as the plain click listener of the three counter rows through
 * onClick(View).
 */
public class HomeFragment extends BaseMVPFragment<HomePresenter> implements HomeView, InnerItemOnClickListener, View.OnClickListener {


    @BindView(R.id.tv_name)
    public TextView tvName;

    /**
     * Animated counter filled from niche_count in showStatistics; clicks on it or its row post the
     * switch-to-call-tab event.
     */
    @BindView(R.id.tv_gaode_call_count)
    public RiseNumberTextView mGaodeCallCountTv;
    /**
     * Animated counter filled from geo_dk_call_count in showStatistics, not from a count with a
     * matching name.
     */
    @BindView(R.id.tv_forward_count)
    public RiseNumberTextView tvTelCount;
    /**
     * Animated counter filled from im_count in showStatistics.
     */
    @BindView(R.id.tv_gaode_stay_count)
    public RiseNumberTextView tvGaodeStayCount;
    /**
     * Horizontal list in which each item is one whole page of up to tabPageSize navigation
     * entries, built by setupTabPages.
     */
    @BindView(R.id.rv_home_tab)
    public RecyclerView rvHomeTab;

    @BindView(R.id.ll_indication)
    public LinearLayout llIndicationGroup;

    /**
     * Used as a passive scroll indicator for rvHomeTab: its max and progress are set from the
     * list's horizontal scroll values, not from user dragging.
     */
    @BindView(R.id.slide_indicator_point)
    public SeekBar slideIndicatorPoint;
    @BindView(R.id.vp_tab)
    public WrapContentHeightViewPager mVpTab;

    @BindView(R.id.iv_more)
    public ImageView ivMore;

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.sv_home)
    public NestedScrollView svHome;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rl_gaode_call_time)
    public View rlGaodeCallTime;
    @BindView(R.id.rl_stay_time)
    public View rlStayTime;
    @BindView(R.id.rl_forward_time)
    public View rlTelcount;
    /**
     * Map entry image, shown only when showCptAuth receives a non-empty image URL; tapping it
     * opens the same Flutter page as service type "24".
     */
    @BindView(R.id.iv_map_acquire)
    public ImageView ivMapAcquire;
    //需要删除房源的判断标致
    private static final String NEED_DEL_HOUSE = "1";
    /**
     * Filled by showHouseManagerNum and compared in initView: the delete-house dialog needs
     * totalHouseCount to exceed payMaxCount.
     */
    public int totalHouseCount, payMaxCount;
    public HomeNavContainerAdapter navAdapter;
    /**
     * Set from showCptAuth and left at 0 until that callback arrives.
     */
    public int cptAuth = 0;
    public int bdCptAuth = 0;
    /**
     * Captured from getChildFragmentManager() in initView.
     */
    public FragmentManager childFragmentManager;
    /**
     * Last count received from an UpdateCloudShopTitle event of type 1; it is also persisted under
     * "houseNumbers".
     */
    public int cloudShopHouseNumber;
    /**
     * Pages built by setupTabPages; null until the first tab load, so code that walks it first
     * checks that navAdapter is set.
     */
    public List<ArrayList<HomeTabEntity.DataBean.ListBean>> tabPages;

    // 更多弹窗
    public HomeMoreWindow moreWindow;
    public ArrayList<Object> objectList = new ArrayList<>();

    public int tabIndex = 0;
    /**
     * Flat copy of the latest navigation list; onClick(View, int) treats the click position as an
     * index into this list.
     */
    public ArrayList<HomeTabEntity.DataBean.ListBean> tabItems = new ArrayList<>();
    /**
     * Entries per page and the divisor of the page count in setupTabPages, so it must be above 0.
     */
    public int tabPageSize = 10; // 每页几个nav item

    public HomeFragment() {

    }

    /**
     * Static wrapper so the refresh listener in initView can start a new load on a given fragment.
     */
    public static void reloadHome(HomeFragment fragment) {
        fragment.load();
    }

    /**
     * Static accessor used by the popup callbacks to reach the window they belong to.
     */
    public static HomeMoreWindow getMoreWindow(HomeFragment fragment) {
        return fragment.moreWindow;
    }

    /**
     * Posts on every scroll change, even when the near-top state has not changed. If
     * DevicesUtil.dip2px returns 30 for 10 dp, scrollY 30 posts true and scrollY 31 posts false.
     */
    private void onHomeScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                    int oldScrollX, int oldScrollY) {
        // 顶部最小高度
        int minHeight = DevicesUtil.dip2px(getActivity(), 10);
        if(scrollY > minHeight) {
            EventBus.getDefault().post(new HomeTabTopEvent(false));
        } else {
            EventBus.getDefault().post(new HomeTabTopEvent(true));
        }
    }

    /**
     * Click handler passed to the delete-house dialog; it ignores the view and only asks the
     * presenter to delete houses.
     */
    private void onNeedDelHouseClick(View view) {
        requestDelHouse();
    }

    /**
     * Builds the pages before saving the CPA link; each step returns early on a null data object
     * or null list.
     */
    @Override
    public void onHomeTabLoaded(HomeTabEntity.DataBean data) {
        setupTabPages(data);
        saveCpaLink(data);
    }

    /**
     * Static wrapper used from the camera popup callback to show the permission explanation.
     */
    public static void triggerPermissionTip(HomeFragment fragment) {
        fragment.showPermissionTip();
    }

    /**
     * Static wrapper used from the permission callbacks to close the explanation dialog.
     */
    public static void dismissDialogFor(HomeFragment fragment) {
        fragment.dismissSystemDialog();
    }

    /**
     * Clears the field after cancelling, so a second call does nothing and showPermissionTip never
     * cancels a dialog twice.
     */
    public final void dismissSystemDialog() {
        if (systemDialog != null) {
            systemDialog.cancel();
            systemDialog = null;
        }
    }

    /**
     * Splits the flat list into pages of tabPageSize, replaces the adapter and hooks the indicator
     * to the list's horizontal scroll. With tabPageSize 10, the indicator is hidden for 10 or
     * fewer entries and shown for 11 or more.
     */
    public final void setupTabPages(HomeTabEntity.DataBean data) {
        if(data == null || data.getList() == null) {
            return;
        }

        //导航数目大于10个加滑块提示，否则不显示
        slideIndicatorPoint.setVisibility(data.getList().size() <= tabPageSize ? View.INVISIBLE : View.VISIBLE);
        // tabItems is replaced as a whole, so click positions always index into the latest list.
        tabItems.clear();
        tabItems.addAll(data.getList());

        // 分页完成后，数据渲染
        tabPages = new ArrayList<>();

        int count = tabItems.size();
        // Working copy that remove(0) consumes, leaving tabItems intact for click lookups.
        ArrayList<HomeTabEntity.DataBean.ListBean> srcList = new ArrayList<>(tabItems);

        // The page count is count / tabPageSize rounded up, so an exact multiple yields no empty
        // page. With 23 items this gives 3 pages of 10, 10 and 3; with 10 items it gives 1 page;
        // with no items it gives no page. tabPageSize must stay above 0
        // because it is a divisor.
        for(int i = 0; i < (count + tabPageSize - 1) / tabPageSize; i++) {
            ArrayList<HomeTabEntity.DataBean.ListBean> tmpList = new ArrayList<>();
            for(int j = 0; j < tabPageSize; j++) {

                // The last page is filled only as far as items remain, so it can be shorter than
                // tabPageSize.
                if(!srcList.isEmpty()) {
                    HomeTabEntity.DataBean.ListBean itemBean = srcList.remove(0);
                    tmpList.add(itemBean);
                }
            }
            tabPages.add(tmpList);
        }

        // Each call makes a new adapter over the new pages, so badge updates reach only this
        // latest adapter.
        navAdapter = new HomeNavContainerAdapter(tabPages);
        rvHomeTab.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvHomeTab.setAdapter(navAdapter);

        rvHomeTab.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The indicator max is the scrollable distance, range minus extent, and offset
                // runs from 0 to that value. With range 3000 and extent 1000, the max is 2000 and
                // an offset of 1000 puts the thumb halfway.
                int extent = rvHomeTab.computeHorizontalScrollExtent();
                int offset = rvHomeTab.computeHorizontalScrollOffset();
                int range = rvHomeTab.computeHorizontalScrollRange();
                slideIndicatorPoint.setMax(range - extent);

                // Scrolls in either direction track the real position.
                slideIndicatorPoint.setProgress(offset);
            }
        });

        // Routes entry taps to onClick(View, int) on this fragment; notifyDataSetChanged then
        // draws the new pages.
        navAdapter.setItemClickListener(this);
        navAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the link of the first entry whose service type is "30" and ignores later ones; with
     * no such entry the stored value is left as it was. Every entry scanned before a match needs a
     * non-null service type.
     */
    public final void saveCpaLink(HomeTabEntity.DataBean data) {
        if(data == null || data.getList() == null) {
            return;
        }

        // 只保存第一个多平台CPA入口的链接
        for(HomeTabEntity.DataBean.ListBean item : data.getList()) {
            if(item.getService_type().equals("30")) {
                Log.d("HomeFragment", "multiplatform_cpa_link:"+item.getLink());
                SPUtils.put("multiplatform_cpa_link", item.getLink());
                break;
            }
        }
    }

    /**
     * The order matters: the presenter gets its view before any request, ButterKnife binds before
     * initView touches the bound fields, and load runs last, after initView has started the
     * refresh spinner that hideLoading stops.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mPresenter.setView(this);
        ButterKnife.bind(this, view);

        // Pairs with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);

        initView();
        load();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register made in onCreateView, so events stop arriving after the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新导航角标
     *
     * @param event 角标事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNavCornerMarker(NavCornerMarkerEvent event) {
        // Changes only entries whose service type equals the event's type; several matching
        // entries are all updated. The marker value goes through Integer.parseInt, so a
        // non-numeric value throws NumberFormatException.
        if (event == null) {
            return;
        }

        if(navAdapter != null){
            // navAdapter and tabPages are assigned together in setupTabPages, so a non-null
            // adapter means tabPages is set. Null or empty pages are skipped, and the adapter is
            // notified after all pages are updated.
            for (ArrayList<HomeTabEntity.DataBean.ListBean> tabPage : tabPages) {
                if (tabPage == null || tabPage.isEmpty()) {
                    continue;
                }

                for (HomeTabEntity.DataBean.ListBean bean : tabPage) {
                    if (bean == null) {
                        continue;
                    }

                    if(bean.getService_type().equals(event.getNavItemServiceType())) {
                        bean.setJudgeNum(Integer.parseInt(event.getCornerMarkerValue()));
                    }
                }
            }

            navAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates a new HomePresenter on each call.
     */
    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter();
    }



    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        // The spinner stays on until the presenter calls hideLoading.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the home data and also asks the host activity's presenter to refresh;
                // the cast requires the host to be SecondHandModeMainActivity, otherwise it throws
                // ClassCastException.
                reloadHome(HomeFragment.this);

                ((SecondHandModeMainActivity) getActivity()).mPresenter.refreshData();
            }
        });

        childFragmentManager = getChildFragmentManager();

        // Reports the page view together with the current city.
        StatisticsUtils.reportTitleInterLocutionPage("首页", "home_page", "", "",
                UserSystemTool.getCityEn());

        //滚动监听
        svHome.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onHomeScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));

        //设置名字
        UserInfoDataBean dataBean = UserSystemTool.getCurrentUserInfo();
        // The greeting is set only when the user info, broker info and real name are all present;
        // otherwise the layout's text stays.
        if (dataBean != null && dataBean.getBroker_info() != null && dataBean.getBroker_info().getReal_name() != null) {
            tvName.setText("Hi～" + dataBean.getBroker_info().getReal_name());
        }
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        // Slides change every 5000 ms.
        banner.setDelayTime(5000);

        // With a zero thumb offset, the thumb can reach both ends of the indicator track.
        slideIndicatorPoint.setThumbOffset(0);

        // The popup offers video and QR-code actions; the video action does nothing here.
        moreWindow = new HomeMoreWindow(getActivity());
        moreWindow.setOnPopClickListener(new HomeMoreWindow.OnPopClickListener() {
            @Override
            public void onPopVideoClick() {
            }

            @Override
            public void onPopQrCodeClick() {
                // Hides the popup and shows the permission explanation before the system prompt,
                // then asks for the camera permission.
                getMoreWindow(HomeFragment.this).hideWindow();
                triggerPermissionTip(HomeFragment.this);
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // On grant, the explanation is closed and the scan route opens
                                // with mask transitions.
                                dismissDialogFor(HomeFragment.this);
                                Router.getInstance()
                                        .build("/common/scan")
                                        .withTransition(R.anim.dd_mask_in, R.anim.dd_mask_out)
                                        .navigation();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {

                                // On denial, only the explanation is closed; no screen opens.
                                dismissDialogFor(HomeFragment.this);
                            }
                        })
                        .start();
            }
        });

        // The delete-house dialog needs all three conditions: need_del_house equals
        // NEED_DEL_HOUSE, vip status at or below 0, and totalHouseCount above payMaxCount as last
        // set by showHouseManagerNum.
        if (UserSystemTool.getUserStatus() != null && !TextUtils.isEmpty(UserSystemTool.getUserStatus().getNeed_del_house())) {
            if (UserSystemTool.getUserStatus().getNeed_del_house().equals(NEED_DEL_HOUSE)) {
                if (UserSystemTool.getUserStatus().getVip_status() <= 0 && totalHouseCount > payMaxCount) {
                    DialogUtils.getInstance().needDelHouseDialog(getActivity(), v -> onNeedDelHouseClick(v));
                }
            }
        }

        // These three rows lead to onClick(View), which posts the switch-to-call-tab event.
        rlGaodeCallTime.setOnClickListener(this);
        rlStayTime.setOnClickListener(this);
        rlTelcount.setOnClickListener(this);
    }

    /**
     * Holds the one visible permission explanation; showPermissionTip and dismissSystemDialog
     * cancel it and set it to null.
     */
    public SystemCustomDiaLog systemDialog;
    /**
     * Picks a single explanation: the camera text when camera is missing, otherwise the audio text
     * when audio is missing. With both granted the text is empty and no dialog appears. Any
     * earlier dialog is cancelled first, and the new one sits at the top centre of the window.
     */
    public final void showPermissionTip() {
        String vChat = "";
        String vAudio = "";
        if (!PermissionUtils.hasPermissions(getActivity(), new String[]{Manifest.permission.CAMERA})) {
            vChat = "您可以在录入房源、发布职位、拍摄与合成微拍、扫一扫、上传头像、与客户聊天等功能时，上传图片、视频或和音频内容或现场拍摄照片、视频并上传";
        }
        if (!PermissionUtils.hasPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO})) {
            if (vChat.length() == 0) {
                vAudio = "您可以在与客户聊天时给客户发送语音，在拍摄房源视频、微拍视频时可以录制自己的讲解";
            }
        }

        String vStr = vChat.length() > 0 ? vChat : vAudio;

        if (vStr.length() > 0) {
            if (systemDialog != null) {
                systemDialog.cancel();
                systemDialog = null;
            }
            systemDialog = new SystemCustomDiaLog(getActivity(), vStr);
            WindowManager.LayoutParams lp = systemDialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            systemDialog.getWindow().setAttributes(lp);
            systemDialog.show();
        }
    }

    /**
     * svHome is null until ButterKnife has bound the view, so the call is skipped then.
     */
    public void scrollToTop() {
        if (svHome != null) {
            svHome.smoothScrollTo(0, 0);
        }
    }

    /**
     * Only the more button is bound here; it opens the popup anchored on that button.
     */
    @OnClick({R.id.iv_more})
    public void share(View view) {
        int id = view.getId();
        if (id == R.id.iv_more) {//点击更多按钮
            moreWindow.showWindow(ivMore);
        }
    }

    /**
     * Looks the position up in the flat tabItems list and dispatches on the entry's service type
     * string. A null entry or service type returns at once, and an unmatched type does nothing.
     * Types "2", "3", "4", "5", "7" and "9" only report a statistics event and open nothing.
     */
    @Override
    public void onClick(View v, int position) {
        HomeTabEntity.DataBean.ListBean data = tabItems.get(position);
        if(data == null || data.getService_type() == null) {
            return;
        }

        data.getCommodity();
        String idType = data.getService_type();
        switch (idType) {
            case "1":
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "houses_button", "",
                        "房源管理", "");

                // Type "1" reports the click, then opens house management.
                Router.getInstance().build("/app/house_manager").navigation();
                break;
            case "2":
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "work_report_button", "",
                        "工作报表", "");
                break;
            case "3":
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "wechat_visitor_button", "",
                        "微信访客", "");
                break;

            case "4"://渠道获客海报
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "share_poster_button", "",
                        "获客海报", "");
                break;
            case "5"://渠道获客文章
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "share_article_button", "",
                        "获客文章", "");
                break;
            case "6"://问答
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "question_button", "",
                        "高德问答", "");
                // Type "6" opens the Flutter question page with no arguments.
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                        .pageName("/questionAnswerPage")
                        .arguments(new HashMap<>())
                        .build());

                break;
            case "7"://悬赏分享
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "reward_share_button", "",
                        "悬赏分享", "");

                break;
            case "8"://成长中心
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "daily_mission_button", "",
                        "成长中心", "");
                // Type "8" opens a web view whose URL joins the H5 host, the broker id and the
                // city.
                Router.getInstance().build("/app/webview")
                        .withString("url", ConfigManager.getInstance().getH5Host2() + "/growth_center?broker_id=" + UserSystemTool.getUserId() + "&city=" + UserSystemTool.getCityEn())
                        .withBoolean("isVisibleTitle", true)
                        .navigation();

                break;
            case "9"://高德币商城
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "redcoin_mall_button", "",
                        "高德币商城", "");

                break;
            case "10":
                StatisticsUtils.reportTextJumpBtnClick("home_page", "", "newhouse_distribute_button", "",
                        "新房分销", "");
                // Needs current user info, since its token goes into the new-house URL.
                String url = ApiConstants.getInstance().getNewHouseUrl(UserSystemTool.getCurrentUserInfo().getToken());
                Router.getInstance().build("/app/webview").withString("url", url)
                        .withBoolean("isVisibleTitle", true)
                        .withString("fromType", "houseDistribution")
                        .navigation();
                break;

            case "11":
                handleNoopAction();
                break;
            case "12":
                // Type "12" sends the second-house home screen a pending action that names the
                // fragment to open.
                Router.getInstance()
                        .build("/second_house/home")
                        .withString("push_pending_action", "to_sec_wait_rob_fragment")
                        .navigation();
                break;

            case "17":
                HashMap<String, Object> guestsPageArgs = new HashMap<>();
                // Coordinates are added only when a location exists, so the page may receive an
                // empty argument map.
                if (App.getApp().getLocation() != null) {
                    guestsPageArgs.put("latitude", String.valueOf(App.getApp().getLocation().getmLatitude()));
                    guestsPageArgs.put("longitude", String.valueOf(App.getApp().getLocation().getmLongitude()));
                }
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                        .pageName("/communityGetGuestsPage")
                        .arguments(guestsPageArgs)
                        .build());

                break;
            case "19":
                // Type "19" opens nothing itself; it posts an event for another listener to switch
                // tabs.
                EventBus.getDefault().post(new CommonEvent<>("switch_to_private_customers"));
                break;
            case "21":
                //招聘管理
                Map<String, Object> recruitMap = new HashMap<>();
                // Type "21" reports a click event with this map before opening the recruit page.
                recruitMap.put("application_name", "高德端口Android");
                recruitMap.put("storyid", "833");
                recruitMap.put("bUserId", UserSystemTool.getUserId());
                recruitMap.put("broker_username", UserSystemTool.getUserName());
                recruitMap.put("screen_name", "home_page");
                recruitMap.put("title", "首页");
                recruitMap.put("element_name", "post_button");
                recruitMap.put("element_content", "招聘管理");
                StatisticsUtils.statisticsSensorsData(App.getApp().getApplicationContext(), "$AppClick", recruitMap);
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                        .pageName("/recruitPage")
                        .arguments(new HashMap<>())
                        .build());
                break;
            case "22"://小区评测
                // Type "22" reports its own click map, then opens the review page with coordinates
                // when a location exists.
                Map<String, Object> communityReviewMap = new HashMap<>();
                communityReviewMap.put("application_name", "高德端口Android");
                communityReviewMap.put("screen_name", "home_page");
                communityReviewMap.put("title", "小区评测");
                communityReviewMap.put("uid", UserSystemTool.getUserId());
                communityReviewMap.put("pageaction", "community_evaluation_button");
                communityReviewMap.put("storyid", "928");
                communityReviewMap.put("bUserId", UserSystemTool.getUserId());

                StatisticsUtils.statisticsSensorsData(App.getApp().getApplicationContext(), "$AppClick", communityReviewMap);
                HashMap<String, Object> flutterMap = new HashMap<>();
                if (App.getApp().getLocation() != null) {
                    flutterMap.put("latitude", String.valueOf(App.getApp().getLocation().getmLatitude()));
                    flutterMap.put("longitude", String.valueOf(App.getApp().getLocation().getmLongitude()));
                }
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                        .pageName("/communityEvaluationHomePage")
                        .arguments(flutterMap)
                        .build());
                break;
            case "23": //高德电话自动外呼
                // Type "23" opens the same Flutter page as a banner whose id is "-1".
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                        .pageName("/gaoDeCallDetailPage")
                        .arguments(new HashMap<>())
                        .build());
                break;
            case "24": //地图获客
                // Type "24" shares its target with the map image click.
                openMapGetCustomerPage();
                break;

            case "26": //负责房源雷达
                // Types "26" and "27" open two separate radar pages, each with an empty argument
                // map.
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                        .pageName("/responsibleHouseRadarPage")
                        .arguments(new HashMap<>())
                        .build());
                break;
            case "27": //商圈房源雷达
                FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                        .pageName("/tradingAreaHouseRadarPage")
                        .arguments(new HashMap<>())
                        .build());
                break;
            case "-1":
                // Type "-1" builds its base from getUrl, unlike types "28" to "30", which use
                // getLink. The query starts with "?" and carries city, broker id, version code,
                // device and token.
                StringBuilder surveyUrl = new StringBuilder();
                surveyUrl.append(data.getUrl())
                        .append("?city=")
                        .append(UserSystemTool.getCityEn())
                        .append("&brokerId=")
                        .append(UserSystemTool.getUserId())
                        .append("&versionCode=")
                        .append(App.getApp().getVersionCode())
                        .append("&device=")
                        .append("android")
                        .append("&token=")
                        .append(UserSystemTool.getCurrentUserInfo().getToken());

                // The share fields travel with the web view as a serializable bean, so that page
                // can offer sharing.
                ExerciseEntity.ActivityBean activityBean = new ExerciseEntity.ActivityBean();
                activityBean.setActivity_name(data.getShare_title());
                activityBean.setApp_url(data.getLink());
                activityBean.setActivity_pic(data.getShare_image());
                activityBean.setActivity_content(data.getShare_text());
                activityBean.setShare_url(data.getShare_url());

                Router.getInstance().build("/app/webview")
                        .withBoolean("isNeedHeaderUrl", false)
                        .withString("url", surveyUrl.toString())
                        .withSerializable("data", activityBean)
                        .navigation();
                break;
            case "28":
                // Type "28" adds brokerName to the query, so current user info and broker info
                // must both be non-null here.
                StringBuilder introduceUrl = new StringBuilder();
                introduceUrl.append(data.getLink())
                        .append("?city=")
                        .append(UserSystemTool.getCityEn())
                        .append("&brokerId=")
                        .append(UserSystemTool.getUserId())
                        .append("&versionCode=")
                        .append(App.getApp().getVersionCode())
                        .append("&brokerName=")
                        .append(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name())
                        .append("&device=")
                        .append("android")
                        .append("&token=")
                        .append(UserSystemTool.getCurrentUserInfo().getToken());

                ExerciseEntity.ActivityBean introduceBean = new ExerciseEntity.ActivityBean();
                introduceBean.setActivity_name(data.getShare_title());
                introduceBean.setApp_url(data.getLink());
                introduceBean.setActivity_pic(data.getShare_image());
                introduceBean.setActivity_content(data.getShare_text());
                introduceBean.setShare_url(data.getShare_url());

                // Flags the page as the old-customer introduction and leaves sharing visible.
                Router.getInstance().build("/app/webview")
                        .withBoolean("isNeedHeaderUrl", false)
                        .withString("url", introduceUrl.toString())
                        .withBoolean("isHideShara", false)
                        .withBoolean("isOldCustomerIntroduce", true)
                        .withSerializable("data", introduceBean)
                        .navigation();
                break;
            case "29":
                // Type "29" builds the same query as type "28" but hides sharing and passes no
                // share bean.
                StringBuilder companyNews = new StringBuilder();
                companyNews.append(data.getLink())
                        .append("?city=")
                        .append(UserSystemTool.getCityEn())
                        .append("&brokerId=")
                        .append(UserSystemTool.getUserId())
                        .append("&versionCode=")
                        .append(App.getApp().getVersionCode())
                        .append("&brokerName=")
                        .append(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name())
                        .append("&device=")
                        .append("android")
                        .append("&token=")
                        .append(UserSystemTool.getCurrentUserInfo().getToken());

                Router.getInstance().build("/app/webview")
                        .withBoolean("isNeedHeaderUrl", false)
                        .withString("url", companyNews.toString())
                        .withBoolean("isHideShara", true)
                        .navigation();
                break;
            case "30":
                // Type "30" adds the broker name as well, opens the CPA page under a fixed title
                // and adds a right-hand button that links to its rules.
                StringBuilder multiplatformCpa = new StringBuilder();
                multiplatformCpa.append(data.getLink())
                        .append("?city=")
                        .append(UserSystemTool.getCityEn())
                        .append("&brokerId=")
                        .append(UserSystemTool.getUserId())
                        .append("&versionCode=")
                        .append(App.getApp().getVersionCode())
                        .append("&brokerName=")
                        .append(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name())
                        .append("&device=")
                        .append("android")
                        .append("&token=")
                        .append(UserSystemTool.getCurrentUserInfo().getToken());

                Router.getInstance().build("/app/webview")
                        .withBoolean("isNeedHeaderUrl", false)
                        .withString("url", multiplatformCpa.toString())
                        .withBoolean("isHideShara", false)
                        .withString("title", "多平台CPA端口")
                        .withString("rightbtnItemTitle", "查看规则")
                        .withString("rightbtnItemLink", ApiConstants.getInstance().getmultiplatformcpaIntroduce())
                        .navigation();
                break;
            case "31":
                // Type "31" opens house entry in enterprise mode with from_type "10".
                Router.getInstance().build("/app/cloud_shop_add_house")
                        .withBoolean("isEnterpriseHouse", true)
                        .withString("from_type", "10")
                        .navigation();
                break;
        }
    }

    public final void handleNoopAction() {

    }

    /**
     * Shared by service type "24" and the map image click, so both open the same Flutter page with
     * no arguments.
     */
    public final void openMapGetCustomerPage() {
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                .pageName("/mapGetCustomerPage")
                .arguments(new HashMap<>())
                .build());
    }


    /**
     * Requests all home data for the current city, city id, user id and user name; getUserStatus()
     * must be non-null here or this throws NullPointerException.
     */
    public final void load() {
        mPresenter.loadHomeData(UserSystemTool.getCityEn(), String.valueOf(UserSystemTool.getUserStatus().getCity_id()), UserSystemTool.getUserId(), UserSystemTool.getUserName());
    }

    /**
     * 请求删除房源接口
     */
    public final void requestDelHouse() {
        // Called from the delete-house dialog with the current user id, city and user name.
        mPresenter.delHouse(UserSystemTool.getUserId(), UserSystemTool.getCityEn(), UserSystemTool.getUserName());
    }



    @Override
    public void hideLoading() {
        // Ends the refresh started in initView or by a swipe.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 有图片时显示地图获客入口，并保存认证开关
     *
     * @param dataBean
     */
    @Override
    public void showCptAuth(CPTAuthEntity.DataBean dataBean) {
        // An empty or null image URL hides the entry; the two auth values are stored in either
        // case.
        if (TextUtils.isEmpty(dataBean.getCpt_img())) {
            ivMapAcquire.setVisibility(View.GONE);
        } else {
            ivMapAcquire.setVisibility(View.VISIBLE);
            Glide.with(context).load(dataBean.getCpt_img()).into(ivMapAcquire);
            Log.e("======", "dataBean: " + dataBean.toString());
        }
        cptAuth = dataBean.getCpt_auth();
        bdCptAuth = dataBean.getBd_cpt_auth();
    }


    /**
     * Bound by ButterKnife to the map image.
     */
    @OnClick(R.id.iv_map_acquire)
    public void onClick() {
        openMapGetCustomerPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(UpdateCloudShopTitle event) {
        // Only type 1 events are handled; the count is stored under "houseNumbers", a different
        // key from the "houseNumber" written by showHouseManagerNum.
        if (event.getType() == 1) {
            cloudShopHouseNumber = event.getNumber();
            SharedPreferenceUtil.putInt("houseNumbers", cloudShopHouseNumber);
        }
    }

    /**
     * The banner calls createImageView for each slide view and displayImage to fill it with the
     * slide's image.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public ImageView createImageView(Context context) {
            ImageView view = new ImageView(context);
            // Padding of 15 dp on the left and 10 dp on the right, none on top or bottom.
            view.setPadding(DevicesUtil.dip2px(getActivity(), 15), 0, DevicesUtil.dip2px(getActivity(), 10), 0);
            return view;
        }

        @Override
        public void displayImage(final Context context, Object path, ImageView imageView) {
            // The banner's images are the ResultBean list passed to setImages in showAdverts, so
            // the cast holds for them; any other object type would throw ClassCastException.
            AdvertListEntity.DataBean.ResultBean banner = (AdvertListEntity.DataBean.ResultBean) path;
            // Rounds the corners by 4 dp and shows the default banner image while loading and on
            // error.
            Glide.with(context).load(banner.getImg_url()).apply(RequestOptions
                    .bitmapTransform(new CornerTransform(context, DevicesUtil.dip2px(context, 4)))
                    .placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default)).into(imageView);


        }
    }


    @Override
    public void showAdverts(final AdvertListEntity.DataBean advertData) {
        // An empty result hides the banner and returns before any listener or images are set.
        if (advertData.getResult().size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the same result list that was given to setImages.
                AdvertListEntity.DataBean.ResultBean mReslut = advertData.getResult().get(position);
                if (mReslut == null) {
                    return;
                }
                // A result id of "-1" opens a Flutter page; any other id opens its link in a web
                // view with the share fields.
                if ("-1".equals(mReslut.getId())) {
                    FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                            .pageName("/gaoDeCallDetailPage")
                            .arguments(new HashMap<>())
                            .build());
                } else {
                    ExerciseEntity.ActivityBean activityBean = new ExerciseEntity.ActivityBean();
                    activityBean.setActivity_name(mReslut.getShare_title());
                    activityBean.setApp_url(mReslut.getLink());
                    activityBean.setActivity_pic(mReslut.getShare_image());
                    activityBean.setActivity_content(mReslut.getShare_text());
                    activityBean.setShare_title(mReslut.getShare_title());
                    activityBean.setShare_text(mReslut.getShare_text());
                    activityBean.setShare_url(mReslut.getShare_url());
                    activityBean.setShare_image(mReslut.getShare_image());
                    Router.getInstance().build("/app/webview")
                            .withBoolean("isNeedHeaderUrl", true)
                            .withString("url", mReslut.getLink())
                            .withSerializable("data", activityBean)
                            .navigation();

                }
            }
        });
        // Images are set before start, since start is what shows them.
        banner.setImages(advertData.getResult());
        banner.start();

    }

    @Override
    public void showStatistics(HomeStatisticsEntity.DataBean data) {
        // Each value is bound to a counter named for something else: niche_count goes to
        // mGaodeCallCountTv, geo_dk_call_count to tvTelCount and im_count to tvGaodeStayCount.
        String mGaodeCallCount = data.getNiche_count();
        String mTelcount = data.getGeo_dk_call_count();
        String mGaodeStayCount = data.getIm_count();
        // All three values must be non-empty; if one is missing, no counter changes.
        if (TextUtils.isEmpty(mGaodeCallCount) || TextUtils.isEmpty(mTelcount) || TextUtils.isEmpty(mGaodeStayCount)) {
            return;
        }
        mPresenter.setRiseNumber(mGaodeCallCount, mGaodeCallCountTv);
        mPresenter.setRiseNumber(mGaodeStayCount, tvGaodeStayCount);
        mPresenter.setRiseNumber(mTelcount, tvTelCount);
    }

    @Override
    public void showHouseManagerNum(HouseManagerNumEntity.DataBean data) {
        //保存房源管理3个数字
        totalHouseCount = data.getTotal_house();

        // Keeps payMaxCount in a field for the initView check; collMaxCount is only persisted.
        payMaxCount = data.getPay_max_count();
        int collMaxCount = data.getColl_max_count();
        // Persists the total under "houseNumber" together with both maxima.
        SharedPreferenceUtil.putInt("houseNumber", totalHouseCount);
        SharedPreferenceUtil.putInt("house_coll_max_count", collMaxCount);
        SharedPreferenceUtil.putInt("house_pay_max_count", payMaxCount);
    }

    /**
     * 跳转至高德电话沟通
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the three rows get this listener in initView, but the matching counter text view
        // ids are accepted too.
        if (id == R.id.rl_gaode_call_time || id == R.id.tv_gaode_call_count || id == R.id.rl_stay_time || id == R.id.tv_gaode_stay_count || id == R.id.rl_forward_time || id == R.id.tv_forward_count) {
            EventBus.getDefault().post(new CommonEvent<Object>("switch_to_customers_call_tab"));
        }
    }
}
