/*
 * Manages an agent's listings on one screen: a two-page pager holds the released-listings fragment
 * at index 0 and the to-be-released fragment at index 1. Two radio groups, one in the scrolling
 * body and one pinned in the app bar, switch pages and mirror each other's selection.
 * onAfterInitView builds the filter fragments, then the pager, then the listeners, and finally
 * asks the presenter to load data. EventBus AddHouseEvent messages supply the quota counts and the
 * house list that gate the add-house flows. Those flows start from a dialog, may check broker
 * verification over the network, and route through ARouter to the entry or selection screens.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.housemanager;

import mvp.HouseManagerPresenter;
import mvp.HouseManagerView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.network.RetrofitProvider;

import butterknife.BindView;
import butterknife.OnClick;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhuge.common.commonality.adapter.ViewPagerAdapter;
import com.zhuge.common.entity.AgentVerifyEntity;
import com.zhuge.common.entity.FilterReleaseHouseEntity;
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.entity.HouseManagerEvent;
import com.zhuge.common.event.AddHouseEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CustomDialog;
import com.zhuge.common.ui.dialog.NewCommonDialog;
import com.zhuge.common.ui.widegt.AutofitHeightViewPager;
import com.zhuge.common.ui.widegt.FNestedScrollView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager.FilterReleaseHouseFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager.ReleaseHouseManagerFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedRoomFragment;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/house_manager",name = "房源管理")
public class HouseManagerActivity extends BaseMVPActivity<HouseManagerPresenter> implements HouseManagerView {

    @Autowired(name = "targetId")
    public String targetId = "";
    @Autowired(name = "isFromHouseGetGuest")
    public int isFromHouseGetGuest = 1;


    /**
     * Built lazily on the first showAddHouseDialog call and reused afterwards, so its click
     * listeners are attached only once.
     */
    public CustomDialog addHouseDialog;//添加房源弹框
    public NewCommonDialog promptDialog;//提示用户填写基本资料的弹框
    public ReleaseHouseManagerFragment releaseHouseFragment;
    public ToBeReleasedRoomFragment toBeReleasedFragment;
    public FilterReleaseHouseFragment secondHouseFilterFragment;
    public FilterReleaseHouseFragment rentHouseFilterFragment;//租房筛选
    /**
     * Stays null until an AddHouseEvent whose type is not 1 arrives; openCloudSelectHouse refuses
     * to navigate while it is null.
     */
    public List<HouseManagerEntity.DataBean.ListBean> houseList;

    @BindView(R.id.nvp_tab)
    public AutofitHeightViewPager nvp_tab;
    /**
     * Initial pager page; a value of 1 also checks the body's to-be-released radio button in
     * onAfterInitView.
     */
    @Autowired(name = "current_item")
    public int currentItem = 0;
    @Autowired(name = "released_current_item")
    public int releasedCurrentItem = 0;
    @Autowired(name = "wait_release_current_item")
    public int waitReleaseCurrentItem = 0;


    @BindView(R.id.nested_scroll_view)
    public FNestedScrollView nestedScrollView;

    @BindView(com.gaodedk.agent.R.id.rg_house_type)
    public RadioGroup rgHouseType;

    @BindView(R.id.rb_already_sent_house)
    public RadioButton rbAlreadySentHouse;
    @BindView(R.id.rb_wait_sent_house)
    public RadioButton rbWaitSentHouse;

    @BindView(R.id.rg_appbar_house_type)
    public RadioGroup rgAppbarHouseType;
    @BindView(R.id.rb_appbar_already_sent_house)
    public RadioButton rbAppbarAlreadySentHouse;

    @BindView(R.id.rb_appbar_wait_sent_house)
    public RadioButton rbAppbarWaitSentHouse;

    @BindView(R.id.view_location)
    public View viewLocation;

    /**
     * -1 means not measured yet; the first scroll callback stores the distance used as the
     * threshold for pinning the app-bar tabs.
     */
    public int scrollOffset = -1;

    @BindView(R.id.fl_second_layout)
    public FrameLayout flSecondLayout;//二手房筛选
    @BindView(R.id.fl_rent_layout)
    public FrameLayout flRentLayout;//租房筛选
    @BindView(R.id.rl_filter_layout)
    public RelativeLayout rlFilterLayout;//筛选布局
    @BindView(R.id.rl_search)
    public TextView rlSearch;//搜索布局

    @Autowired(name = "pushType")
    public String pushType;


    /**
     * -1 marks quotas not yet received; AddHouseEvent type 1 sets all three counts, and
     * openInputHousing refuses to navigate while payMaxCount is still -1.
     */
    public int payMaxCount = -1;
    public int collMaxCount = -1,totalCount = -1;

    /**
     * Order must match the page indexes used with setCurrentItem: 0 is the released list, 1 the
     * to-be-released list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.view_location_top)
    public View viewLocationTop;//用来定位房源管理置顶的位置

    /**
     * 展示添加房源的弹框
     */
    public final void showAddHouseDialog() {
        if (addHouseDialog == null) {
            addHouseDialog = new CustomDialog.Builder(this)
                    .setContentView(R.layout.dialog_add_house)
                    .widthpx(-1)
                    .heightpx(-1)
                    .build();
            // Every option in the dialog dismisses it before acting, except the close button,
            // which only dismisses.
            addHouseDialog.getView(R.id.iv_close).setOnClickListener(this::onAddHouseDialogClose);
            addHouseDialog.getView(R.id.tv_add_house).setOnClickListener(this::onAddHouseClick);
            addHouseDialog.getView(R.id.tv_second_house).setOnClickListener(this::onSecondHouseClick);
            addHouseDialog.getView(R.id.tv_business_property).setOnClickListener(this::onBusinessPropertyClick);
            addHouseDialog.getView(R.id.tv_rent_house).setOnClickListener(this::onRentHouseClick);
        }
        addHouseDialog.show();
    }

    /**
     * 添加房源弹框关闭
     * @param view 点击的view
     */
    private void onAddHouseDialogClose(View view) {
        addHouseDialog.dismiss();
    }

    /**
     * 添加房源点击
     * @param view 点击的view
     */
    private void onAddHouseClick(View view) {
        StatisticsUtils.reportTextJumpBtnClick("houses", "", "add_house", "", "添加房源", "");
        addHouseDialog.dismiss();
        String cityEn = UserSystemTool.getCityEn();
        // Only the city code "sz" (case-insensitive) goes through the network verification with
        // isSelect true, which opens house selection on success; other cities open selection
        // directly.
        if ("sz".equalsIgnoreCase(cityEn)) {
            checkBrokerAndEnter(1,true);
        } else {
            openCloudSelectHouse();
        }
    }

    /**
     * 二手房点击
     * @param view 点击的view
     */
    private void onSecondHouseClick(View view) {
        StatisticsUtils.reportTextJumpBtnClick("houses", "", "input_second_house", "", "录入二手房", "");
        addHouseDialog.dismiss();
        // Any null along this chain, or an enter_sell_house value other than 1, falls through to
        // the unsupported-type toast.
        if (UserSystemTool.getCurrentUserInfo() != null && UserSystemTool.getCurrentUserInfo().getBroker_info() != null
                && UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house() != null
                && UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house().getEnter_sell_house() == 1) {//二手房
            checkBrokerAndEnter(1,false);
        } else {
            showToast("当前所在城市和公司暂不支持录入此类房源");
        }
    }

    /**
     * 商业地产点击
     * @param view 点击的view
     */
    private void onBusinessPropertyClick(View view) {
        StatisticsUtils.reportTextJumpBtnClick("houses", "", "input_second_house", "", "商业地产", "");
        addHouseDialog.dismiss();
        ARouter.getInstance().build("/app/business_property_type_select").navigation();
    }

    /**
     * 租房点击
     * @param view 点击的view
     */
    private void onRentHouseClick(View view) {
        addHouseDialog.dismiss();
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // Returning here also skips the statistics report at the end of the method, which
        // otherwise runs after both other branches.
        if (userStatus == null) return;
        if (UserSystemTool.getCurrentUserInfo() != null && UserSystemTool.getCurrentUserInfo().getBroker_info() != null
                && UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house() != null
                && UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house().getEnter_rent_house() == 1) {
            // With city_logic "1" the verification request is skipped and entry opens directly as
            // page type 2, still subject to the payMaxCount guard in openInputHousing.
            if ("1".equals(userStatus.getCity_logic())) {//直接录入
                int type = 2;
                openInputHousing(type);
            } else {
                checkBrokerAndEnter(2,false);
            }
        } else {
            showToast("当前所在城市和公司暂不支持录入此类房源");
        }

        StatisticsUtils.reportTextJumpBtnClick("houses", "", "input_rent_house", "", "录入租房", "");
    }

    /**
     * 打开选房界面
     */
    public final void openCloudSelectHouse() {
        if (houseList == null) {
            ToastUtils.show("数据请求中，请稍后...");
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        // Skips null beans, empty ids and the literal text "null"; for example, ids ["a", "",
        // "null", "b"] produce ["a", "b"].
        for (HouseManagerEntity.DataBean.ListBean bean : houseList){
            if (bean != null && !TextUtils.isEmpty(bean.getHouse_id()) && !"null".equals(bean.getHouse_id()))
                list.add(bean.getHouse_id());
        }
        // houseIdListSize carries the totalCount from the last quota event, not the size of the
        // filtered id list.
        ARouter.getInstance().build("/app/cloud_select_house")
                .withInt("coll_max_count", collMaxCount)
                .withInt("payMaxCount", payMaxCount)
                .withSerializable("houseIdList",list)
                .withInt("houseIdListSize",totalCount)
                .navigation();
    }

    /**
     * 滚动到筛选栏
     * @param isRent 是否是租房
     * @param type 类型
     */
    public void scrollToFilter(boolean isRent,int type) {
        if (releaseHouseFragment == null) return;
        int[] location = new int[2];
        viewLocationTop.getLocationInWindow(location);
        // Scrolls by the difference between the fragment's reported filter top and the anchor
        // view's window Y; for example, 900 minus 200 scrolls down 700 px.
        nestedScrollView.smoothScrollBy(0, releaseHouseFragment.getFilterTopY() - location[1]);
        rlFilterLayout.setVisibility(View.VISIBLE);//及时展示筛选栏
        if (isRent) {
            rentHouseFilterFragment.selectTab(type);
        } else {
            secondHouseFilterFragment.selectTab(type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addHouseEvent(AddHouseEvent event) {
        // Type 1 carries quotas, which are also pushed into the to-be-released fragment; any other
        // type carries only the listing list.
        if (event.getType() == 1) {
            payMaxCount =event.getPayMaxCount();
            collMaxCount = event.getCollMaxCount();
            totalCount = event.getTotalCount();
            toBeReleasedFragment.updateChildParams(payMaxCount,collMaxCount,totalCount);
        } else {
            houseList = event.getListBeans();
        }
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        // The filter listeners call releaseHouseFragment, which exists only after initViewPager;
        // setCurrentItem below needs the adapter that initViewPager installs.
        initFilterFragments();
        initViewPager();
        initListeners();
        StatisticsUtils.reportTitleInterLocutionPage("房源管理","houses",
                "", "", UserSystemTool.getCityEn());
        nvp_tab.setCurrentItem(currentItem);
        if (currentItem == 1) {
            rbWaitSentHouse.setChecked(true);
        }
        // Data loading starts last, after every view and fragment it may update has been created.
        mPresenter.loadData();
    }

    /**
     * 初始化筛选代理fragment
     */
    public final void initFilterFragments() {
        // The first argument is 0 for second-hand and 1 for rentals, the same codes passed to
        // updateFilterLabels and checked in showFilterLayout.
        secondHouseFilterFragment = FilterReleaseHouseFragment.newInstance(0,"HouseManagerActivity");
        secondHouseFilterFragment.setFilterListener(new FilterReleaseHouseFragment.FilterResultListener() {
            @Override
            public void onFilterResult(Map<Integer, FilterReleaseHouseEntity> result) {
                // Applies the chosen filters to the released list, then hides the filter overlay
                // so the results are visible.
                releaseHouseFragment.updateFilterLabels(result, 0);
                rlFilterLayout.setVisibility(View.GONE);
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each filter fragment gets its own transaction and its own container, so both stay
        // attached and are switched only by container visibility.
        transaction.replace(R.id.fl_second_layout, secondHouseFilterFragment);
        transaction.commit();

        rentHouseFilterFragment = FilterReleaseHouseFragment.newInstance(1,"HouseManagerActivity");
        rentHouseFilterFragment.setFilterListener(new FilterReleaseHouseFragment.FilterResultListener() {
            @Override
            public void onFilterResult(Map<Integer, FilterReleaseHouseEntity> result) {
                releaseHouseFragment.updateFilterLabels(result, 1);
                rlFilterLayout.setVisibility(View.GONE);
            }
        });
        FragmentTransaction rentTransaction = getSupportFragmentManager().beginTransaction();
        rentTransaction.replace(R.id.fl_rent_layout, rentHouseFilterFragment);
        rentTransaction.commit();
    }

    /**
     * 初始化两个viewpager的fragment
     */
    public final void initViewPager() {
        // The released list receives the injected targetId, its initial sub-page and the
        // isFromHouseGetGuest flag.
        releaseHouseFragment = ReleaseHouseManagerFragment.newInstance(targetId,releasedCurrentItem,isFromHouseGetGuest);
        toBeReleasedFragment = ToBeReleasedRoomFragment.newInstance(100,30,waitReleaseCurrentItem);
        fragments.add(releaseHouseFragment);
        fragments.add(toBeReleasedFragment);
        //不支持滑动tab
        nvp_tab.setScrollble(false);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        nvp_tab.setAdapter(adapter);
    }

    /**
     * 初始化事件
     */
    public final void initListeners() {//viewpager滑动监听,根据对应index的view重置viewpager的高度
        nvp_tab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                nvp_tab.updateHeight(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        //NestedScrollView的滑动监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Measured lazily inside the first scroll callback, when both views have window
                // positions; for example, the radio group at y=600 and the anchor at y=100 give an
                // offset of 500, which never changes afterwards.
                if (scrollOffset < 0) {//提前保存下tab的初始高度
                    int[] position = new int[2];//viewLocation的Location
                    int[] position2 = new int[2];//houseType Radiogroup的Location
                    rgHouseType.getLocationInWindow(position2);
                    viewLocation.getLocationInWindow(position);
                    scrollOffset = position2[1] - position[1];
                }
                // The comparison is strict, so at exactly the offset the tabs stay unpinned; the
                // app-bar group and the search bar are always shown opposite to each other.
                if (scrollY > scrollOffset) {//停靠向上 显示上面的标题
                    if (rgAppbarHouseType != null) rgAppbarHouseType.setVisibility(View.VISIBLE);
                    rlSearch.setVisibility(View.GONE);
                } else {//取消停靠状态
                    if (rgAppbarHouseType != null) rgAppbarHouseType.setVisibility(View.GONE);
                    rlSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        nestedScrollView.setMyTouchListener(new FNestedScrollView.onMyTouchListener() {
            @Override
            public void onMyTouch(MotionEvent ev,boolean isHeadViewTouch) {
                // While the app-bar tabs are pinned, the child lists scroll and the outer view
                // stops; otherwise the outer view scrolls and the children are locked.
                if (rgAppbarHouseType != null && rgAppbarHouseType.getVisibility() == View.VISIBLE ) {
                    if (releaseHouseFragment != null) {
                        releaseHouseFragment.setCanScroll(true);
                    }

                    if (toBeReleasedFragment != null) {
                        toBeReleasedFragment.setChildrenState(true);
                    }
                    nestedScrollView.setNeedScroll(false);//上滑到顶部后，让nestedScrollView不再可以上下滑动
                } else {
                    if (releaseHouseFragment != null) {
                        releaseHouseFragment.setCanScroll(false);
                    }

                    if (toBeReleasedFragment != null) {
                        toBeReleasedFragment.setChildrenState(false);
                    }
                    nestedScrollView.setNeedScroll(true);
                }

                // Runs after the block above, so touching the header at the very top always hands
                // scrolling to the child lists, even when the tabs are not pinned.
                if (isAtTop()) {//在顶部且触摸的是头部
                    if (isHeadViewTouch) {
                        nestedScrollView.setNeedScroll(false);
                        if (releaseHouseFragment != null) releaseHouseFragment.setCanScroll(true);
                        if (toBeReleasedFragment != null) toBeReleasedFragment.setChildrenState(true);
                    }
                }
            }
        });

        //应该仅仅处理显示那个viewpager的逻辑
        rgHouseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking the mirrored button fires the other group's listener, which sets the
                // same page and re-checks a button that is already checked, so the exchange stops
                // after one round. An app-bar tap therefore also reaches this listener and reports
                // the statistics.
                switch (checkedId) {
                    case R.id.rb_already_sent_house:  //已发房源
                        rbAppbarAlreadySentHouse.setChecked(true);
                        nvp_tab.setCurrentItem(0);
                        StatisticsUtils.reportTextJumpBtnClick("houses", "", "house_release_list", "", "已发房源", "");
                        break;
                    case R.id.rb_wait_sent_house: //待发房源
                        nvp_tab.setCurrentItem(1);
                        rbAppbarWaitSentHouse.setChecked(true);
                        StatisticsUtils.reportTextJumpBtnClick("houses", "", "house_prepare_list", "", "待发房源", "");
                        break;
                }
            }
        });

        rgAppbarHouseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_appbar_already_sent_house:  //已发房源
                        rbAlreadySentHouse.setChecked(true);
                        nvp_tab.setCurrentItem(0);
                        break;
                    case R.id.rb_appbar_wait_sent_house: //待发房源
                        nvp_tab.setCurrentItem(1);
                        rbWaitSentHouse.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * Any scrollY of zero or less counts as the top.
     */
    public boolean isAtTop() {
        return nestedScrollView.getScrollY() <= 0;
    }

    @Override
    public void onDynamicList(ArrayList<DynamicEntity> dynamicEntities) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_manager;
    }

    @OnClick({R.id.title_img,R.id.iv_add_house, R.id.rl_filter_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_img:
                // The back image closes the screen, and tapping the filter overlay's background
                // only hides it.
                finishView();
                break;
            case R.id.iv_add_house://添加房源
                StatisticsUtils.reportTextJumpBtnClick("houses", "", "house_add_entrance", "", "房源添加入口", "");
                showAddHouseDialog();
                break;
            case R.id.rl_filter_layout:
                rlFilterLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent event) {
        switch (event.getType()) {
            // Type 293 reloads the released list with true; other AppEvent types are ignored here.
            case 293:
               releaseHouseFragment.loadHouses(true);
                break;
        }
    }

    //设置筛选数据
    public void setFilterData(boolean isRentHouse,List<FilterReleaseHouseEntity> boroughs) {

        // Sends the data to the rental or second-hand filter fragment; it is silently dropped if
        // that fragment has not been created.
        if (isRentHouse) {//租房
            if (rentHouseFilterFragment != null) rentHouseFilterFragment.setBoroughs(boroughs);
        }else {//二手房
            if (secondHouseFilterFragment != null) secondHouseFilterFragment.setBoroughs(boroughs);
        }
    }

    /**
     * Shows one filter container and hides the other; any other type, or a missing fragment,
     * leaves both unchanged.
     */
    public void showFilterLayout(int type) {//展示某个筛选layout
        if (type == 0 && secondHouseFilterFragment != null) {
            flSecondLayout.setVisibility(View.VISIBLE);
            flRentLayout.setVisibility(View.GONE);
        } else if (type == 1 && rentHouseFilterFragment != null) {
            flSecondLayout.setVisibility(View.GONE);
            flRentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void updateFilterCounts(boolean isFilterRentHouse,List<FilterReleaseHouseEntity> prices,
                                   List<FilterReleaseHouseEntity> areas,
                                   List<FilterReleaseHouseEntity> houseTypes,
                                   List<FilterReleaseHouseEntity> houseStatus) {
        if (isFilterRentHouse) {//租房
            if (rentHouseFilterFragment != null) rentHouseFilterFragment.setFilterData(prices,areas,houseTypes,houseStatus);
        }else {//二手房
            if (secondHouseFilterFragment != null) secondHouseFilterFragment.setFilterData(prices,areas,houseTypes,houseStatus);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against resumes before the views are bound; without a view, pushType is left for
        // a later resume.
        if (nvp_tab == null) return;
        // pushType forces a page only once, because it is cleared below; later resumes keep
        // whatever page the user chose.
        if ("toBePublishHouseList".equals(pushType)) {//待发房源
            rbWaitSentHouse.setChecked(true);
            nvp_tab.setCurrentItem(1);
        } else if ("houseManagementList".equals(pushType)) {//已发房源
            rbAlreadySentHouse.setChecked(true);
            nvp_tab.setCurrentItem(0);
        }
        pushType = null;//这里需要及时清除pushType
    }

    @Override
    public void onLoadFinished() {

    }

    public final void showVerifyDialog(String msg) {
        // Built once; later calls only replace the message before showing, and the positive button
        // opens account settings.
        if (promptDialog == null) {
            promptDialog = new NewCommonDialog(this)
                    .setCancelVisible(true)
                    .setTitle("提示")
                    .setContent(msg)
                    .setPositiveButton("去填写")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/mine/account_setting").navigation();
                        }
                    });
        } else {
            promptDialog.setContent(msg);
        }
        promptDialog.show();
    }

    @Override
    public HouseManagerPresenter getPresenter() {
        return new HouseManagerPresenter();
    }


    /**
     * 跳转到房源录入
     * @param pageType 1二手房 2租房
     */
    public void openInputHousing(int pageType) {
        // payMaxCount is still -1 until quotas arrive; the entry screen gets collMaxCount as
        // "count" and totalCount as "releaseCount".
        if (payMaxCount == -1) {
            ToastUtils.show("数据请求中，请稍后...");
            return;
        }
        ARouter.getInstance().build("/app/input_housing_resources")
                .withInt("pageType",pageType)
                .withInt("count", collMaxCount)
                .withInt("payMaxCount",payMaxCount)
                .withInt("releaseCount",totalCount)
                .navigation();
    }

    /**
     * Any HouseManagerEvent on the bus closes this screen, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishView(HouseManagerEvent homeEvent) {
        finishView();
    }


    /**
     * @param houseType 房源类型 1二手房 2租房
     */
    public final void checkBrokerAndEnter(int houseType,boolean isSelect){
        // The subscription is registered in onSubscribe for disposal and shows a progress dialog;
        // both onNext and onError hide it.
        Map<String, Object> map = new HashMap<>();
        map.put("house_type", houseType);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .controlBrokerOfCity(map)
                .compose(RxSchedulers.io())
                .subscribe(new ApiObserver<AgentVerifyEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        ToastUtils.show(e.getDisplayMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        showProgress("请稍候...");
                    }

                    @Override
                    public void onNext(AgentVerifyEntity agentVerifyEntity) {
                        hideProgress();
                        // If either verification flag is 0, the server's notice is shown with a
                        // link to fill in details. Otherwise isSelect picks house selection or
                        // entry for houseType, and both still apply their own data-not-ready
                        // guards.
                        if (agentVerifyEntity.getIs_verify() == 0 || agentVerifyEntity.getBusiness_verify() == 0) {
                            showVerifyDialog(agentVerifyEntity.getVerify_notice());
                        } else {//已经填写
                            if (isSelect) {//选房
                                openCloudSelectHouse();
                            } else {
                                openInputHousing(houseType);//房源录入
                            }
                        }
                    }
                });
    }
}
