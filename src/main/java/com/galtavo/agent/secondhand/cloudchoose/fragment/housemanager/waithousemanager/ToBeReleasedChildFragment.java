/*
 * Shows one page type's list of houses waiting to be published (pageType 1 for sale, 2 for rent),
 * and lets the user edit, publish or delete each row. onCreateView reads the counts from the
 * arguments. onViewCreated then builds the ToBeReleasedPresenter and calls initView, which wires
 * the list, the refresh layout and the share data and ends by starting an automatic refresh.
 * Refresh and load-more go through loadPage to the presenter, and results come back through the
 * overridden callbacks showItems, finishRefresh, onReleaseSuccess, onDeleteSuccess and
 * setEmptyState. Office/shop houses and new houses are published directly through CUserCenterApi
 * instead of the presenter, and on success they only post a HOUSE_REFRESH event.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhuge.common.bean.ToBeReleasedBean;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.LinearLayoutManagerFixed;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.ToBeReleasedRoomRvAdapter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ApiObserver;
import tobereleased.ToBeReleasedPresenter;
import tobereleased.ToBeReleasedView;

import org.greenrobot.eventbus.EventBus;

import app.refresh.RefreshLayout;

import guard.HouseAddGuard;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import router.Router;

public class ToBeReleasedChildFragment extends BaseFragment implements ToBeReleasedView {

    @BindView(R.id.to_be_released_rv)
    public RecyclerView mToBeReleasedRv;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.refresh_header)
    public MaterialHeader refreshHeader;
    @BindView(R.id.no_to_be_release)
    public ImageView mNoToBeRelease;

    public int pageIndex; // 待发布的加载页
    /**
     * Also the threshold used by showItems: only a page of exactly this many items turns the
     * adapter's load-more on.
     */
    public int pageSize = 500; // 单页大小
    public ToBeReleasedRoomRvAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so showItems changes it in place and click
     * handlers index into it by adapter position.
     */
    public List<ToBeReleasedBean.DataBean.ListBean> items;

    public int pageType;//1 卖房 2 租房
    public int payMaxCount;// 总共可发
    public int collMaxCount;
    public int releaseCount;// 已发

    /**
     * The four share fields are filled in initView and passed to HouseAddGuard on release;
     * shareImage stays null until the avatar bitmap callback has run.
     */
    public String shareUrl;
    public String shareTitle;
    public byte[] shareImage;
    public String selfIntroduce;
    public ToBeReleasedPresenter presenter;
    /**
     * Read by the layout manager's canScrollVertically on every call, so the list will not scroll
     * vertically until setScrollable(true) is called.
     */
    public boolean scrollable = false;

    /**
     * Packs the page type and the three counts under the keys that onCreateView reads back; any
     * key that is absent reads as 0 there.
     */
    public static ToBeReleasedChildFragment newInstance(int type, int payMaxCount, int collMaxCount, int releaseCount) {

        Bundle arguments = new Bundle();
        ToBeReleasedChildFragment fragment = new ToBeReleasedChildFragment();
        arguments.putInt("pageType", type);
        arguments.putInt("payMaxCount", payMaxCount);
        arguments.putInt("collMaxCount", collMaxCount);
        arguments.putInt("releaseCount", releaseCount);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tobe_released_child, container, false);
        ButterKnife.bind(this, root);
        // The arguments are read here, before onViewCreated, because the presenter built there
        // needs pageType.
        Bundle bundle = getArguments();
        pageType = bundle.getInt("pageType");
        payMaxCount = bundle.getInt("payMaxCount");
        collMaxCount = bundle.getInt("collMaxCount");
        releaseCount = bundle.getInt("releaseCount");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check plus reset makes a repeated onDestroy do nothing, as does one that runs
        // before onViewCreated has created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before initView, because initView ends with an automatic
        // refresh that reaches loadPage and so presenter.loadData.
        presenter = new ToBeReleasedPresenter(this, pageType);
        initView();
    }

    @Override
    public void onReleaseSuccess(int position) {
        // Removes the row locally, reloads from page 0 and sets the empty image from the current
        // items list; the HOUSE_REFRESH event lets other listeners reload as well.
        adapter.removeItem(position);
        loadPage(true);
        setEmptyState(false);
        EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
    }

    @Override
    public void onDeleteSuccess(int position) {
        adapter.removeItem(position);
        loadPage(true);
        setEmptyState(false);
    }

    @Override
    public void setEmptyState(boolean isDeleteOrReleaseSuccess) {
        // true forces the empty image whatever items holds; false decides from whether items is
        // empty.
        if (isDeleteOrReleaseSuccess) {
            mNoToBeRelease.setVisibility(View.VISIBLE);
            mToBeReleasedRv.setVisibility(View.GONE);
        }else {
            if(items.isEmpty()) {
                mNoToBeRelease.setVisibility(View.VISIBLE);
                mToBeReleasedRv.setVisibility(View.GONE);
            }else{
                mToBeReleasedRv.setVisibility(View.VISIBLE);
                mNoToBeRelease.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        adapter = new ToBeReleasedRoomRvAdapter(items, pageType);
        mToBeReleasedRv.setLayoutManager(new LinearLayoutManagerFixed(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return scrollable;
            }
        });
        mToBeReleasedRv.setAdapter(adapter);
        // item子view点击监听
        mToBeReleasedRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items, which is the list the adapter displays.
                final ToBeReleasedBean.DataBean.ListBean data = items.get(position);
                switch (view.getId()) {
                    case R.id.editor:
                        // Rows with property type "2" open the native office/shop editor and
                        // return early, which skips the statistics event below.
                        if ("2".equals(data.getProperty_type())) {
                            // 写字楼/商铺房源
                            Router.getInstance().build("/app/office_building_info_input")
                                    .withInt("houseType", pageType) // 1.卖房 2租房
                                    .withInt("statusType", 2) // 2.编辑
                                    .withInt("fromType", 2) // 2.待发布房源编辑
                                    .withString("houseId", data.getId())
                                    .navigation();
                            return;
                        }
                        HashMap<String, Object> eventMap = new HashMap<>();
                        eventMap.put("name", "待发房源页_编辑");
                        // Any pageType other than 2 is tagged as second-hand.
                        if (pageType == 2) {
                            eventMap.put("type", "租房");
                        } else {
                            eventMap.put("type", "二手房");
                        }
                        StatisticsUtils.statisticsSensorsData(getActivity(), eventMap);
                        //新房在编辑时，跳入flutter端
                        if (pageType == 1 && data.getIs_new() != null && data.getIs_new().equals("1")) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("type", 1);
                            map.put("is_release", 1);
                            map.put("id", data.getId());
                            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                    .pageName("/addNewHousePage")
                                    .arguments(map)
                                    .build();
                            FlutterBoost.instance().open(options);
                            break;
                        }
                        // Every other row opens the native input page in edit mode, carrying the
                        // current counts.
                        Router.getInstance()
                                .build("/app/input_housing_resources")
                                .withInt("type", 1)
                                .withInt("releaseCount", releaseCount)
                                .withInt("count", ToBeReleasedRoomFragment.defaultLimit)
                                .withString("id", data.getId())
                                .withInt("pageType", pageType)
                                .withInt("payMaxCount", payMaxCount)
                                .navigation();
                        break;
                    case R.id.release:
                        // The confirm dialog appears only when HouseAddGuard allows another
                        // release with the current counts and share data; otherwise the click does
                        // nothing here.
                        if (HouseAddGuard.canAddHouse(getActivity(), releaseCount, payMaxCount, collMaxCount, shareUrl, shareImage, shareTitle, selfIntroduce)) {
                            new CommonDialog(getActivity(), R.style.MyDialog)
                                    .setTitleVisible(false)
                                    .setCancelVisible(true)
                                    .setContent("您确定要发布选中的房源吗？")
                                    .setNegativeButton("取消")
                                    .setPositiveButton("确定")
                                    .setPositiveListener((v) -> {
                                        // Follows the same order as editing: office/shop first,
                                        // then new houses, then the presenter. The first two paths
                                        // only post HOUSE_REFRESH on success and do not remove the
                                        // row here.
                                        if ("2".equals(data.getProperty_type())) {
                                            // 写字楼/商铺房源
                                            releaseBusinessBuilding(data.getId());
                                            return;
                                        }
                                        // 新房走新房发布接口
                                        if (pageType == 1 && data.getIs_new() != null && data.getIs_new().equals("1")) {
                                            // Integer.parseInt throws NumberFormatException if the
                                            // id is not a decimal integer; the same applies to
                                            // borough_id below.
                                            releaseNewHouse(Integer.parseInt(data.getId()));
                                            return;
                                        }
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("name", "待发房源页_发布");
                                        if (pageType == 2) {
                                            map.put("type", "租房");
                                        } else {
                                            map.put("type", "二手房");
                                        }
                                        StatisticsUtils.statisticsSensorsData(getActivity(), map);
                                        presenter.releaseHouse(Integer.parseInt(data.getBorough_id()), pageType, getActivity(), data.getId(), data.getIndex());
                                    }).show();
                        }
                        break;
                    case R.id.deleter:
                        new CommonDialog(getActivity(), R.style.MyDialog)
                                .setTitleVisible(false)
                                .setCancelVisible(true)
                                .setContent("您确认要删除选中的房源吗？房源一经删除不能恢复！")
                                .setNegativeButton("取消")
                                .setPositiveButton("确定")
                                .setPositiveListener((v) -> {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("name", "待发房源页_删除");
                                    if (pageType == 2) {
                                        map.put("type", "租房");
                                    } else {
                                        map.put("type", "二手房");
                                    }
                                    StatisticsUtils.statisticsSensorsData(getActivity(), map);
                                    presenter.deleteHouse(data.getId(), data.getIndex());
                                }).show();
                        break;
                }
            }
        });
        refreshHeader.setColorSchemeColors(getResources().getColor(R.color.color_333333));
        // Load-more on the refresh layout stays off. Paging relies on the adapter's load-more,
        // which starts disabled and is switched on by showItems only after a full page.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(() -> loadPage(false), mToBeReleasedRv);
        adapter.setEnableLoadMore(false);
        BrokenInfo broker_info = UserSystemTool.getCurrentUserInfo().getBroker_info();
        // The whole shop address, query string included, is URL-encoded so it can sit between the
        // outer share prefix and suffix.
        String url = URLEncoder.encode(ConfigManager.getInstance().getH5Host() + "/" + UserSystemTool.getCityEn() + "/" + broker_info.getId() + "/" + UserSystemTool.getUserName() + "/" + broker_info.getSource() + ConfigManager.getInstance().getShareHouseShop() + "?download_type=agent");
        shareUrl = ApiConstants.getInstance().shareOuterHeaderUrl() + url + ApiConstants.getInstance().shareOuterEndUrl();
        shareTitle = broker_info.getReal_name() + "的高德端口";
        String header_pic = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic();
        // Falls back to the share_logo string resource when the broker has no avatar value.
        if (LogicOlderUtil.isEmptyValue(header_pic)) {
            header_pic = getResources().getString(R.string.share_logo);
        }
        Glide.with(this).asBitmap().load(header_pic).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap is scaled to 150x150 before it is turned into bytes; the load is
                // asynchronous, so shareImage is set only once this runs.
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                shareImage = FileUtils.bitmap2ByteArray(bitmap);
            }
        });
        selfIntroduce = broker_info.getSelf_introduce();

        // stopLoading calls autoRefresh, which runs the refresh listener and so loadPage(true),
        // fetching the first page.
        stopLoading();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(true);
    }

    public void stopLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void finishRefresh(boolean isRefresh) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * A refresh resets to page 0, while load-more advances by one; for example, a refresh followed
     * by two load-more calls requests pages 0, 1 and 2.
     */
    public void loadPage(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }
        presenter.loadData(pageIndex, pageSize, isRefresh);
    }

    @Override
    public void showItems(List<ToBeReleasedBean.DataBean.ListBean> moreItems, boolean isReload) {
        // On a reload the list is cleared first, so earlier rows do not stay in front of the fresh
        // page.
        if (isReload) {
            items.clear();
        }
        items.addAll(moreItems);
        adapter.loadMoreComplete();
        // Load-more stays on only for a full page: 500 items enables it, while 499 marks the last
        // page and disables it.
        adapter.setEnableLoadMore(moreItems.size() == pageSize);
        adapter.notifyDataSetChanged();
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Publishes a new house directly. A result code of 200 counts as success and posts
     * HOUSE_REFRESH; any other code, or an ApiException, only shows the message. broker_id is
     * parsed from the user id string with Integer.parseInt.
     */
    public final void releaseNewHouse(int houseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", houseId);
        map.put("city", UserSystemTool.getCityEn());
        map.put("username", UserSystemTool.getUserName());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        CUserCenterApi.getInstance().releaseNewHouse(map)
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(@NonNull Result value) {
                        if (value.getCode() == 200) {
                            ToastUtils.show("发布成功");
                            EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
                        } else {
                            ToastUtils.show(value.getMessage());
                        }
                    }

                });
    }

    /**
     * @desc 写字楼 商铺发布
     */
    public final void releaseBusinessBuilding(String houseId) {
        // The id and the broker's source are the only parameters sent for office/shop publishing.
        Map<String, String> map = new HashMap<>();
        map.put("id", houseId);
        map.put("source_id", UserSystemTool.getCurrentUserInfo().getBroker_info().getSource());
        // pageType 为 1 走卖楼接口，否则走出租接口
        (pageType == 1 ? CUserCenterApi.getInstance().releaseBuinessBuildingSell(map)
                : CUserCenterApi.getInstance().releaseBuinessBuildingRent(map)).subscribe(new ApiObserver<Result>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getDisplayMessage());
            }

            @Override
            public void onNext(@NonNull Result value) {
                // Handles the result like releaseNewHouse: code 200 shows success and posts
                // HOUSE_REFRESH, and any other code shows the server message.
                if (value.getCode() == 200) {
                    ToastUtils.show("发布成功");
                    EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
                } else {
                    ToastUtils.show(value.getMessage());
                }
            }
        });
    }

    /**
     * Updates the counts used by later edit and release clicks. The arguments bundle is left
     * unchanged, so a recreated view reads the original values again in onCreateView.
     */
    public void setPageCounts(int payMaxCount, int collMaxCount, int releaseCount) {
        this.payMaxCount = payMaxCount;
        this.collMaxCount = collMaxCount;
        this.releaseCount = releaseCount;
    }
}
