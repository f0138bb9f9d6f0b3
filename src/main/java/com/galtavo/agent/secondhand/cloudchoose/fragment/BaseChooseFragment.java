/*
 * Abstract fragment that shows a list of houses under a horizontal strip of filter tags and lets
 * the user open, recommend or pick a house. Subclasses supply loadData and onFilterChanged.
 * loadData is called on first display, on pull-to-refresh, on a tag tap, on applyFilters and near
 * the end of the list while scrolling down. The filterFactors map is the shared filter state:
 * updateFilter, removeFilter and applyFilters change it, and buildSearchTypes turns it into the
 * tags shown. A recommend tap chains three steps: fetching an IM card rule, sending the IM message
 * to userId, then posting the recommendation, which closes the activity with RESULT_OK when the
 * server answers 200.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import router.Router;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.zhuge.common.app.App;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.House;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.FilterTagsAdapter;
import com.galtavo.agent.secondhand.housing.adapter.RecommendHouseListAdapter;

import app.api.broker.BrokerApi;
import app.house.BrokerDataRepository;
import app.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 筛选房源
 * <p>
 * 房源列表
 *
 */
public abstract class BaseChooseFragment extends BaseFragment {

    /**
     * The view fields are null until ButterKnife.bind runs in onCreateView, so nothing may touch
     * them earlier.
     */
    @BindView(R.id.house_recycler_view)
    public RecyclerView houseRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.text_empty)
    public TextView textEmpty;
    /**
     * Built over the houses list itself, so subclasses change houses in place and then notify this
     * adapter.
     */
    public RecommendHouseListAdapter houseListAdapter;
    /**
     * 筛选
     */
    @BindView(R.id.filter_recycle_view)
    public RecyclerView filterRecycleView;
    public FilterTagsAdapter filterTagsAdapter;

    public LinearLayoutManager layoutManager;

    /**
     * A LinkedHashMap keeps tags in the order their keys were first added; putting an existing key
     * again replaces its value but keeps its place.
     */
    public HashMap<String, FilterFactor> filterFactors = new LinkedHashMap<>();
    /**
     * Handed to FilterTagsAdapter at creation; later tag changes pass freshly built lists to
     * replaceList.
     */
    public List<SearchType> searchTypes = new ArrayList<>();
    /**
     * 房源信息数据
     */
    public List<House> houses = new ArrayList<>();

    /**
     * Guards the scroll-triggered load; it is set before a load starts and subclasses clear it in
     * their result callbacks.
     */
    public boolean isLoading;
    public int currentPage;
    /**
     * Sent to the details page as houseType and stamped onto loaded houses by subclasses.
     */
    public int houseType = 1;
    /**
     * Read once, when the fragment instance is created.
     */
    public String city = UserSystemTool.getCityEn();
    /**
     * 推荐目标用户id
     */
    public String userId;

    public int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come right after inflation because every step below uses the bound views.
        View view = inflater.inflate(R.layout.fragment_base_choose, container, false);
        ButterKnife.bind(this, view);

        //筛选
        filterTagsAdapter = new FilterTagsAdapter(getContext(), searchTypes);
        filterRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        filterRecycleView.setAdapter(filterTagsAdapter);
        // A tap on a tag drops that filter (clickFromTag is true), rebuilds the strip from the
        // updated map and reloads from the first page.
        filterRecycleView.addOnItemTouchListener(new ItemClickListener(filterRecycleView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchType item = filterTagsAdapter.getList().get(position);
                updateFilter(item, true);
                filterTagsAdapter.replaceList(buildSearchTypes(filterFactors));
                loadData(true);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        //列表

        houseListAdapter = new RecommendHouseListAdapter(getActivity(), houses, 1);
        layoutManager = new LinearLayoutManager(getActivity());
        houseRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1,
                getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(getActivity(), 1.0F));
        houseRecyclerView.addItemDecoration(itemDecoration);
        houseRecyclerView.setAdapter(houseListAdapter);
        houseRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only a downward scroll with load-more enabled can trigger paging; the footer
                // change is posted so the adapter is not changed inside the scroll callback.
                if (dy > 0 && houseListAdapter.isLoadMoreEnable()) {
                    int total = layoutManager.getItemCount();
                    recyclerView.post(() -> houseListAdapter.updateLoadMore(true));
                    // Triggers when three or fewer items remain below the last visible one; for
                    // example, with 20 items and item 17 visible, 20 − 17 = 3 starts a load.
                    if (!isLoading && total - layoutManager.findLastVisibleItemPosition() <= 3) {
                        isLoading = true;
                        //没有到第一页
                        if (recyclerView.canScrollVertically(-1)) {
                            BaseChooseFragment.this.loadData(false);
                        }
                    }
                } else {
                    recyclerView.post(() -> houseListAdapter.updateLoadMore(false));
                }

            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> this.loadData(true));

        houseListAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                int viewtype = event.getType();
                int position = event.getPosition();
                // Positions are checked against houses because the adapter's count can differ from
                // the data list.
                if (position < 0 || position >= houses.size()) {
                    return;
                }
                Object item = houseListAdapter.getItem(position);
                if (item instanceof House) {
                    House house = (House) item;
                    // Click types: 0 opens details, 1 recommends the house to userId, 2 returns
                    // the house id to whoever opened this screen.
                    if (viewtype == 0) {
                        //进入详情
                        //保存
                        boolean b = saveReadHistory(house);
                        // The row is redrawn only when the history row was written, so it can show
                        // as read.
                        if (b) {
                            houseListAdapter.notifyItemChanged(position);
                        }
                        Router.getInstance()
                                .build("/app/house_details")
                                .withString("houseId", house.getId())
                                .withString("city", city)
                                .withInt("houseType", houseType)
                                .navigation();
                    } else if (viewtype == 1) {
                        UserStatus userStatus = UserSystemTool.getUserStatus();
                        if (userStatus == null) {
                            showToast(R.string.user_status_info_error);
                            return;
                        }
                        // Daily recommend quota: with max 10 and day 10, the user is sent to the
                        // attention page (type 535) instead of recommending.
                        int max = userStatus.getDay_max_recommend();
                        int day = userStatus.getDay_num_recommend();
                        if (day >= max) {
                            Router.getInstance().build("/app/attention")
                                    .withInt("type", 535)
                                    .navigation();
                        } else {
                            // The current user's name is passed as the broker mobile parameter.
                            recommendHouse(house, "sellinfo", UserSystemTool.getCityEn(), house.getBorough_id(),
                                    house.getId(), UserSystemTool.getUserId(), UserSystemTool.getUserName());
                        }
                    } else if (viewtype == 2) {
                        // The event is posted before finish so listeners receive the chosen id
                        // before this screen is closed.
                        EventBus.getDefault().post(new ChooseHouseEvent(house.getId()));
                        getActivity().finish();

                    }

                }
            }


            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });
        //页面加载完成第一次加载数据
        loadData(true);
        return view;
    }

    /**
     * Requests the IM card jump rule from the broker API; only on success does it build the house
     * JSON, send the IM card and post the recommendation, and any failure shows one toast.
     */
    public void recommendHouse(House house, final String housetype, String cityEn,
                               String borough_id, String houseid,
                               final String brokerId, final String brokerMobile) {

        HashMap<String, String> params = new HashMap<>();
        params.put("type", housetype);
        params.put("city", cityEn);
        params.put("borough_id", borough_id);
        params.put("house_id", houseid);
        params.put("brokerId", brokerId);
        params.put("broker_mobile", brokerMobile);

        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .getImCardJumpRule(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ImCardJumpRuleEntity.DataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ImCardJumpRuleEntity.DataBean rule) {
                        //构造后台需要的数据格式
                        String houseinfojson = buildHouseInfoJson(house);
                        if (TextUtils.isEmpty(houseinfojson)) {
                            showToast("推荐失败");
                            return;
                        }
                        // The message is sent and the server request is started; the activity
                        // finishes when that request succeeds (recommendHouseToUser).
                        RongYunMessageUtils.sendHouse(userId, house, rule);
                        recommendHouseToUser(userId, houseinfojson);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast("推荐失败");
                    }
                });
    }

    /**
     * 构造后台需要的数据格式
     */
    public final String buildHouseInfoJson(House house) {
        // Builds a one-element array with fixed introduce and house_type values; if any put
        // throws, the object is never added and the result is "[]".
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("house_id", house.getId());
            jsonObj.put("house_city_jc", UserSystemTool.getCityEn());
            jsonObj.put("borough_id", house.getBorough_id());
            jsonObj.put("introduce", "");
            jsonObj.put("house_type", "1");
            jsonArray.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray.toString();

    }

    /**
     * 保存阅读记录/浏览记录
     *
     * @param house
     */
    public final boolean saveReadHistory(House house) {

        // The history type is always 2 and the house type always 1, whatever houseType holds.
        ReadHistory history = new ReadHistory();
        history.setHouse_id(house.getId());
        history.setCity(city);
        history.setType(2);
        history.setHouse_type(1);
        // The id comes from the entity's hashCode, so insertOrReplace overwrites any row with the
        // same id instead of adding a duplicate.
        long id = history.hashCode();
        history.setId(id);

        try {
            App.getApp().getDaoSession().getReadHistoryDao().insertOrReplace(history);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 推荐房源给用户
     */
    public final void recommendHouseToUser(String userId, String houseinfojson) {
        // broker_source_name is sent only when both the user info and its broker info exist.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("broker_id", UserSystemTool.getUserId());
        final UserInfoDataBean infoDataBean = UserSystemTool.getCurrentUserInfo();
        if (infoDataBean != null && infoDataBean.getBroker_info() != null) {
            params.put("broker_source_name", infoDataBean.getBroker_info().getSource_name());
        }
        params.put("house_info_json", houseinfojson);

        // The progress dialog is hidden on both the result and the error path.
        showProgress("推荐此房...");
        BrokerDataRepository.getInstance().fetchRecommendHouses(params)
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        if (result != null) {
                            //推荐成功
                            if (result.getCode() == 200) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            } else if (result.getCode() == 4004) {
                                showToast("用户不存在");
                            }
                        } else {
                            showToast("推荐失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        showToast(R.string.server_exception);
                    }
                });

    }

    /**
     * 筛选发生了变化
     *
     * @param item
     * @param clickFromTag 是否来自于tag
     */
    public abstract void onFilterChanged(SearchType item, boolean clickFromTag);

    /**
     * Location filters are mutually exclusive: choosing one of borough_id, cityarea_id,
     * cityarea2_id, subwayline, subway or distance removes the other five. For example, with
     * subway and price set, choosing cityarea_id leaves price and cityarea_id. Keys outside this
     * group leave the map unchanged apart from their own entry.
     */
    public void updateFilter(SearchType item, boolean clickFromTag) {
        String key = item.getKey();
        String showContent = item.getShowContent();
        switch (key) {
            case "borough_id":
                //小区
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            case "cityarea_id":
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            case "cityarea2_id":
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            case "subwayline":
                //地铁线路
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            case "subway":
                //地铁站
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("distance");
                break;
            case "distance":
                //离地铁距离
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                break;

        }

        // A tag tap removes the item's own key; otherwise a new factor replaces any existing value
        // under that key.
        if (clickFromTag) {
            filterFactors.remove(item.getKey());
            return;
        }
        FilterFactor factor = new FilterFactor();
        factor.setName(showContent);
        factor.setContent(item.getContent());
        filterFactors.put(key, factor);
    }

    /**
     * 移除筛选条件并刷新标签
     *
     * @param key
     */
    public void removeFilter(String key) {
        // Only refreshes the tag strip and does not reload the list.
        filterFactors.remove(key);
        List<SearchType> searchTypes = buildSearchTypes(filterFactors);
        filterTagsAdapter.replaceList(searchTypes);
    }


    /**
     * Walks the map in insertion order and skips "source" and "borough_id", which stay in the map
     * without a tag; for example, {borough_id, price} yields one price tag.
     */
    public List<SearchType> buildSearchTypes(HashMap<String, FilterFactor> filterFactors) {
        Iterator<Map.Entry<String, FilterFactor>> it = filterFactors.entrySet().iterator();
        List<SearchType> searchTypes = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, FilterFactor> entry = it.next();
            FilterFactor value = entry.getValue();
            SearchType searchType = new SearchType(entry.getKey(), value.getName(), value.getContent());
            if (!"source".equals(searchType.getKey())) {
                if (!"borough_id".equals(searchType.getKey())) {
                    searchTypes.add(searchType);
                }
            }
        }
        return searchTypes;
    }

    /**
     * 更新空值显示
     */
    public void updateEmptyView() {
        if (houseListAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 应用筛选条件
     *
     * @param factors
     */
    public void applyFilters(Map<String, FilterFactor> factors) {
        // Entries are merged with putAll, so same keys are overwritten and the exclusivity in
        // updateFilter is not applied; a null or empty map keeps the current filters but still
        // rebuilds the tags and reloads.
        if (factors != null && !factors.isEmpty()) {
            this.filterFactors.putAll(factors);
        }
        List<SearchType> searchTypes = buildSearchTypes(this.filterFactors);
        filterTagsAdapter.replaceList(searchTypes);
        loadData(true);
    }

    /**
     * isRefresh is true for a reload from the start (first display, pull-to-refresh, tag tap,
     * applyFilters) and false for the next page while scrolling.
     */
    public abstract void loadData(boolean isRefresh);


}
