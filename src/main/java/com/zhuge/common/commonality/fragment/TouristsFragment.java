/*
 * Shows a paged list of customer records in a RecyclerView, with pull-to-refresh and load-more on
 * scroll, for one list type that is read from the fragment arguments. The type decides the request
 * (`apiType`, or a separate inquiry endpoint), the layout setup and the empty-state content.
 * `loadData` builds the query from `filterParams` plus paging values and subscribes. On a result
 * it replaces or appends `touristsList`, notifies the adapter, redraws the empty view and clears
 * the `loading` flag. Reloads happen on resume, when the fragment becomes visible once its views
 * exist, after a `TouristEvent` from EventBus, and on pull-to-refresh. EventBus registration spans
 * `onCreateView` to `onDestroyView`.
 */
package com.zhuge.common.commonality.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import app.network.RetrofitProvider;

import com.zhuge.common.app.App;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.commonality.adapter.TouristsAdapter;
import com.zhuge.common.entity.TouristsEntity;
import com.zhuge.common.event.CloudShopScrollTabEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.event.TouristEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;
import com.zhuge.net.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

import io.reactivex.Observable;

public class TouristsFragment extends BaseFragment {

    /**
     * The view fields are filled by TouristsFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView. They are null before that and again after unbind.
     */
    @BindView(R2.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.empty_view)
    public View emptyView;
    @BindView(R2.id.text_empty)
    public TextView textEmpty;
    @BindView(R2.id.text_empty_setting)
    public TextView text_empty_setting;
    @BindView(R2.id.img_empty_view)
    public ImageView img_empty_view;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Arguments key under which newInstance stores the list type and onCreate reads it back.
     */
    private static final String TOURIS_TYPE = "type";
    /**
     * List types that select the request, the layout setup and the empty-state content. Any other
     * int reaches the default branches.
     */
    private static final int ALL = 0;// 全部
    private static final int ENTRUSTRECORD = 1;
    private static final int VISITRECORD = 2;
    private static final int INQUIRY = 3;// 求购
    /**
     * The same list is handed to the adapter at construction. This fragment clears and appends to
     * it, then calls notifyDataSetChanged so the adapter redraws.
     */
    public List<Tourists> touristsList = new ArrayList<>();//客户列表
    public TouristsAdapter touristsAdapter;
    public int type = ALL;
    private LinearLayoutManager linearLayoutManager;
    //加载数据中标示
    public AtomicBoolean loading = new AtomicBoolean();
    /**
     * Set in initTouristsAdapter. setUserVisibleHint checks it so that it never calls loadData
     * before the views are bound.
     */
    public boolean onCreateViewed;
    public int pageLimit = 10;//一共一次加载条目数
    /**
     * Zero-based page index. The request offset is pageStart * pageLimit + 1; for example, page 2
     * with a limit of 10 asks from item 21.
     */
    public int pageStart;//当前页序号
    /**
     * Copied into each request first, so the fixed keys put afterwards override any duplicate
     * filter keys.
     */
    public Map<String, String> filterParams = new HashMap<>();
    /**
     * True only after a pull-to-refresh (initTouristsAdapter sets it false). It gates the
     * noCustomerMsg toast for the INQUIRY type.
     */
    public boolean showToast;

    /**
     * Stores the type in the arguments bundle so that it survives fragment recreation; onCreate
     * reads it back.
     */
    public static TouristsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        TouristsFragment fragment = new TouristsFragment();
        bundle.putInt(TOURIS_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to ALL.
            type = getArguments().getInt(TOURIS_TYPE, ALL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tourists, container, false);
        // Binding must come before initTouristsAdapter, which uses recyclerView.
        ButterKnife.bind(this, root);
        // Registers for TouristEvent; balanced by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initTouristsAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            showToast = true;
            loadData(true);
        });
        return root;
    }

    private void initTouristsAdapter() {
        touristsAdapter = new TouristsAdapter(getActivity(), touristsList);
        touristsAdapter.setType(type);
        showToast = false;
        onCreateViewed = true;
        // The ALL type also marks the list as fixed-size and not focusable. Every other type only
        // gets a layout manager and the adapter.
        if (type == ALL) {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setFocusable(false);
            recyclerView.setHasFixedSize(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(touristsAdapter);
        } else {
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(touristsAdapter);
        }
        // Scrolling down while load-more is enabled shows the footer. When three or fewer items
        // remain past the last visible one, the next page is requested. For example, 20 items with
        // the last visible at position 17 gives 3, which triggers a load.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (dy > 0 && touristsAdapter.isLoadMoreEnable()) {//判断是否向上滑动且可加载更多
                    // Posted so the adapter change runs after the current scroll callback rather
                    // than inside it.
                    rv.post(() -> touristsAdapter.updateLoadMore(true));//adapter的更新合并到处理操作中
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int itemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // The loading flag stops a second page request while one is in flight.
                    if (!loading.get() && (totalItemCount - itemPosition <= 3)) {
                        loading.set(true);
                        // A page is requested only when the list is not at its top.
                        if (rv.canScrollVertically(-1)) {// 列表未处于顶部
                            loadData(false);
                            showToast(R.string.load_txt);
                        }
                    }
                } else {//消除正在想上滑动的状态
                    // Any upward scroll, or a scroll with load-more disabled, hides the footer
                    // again.
                    rv.post(() -> touristsAdapter.updateLoadMore(false));//adapter的更新合并到处理操作中
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }
        });

        touristsAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                // This local `type` is the click kind and shadows the fragment field, which is why
                // the list type below is read through `TouristsFragment.this.type`. Kinds 1, 2, 4
                // and 5 are handled; any other kind does nothing.
                int type = event.getType();
                int position = event.getPosition();
                // The range check ignores clicks whose position no longer fits the current list,
                // for example after a refresh cleared it.
                if (position >= 0 && position < touristsList.size()) {
                    Tourists touristsBean = touristsList.get(position);
                    switch (type) {
                        case 1:
                            Router.getInstance().build("/app/attention").withString("title", "用户已过期")
                                    .withString("desc", getString(R.string.grab_beyond_tips))
                                    .withInt("type", 551)
                                    .navigation();
                            break;

                        case 2:
                            // Same target as case 1, but it passes the record's rob time instead
                            // of a description.
                            Router.getInstance().build("/app/attention").withString("title", "用户已过期")
                                    .withString("time", touristsBean.getRobTime())
                                    .withInt("type", 564)
                                    .navigation();
                            break;

                        case 4: // 点击客源头像
                            HashMap<String, Object> desc = new HashMap<>();
                            desc.put("name", "客源头像");
                            desc.put("cUserId", touristsBean.getUser_id());
                            desc.put("careAreaStr", touristsBean.getCareAreaStr());
                            desc.put("careOtherStr", touristsBean.getCareOtherStr());
                            // The three description parts are joined without separators into a
                            // single analytics field.
                            desc.put("desc", touristsBean.getDescStrStart() + touristsBean.getDescStrMiddle() + touristsBean.getDescStrEnd());
                            StatisticsUtils.statisticsSensorsData(getActivity(), desc);
                            HashMap<String, Object> detail = new HashMap<>();
                            detail.put("name", "客源_客源详情");
                            StatisticsUtils.statisticsSensorsData(getActivity(), detail);
                            // Records the opened customer in the local read history before
                            // navigating.
                            insertDB(UserSystemTool.getCityEn(), touristsBean.getUser_id());

                            // ALL, ENTRUSTRECORD and any other type keep this default source
                            // label; VISITRECORD and INQUIRY replace it.
                            String from = "商圈板块推荐客源";
                            switch (TouristsFragment.this.type) {
                                case TouristsFragment.VISITRECORD:
                                    from = "看过我的主营小区";
                                    break;
                                case TouristsFragment.INQUIRY:
                                    from = "精选客源";
                                    break;
                            }
                            // The SMS option is offered only for the INQUIRY list, and the list
                            // type is forwarded to the detail page.
                            Router.getInstance().build("/common/cuser_center")
                                    .withString("cUserId", touristsBean.getUser_id())
                                    .withString("headUrl", touristsBean.getHeadimgurl())
                                    .withString("user_from", touristsBean.getUser_from())
                                    .withString("from", from)
                                    .withBoolean("showSMS", TouristsFragment.this.type == TouristsFragment.INQUIRY)
                                    .withInt("type", TouristsFragment.this.type)
                                    .navigation();

                            break;

                        case 5: // 点击客源标签
                            // Labels 1 to 4 map to a title and description; any other label
                            // returns without navigating.
                            int label = touristsBean.getLabel();
                            String title = "";
                            String descStr = "";
                            switch (label) {
                                case 1://联系过周围经纪人
                                    title = "联系过周围经纪人";
                                    descStr = "近7天联系过周边经纪人";
                                    break;
                                case 2://频繁看房
                                    title = "频繁看房";
                                    descStr = "近7天内浏览多套房源的客户";
                                    break;
                                case 3://持续关注
                                    title = "持续关注";
                                    descStr = "近7天连续登录的客户";
                                    break;
                                case 4://新客户
                                    title = "新客户";
                                    descStr = "近2天登录的新客户";
                                    break;
                                default:
                                    return;
                            }
                            Router.getInstance().build("/app/attention")
                                    .withString("title", title)
                                    .withString("desc", descStr)
                                    .withInt("type", 551)
                                    .navigation();
                            break;
                    }
                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent view) {

            }
        });
        // The first load runs only after the adapter, the scroll listener and the click listener
        // are in place.
        loadData(true);
    }

    /**
     * Fills in the empty-state texts, image and button for the current type on every call, even
     * when the list has items. It then hides the load-more footer and shows the empty view only
     * when touristsList is empty.
     */
    public void updateEmptyView() {
        int size = touristsList.size();
        textEmpty.setVisibility(View.VISIBLE);

        switch (type) {
            case INQUIRY:
                emptyWantToBuy();
                break;
            case VISITRECORD:
                img_empty_view.setImageResource(R.mipmap.icon_keyuan_empty);
                text_empty_setting.setText("去推广房源");
                textEmpty.setText("房源被推广才有机会获得精选客源～");
                // Posts a CloudShopScrollTabEvent for position 0, for whichever subscriber handles
                // it.
                text_empty_setting.setOnClickListener(v -> {
                    CloudShopScrollTabEvent msg = new CloudShopScrollTabEvent();
                    msg.setToPosition(0);
                    EventBus.getDefault().post(msg);
                });
                break;
            case ALL:
                UserSystemTool.getUserRights();
                text_empty_setting.setText("去设置");
                textEmpty.setText("房源被推广才有机会获得精选客源～");
                img_empty_view.setImageResource(R.mipmap.icon_keyuan_empty);
                text_empty_setting.setOnClickListener(v -> {
                });
                break;
            // ENTRUSTRECORD changes only the message and keeps whatever image and button were set
            // before.
            case ENTRUSTRECORD:
                textEmpty.setText("房源被推广才有机会获得精选客源～");
                break;
            default:
                // For types outside the four constants, a positive vip status gets a settings
                // button. Otherwise a promote button posts the same position-0 scroll event.
                int vipStatus = UserSystemTool.getUserStatus().getVip_status();
                if (vipStatus > 0) {
                    text_empty_setting.setText("去设置");
                    textEmpty.setText("房源被推广才有机会获得精选客源～");
                    img_empty_view.setImageResource(R.mipmap.icon_keyuan_empty_write);
                    text_empty_setting.setOnClickListener(v -> {
                    });
                } else {
                    text_empty_setting.setText("去推广");
                    img_empty_view.setImageResource(R.mipmap.icon_keyuan_empty_write);
                    text_empty_setting.setOnClickListener(v -> {
                        CloudShopScrollTabEvent msg = new CloudShopScrollTabEvent();
                        msg.setToPosition(0);
                        EventBus.getDefault().post(msg);
                    });
                }
                break;
        }
        // Hides the footer after every load, success or failure, and after the rights check fails.
        touristsAdapter.updateLoadMore(false);
        //处理界面布局
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param isRefresh true刷新数据 false加载更多
     */
    public void loadData(final boolean isRefresh) {
        // The ALL type needs right code 6 in the user's rights. Without it, only the empty view is
        // drawn: no request is made, and neither the spinner nor the loading flag is touched.
        if (type == ALL) { // 没有对应权限时只显示空页面
            if (!UserSystemTool.getUserRights().contains(6)) {
                updateEmptyView();
                return;
            }
        }

        if (mSwipeRefreshLayout != null) {
            // The spinner shows only for refreshes; a load-more sets it off.
            mSwipeRefreshLayout.setRefreshing(isRefresh);
        }
        // A refresh restarts at page 0; a load-more moves to the next page.
        if (isRefresh) {
            pageStart = 0;
        } else {
            // The page number goes up before the request is made, and onError rolls it back.
            pageStart = pageStart + 1;
        }

        final Map<String, String> parameters = new HashMap<>();
        parameters.putAll(filterParams);
        parameters.put("houseType", "1");
        parameters.put("broker_id", UserSystemTool.getUserId());
        parameters.put("pageLimit", pageLimit + "");
        // Converts the page index to a 1-based item offset, for example pageStart 1 with limit 10
        // sends "11".
        parameters.put("pageStart", (pageStart * pageLimit + 1) + "");
        // role_type is sent only when the user status has a non-empty value.
        if (!TextUtils.isEmpty(UserSystemTool.getUserStatus().getRole_type())) {
            parameters.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        }

        // The default list request is built first, and INQUIRY replaces it. VISITRECORD adds
        // apiType "zrp"; ALL and any other type add "all"; INQUIRY adds "qg" through
        // createWantToBuyUrl.
        Observable touristsApiObservable = RetrofitProvider.getDefaultInstance().createService(DefautService.class).getAllCRList(parameters).compose(RxSchedulers.applySchedulers());
        // Fails with a timeout after 20 seconds and delivers results on the main thread.
        Observable observable = touristsApiObservable.timeout(20, TimeUnit.SECONDS).observeOn(RxSchedulers.mainThread());
        switch (type) {
            case INQUIRY://求购
                observable = createWantToBuyUrl(parameters).timeout(20, TimeUnit.SECONDS).observeOn(RxSchedulers.mainThread());
                break;
            case VISITRECORD:
                parameters.put("apiType", "zrp");
                break;
            case ALL:
                parameters.put("apiType", "all");
                break;
            default:
                parameters.put("apiType", "all");
        }

        // Also set for refreshes, so a scroll-triggered load cannot start while this request is
        // pending.
        loading.set(true);
        observable.subscribe(new ApiObserver<TouristsEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to BaseFragment's addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(TouristsEntity.DataBean touristsEntity) {
                // Drops the result when the host is finishing or detached, so no views are
                // touched.
                if (isFinish() || getActivity() == null || getActivity().isFinishing())
                    return;
                try {
                    // A refresh clears the old items before the new page is appended, so the page
                    // replaces them.
                    if (isRefresh) {
                        touristsList.clear();
                    }
                    if (touristsEntity != null) {
                        List<Tourists> val = touristsEntity.getInfo();
                        // Copies the response-level allotTime onto each record.
                        for (Tourists touristsBean : val) {
                            touristsBean.setAllotTime(touristsEntity.getAllotTime());
                        }
                        if (val.size() > 0) {
                            touristsList.addAll(val);
                        } else {
                            // The "no more" toast appears only for an empty page after the first;
                            // an empty first page just shows the empty view.
                            if (pageStart > 0)
                                showToast(R.string.no_more);
                        }
                        // Requires the parent fragment to be a BaseFragment. When the parent is
                        // visible, allotTime is compared with today's date in yyyy-MM-dd form, and
                        // a refresh of the INQUIRY list for role_type "1" shows the "no update"
                        // toast when the two differ.
                        if (((BaseFragment) TouristsFragment.this.getParentFragment()).isVisibleToUser()) {
                            String allotTime = touristsEntity.getAllotTime();
                            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            if (!TextUtils.isEmpty(allotTime) && !date.equals(allotTime)) {
                                if (isRefresh && type == INQUIRY && "1".equals(UserSystemTool.getUserStatus().getRole_type())) {
                                    App.getApp().getToastUtils().touristToast("该商圈没有客源更新，请稍后再试。");
                                }
                            }
                        }
                        // 添加引导tips
                        if (!LogicOlderUtil.isEmptyValue(touristsEntity.getNoCustomerMsg())) {
                            // The server's guidance message is shown only for INQUIRY, and only
                            // after a pull-to-refresh.
                            if (showToast && type == INQUIRY)
                                showToast(touristsEntity.getNoCustomerMsg());
                        }
                    } else {
                        // A null body leaves the list as it is, apart from the clear already done
                        // on a refresh.
                        showToast(R.string.parse_error);
                    }
                } finally {
                    // The finally block runs even if processing throws: it stops the spinner,
                    // redraws the list and empty view, and releases the loading flag for the next
                    // page.
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    if (touristsAdapter != null)
                        touristsAdapter.notifyDataSetChanged();
                    updateEmptyView();
                    loading.set(false);
                }

            }

            @Override
            public void onError(ApiException e) {
                // Undoes the page increment made before a failed load-more, so the next scroll
                // retries the same page; for example, a failed page 2 returns pageStart to 1. This
                // runs before the detach check so the counter stays right even when the views are
                // gone.
                if (!isRefresh && pageStart > 0) {
                    pageStart = pageStart - 1;
                }
                if (isFinish() || getActivity() == null || getActivity().isFinishing())
                    return;
                if (mSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
                // A failed refresh empties the list instead of keeping stale items.
                if (isRefresh) {
                    touristsList.clear();
                    touristsAdapter.notifyDataSetChanged();
                }
                updateEmptyView();
                loading.set(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so events stop once the views are released.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouristHandle(TouristEvent event) {
        // 重新刷新加载
        loadData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible, but only after onCreateView has bound
        // the views.
        if (isVisibleToUser && onCreateViewed) {
            loadData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 0.
        loadData(true);
    }

    /**
     * Writes a read-history row of type 1 for the city and user. The id comes from the object's
     * hashCode, so insertOrReplace overwrites any row that has the same hash. Returns false, after
     * printing the stack trace, when the insert throws.
     */
    public boolean insertDB(String city, String userId) {
        ReadHistory history = new ReadHistory();
        history.setUser_id(userId);
        history.setCity(city);
        history.setType(1);
        history.setId((long) history.hashCode());
        try {
            App.getApp().getDaoSession().getReadHistoryDao().insertOrReplace(history);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets up the INQUIRY empty state and sends an analytics event on every call, which means on
     * every updateEmptyView for that type, whether or not the list is empty.
     */
    public void emptyWantToBuy() {
        textEmpty.setVisibility(View.VISIBLE);
        img_empty_view.setImageResource(R.mipmap.icon_keyuan_empty);
        UserSystemTool.getUserStatus().getVip_status();
        img_empty_view.setImageResource(R.mipmap.icon_keyuan_empty);
        textEmpty.setText("房源被推广才有机会获得精选客源～");
        text_empty_setting.setText("去设置");
        text_empty_setting.setOnClickListener(v -> {
        });
        HashMap<String, Object> desc = new HashMap<>();
        desc.put("name", "客源_客源列表占位图前往主营小区");
        StatisticsUtils.statisticsSensorsData(getActivity(), desc);
    }

    /**
     * Adds apiType "qg" to the caller's map itself, so the caller sees the change, then builds the
     * inquiry request with the scheduler transform applied.
     */
    public Observable createWantToBuyUrl(final Map<String, String> p) {
        p.put("apiType", "qg");
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class).getInquiryCustomList(p).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Fetches the broker's borough list for the given source and shows the settings button only
     * when that list is null or empty. Errors leave the button unchanged.
     */
    public void loadResponsibilityList(String brokerId, String source) {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", brokerId);
        params.put("source", source);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getBoroughBuildingList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ArrayList<FrBorough>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ArrayList<FrBorough> list) {
                        if (list == null || list.isEmpty()) {
                            text_empty_setting.setVisibility(View.VISIBLE);
                        } else {
                            text_empty_setting.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
