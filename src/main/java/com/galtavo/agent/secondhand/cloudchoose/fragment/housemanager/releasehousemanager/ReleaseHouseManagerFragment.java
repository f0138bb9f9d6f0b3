/*
 * Shows the signed-in user's published listings in two modes, second-hand and rent, each with its
 * own RecyclerView, filter bar and adapter, switched by a radio group. Paging is driven by
 * loadHouses, which sends page requests to the presenter; the presenter answers through the view
 * callbacks (onSecondHouses, onRentHouses, onSearchCondition, the borough callbacks,
 * onReleaseCount), which rebuild local lists and hand filter data to the host
 * HouseManagerActivity. The host activity sends the chosen filters back through
 * updateFilterLabels, which stores them in shared fields and triggers a fresh load. Per-item
 * actions (detail pages, edit, delete, send as an IM card, promotion toggles) either route to
 * other screens or call BrokerApi directly, and successful toggles reload the list through the
 * refresh layout.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import router.Router;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.broker.BrokerApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhuge.common.entity.BaiduCPTOffShelfEntity;
import com.zhuge.common.entity.BaiduCPTUpShelfEntity;
import com.zhuge.common.entity.BoroughNameEntity;
import com.zhuge.common.entity.FilterReleaseHouseEntity;
import com.zhuge.common.entity.GaodeCPTOffShelfEntity;
import com.zhuge.common.entity.GaodeCPTUpShelfEntity;
import com.zhuge.common.entity.GaodeEqulityOffShelfEntity;
import com.zhuge.common.entity.GaodeEqulityUpShelfEntity;
import com.zhuge.common.entity.GaodeOffShelfEntity;
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.ReleaseRentNum;
import com.zhuge.common.entity.RentHouseManagerEntity;
import com.zhuge.common.entity.SearchConditionBean;
import com.zhuge.common.event.AddHouseEvent;
import com.zhuge.common.model.House;
import com.zhuge.common.tools.base.BaseMVPFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.dialog.CustomDialog;
import com.zhuge.common.ui.dialog.NewCommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.housemanager.HouseManagerActivity;
import com.galtavo.agent.secondhand.cloudchoose.adapter.ReleaseHouseManagerAdapter;
import com.galtavo.agent.secondhand.cloudchoose.adapter.RentHouseManagerAdapter;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedRoomFragment;

import housemanager.ReleaseHouseManagerPresenter;
import housemanager.ReleaseHouseManagerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import app.refresh.RefreshLayout;

import toast.ToastHelper;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;

/**
 * desc:发布中房源
 */

public class ReleaseHouseManagerFragment extends BaseMVPFragment<ReleaseHouseManagerPresenter> implements ReleaseHouseManagerView {

    public Unbinder unbinder;
    /**
     * Collects the subscription of every direct BrokerApi request made here. onDestroyView clears
     * it so no response callback runs against unbound views; clear rather than dispose keeps it
     * reusable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The rent and second-hand radio buttons sit in rgHouseType; checking either one fires the
     * group listener set in initView, which is what actually switches modes.
     */
    @BindView(R.id.rb_rent_house)
    public RadioButton rbRentHouse;
    @BindView(R.id.rb_second_house)
    public RadioButton rbSecondHouse;
    @BindView(R.id.rl_house_promote_count)
    public RelativeLayout rlHousePromoteCount;
    @BindView(R.id.tv_house_promote_count)
    public TextView tvHousePromoteCount;
    @BindView(R.id.view_line_filter_top)
    public View viewLineFilterTop;

    /**
     * Second-hand list; visible only while isRentMode is false, mirrored by rvRentHouseList for
     * rent mode.
     */
    @BindView(R.id.rv_house_list)
    public RecyclerView rvHouseList;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.refresh_header)
    public MaterialHeader refreshHeader;
    @BindView(R.id.iv_filter_borough)
    public ImageView ivFilterBorough;
    @BindView(R.id.tv_filter_borough)
    public TextView tvFilterBorough;
    @BindView(R.id.rl_filter_borough)
    public RelativeLayout rlFilterBorough;
    @BindView(R.id.iv_filter_property)
    public ImageView ivFilterProperty;
    @BindView(R.id.tv_filter_property)
    public TextView tvFilterProperty;
    @BindView(R.id.rl_filter_property)
    public RelativeLayout rlFilterProperty;
    @BindView(R.id.iv_filter_price)
    public ImageView ivFilterPrice;
    @BindView(R.id.tv_filter_price)
    public TextView tvFilterPrice;
    @BindView(R.id.rl_filter_price)
    public RelativeLayout rlFilterPrice;
    @BindView(R.id.iv_filter_area)
    public ImageView ivFilterArea;
    @BindView(R.id.tv_filter_area)
    public TextView tvFilterArea;
    @BindView(R.id.rl_filter_area)
    public RelativeLayout rlFilterArea;
    /**
     * Container of the second-hand filter bar; initView and the mode switch toggle it against
     * rlFilterRentLayout so only one bar is visible at a time.
     */
    @BindView(R.id.rl_filter_layout)
    public RelativeLayout rlFilterLayout;

    @BindView(R.id.rl_filter_rent_layout)
    public RelativeLayout rlFilterRentLayout;

    @BindView(R.id.rv_rent_house_list)
    public RecyclerView rvRentHouseList;
    @BindView(R.id.iv_filter_borough_rent)
    public ImageView ivFilterBoroughRent;
    @BindView(R.id.tv_filter_borough_rent)
    public TextView tvFilterBoroughRent;
    @BindView(R.id.rl_filter_borough_rent)
    public RelativeLayout rlFilterBoroughRent;
    @BindView(R.id.iv_filter_property_rent)
    public ImageView ivFilterPropertyRent;
    @BindView(R.id.tv_filter_property_rent)
    public TextView tvFilterPropertyRent;
    @BindView(R.id.rl_filter_property_rent)
    public RelativeLayout rlFilterPropertyRent;
    @BindView(R.id.iv_filter_price_rent)
    public ImageView ivFilterPriceRent;
    @BindView(R.id.tv_filter_price_rent)
    public TextView tvFilterPriceRent;
    @BindView(R.id.rl_filter_price_rent)
    public RelativeLayout rlFilterPriceRent;
    @BindView(R.id.iv_filter_area_rent)
    public ImageView ivFilterAreaRent;
    @BindView(R.id.tv_filter_area_rent)
    public TextView tvFilterAreaRent;
    @BindView(R.id.rl_filter_area_rent)
    public RelativeLayout rlFilterAreaRent;
    @BindView(com.gaodedk.agent.R.id.rg_house_type)
    public RadioGroup rgHouseType;
    @BindView(R.id.rl_shelf_status)
    public RelativeLayout rlShelfStatus;
    @BindView(R.id.iv_shelf_status)
    public ImageView ivShelfStatus;
    @BindView(R.id.tv_shelf_status)
    public TextView tvShelfStatus;
    @BindView(R.id.rl_shelf_status_rent)
    public RelativeLayout rlShelfStatusRent;
    @BindView(R.id.iv_shelf_status_rent)
    public ImageView ivShelfStatusRent;
    @BindView(R.id.tv_shelf_status_rent)
    public TextView tvShelfStatusRent;


    /**
     * Prompt offering to delete off-shelf listings; created lazily on the first second-hand
     * response with a positive del_count and reused afterwards.
     */
    public CommonDialog deleteHouseDialog;
    /**
     * 1-based page number. loadHouses resets it to 1 on refresh and increments it before each
     * load-more request, so after pages 1 and 2 the next load-more asks for page 3.
     */
    public int pageIndex = 1;
    /**
     * Page size sent with every request; a response with exactly this many items enables
     * load-more, a shorter one disables it.
     */
    public int pageSize = 10;

    /**
     * Current mode: true for rent, false for second-hand. Besides choosing the list, it decides
     * the house_type (2 or 1) sent by every BrokerApi call and which filter lists the callbacks
     * fill.
     */
    public boolean isRentMode = false;

    /**
     * Adapter for the second-hand list; it is built over secondHandAdapterArray, which is the list
     * the click handlers index by position.
     */
    public ReleaseHouseManagerAdapter secondHouseListAdapter;

    /**
     * Accumulates every second-hand item loaded since the last refresh; onSecondHouses pushes the
     * whole list into the adapter after each page.
     */
    public ArrayList<HouseManagerEntity.DataBean.ListBean> houseList = new ArrayList<>();
    public ArrayList<HouseManagerEntity.DataBean.ListBean> secondHandAdapterArray = new ArrayList<>();

    /**
     * gd_open flag from the last second-hand response; the value 1 is required before the
     * promotion dialog shows the CPA row, and it is passed to the adapter as its selected
     * position.
     */
    public int secondHandGdOpen;
    /**
     * Same gd_open flag for rent mode, taken from the last rent response.
     */
    public int rentGdOpen;
    /**
     * Read on every vertical scroll attempt by both list layout managers; while false neither list
     * scrolls by itself. setCanScroll changes it.
     */
    public boolean canScroll = false;

    /**
     * Filter values sent by loadHouses. They are shared by both modes, so switching modes keeps
     * whatever values the last updateFilterLabels call stored; 0 is the value after construction.
     */
    public int boroughId;
    public int propertyId;
    public int priceMin;
    public int priceMax;
    public int areaMin;
    public int areaMax;
    public int shelfStatusId;

    /**
     * Filter option lists handed to HouseManagerActivity. Each mode has its own set; refresh
     * responses clear them and the borough and search-condition callbacks refill them.
     */
    public List<FilterReleaseHouseEntity> secondBoroughList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> rentBoroughList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> secondPropertyTypeList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> rentPropertyTypeList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> secondPriceList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> rentPriceList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> secondAreaList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> rentAreaList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> secondStatusList = new ArrayList<>();

    public List<FilterReleaseHouseEntity> rentStatusList = new ArrayList<>();

    /**
     * Last filter selections per mode, keyed 0 borough, 1 property type, 2 price, 3 area, 4 shelf
     * status; updateFilterLabels replaces the map of the channel it is called for.
     */
    public Map<Integer, FilterReleaseHouseEntity> secondFilterMap = new HashMap<>();
    public Map<Integer, FilterReleaseHouseEntity> rentFilterMap = new HashMap<>();

    /**
     * Null until the rent search conditions arrive, and the rent switch fetches them while it is
     * null.
     */
    public SearchConditionBean.DataBean dataBean; //筛选数据

    /**
     * Conversation target passed in through newInstance; handed to both adapters and used as the
     * recipient when a listing is sent as an IM card.
     */
    public String targetId;
    /**
     * Initial tab: the value 1 makes onViewCreated check the rent button so the fragment opens in
     * rent mode.
     */
    public int currentItem;
    /**
     * Passed through to both adapters unchanged.
     */
    public int isFromHouseGetGuest;

    /**
     * Last rent borough response; the rent switch requests boroughs only while this is still null,
     * so they are fetched at most once per successful response.
     */
    public BoroughNameEntity.DataBean rentBoroughBean;//租房小区数据

    public BoroughNameEntity.DataBean secondHandBoroughBean;//二手房小区数据

    /**
     * Last second-hand response, replaced by each page. The promotion dialog reads its super
     * counts and showRemoveAllDialog counts its list, so both see only the most recently loaded
     * page.
     */
    public HouseManagerEntity.DataBean houseManagerData;


    /**
     * Factory that packs the arguments under the keys onCreate reads back; the keys in both places
     * must match or the fields keep their defaults (null and 0).
     */
    public static ReleaseHouseManagerFragment newInstance(String targetId, int currentItem, int isFromHouseGetGuest) {
        ReleaseHouseManagerFragment ldf = new ReleaseHouseManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("current_item", currentItem);
        bundle.putInt("isFromHouseGetGuest", isFromHouseGetGuest);
        ldf.setArguments(bundle);
        return ldf;
    }


    /**
     * Copies the arguments into fields before onCreateView runs, because initView builds the
     * adapters with targetId and isFromHouseGetGuest.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            targetId = getArguments().getString("targetId");
            currentItem = getArguments().getInt("current_item");
            isFromHouseGetGuest = getArguments().getInt("isFromHouseGetGuest");
        }
    }

    /**
     * The order matters: the presenter gets its view first, ButterKnife then binds the fields,
     * initView builds adapters and listeners, and only then does initData start loading, since
     * responses write into the adapters and the refresh layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_manager, container, false);
        mPresenter.setView(ReleaseHouseManagerFragment.this);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Clears pending requests before unbinding so no response callback reaches a view field that
     * is about to become null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * Registers the root view with the host activity's nvp_tab at position 0, which assumes the
     * host is a HouseManagerActivity.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置nvp_tab
        ((HouseManagerActivity) getActivity()).nvp_tab.setViewPosition(view, 0);
        // Checking the rent button fires the radio group listener from initView, which switches to
        // rent mode, fetches rent filter data if missing and starts an automatic refresh.
        if (currentItem == 1) {
            rbRentHouse.setChecked(true);
        }
    }

    /**
     * Builds the JSON array text of one house for the IM card: id, the user's city, borough id, an
     * empty introduce and house_type fixed at "1" regardless of selectedHouse's own type.
     */
    public final String buildHouseJson(House selectedHouse) {
        JSONArray houses = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("house_id", selectedHouse.getId());
            jsonObject.put("house_city_jc", UserSystemTool.getCityEn());
            jsonObject.put("borough_id", selectedHouse.getBorough_id());
            jsonObject.put("introduce", "");
            // If any put throws, the catch keeps the array as it was, so the returned text is then
            // "[]" instead of containing the object.
            jsonObject.put("house_type", "1");
            houses.put(jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return houses.toString();
    }

    /**
     * Reload hook from the base fragment; restarts paging from page 1 in the current mode.
     */
    @Override
    public void onReloadData() {
        loadHouses(true);
    }

    /**
     * Supplies the presenter instance to BaseMVPFragment; onCreateView then attaches this fragment
     * to it as the view.
     */
    @Override
    public ReleaseHouseManagerPresenter getPresenter() {
        return new ReleaseHouseManagerPresenter();
    }

    /**
     * Returns the on-screen Y of the filter top divider in window coordinates, or 0 while the view
     * is not bound.
     */
    public int getFilterTopY() {
        if (viewLineFilterTop == null)
            return 0;
        // getLocationInWindow fills [x, y]; only y is used.
        int[] location = new int[2];
        viewLineFilterTop.getLocationInWindow(location);
        return location[1];
    }

    /**
     * 加载房源
     */
    public void loadHouses(boolean isRefresh) {
        // The release counts are re-requested on every page load, load-more included, and come
        // back through onReleaseCount.
        mPresenter.loadReleaseCount(UserSystemTool.getUserId(), UserSystemTool.getCityEn());
        // Refresh starts again at page 1; load-more moves one page forward before the request, so
        // a failed load-more still leaves the index advanced.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            ++pageIndex;
        }
        // Both branches send the same filter fields and paging values; only the presenter method
        // differs, and its answer arrives in onRentHouses or onSecondHouses with the same
        // isRefresh flag.
        if (isRentMode) {
            //租房
            mPresenter.loadRentHouses(isRefresh, UserSystemTool.getUserId(), UserSystemTool.getCityEn(),
                    boroughId,
                    propertyId,
                    priceMin, priceMax, areaMin, areaMax, shelfStatusId, pageIndex, pageSize);

        } else {
            //二手房
            mPresenter.loadSecondHouses(isRefresh, UserSystemTool.getUserId(), UserSystemTool.getCityEn(),
                    boroughId,
                    propertyId,
                    priceMin, priceMax, areaMin, areaMax, shelfStatusId, pageIndex, pageSize);
        }
    }

    /**
     * 获取租房小区
     */

    @Override
    public void onRentBoroughs(BoroughNameEntity.DataBean dataBean) {
        // Storing the response marks rent boroughs as fetched, so the rent switch does not request
        // them again.
        this.rentBoroughBean = dataBean;
        handleBoroughList(dataBean);
    }

    /**
     * Keeps the second-hand borough response; unlike the rent one, nothing here checks it before
     * fetching, since initData requests second-hand boroughs once at start.
     */
    @Override
    public void onSecondBoroughs(BoroughNameEntity.DataBean dataBean) {
        this.secondHandBoroughBean = dataBean;
        handleBoroughList(dataBean);
    }

    /**
     * Turns borough responses into filter entries and passes them to the activity. The target list
     * is chosen by the current isRentMode, not by which callback delivered the data. Entries are
     * appended, never cleared here; clearing happens in the refresh branches of onRentHouses and
     * onSecondHouses.
     */
    public final void handleBoroughList(BoroughNameEntity.DataBean dataBean) {
        // Each borough id is stored as text because FilterReleaseHouseEntity keeps filter ids as
        // strings; updateFilterLabels parses it back with Integer.parseInt.
        if (isRentMode) {
            for (BoroughNameEntity.DataBean.ListBean bean : dataBean.getList()) {
                FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
                filterReleaseHouseEntity.setBorough_id(bean.getBorough_id().toString());
                filterReleaseHouseEntity.setBorough_name(bean.getBorough_name());
                rentBoroughList.add(filterReleaseHouseEntity);
            }
            // An empty result is not sent to the activity, so its previous borough list stays in
            // place.
            if (getActivity() != null && rentBoroughList.size() > 0) {
                ((HouseManagerActivity) getActivity()).setFilterData(isRentMode, rentBoroughList);
            }
        } else {
            for (BoroughNameEntity.DataBean.ListBean bean : dataBean.getList()) {
                FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
                filterReleaseHouseEntity.setBorough_id(bean.getBorough_id().toString());
                filterReleaseHouseEntity.setBorough_name(bean.getBorough_name());
                secondBoroughList.add(filterReleaseHouseEntity);
            }
            if (getActivity() != null && secondBoroughList.size() > 0) {
                ((HouseManagerActivity) getActivity()).setFilterData(isRentMode, secondBoroughList);
            }
        }
    }


    /**
     * Only stops the refresh and load-more indicators; the isRefresh flag is not used.
     */
    @Override
    public void onRefreshFinished(boolean isRefresh) {
        finishRefresh();
    }

    /**
     * Keeps the rent search conditions, which also stops the rent switch from requesting them
     * again, then rebuilds the filter lists.
     */
    @Override
    public void onSearchCondition(SearchConditionBean.DataBean dataBean) {
        this.dataBean = dataBean;
        setSearchCondition(dataBean);
    }

    /**
     * 设置搜索条件
     *
     * @param dataBean
     */
    public final void setSearchCondition(SearchConditionBean.DataBean dataBean) {
        //物业类型

        secondPropertyTypeList.clear();
        rentPropertyTypeList.clear();
        // Property type and shelf status lists are rebuilt for both modes on every call, and each
        // entity object is added to both lists, so a change made through one mode's list is seen
        // through the other's.
        for (SearchConditionBean.DataBean.HouseTypeBean propertyType : dataBean.getHouse_type()) {
            FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
            filterReleaseHouseEntity.setPropertyName(propertyType.getName());
            filterReleaseHouseEntity.setPropertyId(String.valueOf(propertyType.getValue()));
            secondPropertyTypeList.add(filterReleaseHouseEntity);
            rentPropertyTypeList.add(filterReleaseHouseEntity);
        }

        secondStatusList.clear();
        rentStatusList.clear();
        // Status values are stored as text; updateFilterLabels treats the id "0" as no selection
        // and shows the default label.
        for (SearchConditionBean.DataBean.StatusBean statusBean : dataBean.getStatus()) {
            FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
            filterReleaseHouseEntity.setShelfStatusName(statusBean.getName());
            filterReleaseHouseEntity.setShelfStatusId(String.valueOf(statusBean.getValue()));
            secondStatusList.add(filterReleaseHouseEntity);
            rentStatusList.add(filterReleaseHouseEntity);
        }

        // Price and area lists are rebuilt only for the mode active at this moment; the other mode
        // keeps its previous lists.
        if (isRentMode) {
            rentPriceList.clear();
            for (int i = 0; i < dataBean.getPrice().size(); i++) {
                SearchConditionBean.DataBean.PriceBean priceBean = dataBean.getPrice().get(i);
                FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
                // The id is the index in the response, so the first entry gets 0;
                // updateFilterLabels shows the default label for id 0. With five price ranges the
                // ids are 0 to 4 and only 1 to 4 label the filter with their own name.
                filterReleaseHouseEntity.setId(i);
                filterReleaseHouseEntity.setFilter_name(priceBean.getName());
                filterReleaseHouseEntity.setMin_value(priceBean.getMin_value());
                filterReleaseHouseEntity.setMax_value(priceBean.getMax_value());
                rentPriceList.add(filterReleaseHouseEntity);
            }
            rentAreaList.clear();
            for (int i = 0; i < dataBean.getArea().size(); i++) {
                SearchConditionBean.DataBean.AreaBean areaBean = dataBean.getArea().get(i);
                FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
                filterReleaseHouseEntity.setId(i);
                filterReleaseHouseEntity.setFilter_name(areaBean.getName());
                filterReleaseHouseEntity.setMin_value(areaBean.getMin_value());
                filterReleaseHouseEntity.setMax_value(areaBean.getMax_value());
                rentAreaList.add(filterReleaseHouseEntity);
            }

            // The activity receives the lists only when all four are non-empty, so a response
            // missing any one category leaves the activity's previous lists in use.
            if (getActivity() != null && rentPropertyTypeList.size() > 0 && rentPriceList.size() > 0 && rentAreaList.size() > 0 && rentStatusList.size() > 0) {
                ((HouseManagerActivity) getActivity()).updateFilterCounts(isRentMode, rentPropertyTypeList, rentPriceList, rentAreaList, rentStatusList);
            }

        } else {
            secondPriceList.clear();
            for (int i = 0; i < dataBean.getPrice().size(); i++) {
                SearchConditionBean.DataBean.PriceBean priceBean = dataBean.getPrice().get(i);
                FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
                filterReleaseHouseEntity.setId(i);
                filterReleaseHouseEntity.setFilter_name(priceBean.getName());
                filterReleaseHouseEntity.setMin_value(priceBean.getMin_value());
                filterReleaseHouseEntity.setMax_value(priceBean.getMax_value());
                secondPriceList.add(filterReleaseHouseEntity);
            }
            secondAreaList.clear();
            for (int i = 0; i < dataBean.getArea().size(); i++) {
                SearchConditionBean.DataBean.AreaBean areaBean = dataBean.getArea().get(i);
                FilterReleaseHouseEntity filterReleaseHouseEntity = new FilterReleaseHouseEntity();
                filterReleaseHouseEntity.setId(i);
                filterReleaseHouseEntity.setFilter_name(areaBean.getName());
                filterReleaseHouseEntity.setMin_value(areaBean.getMin_value());
                filterReleaseHouseEntity.setMax_value(areaBean.getMax_value());
                secondAreaList.add(filterReleaseHouseEntity);
            }

            if (getActivity() != null && secondPropertyTypeList.size() > 0 && secondPriceList.size() > 0 && secondAreaList.size() > 0 && secondStatusList.size() > 0) {
                ((HouseManagerActivity) getActivity()).updateFilterCounts(isRentMode, secondPropertyTypeList, secondPriceList, secondAreaList, secondStatusList);
            }

        }
    }

    /**
     * Entry point for filter changes from the activity: mChannel 0 is second-hand, 1 is rent.
     * Reads keys 0 to 4 of the map into the shared filter fields, updates that channel's header
     * labels and reloads page 1 in the current isRentMode, which need not be the channel just
     * updated.
     */
    public void updateFilterLabels(Map<Integer, FilterReleaseHouseEntity> map, int mChannel) {

        String boroughText = "小区";
        String propertyTypeName = "物业类型";
        String priceText = "价格";
        String areaText = "面积";
        String shelfStatuText = "投放状态";


        // The map is stored before the null check, so a null map clears the saved selections for
        // that channel and returns without a reload.
        if (mChannel == 0) {
            secondFilterMap = map;
        } else {
            rentFilterMap = map;
        }

        if (map == null) {
            return;
        }

        //小区
        if (map.get(0) != null && !TextUtils.isEmpty(map.get(0).getBorough_id())) {
            // Integer.parseInt throws NumberFormatException if the stored id is not numeric.
            // Borough id "0" still sets boroughId to 0 but keeps the default label.
            boroughId = Integer.parseInt(map.get(0).getBorough_id());
            boroughText = !map.get(0).getBorough_id().equals("0") ? map.get(0).getBorough_name() : "小区";
        }
        //物业类型
        if (map.get(1) != null && !TextUtils.isEmpty(map.get(1).getPropertyId())) {
            propertyId = Integer.parseInt(map.get(1).getPropertyId());
            propertyTypeName = !map.get(1).getPropertyId().equals("0") ? map.get(1).getPropertyName() : "物业类型";
        }
        //价格
        if (map.get(2) != null) {
            // Price and area take min and max directly from the entity, with no empty check;
            // entries built in setSearchCondition always carry both.
            priceMin = map.get(2).getMin_value();
            priceMax = map.get(2).getMax_value();
            // Id 0 (the first range in the response) keeps the default label; any later range
            // shows its own name.
            priceText = map.get(2).getId() > 0 ? map.get(2).getFilter_name() : "价格";
        }
        //面积
        if (map.get(3) != null) {
            areaMin = map.get(3).getMin_value();
            areaMax = map.get(3).getMax_value();
            areaText = map.get(3).getId() > 0 ? map.get(3).getFilter_name() : "面积";
        }
        //投放状态
        if (map.get(4) != null && !TextUtils.isEmpty(map.get(4).getShelfStatusId())) {
            // A missing or empty status id leaves shelfStatusId at its previous value and the
            // label at its default.
            shelfStatusId = Integer.parseInt(map.get(4).getShelfStatusId());
            shelfStatuText = !map.get(4).getShelfStatusId().equals("0") ? map.get(4).getShelfStatusName() : "投放状态";
        }

        // Only channels 0 and 1 update labels; any other value skips the labels but still stores
        // the map and reloads.
        if (mChannel == 0) {

            tvFilterBorough.setText(boroughText);
            tvFilterProperty.setText(propertyTypeName);
            tvFilterPrice.setText(priceText);
            tvFilterArea.setText(areaText);
            tvShelfStatus.setText(shelfStatuText);

            // Passes the last gd_open flag to the adapter as its selected position before the
            // reload.
            secondHouseListAdapter.setSelectedPosition(secondHandGdOpen);

        } else if (mChannel == 1) {
            tvFilterBoroughRent.setText(boroughText);
            tvFilterPropertyRent.setText(propertyTypeName);
            tvShelfStatusRent.setText(shelfStatuText);
            tvFilterPriceRent.setText(priceText);
            tvFilterAreaRent.setText(areaText);

            rentAdapter.setSelectedPosition(rentGdOpen);

        }
        // Reloads from page 1 with the filter fields just set; the same fields serve both modes.
        loadHouses(true);
    }


    /*
     * 租房房源
     * */

    public RentHouseManagerAdapter rentAdapter;
    /**
     * Accumulates rent items loaded since the last refresh, in the same way houseList does for
     * second-hand.
     */
    public ArrayList<RentHouseManagerEntity.DataBean.ListBean> rentItems = new ArrayList<>();
    /**
     * Backing list the rent adapter was built over; the rent click handlers index it by position.
     */
    public ArrayList<RentHouseManagerEntity.DataBean.ListBean> rentAdapterArray = new ArrayList<>();


    /**
     * Rent page response. A refresh clears the accumulated items and all rent filter lists before
     * the new page is appended, so the filter lists must be refilled by later borough or
     * search-condition callbacks.
     */
    @Override
    public void onRentHouses(RentHouseManagerEntity.DataBean dataBean, boolean isRefresh) {
        rentGdOpen = dataBean.getGd_open();
        if (isRefresh) {
            rentItems.clear();
            rentBoroughList.clear();
            rentPropertyTypeList.clear();
            rentPriceList.clear();
            rentAreaList.clear();
            rentStatusList.clear();
        }
        rentAdapter.loadMoreComplete();
        // Load-more stays on only when the page is full: with pageSize 10, a page of 10 items
        // keeps it enabled and a page of 7 turns it off.
        rentAdapter.setEnableLoadMore(dataBean.getList().size() == pageSize);
        // The adapter receives the whole accumulated list, not only the new page.
        rentItems.addAll(dataBean.getList());
        rentAdapter.replaceData(rentItems);
        finishRefresh();
    }

    /**
     * Null check covers calls that arrive after onDestroyView has unbound the view.
     */
    public void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * Wires pull-to-refresh and load-more to loadHouses and makes the first requests. Must run
     * after initView because loadHouses' responses write into the adapters built there.
     */
    public final void initData() {
        refreshHeader.setColorSchemeColors(getResources().getColor(R.color.color_333333));
        // Both gestures go through loadHouses, so pulling down and autoRefresh() after a
        // successful promotion toggle both reload page 1 of the current mode.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                loadHouses(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHouses(true);
            }
        });
        // The first load is a second-hand refresh, since initView has just set isRentMode to
        // false.
        loadHouses(true);
        // Second-hand boroughs are fetched once here; rent boroughs are fetched only on the first
        // switch to rent mode.
        mPresenter.loadSecondBoroughs();
        mPresenter.loadRentSearchCondition();

    }


    /**
     * Sets the default second-hand layout, installs the mode switch, and builds both lists with
     * their adapters, empty views and click handlers.
     */
    @Override
    public void initView() {
        rlFilterProperty.setVisibility(View.VISIBLE);
        rlFilterPropertyRent.setVisibility(View.VISIBLE);

        rlShelfStatus.setVisibility(View.VISIBLE);
        rlShelfStatusRent.setVisibility(View.VISIBLE);
        //默认显示二手房
        isRentMode = false;
        rlFilterLayout.setVisibility(View.VISIBLE);
        rlFilterRentLayout.setVisibility(View.GONE);
        rvRentHouseList.setVisibility(View.GONE);
        rvHouseList.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            ((HouseManagerActivity) getActivity()).showFilterLayout(0);
        }
        // The mode switch flips isRentMode, swaps filter bars and lists, tells the activity which
        // filter panel to show and calls autoRefresh, which reloads through the refresh listener
        // with the new mode.
        rgHouseType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_second_house://二手房房
                    isRentMode = false;
                    rlFilterLayout.setVisibility(View.VISIBLE);
                    rlFilterRentLayout.setVisibility(View.GONE);
                    rvRentHouseList.setVisibility(View.GONE);
                    rvHouseList.setVisibility(View.VISIBLE);
                    // autoRefresh goes through the refresh listener, so the reload uses isRentMode
                    // as just set.
                    smartRefreshLayout.autoRefresh();
                    if (getActivity() != null) {
                        ((HouseManagerActivity) getActivity()).showFilterLayout(0);
                    }
                    break;
                case R.id.rb_rent_house://租房房源
                    isRentMode = true;
                    // Rent boroughs and search conditions are fetched only while their cached
                    // responses are null; a response that never arrives causes a new request on
                    // the next switch.
                    if (rentBoroughBean == null) {
                        mPresenter.loadRentBoroughs();
                    }
                    if (dataBean == null) {
                        mPresenter.loadSearchCondition();
                    }
                    rlFilterLayout.setVisibility(View.GONE);
                    rlFilterRentLayout.setVisibility(View.VISIBLE);
                    rvRentHouseList.setVisibility(View.VISIBLE);
                    rvHouseList.setVisibility(View.GONE);
                    smartRefreshLayout.autoRefresh();
                    if (getActivity() != null) {
                        ((HouseManagerActivity) getActivity()).showFilterLayout(1);
                    }
                    break;
            }
        });

        // Built over secondHandAdapterArray, so the click handlers below read the same list the
        // adapter displays.
        secondHouseListAdapter = new ReleaseHouseManagerAdapter(secondHandAdapterArray, targetId, isFromHouseGetGuest);

        // Layout manager whose vertical scrolling is gated by canScroll, so the list scrolls only
        // while setCanScroll(true) is in effect.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };

        rvHouseList.setLayoutManager(layoutManager);

        // Inflated with the list as parent but not attached, so it gets the list's layout params;
        // the adapter shows it while the data is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_house, rvHouseList, false);
        secondHouseListAdapter.setEmptyView(emptyView);
        rvHouseList.setAdapter(secondHouseListAdapter);

        // Opening a listing: items with from_type 4 or 5 and is_certify "2" do nothing, as do
        // items with is_del "2". House_type "2" opens the Flutter office detail page keyed by cid;
        // everything else opens the native house detail page.
        secondHouseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HouseManagerEntity.DataBean.ListBean itemFrom = secondHandAdapterArray.get(position);
            // The same from_type and is_certify pair also blocks deletion below, where the user is
            // told the listing is under review.
            if (("4".equals(itemFrom.getFrom_type()) || "5".equals(itemFrom.getFrom_type())) && "2".equals(itemFrom.getIs_certify())) {
                return;
            }
            String is_del = secondHandAdapterArray.get(position).getIs_del();
            if ("2".equals(is_del)) {
                return;
            }
            //如果是写字楼
            if ("2".equals(secondHandAdapterArray.get(position).getHouse_type())) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("houseId", secondHandAdapterArray.get(position).getCid());
                map.put("isRent", "0");
                map.put("office_type", secondHandAdapterArray.get(position).getOffice_type());
                FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                        .pageName("/officesDetailPage")
                        .arguments(map)
                        .build();
                FlutterBoost.instance().open(options);

                return;
            }
            // The native detail page gets both house_id and cid (as datumId), with houseType 1
            // marking the second-hand side.
            Router.getInstance().build("/app/house_details")
                    .withString("houseId", secondHandAdapterArray.get(position).getHouse_id())
                    .withString("city", UserSystemTool.getCityEn())
                    .withString("fromType", secondHandAdapterArray.get(position).getFrom_type())
                    .withString("datumId", secondHandAdapterArray.get(position).getCid())
                    .withInt("houseType", 1)
                    .withInt("from", 1)
                    .navigation();
        });

        // Child-view clicks on a second-hand row, dispatched by the clicked view's id: send as IM
        // card, delete, edit, or open the promotion dialog.
        rvHouseList.addOnItemTouchListener(new OnItemChildClickListener() {


            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows are read from secondHandAdapterArray by adapter position.
                HouseManagerEntity.DataBean.ListBean itemData = secondHandAdapterArray.get(position);
                switch (view.getId()) {
                    case R.id.tv_send_message://发送信息
                        // Without a user status the send is refused, because the daily recommend
                        // quota below comes from it.
                        UserStatus userStatus = UserSystemTool.getUserStatus();
                        if (userStatus == null) {
                            showToast(R.string.user_status_info_error);
                            return;
                        }
                        // selectedHouse is a field, so getImCardJumpRule can build the card from
                        // it when the presenter answers; a later send click overwrites it.
                        selectedHouse = new House();
                        selectedHouse.setId(itemData.getHouse_id());
                        selectedHouse.setMin_price(itemData.getHouse_price());
                        selectedHouse.setHouse_room(itemData.getHouse_room());
                        selectedHouse.setHouse_hall(itemData.getHouse_hall());
                        selectedHouse.setHouse_totalarea(itemData.getHouse_totalarea());
                        selectedHouse.setHouse_title(itemData.getHouse_title());
                        selectedHouse.setHouse_thumb(itemData.getHouse_thumb());
                        selectedHouse.setBorough_id(itemData.getBorough_id());
                        selectedHouse.setHouseType(1);

                        // Quota check: with a daily max of 20 and 20 already sent, the send stops
                        // and the attention page opens instead.
                        int dayMaxRecommend = userStatus.getDay_max_recommend();
                        int dayNumRecommend = userStatus.getDay_num_recommend();
                        //发送房源数量超出最大数
                        if (dayNumRecommend >= dayMaxRecommend) {
                            Router.getInstance().build("/app/attention")
                                    .withInt("type", 535)
                                    .navigation();
                            return;
                        }
                        // The presenter's answer arrives in getImCardJumpRule, which sends the
                        // card and closes the activity.
                        mPresenter.getImCardJumpRule("sellinfo", UserSystemTool.getCityEn(), itemData.getBorough_id(), itemData.getHouse_id(), UserSystemTool.getUserId(), UserSystemTool.getUserName());
                        break;
                    // Deletion asks for confirmation first; removeHouse passes house_id, from_type
                    // and cid to the presenter.
                    case R.id.rl_delete:
                        //删除
                        if (("4".equals(itemData.getFrom_type()) || "5".equals(itemData.getFrom_type())) && "2".equals(itemData.getIs_certify())) {
                            showToast("审核中房源不允许删除。");
                            return;
                        }
                        //删除房源移除
                        StatisticsUtils.reportTextJumpBtnClick("houses", "", "remove_house", "", "移除房源", "");
                        // The listener captures this row's itemData, so the confirmed delete
                        // targets the row that was clicked even if the list changes before
                        // confirmation.
                        new CommonDialog(getActivity(), R.style.MyDialog)
                                .setTitle("温馨提示")
                                .setContent("确定要删除这套房源吗？")
                                .setGravity(Gravity.CENTER_HORIZONTAL)
                                .setPositiveButton("确定")
                                .setPositiveListener(commonDialog -> {
                                    removeHouse(itemData.getHouse_id(), itemData.getFrom_type(), itemData.getCid());
                                })
                                .setNegativeButton("取消")
                                .show();
                        break;
                    case R.id.rl_edit:
                        //编辑
                        if ("2".equals(itemData.getHouse_type())) {

                            // Office listings (house_type "2") go to the office input page in edit
                            // mode with r_id; the return skips every check below.
                            Router.getInstance().build("/app/office_building_info_input")
                                    .withInt("houseType", 1)
                                    .withInt("statusType", 2)//编辑
                                    .withInt("fromType", 1)
                                    .withString("houseId", itemData.getR_id())
                                    .navigation();
                            return;
                        }
                        // Any is_certify other than "1" goes to the verification page; an empty
                        // is_verify is sent as 0, any other value is parsed and throws if not
                        // numeric.
                        if (!itemData.getIs_certify().equals("1")) {

                            // The whole row bean is passed along as a serializable extra.
                            Router.getInstance().build("/app/shop_verify")
                                    .withString("house_id", itemData.getHouse_id())
                                    .withInt("is_verify", TextUtils.isEmpty(itemData.getIs_verify()) ? 0 : Integer.parseInt(itemData.getIs_verify()))
                                    .withSerializable("dataBean", itemData)
                                    .navigation();
                            return;
                        }
                        // from_type "5" selects pageType 2, every other value pageType 1; pageType
                        // then picks the Flutter or native edit path.
                        String fromType = itemData.getFrom_type();
                        int pageType;
                        if ("5".equals(String.valueOf(fromType))) {
                            pageType = 2;
                        } else {
                            pageType = 1;
                        }
                        // With pageType 1 and is_new "1" the Flutter add-house page opens with the
                        // row's r_id, and the native edit page is skipped.
                        if (pageType == 1 && itemData.getIs_new() != null && itemData.getIs_new().equals("1")) {

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("type", 1);
                            map.put("is_release", 2);
                            map.put("id", itemData.getR_id());
                            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                    .pageName("/addNewHousePage")
                                    .arguments(map)
                                    .build();
                            FlutterBoost.instance().open(options);
                            return;
                        }
                        // The edit statistic is reported only on the native edit path.
                        StatisticsUtils.reportTextJumpBtnClick("houses", "", "edit_house", "", "编辑房源", "");

                        // The native edit page gets the paging defaults from
                        // ToBeReleasedRoomFragment plus the row's ids; isReleased 1 marks an
                        // already published listing.
                        Router.getInstance()
                                .build("/app/input_housing_resources")
                                .withInt("type", 1)
                                .withInt("releaseCount", ToBeReleasedRoomFragment.defaultOffset)
                                .withInt("count", ToBeReleasedRoomFragment.defaultLimit)
                                .withString("id", itemData.getR_id())
                                .withString("boroughId", itemData.getBorough_id())
                                .withString("cid", itemData.getCid())// cid
                                .withInt("pageType", pageType)
                                .withInt("isReleased", 1)
                                .navigation();
                        break;
                    case R.id.rl_promote_house:
                        //推广
                        LinearLayout promoteView = (LinearLayout) LayoutInflater.from(ReleaseHouseManagerFragment.this.context).inflate(R.layout.dialog_set_promot, null);
                        // The promotion dialog is a bottom sheet whose rows start hidden in the
                        // layout; each block below reveals a row only when the item's flags allow
                        // it and attaches the action for it.
                        LinearLayout llSuperPromote = promoteView.findViewById(R.id.ll_super_promote);
                        LinearLayout llKeyProomote = promoteView.findViewById(R.id.ll_key_promote);
                        TextView tvKeyProomoted = promoteView.findViewById(R.id.tv_key_promote);

                        LinearLayout llShelfCpt = promoteView.findViewById(R.id.ll_shelves_cpt);
                        TextView tvShelfCpt = promoteView.findViewById(R.id.tv_shelf_cpt);

                        LinearLayout llShelfCptEquity = promoteView.findViewById(R.id.ll_shelves_cpt_equlity);
                        TextView tvShelfCptEquity = promoteView.findViewById(R.id.tv_shelf_cpt_equlity);

                        LinearLayout llShelfBdCpt = promoteView.findViewById(R.id.ll_shelves_bdcpt);
                        TextView tvShelfBdCpt = promoteView.findViewById(R.id.tv_shelf_bdcpt);

                        LinearLayout llShelfCpa = promoteView.findViewById(R.id.ll_shelves_cpa);
                        TextView tvShelfCpa = promoteView.findViewById(R.id.tv_shelf_cpa);

                        LinearLayout llCancel = promoteView.findViewById(R.id.ll_cancel);

                        LinearLayout llGapdePortHouse = promoteView.findViewById(R.id.ll_gapde_port_house);//高德
                        TextView tvGapdePortHouse = promoteView.findViewById(R.id.tv_gaode_port_house);

                        LinearLayout llGapdePortBusiness = promoteView.findViewById(R.id.ll_gapde_port_business);//高德
                        TextView tvGapdePortBusiness = promoteView.findViewById(R.id.tv_gaode_port_business);


                        // The dialog is shown before the rows are set up; the later visibility
                        // changes and added port rows update the already visible content.
                        CustomDialog propertySettingDialog = new CustomDialog.Builder(getActivity())
                                .setContentView(promoteView)
                                .style(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
                                .setGravity(Gravity.BOTTOM)
                                .widthpx(WindowManager.LayoutParams.WRAP_CONTENT)
                                .heightpx(WindowManager.LayoutParams.WRAP_CONTENT)
                                .cancelTouchout(true)
                                .cancelable(true)
                                .build();
                        propertySettingDialog.show();

                        // Every action row below also dismisses the dialog before starting its
                        // request.
                        llCancel.setOnClickListener(v -> propertySettingDialog.dismiss());


                        // Ports from the item's port_list are appended as generated rows; the
                        // cancel row is removed first and added back after them so it stays last.
                        List<HouseManagerEntity.DataBean.ListBean.PortListBean> portlist = itemData.getPort_list();
                        if (portlist.size() > 0) {
                            //取消按钮移到端口项之后
                            promoteView.removeView(llCancel);
                            // Ports with an empty name are skipped. Status 0 labels the row as
                            // putting the port on shelf and sends status 1; any other status
                            // labels it as taking it off and sends 0.
                            for (int i = 0; i < portlist.size(); i++) {
                                HouseManagerEntity.DataBean.ListBean.PortListBean portBean = portlist.get(i);
                                if (!TextUtils.isEmpty(portBean.getName())) {

                                    addPortItem(promoteView, portBean.getStatus() == 0 ? "上架" + portBean.getName() : "下架" + portBean.getName()).setOnClickListener(clickedView -> {
                                        propertySettingDialog.dismiss();
                                        // The port's own type is sent as port_type together with
                                        // the item's cid.
                                        int status = portBean.getStatus() == 0 ? 1 : 0;
                                        updateBaiduPort(status, portBean.getType(), itemData.getCid());
                                    });
                                }
                            }
                            promoteView.addView(llCancel);
                        }
                        //cpt上/下架
                        if (!"0".equals(itemData.getCpt_shelves())) {
                            // The CPT row shows unless cpt_shelves is "0". Its label comes from
                            // cpt_shelves ("1" means put on shelf), while the action comes from
                            // cpt_status: 1 takes it off, 2 puts it on, any other value only
                            // closes the dialog.
                            llShelfCpt.setVisibility(View.VISIBLE);
                            tvShelfCpt.setText("1".equals(itemData.getCpt_shelves()) ? "上架高德CPT" : "下架高德CPT");
                            llShelfCpt.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();
                                int statusCpt = itemData.getCpt_status();
                                switch (statusCpt) {
                                    case 1:
                                        deleteGaodeCpt(itemData.getCid(), itemData.getEquity_status());
                                        break;
                                    case 2:
                                        //已是高德权益房源时先确认再上架
                                        if (itemData.getEquity_status() == 1) {
                                            // When equity_status is 1 the upload waits for
                                            // confirmation in a second dialog; otherwise it starts
                                            // at once. Both paths send the item's equity_status.
                                            new CommonDialog(getActivity(), R.style.MyDialog)
                                                    .setTitle("温馨提示")
                                                    .setContent("该房源已经是您的高德权益小区房源了，是否将该房源改为高德CPT小区的房源？")
                                                    .setPositiveListener(commonDialog -> {
                                                        uploadGaodeCpt(itemData.getCid(), itemData.getEquity_status());
                                                    })
                                                    .show();

                                        } else {
                                            uploadGaodeCpt(itemData.getCid(), itemData.getEquity_status());
                                        }
                                        break;
                                    default:
                                        break;
                                }

                            });
                        }

                        //高德权益
                        if (!"0".equals(itemData.getEquity_shelves())) {
                            // The equity row shows unless equity_shelves is "0"; "1" uploads, "2"
                            // deletes, and any other value only closes the dialog.
                            llShelfCptEquity.setVisibility(View.VISIBLE);
                            tvShelfCptEquity.setText("1".equals(itemData.getEquity_shelves()) ? "上架高德权益" : "下架高德权益");
                            llShelfCptEquity.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();
                                if ("1".equals(itemData.getEquity_shelves())) {
                                    uploadGaodeEquity(itemData.getCid());
                                } else if ("2".equals(itemData.getEquity_shelves())) {
                                    deleteGaodeEquity(itemData.getCid());

                                }
                            });
                        }
                        //高德全国地界(住宅)
                        if (itemData.getGeo_residence_shelves() == 1 || itemData.getGeo_residence_shelves() == 2 || itemData.getGeo_residence_shelves() == 3) {
                            // The residential port row shows for geo_residence_shelves 1, 2 or 3;
                            // 1 and 3 use the put-on label, 2 the take-off label.
                            llGapdePortHouse.setVisibility(View.VISIBLE);
                            tvGapdePortHouse.setText(itemData.getGeo_residence_shelves() == 1 || itemData.getGeo_residence_shelves() == 3 ? "上架高德端口(住宅)" : "下架高德端口(住宅)");

                            // For value 3 the row and its text get non-clickable, non-focusable
                            // flags and grey text; other values get the flags back and dark text.
                            // The click listener is attached afterwards either way.
                            if (itemData.getGeo_residence_shelves() == 3) {
                                //设置不可点击
                                llGapdePortHouse.setClickable(false);
                                llGapdePortHouse.setFocusable(false);
                                tvGapdePortHouse.setClickable(false);
                                tvGapdePortHouse.setFocusable(false);
                                tvGapdePortHouse.setTextColor(getResources().getColor(R.color.color_FFC8C8C8));
                            } else {
                                //设置可以点击
                                llGapdePortHouse.setClickable(true);
                                llGapdePortHouse.setFocusable(true);
                                tvGapdePortHouse.setClickable(true);
                                tvGapdePortHouse.setFocusable(true);
                                tvGapdePortHouse.setTextColor(getResources().getColor(R.color.color_FF333333));
                            }

                            // The action follows geo_residence_status, not the shelves flag: 1
                            // sends status 2 (take off), 0 sends status 1 (put on), other values
                            // send nothing. Type 1 marks residential.
                            llGapdePortHouse.setOnClickListener(clickedView -> {

                                propertySettingDialog.dismiss();

                                int status = 0;
                                int type = 1;
                                switch (itemData.getGeo_residence_status()) {
                                    case 1:
                                        //需要做下架操作
                                        status = 2;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    case 0:
                                        //需要做上架操作
                                        status = 1;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    default:
                                        break;
                                }

                            });
                        }

                        //高德全国地界(写字楼)
                        if (itemData.getGeo_office_shelves() == 1 || itemData.getGeo_office_shelves() == 2 || itemData.getGeo_office_shelves() == 3) {
                            // Same rules as the residential row, driven by geo_office_shelves and
                            // geo_office_status, with type 2 marking office.
                            llGapdePortBusiness.setVisibility(View.VISIBLE);
                            tvGapdePortBusiness.setText(itemData.getGeo_office_shelves() == 1 || itemData.getGeo_office_shelves() == 3 ? "上架高德端口(商办)" : "下架高德端口(商办)");

                            if (itemData.getGeo_office_shelves() == 3) {
                                //设置不可点击
                                llGapdePortBusiness.setClickable(false);
                                llGapdePortBusiness.setFocusable(false);
                                tvGapdePortBusiness.setClickable(false);
                                tvGapdePortBusiness.setFocusable(false);
                                tvGapdePortBusiness.setTextColor(getResources().getColor(R.color.color_FFC8C8C8));
                            } else {
                                //设置可以点击
                                llGapdePortBusiness.setClickable(true);
                                llGapdePortBusiness.setFocusable(true);
                                tvGapdePortBusiness.setClickable(true);
                                tvGapdePortBusiness.setFocusable(true);
                                tvGapdePortBusiness.setTextColor(getResources().getColor(R.color.color_FF333333));
                            }

                            llGapdePortBusiness.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();

                                int status = 0;
                                int type = 2;
                                switch (itemData.getGeo_office_status()) {
                                    case 1:
                                        //需要做下架操作
                                        status = 2;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    case 0:
                                        //需要做上架操作
                                        status = 1;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    default:
                                        break;
                                }

                            });
                        }


                        //百度cpt上下架
                        if (!"0".equals(itemData.getBd_cpt_shelves())) {
                            // The second CPT row shows unless bd_cpt_shelves is "0"; bd_cpt_status
                            // 1 deletes, 2 uploads with the item's borough id, other values only
                            // close the dialog.
                            llShelfBdCpt.setVisibility(View.VISIBLE);
                            tvShelfBdCpt.setText("1".equals(itemData.getBd_cpt_shelves()) ? "上架百度CPT" : "下架百度CPT");
                            llShelfBdCpt.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();

                                int bdStatus = itemData.getBd_cpt_status();
                                switch (bdStatus) {
                                    case 1:
                                        deleteBaiduCpt(itemData.getCid());
                                        break;
                                    case 2:
                                        uploadBaiduCpt(itemData.getCid(), itemData.getBorough_id());
                                        break;
                                    default:
                                        break;
                                }


                            });

                        }
                        // The CPA row needs gd_open 1 and a cpa_status that parses above 0; a
                        // non-numeric cpa_status throws here.
                        if (secondHandGdOpen == 1 && itemData.getCpa_status() != null && Integer.parseInt(itemData.getCpa_status()) > 0) {
                            llShelfCpa.setVisibility(View.VISIBLE);
                            // cpa_status "1" shows the take-off label and sends status 0; "2"
                            // shows the put-on label and sends status 1. cid and house_type are
                            // parsed to int and throw if not numeric.
                            tvShelfCpa.setText("1".equals(itemData.getCpa_status()) ? "下架高德CPA" : "上架高德CPA");
                            llShelfCpa.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();

                                int status;
                                switch (itemData.getCpa_status()) {
                                    case "1":
                                        status = 0;
                                        updateOfficeStatus(Integer.parseInt(itemData.getCid()), Integer.parseInt(itemData.getHouse_type()), status);
                                        break;
                                    case "2":
                                        status = 1;
                                        updateOfficeStatus(Integer.parseInt(itemData.getCid()), Integer.parseInt(itemData.getHouse_type()), status);
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }

                        // Super promotion needs super_shelves "1", a super count below the maximum
                        // from the last response, user right 2, and a non-office listing. Its row
                        // only closes the dialog.
                        boolean isSuperPromote = "1".equals(itemData.getSuper_shelves())
                                && houseManagerData.getSuper_count() < houseManagerData.getSuper_maxcount()
                                && UserSystemTool.getUserRights().contains(2)
                                && !"2".equals(itemData.getHouse_type());
                        if (isSuperPromote) {
                            llSuperPromote.setVisibility(View.VISIBLE);
                            llSuperPromote.setOnClickListener(clickedView -> propertySettingDialog.dismiss());
                        }
                        // For an office listing with great_shelves "1" the method returns here,
                        // before the user-status check and the spread statistic below.
                        boolean isKeyPromote = "1".equals(itemData.getGreat_shelves()) && "2".equals(itemData.getHouse_type());
                        if (isKeyPromote) {
                            llKeyProomote.setVisibility(View.GONE);
                            return;
                        }
                        if (UserSystemTool.getUserStatus() == null) {
                            return;
                        }
                        //有没有开通vip状态
                        int vipStatus = UserSystemTool.getUserStatus().getVip_status();
                        // The key promotion row ends hidden on every branch; the branches differ
                        // only in the listener attached and whether the spread statistic is
                        // reported.
                        int syPayType = UserSystemTool.getUserStatus().getSy_pay_type();
                        boolean isStepPromot = "1".equals(itemData.getGreat_shelves());
                        // With great_shelves "1", no VIP status and sy_pay_type other than 1, a
                        // listener is attached that would show a paid-feature dialog linking to
                        // the renew page.
                        if (isStepPromot && vipStatus <= 0 && syPayType != 1) {
                            llKeyProomote.setVisibility(View.GONE);
                            llKeyProomote.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();
                                //弹窗提示该功能属于付费功能
                                new CommonDialog(getActivity(), R.style.MyDialog)
                                        .setTitle("主公大人")
                                        .setContent("该功能为付费功能")
                                        .setPositiveListener(v -> Router.getInstance().build("/app/renew").navigation()).show();

                            });
                        } else {
                            // The spread statistic is reported only on this branch.
                            llKeyProomote.setVisibility(View.GONE);
                            StatisticsUtils.reportTextJumpBtnClick("houses", "", "spread_house", "", "推广房源", "");
                        }
                        break;
                }
            }
        });
        //租房房源
        rentAdapter = new RentHouseManagerAdapter(rentAdapterArray, targetId, isFromHouseGetGuest);

        // Rent layout manager gated by the same canScroll flag as the second-hand list.
        LinearLayoutManager rentLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };

        rvRentHouseList.setLayoutManager(rentLayoutManager);

        View rentEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_house, rvRentHouseList, false);
        rentAdapter.setEmptyView(rentEmptyView);
        rvRentHouseList.setAdapter(rentAdapter);

        // Same rules as the second-hand row click, with isRent "1" for offices and the rent detail
        // page for other listings.
        rentAdapter.setOnItemClickListener((adapter, view, position) -> {
            RentHouseManagerEntity.DataBean.ListBean itemFrom = rentAdapterArray.get(position);
            if (("4".equals(itemFrom.getFrom_type()) || "5".equals(itemFrom.getFrom_type())) && "2".equals(itemFrom.getIs_certify())) {
                return;
            }
            String is_del = rentAdapterArray.get(position).getIs_del();
            if ("2".equals(is_del)) {
                return;
            }
            //如果是写字楼
            if ("2".equals(rentAdapterArray.get(position).getHouse_type())) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("houseId", rentAdapterArray.get(position).getCid());
                map.put("isRent", "1");
                map.put("office_type", rentAdapterArray.get(position).getOffice_type());
                FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                        .pageName("/officesDetailPage")
                        .arguments(map)
                        .build();
                FlutterBoost.instance().open(options);
                return;
            }
            // The rent detail page takes the same ids under different keys: from_type and
            // datum_id.
            Router.getInstance().build("/app/rent_house_details")
                    .withString("houseId", rentAdapterArray.get(position).getHouse_id())
                    .withString("from_type", rentAdapterArray.get(position).getFrom_type())//房源发布来源
                    .withString("datum_id", rentAdapterArray.get(position).getCid())
                    .navigation();
        });

        // Rent child clicks follow the second-hand handler with these differences: the IM card
        // uses "rentinfo" and houseType 2, delete reports no statistic, edit skips the
        // verification and Flutter add-house checks, the port rows accept only shelves values 1
        // and 2, and key promotion is hidden with no further checks.
        rvRentHouseList.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows are read from rentAdapterArray, the list the rent adapter was built over.
                RentHouseManagerEntity.DataBean.ListBean itemData = rentAdapterArray.get(position);
                switch (view.getId()) {
                    case R.id.tv_send_message://发送信息
                        UserStatus userStatus = UserSystemTool.getUserStatus();
                        if (userStatus == null) {
                            showToast(R.string.user_status_info_error);
                            return;
                        }
                        selectedHouse = new House();
                        selectedHouse.setId(itemData.getHouse_id());
                        selectedHouse.setMin_price(itemData.getHouse_price());
                        selectedHouse.setHouse_room(itemData.getHouse_room());
                        selectedHouse.setHouse_hall(itemData.getHouse_hall());
                        selectedHouse.setHouse_totalarea(itemData.getHouse_totalarea());
                        selectedHouse.setHouse_title(itemData.getHouse_title());
                        selectedHouse.setHouse_thumb(itemData.getHouse_thumb());
                        selectedHouse.setBorough_id(itemData.getBorough_id());
                        // houseType 2 marks the selected house as rental for the card that
                        // RongYunMessageUtils sends.
                        selectedHouse.setHouseType(2);
                        //最大发送房源数量
                        int dayMaxRecommend = userStatus.getDay_max_recommend();
                        int dayNumRecommend = userStatus.getDay_num_recommend();
                        //发送房源数量超出最大数
                        if (dayNumRecommend >= dayMaxRecommend) {
                            Router.getInstance().build("/app/attention")
                                    .withInt("type", 535)
                                    .navigation();
                            return;
                        }

                        // Same quota and presenter round trip as the second-hand send, with the
                        // "rentinfo" card type.
                        mPresenter.getImCardJumpRule("rentinfo", UserSystemTool.getCityEn(), itemData.getBorough_id(), itemData.getHouse_id(), UserSystemTool.getUserId(), UserSystemTool.getUserName());
                        break;
                    case R.id.rl_delete:
                        //删除
                        if (("4".equals(itemData.getFrom_type()) || "5".equals(itemData.getFrom_type())) && "2".equals(itemData.getIs_certify())) {
                            showToast("审核中房源不允许删除。");
                            return;
                        }
                        //删除房源移除
                        new CommonDialog(getActivity(), R.style.MyDialog)
                                .setTitle("温馨提示")
                                .setContent("确定要删除这套房源吗？")
                                .setGravity(Gravity.CENTER_HORIZONTAL)
                                .setPositiveButton("确定")
                                .setPositiveListener(commonDialog -> {
                                    // Deletion goes through the same presenter method as
                                    // second-hand; the item type is not sent here.
                                    removeHouse(itemData.getHouse_id(), itemData.getFrom_type(), itemData.getCid());
                                })
                                .setNegativeButton("取消")
                                .show();


                        break;
                    case R.id.rl_edit:
                        //编辑
                        if ("2".equals(itemData.getHouse_type())) {

                            // Office edit for rent passes houseType 2.
                            Router.getInstance().build("/app/office_building_info_input")
                                    .withInt("houseType", 2)
                                    .withInt("statusType", 2)//编辑
                                    .withInt("fromType", 1)
                                    .withString("houseId", itemData.getR_id())
                                    .navigation();
                            return;
                        }
                        // Same from_type rule as second-hand: "5" gives pageType 2, anything else
                        // 1.
                        String fromType = itemData.getFrom_type();
                        int pageType;
                        if ("5".equals(String.valueOf(fromType))) {
                            pageType = 2;
                        } else {
                            pageType = 1;
                        }
                        // Rent edit goes straight to the native input page.
                        Router.getInstance()
                                .build("/app/input_housing_resources")
                                .withInt("type", 1)
                                .withInt("releaseCount", ToBeReleasedRoomFragment.defaultOffset)
                                .withInt("count", ToBeReleasedRoomFragment.defaultLimit)
                                .withString("id", itemData.getR_id())
                                .withString("boroughId", itemData.getBorough_id())
                                .withString("cid", itemData.getCid())// cid
                                .withInt("pageType", pageType)
                                .withInt("isReleased", 1)
                                .navigation();
                        break;
                    case R.id.rl_promote_house:
                        //推广

                        LinearLayout promoteView = (LinearLayout) LayoutInflater.from(ReleaseHouseManagerFragment.this.context).inflate(R.layout.dialog_set_promot, null);
                        LinearLayout llSuperPromote = promoteView.findViewById(R.id.ll_super_promote);
                        LinearLayout llKeyProomote = promoteView.findViewById(R.id.ll_key_promote);
                        TextView tvKeyProomoted = promoteView.findViewById(R.id.tv_key_promote);

                        LinearLayout llShelfCpt = promoteView.findViewById(R.id.ll_shelves_cpt);
                        TextView tvShelfCpt = promoteView.findViewById(R.id.tv_shelf_cpt);

                        LinearLayout llShelfCptEquity = promoteView.findViewById(R.id.ll_shelves_cpt_equlity);
                        TextView tvShelfCptEquity = promoteView.findViewById(R.id.tv_shelf_cpt_equlity);

                        LinearLayout llShelfBdCpt = promoteView.findViewById(R.id.ll_shelves_bdcpt);
                        TextView tvShelfBdCpt = promoteView.findViewById(R.id.tv_shelf_bdcpt);

                        LinearLayout llShelfCpa = promoteView.findViewById(R.id.ll_shelves_cpa);
                        TextView tvShelfCpa = promoteView.findViewById(R.id.tv_shelf_cpa);

                        LinearLayout llCancel = promoteView.findViewById(R.id.ll_cancel);

                        LinearLayout llGapdePortHouse = promoteView.findViewById(R.id.ll_gapde_port_house);//高德
                        TextView tvGapdePortHouse = promoteView.findViewById(R.id.tv_gaode_port_house);//高德

                        LinearLayout llGapdePortBusiness = promoteView.findViewById(R.id.ll_gapde_port_business);//高德
                        TextView tvGapdePortBusiness = promoteView.findViewById(R.id.tv_gaode_port_business);//高德


                        // Same bottom sheet as the second-hand promotion dialog.
                        CustomDialog propertySettingDialog = new CustomDialog.Builder(getActivity())
                                .setContentView(promoteView)
                                .style(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
                                .setGravity(Gravity.BOTTOM)
                                .widthpx(WindowManager.LayoutParams.WRAP_CONTENT)
                                .heightpx(WindowManager.LayoutParams.WRAP_CONTENT)
                                .cancelTouchout(true)
                                .cancelable(true)
                                .build();
                        propertySettingDialog.show();


                        llCancel.setOnClickListener(v -> propertySettingDialog.dismiss());

                        // Port rows are added after removing the cancel row, which is then
                        // appended last, as in the second-hand handler.
                        List<HouseManagerEntity.DataBean.ListBean.PortListBean> portlist = itemData.getPort_list();
                        if (portlist.size() > 0) {
                            //取消按钮移到端口项之后
                            promoteView.removeView(llCancel);
                            for (int i = 0; i < portlist.size(); i++) {
                                HouseManagerEntity.DataBean.ListBean.PortListBean portBean = portlist.get(i);

                                if (!TextUtils.isEmpty(portBean.getName())) {

                                    addPortItem(promoteView, portBean.getStatus() == 0 ? "上架" + portBean.getName() : "下架" + portBean.getName()).setOnClickListener(clickedView -> {
                                        propertySettingDialog.dismiss();
                                        int status = portBean.getStatus() == 0 ? 1 : 0;
                                        updateBaiduPort(status, portBean.getType(), itemData.getCid());

                                    });
                                }
                            }
                            promoteView.addView(llCancel);
                        }

                        //cpt上/下架
                        if (!"0".equals(itemData.getCpt_shelves())) {
                            // Label from cpt_shelves, action from cpt_status, as in the
                            // second-hand handler.
                            llShelfCpt.setVisibility(View.VISIBLE);
                            tvShelfCpt.setText("1".equals(itemData.getCpt_shelves()) ? "上架高德CPT" : "下架高德CPT");
                            llShelfCpt.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();
                                // Status 1 takes the listing off; status 2 puts it on, first
                                // asking for confirmation when equity_status is 1.
                                int cptStatus = itemData.getCpt_status();
                                switch (cptStatus) {
                                    case 1:
                                        //下架
                                        deleteGaodeCpt(itemData.getCid(), itemData.getEquity_status());

                                        break;
                                    case 2:
                                        //已是高德权益房源时先确认再上架
                                        if (itemData.getEquity_status() == 1) {
                                            new CommonDialog(getActivity(), R.style.MyDialog)
                                                    .setTitle("温馨提示")
                                                    .setContent("该房源已经是您的高德权益小区房源了，是否将该房源改为高德CPT小区的房源？")
                                                    .setPositiveListener(commonDialog -> {
                                                        uploadGaodeCpt(itemData.getCid(), itemData.getEquity_status());
                                                    })
                                                    .show();

                                        } else {
                                            uploadGaodeCpt(itemData.getCid(), itemData.getEquity_status());
                                        }
                                        break;
                                    default:
                                        break;
                                }


                            });
                        }


                        //高德权益
                        if (!"0".equals(itemData.getEquity_shelves())) {
                            llShelfCptEquity.setVisibility(View.VISIBLE);
                            tvShelfCptEquity.setText("1".equals(itemData.getEquity_shelves()) ? "上架高德权益" : "下架高德权益");
                            llShelfCptEquity.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();
                                if ("1".equals(itemData.getEquity_shelves())) {
                                    uploadGaodeEquity(itemData.getCid());
                                } else if ("2".equals(itemData.getEquity_shelves())) {
                                    deleteGaodeEquity(itemData.getCid());

                                }
                            });
                        }


                        //高德全国地界(住宅)
                        if (itemData.getGeo_residence_shelves() == 1 || itemData.getGeo_residence_shelves() == 2) {
                            // Only values 1 and 2 show the residential port row here; unlike
                            // second-hand, there is no value 3 with the greyed state.
                            llGapdePortHouse.setVisibility(View.VISIBLE);
                            tvGapdePortHouse.setText(itemData.getGeo_residence_shelves() == 1 ? "上架高德端口(住宅)" : "下架高德端口(住宅)");

                            llGapdePortHouse.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();

                                int status = 0;
                                int type = 1;
                                switch (itemData.getGeo_residence_status()) {
                                    case 1:
                                        //需要做下架操作
                                        status = 2;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    case 0:
                                        //需要做上架操作
                                        status = 1;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    default:
                                        break;
                                }

                            });
                        }

                        //高德全国地界(写字楼)
                        if (itemData.getGeo_office_shelves() == 1 || itemData.getGeo_office_shelves() == 2) {
                            // Office port row with the same two-value rule; the action follows
                            // geo_office_status.
                            llGapdePortBusiness.setVisibility(View.VISIBLE);
                            tvGapdePortBusiness.setText(itemData.getGeo_office_shelves() == 1 ? "上架高德端口(商办)" : "下架高德端口(商办)");

                            llGapdePortBusiness.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();

                                int status = 0;
                                int type = 2;
                                switch (itemData.getGeo_office_status()) {
                                    case 1:
                                        //需要做下架操作
                                        status = 2;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    case 0:
                                        //需要做上架操作
                                        status = 1;
                                        updateGeoPort(status, type, itemData.getCid());
                                        break;
                                    default:
                                        break;
                                }

                            });
                        }

                        //百度cpt上下架
                        if (!"0".equals(itemData.getBd_cpt_shelves())) {
                            // The rent second CPT row follows the same bd_cpt_status mapping as
                            // second-hand.
                            llShelfBdCpt.setVisibility(View.VISIBLE);
                            tvShelfBdCpt.setText("1".equals(itemData.getBd_cpt_shelves()) ? "上架百度CPT" : "下架百度CPT");
                            llShelfBdCpt.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();

                                int bdStatus = itemData.getBd_cpt_status();
                                switch (bdStatus) {
                                    case 1:
                                        deleteBaiduCpt(itemData.getCid());
                                        break;
                                    case 2:
                                        uploadBaiduCpt(itemData.getCid(), itemData.getBorough_id());
                                        break;
                                    default:
                                        break;
                                }

                            });
                        }
                        // Gated by the rent gd_open flag rather than the second-hand one.
                        if (rentGdOpen == 1 && itemData.getCpa_status() != null && Integer.parseInt(itemData.getCpa_status()) > 0) {
                            llShelfCpa.setVisibility(View.VISIBLE);
                            tvShelfCpa.setText("1".equals(itemData.getCpa_status()) ? "下架高德CPA" : "上架高德CPA");
                            llShelfCpa.setOnClickListener(clickedView -> {
                                propertySettingDialog.dismiss();

                                int status;
                                switch (itemData.getCpa_status()) {
                                    case "1":
                                        status = 0;
                                        updateOfficeStatus(Integer.parseInt(itemData.getCid()), Integer.parseInt(itemData.getHouse_type()), status);
                                        break;
                                    case "2":
                                        status = 1;
                                        updateOfficeStatus(Integer.parseInt(itemData.getCid()), Integer.parseInt(itemData.getHouse_type()), status);
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }

                        // Key promotion is hidden for rent listings with no further checks.
                        llKeyProomote.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    /**
     * Calls the API directly instead of through the presenter. house_type comes from isRentMode at
     * call time; Integer.parseInt throws before any request if cid is not numeric.
     */
    public final void deleteBaiduCpt(String cid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", Integer.parseInt(cid));
        map.put("house_type", isRentMode ? 2 : 1);
        // Responses are observed on the main thread; the subscription is added to disposables so
        // onDestroyView cancels it.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteBaiduCptHouse(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<BaiduCPTOffShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaiduCPTOffShelfEntity baiduCPTOffShelfEntity) {
                        // Code 200 triggers autoRefresh, which reloads page 1 of the current mode
                        // through the refresh listener; the server message is shown for every
                        // code.
                        if (baiduCPTOffShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), baiduCPTOffShelfEntity.getMessage(), true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors show a fixed retry message and change no state.
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Delegates to the presenter; r_id carries the cid passed by both delete handlers.
     */
    public final void removeHouse(String house_id, String from_type, String r_id) {
        mPresenter.removeHouse(house_id, from_type, r_id);
    }

    /**
     * Adds a generated port row to the dialog's vertical container and returns it so the caller
     * can attach the click listener to the whole row.
     */
    public LinearLayout addPortItem(LinearLayout promoteView, String name) {
        LinearLayout layout = createPortItemView(context, name);
        promoteView.addView(layout);
        return layout;
    }

    /**
     * Builds a port row in code: a vertical LinearLayout holding centred 16sp text and a
     * full-width divider, each with a dp_15 top margin. generateViewId gives each view a unique
     * id.
     */
    public LinearLayout createPortItemView(Context context, String name) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(View.generateViewId());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).topMargin = (int) context.getResources().getDimension(R.dimen.dp_15);
        textView.setText(name);
        // Text and divider colours are fixed ARGB values, not theme attributes.
        textView.setTextColor(Color.parseColor("#ff333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        View view = new View(context);
        // The divider height comes from the dp_1 dimension resource, cast from float to int.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dp_1)));
        ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = (int) context.getResources().getDimension(R.dimen.dp_15);
        view.setBackgroundColor(Color.parseColor("#ffeeeeee"));
        linearLayout.addView(textView);
        linearLayout.addView(view);
        return linearLayout;
    }


    /**
     * 移除全部二手房房源
     */
    public final void removeAllHouses(boolean isRentHouse) {
        // Delegates to the presenter; both callers in showRemoveAllDialog pass false.
        mPresenter.removeAllHouses(isRentHouse);
    }

    /**
     * The filter headers of both modes map to the same index, and the activity picks the panel
     * from isRentMode. The indices 0 to 4 match the map keys read in updateFilterLabels.
     */
    @OnClick({R.id.tv_delete_all, R.id.rl_filter_borough, R.id.rl_filter_price, R.id.rl_filter_area,
            R.id.rl_filter_borough_rent, R.id.rl_filter_price_rent, R.id.rl_filter_area_rent, R.id.rl_filter_property,
            R.id.rl_filter_property_rent, R.id.rl_shelf_status, R.id.rl_shelf_status_rent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_filter_borough:
            case R.id.rl_filter_borough_rent:
                //小区
                if (getActivity() != null) {
                    ((HouseManagerActivity) getActivity()).scrollToFilter(isRentMode, 0);
                }
                break;
            case R.id.rl_filter_property:
            case R.id.rl_filter_property_rent:
                //物业类型
                if (getActivity() != null) {
                    ((HouseManagerActivity) getActivity()).scrollToFilter(isRentMode, 1);
                }
                break;
            case R.id.rl_filter_price:
            case R.id.rl_filter_price_rent:
                //价格
                if (getActivity() != null) {
                    ((HouseManagerActivity) getActivity()).scrollToFilter(isRentMode, 2);
                }
                break;
            case R.id.rl_filter_area:
            case R.id.rl_filter_area_rent:
                //面积
                if (getActivity() != null) {
                    ((HouseManagerActivity) getActivity()).scrollToFilter(isRentMode, 3);
                }
                break;
            case R.id.rl_shelf_status:
            case R.id.rl_shelf_status_rent:
                //投放状态
                if (getActivity() != null) {
                    ((HouseManagerActivity) getActivity()).scrollToFilter(isRentMode, 4);
                }
                break;
            // Reports the statistic and then asks for confirmation; nothing is removed until the
            // dialog's positive button.
            case R.id.tv_delete_all:
                StatisticsUtils.reportTextJumpBtnClick("houses", "", "house_remove_all", "", "移除全部", "");
                showRemoveAllDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 移除全部房源确认弹窗，推广中的房源单独提示
     */
    public void showRemoveAllDialog() {
        // Does nothing until a second-hand response has arrived.
        if (houseManagerData == null) {
            return;
        }
        // Counts listings whose extension is "1" or "2" in the last loaded page only, since
        // houseManagerData is replaced by each page.
        int promotingCount = 0;
        for (HouseManagerEntity.DataBean.ListBean bean : houseManagerData.getList()) {
            if (!bean.getExtension().equals("1") && !bean.getExtension().equals("2")) {
                continue;
            }
            promotingCount++;
        }
        // With promoting listings the dialog names the count (for example 3) and offers to remove
        // the rest; otherwise a plain confirmation is shown. Both confirmations call
        // removeAllHouses(false).
        if (promotingCount > 0) {
            new CommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("移除全部")
                    .setGravity(CommonDialog.LEFT)
                    .setContent("主公大人，抱歉，今天的 " + promotingCount + "套房源已经在推广中，无法操作，需要在推广结束后才能重新操作，您是否想要移除门店里面其他没在推广中的房源？")
                    .setPositiveButton("一键移除")
                    .setPositiveListener(view -> removeAllHouses(false))
                    .setNegativeButton("取消")
                    .show();
        } else {
            // Only the plain confirmation branch checks that the activity is still attached.
            if (getActivity() == null) {
                return;
            }
            new CommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("移除全部")
                    .setGravity(CommonDialog.LEFT)
                    .setContent("确认删除全部房源吗？有精选房源的店铺更容易让用户联系到您。")
                    .setPositiveButton("一键移除")
                    .setPositiveListener(view -> removeAllHouses(false))
                    .setNegativeButton("取消")
                    .show();
        }
    }

    /**
     * Rebuilds the filter lists without storing dataBean, so the rent switch's null check still
     * sees the stored rent conditions.
     */
    @Override
    public void onSecondFilterSearch(SearchConditionBean.DataBean dataBean) {
        setSearchCondition(dataBean);
    }

    /**
     * Second-hand page response. It records gd_open and the response, posts the page to EventBus,
     * clears state on refresh, appends the page and may offer to delete off-shelf listings.
     */
    @Override
    public void onSecondHouses(HouseManagerEntity.DataBean dataBean, boolean isRefresh) {
        secondHandGdOpen = dataBean.getGd_open();
        houseManagerData = dataBean;
        // The event carries only this page's items, and is posted before the refresh clearing
        // below.
        AddHouseEvent entity = new AddHouseEvent();
        entity.setType(2);
        entity.setListBeans(dataBean.getList());
        EventBus.getDefault().post(entity);
        // A refresh also clears all second-hand filter lists and the adapter's backing list before
        // the new page is appended.
        if (isRefresh) {
            houseList.clear();
            secondBoroughList.clear();
            secondPropertyTypeList.clear();
            secondPriceList.clear();
            secondAreaList.clear();
            secondStatusList.clear();
            secondHandAdapterArray.clear();
        }

        secondHouseListAdapter.loadMoreComplete();
        // Same full-page rule as rent: 10 of 10 keeps load-more enabled, fewer disables it.
        secondHouseListAdapter.setEnableLoadMore(dataBean.getList().size() == pageSize);
        houseList.addAll(dataBean.getList());
        finishRefresh();
        secondHouseListAdapter.replaceData(houseList);

        // The prompt's text is built once, with the del_count of the response that created it;
        // later responses reuse the same dialog and show it again only if it is not already
        // showing.
        if (dataBean.getDel_count() > 0) {
            if (deleteHouseDialog == null) {
                //确定删除弹窗
                deleteHouseDialog = new CommonDialog(getActivity(), R.style.MyDialog)
                        .setTitleVisible(false)
                        .setContent("您有" + dataBean.getDel_count() + "套房源已下架，是否要删除～")
                        .setPositiveButton("一键删除")
                        .setNegativeButton("取消")
                        .setPositiveListener(commonDialog ->

                                onOneKeyDeleteClick(commonDialog)
                        );
            }
            if (!deleteHouseDialog.isShowing())
                deleteHouseDialog.show();
        }

    }

    /**
     * Lets outside code enable or disable vertical scrolling of both lists; the layout managers
     * read the flag on every scroll attempt.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * The positive button asks the presenter to delete every off-shelf listing; the dialog view
     * argument is not used.
     */
    private void onOneKeyDeleteClick(View commonDialog) {
        //一键删除已下架房源
        mPresenter.deleteAllOffShelf();
    }

    /**
     * Release counts: the rent adapter receives them and redraws. The header shows
     * total/collection maximum, for example 12 and 50 give "12/50" inside the add_house_count HTML
     * string.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void onReleaseCount(ReleaseRentNum.DataBean dataBean) {
        rentAdapter.setReleaseRentNum(dataBean);
        rentAdapter.notifyDataSetChanged();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("发布量：")
                .append(dataBean.getTotal_house())
                .append("/").append(dataBean.getColl_max_count()).append(" ").append("今日重点推广")
                .append(dataBean.getGreat_count())
                .append("/")
                .append(dataBean.getGreat_maxcount())
                .append("，")
                .append("超级推广")
                .append(dataBean.getSuper_count())
                .append("/")
                .append(dataBean.getSuper_maxcount());
        String totalHouse = dataBean.getTotal_house() + "/" + dataBean.getColl_max_count();
        // getActivity() must be non-null here; the formatted string is parsed as HTML before
        // display.
        tvHousePromoteCount.setText(Html.fromHtml(String.format(getActivity().getString(R.string.add_house_count), totalHouse)));

        // Stores the total and both maxima in SharedPreferences under fixed keys for other screens
        // to read.
        SharedPreferenceUtil.putInt("houseNumber", dataBean.getTotal_house());//房源总量
        SharedPreferenceUtil.putInt("house_coll_max_count", dataBean.getColl_max_count());
        SharedPreferenceUtil.putInt("house_pay_max_count", dataBean.getPay_max_count());


        // Event type 1 carries the counts; type 2, posted in onSecondHouses, carries list items.
        AddHouseEvent addHouseEvent = new AddHouseEvent();
        addHouseEvent.setType(1);
        addHouseEvent.setCollMaxCount(dataBean.getColl_max_count());
        addHouseEvent.setPayMaxCount(dataBean.getPay_max_count());
        addHouseEvent.setTotalCount(dataBean.getTotal_house());
        EventBus.getDefault().post(addHouseEvent);

    }

    /**
     * Presenter answer to the IM card request; it uses the selectedHouse stored by the last
     * send-message click.
     */
    @Override
    public void getImCardJumpRule(ImCardJumpRuleEntity.DataBean dataBean) {
        String houseJson = buildHouseJson(selectedHouse);
        if (TextUtils.isEmpty(houseJson)) {
            ToastUtils.getInstance().showToast("推荐失败");
            return;
        }
        // After the card is sent the host activity closes.
        RongYunMessageUtils.sendHouse(targetId, selectedHouse, dataBean);
        finishActivity();

    }

    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Listing chosen by the last send-message click, either second-hand (houseType 1) or rent
     * (houseType 2).
     */
    public House selectedHouse;

    /**
     * Puts a listing on CPT with the item's equity status; c_id and broker_id are parsed to int
     * and throw if not numeric.
     */
    public final void uploadGaodeCpt(String cid, int equity_status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_id", Integer.parseInt(cid));
        map.put("house_type", isRentMode ? 2 : 1);
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        map.put("equity_status", equity_status);
        // Same threading and disposal as the other direct requests.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .uploadGaodeCptHouse(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<GaodeCPTUpShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull GaodeCPTUpShelfEntity gaodeCPTUpShelfEntity) {
                        // Code 204 opens a dialog whose positive button opens the Flutter
                        // /gaoDeCallDetailPage with no arguments; 200 refreshes and shows the
                        // message; 202 shows a fixed balance message; 201, 203 and any other code
                        // only show the server message.
                        switch (gaodeCPTUpShelfEntity.getCode()) {
                            case 204:
                                NewCommonDialog dialog = new NewCommonDialog(getActivity(), R.layout.dialog_gaode_call, R.style.MyDialog);
                                dialog.setTitle("高德来电")
                                        .setTitleVisible(true)
                                        .setCancelVisible(false)
                                        .setContent("高德地图和高德地图联合推广\n合理推广您的房源助力成交！")
                                        .setGravity(Gravity.CENTER_HORIZONTAL)
                                        .setPositiveBlod(true)
                                        .setOnTouchOutside(true)
                                        .setPositiveButton("购买高德来电")
                                        .setPositiveListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                HashMap<String, Object> map = new HashMap<>();
                                                FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                                        .pageName("/gaoDeCallDetailPage")
                                                        .arguments(map)
                                                        .build();
                                                FlutterBoost.instance().open(options);
                                            }
                                        })
                                        .show();
                                break;
                            case 200:
                                smartRefreshLayout.autoRefresh();
                                ToastHelper.show(getContext(), gaodeCPTUpShelfEntity.getMessage(), true);
                                break;
                            case 201:
                            case 203:
                                ToastHelper.show(getContext(), gaodeCPTUpShelfEntity.getMessage(), true);
                                break;
                            case 202:
                                ToastHelper.show(getContext(), "当前余额不足，请先购买高德来电", true);
                                break;
                            default:
                                ToastHelper.show(getContext(), gaodeCPTUpShelfEntity.getMessage(), true);
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uploads a listing with its borough; borough_id, cid and broker_id are parsed to int and
     * throw if not numeric.
     */
    public final void uploadBaiduCpt(String cid, String borough_id) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        map.put("borough_id", Integer.parseInt(borough_id));
        map.put("house_type", isRentMode ? 2 : 1);
        map.put("cid", Integer.parseInt(cid));
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .uploadBrokerBaiduHouses(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<BaiduCPTUpShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaiduCPTUpShelfEntity baiduCPTUpShelfEntity) {
                        if (baiduCPTUpShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), baiduCPTUpShelfEntity.getMessage(), true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Takes a listing off CPT; same map shape as uploadGaodeCpt, sent to the delete endpoint.
     */
    public final void deleteGaodeCpt(String cid, int equity_status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_id", Integer.parseInt(cid));
        map.put("house_type", isRentMode ? 2 : 1);
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        map.put("equity_status", equity_status);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteGaodeCptHouse(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<GaodeCPTOffShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull GaodeCPTOffShelfEntity gaodeCPTOffShelfEntity) {
                        if (gaodeCPTOffShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), gaodeCPTOffShelfEntity.getMessage(), true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only c_id and house_type are sent; the result handling is the same as the other toggles.
     */
    public final void uploadGaodeEquity(String cid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_id", Integer.parseInt(cid));
        map.put("house_type", isRentMode ? 2 : 1);//房源类型1二手房；2租房
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .uploadGaodeEquityHouses(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<GaodeEqulityUpShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull GaodeEqulityUpShelfEntity gaodeEqulityUpShelfEntity) {
                        if (gaodeEqulityUpShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), gaodeEqulityUpShelfEntity.getMessage(), true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirror of uploadGaodeEquity using the delete endpoint.
     */
    public final void deleteGaodeEquity(String cid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("c_id", Integer.parseInt(cid));
        map.put("house_type", isRentMode ? 2 : 1);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteGaodeEquityHouse(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<GaodeEqulityOffShelfEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull GaodeEqulityOffShelfEntity gaodeEqulityOffShelfEntity) {
                        if (gaodeEqulityOffShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), gaodeEqulityOffShelfEntity.getMessage(), true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Toggles a port listing: type 1 residential or 2 office, status 1 on or 2 off, as the
     * residential and office rows pass them.
     */
    public final void updateGeoPort(int status, int type, String cid) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        map.put("cid", Integer.parseInt(cid));
        map.put("type", type);//1：住宅；2：写字楼
        map.put("status", status);// 1上架；2下架
        map.put("house_type", isRentMode ? 2 : 1);//房源类型  1二手房  2租房;
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .uploadBaiduPortHouse(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<BaiduCPTUpShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaiduCPTUpShelfEntity baiduCPTUpShelfEntity) {
                        if (baiduCPTUpShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), baiduCPTUpShelfEntity.getMessage(), true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uses the same endpoint as uploadBaiduCpt but sends status and port_type instead of
     * borough_id; status is 1 to put a port on and 0 to take it off.
     */
    public final void updateBaiduPort(int status, int type, String cid) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        map.put("house_type", isRentMode ? 2 : 1);//房源类型  1二手房  2租房;
        map.put("cid", Integer.parseInt(cid));
        map.put("status", status);
        map.put("port_type", type);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .uploadBrokerBaiduHouses(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<BaiduCPTUpShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaiduCPTUpShelfEntity baiduCPTUpShelfEntity) {
                        if (baiduCPTUpShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), baiduCPTUpShelfEntity.getMessage(), true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Toggles CPA: the caller passes house_type as office_type, status 0 takes it off and 1 puts
     * it on, and platform_type is fixed at 1.
     */
    public final void updateOfficeStatus(int cid, int type, int status) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        map.put("cid", cid);
        map.put("house_type", isRentMode ? 2 : 1);
        map.put("office_type", type);
        map.put("platform_type", 1);
        map.put("status", status);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .uploadCpaHouse(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<GaodeOffShelfEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull GaodeOffShelfEntity gaodeOffShelfEntity) {
                        if (gaodeOffShelfEntity.getCode() == 200) {
                            smartRefreshLayout.autoRefresh();
                        }
                        ToastHelper.show(getContext(), gaodeOffShelfEntity.getMessage(), true);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastHelper.show(getContext(), "操作失败，请稍后重试", true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
