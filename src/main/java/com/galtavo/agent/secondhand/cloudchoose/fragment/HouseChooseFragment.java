/*
 * Shows a paged, filterable list of houses. newInstance packs the type, user id and borough into
 * arguments, and onCreate reads them back into fields. Filter edits from the tag bar or a filter
 * map update the shared filterFactors, rebuild the tag chips and reload from the first page.
 * loadData sends the filters as JSON together with paging, city, houseType and location, then
 * merges the response into houses. The adapter is refreshed, and the spinner and empty view are
 * updated in both the result and error paths.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import app.house.BrokerDataRepository;

import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.greendao.FrBoroughDao;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.House;
import com.zhuge.common.model.Location;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * When pageType is 1, results are limited to the borough passed in, else to the locally stored
 * boroughs of type 1, and loading stops for users whose status is 4.
 */
public class HouseChooseFragment extends BaseChooseFragment {
    /**
     * Read from the type argument in onCreate. A value of 1 turns on the status and borough checks
     * at the start of loadData, and any other value skips them.
     */
    public int pageType = 0;
    /**
     * When set, every load forces the borough_id filter to this single borough.
     */
    public String boroughId;
    public String boroughName;
    /**
     * These keys must match the ones onCreate reads. type is stored as an int, so a missing value
     * reads back as 0.
     */
    public static HouseChooseFragment newInstance(int type,String cUserId,String boroughId,String boroughName) {
        Bundle args = new Bundle();
        HouseChooseFragment fragment = new HouseChooseFragment();
        args.putString("cUserId", cUserId);
        args.putString("boroughId",boroughId);
        args.putString("boroughName", boroughName);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onFilterChanged(SearchType filterTag, boolean isRemoveTag) {
        LogUtils.d(TAG, "editFilterTag:" + isRemoveTag);
        // The whole filter map is rebuilt into chips, then the list reloads from the first page.
        updateFilter(filterTag, isRemoveTag);
        List<SearchType> list = buildSearchTypes(filterFactors);
        filterTagsAdapter.replaceList(list);
        loadData(true);
    }

    @Override
    public void applyFilters(Map<String, FilterFactor> filterFactorMap) {
        // putAll replaces entries with the same key and keeps the others. A null or empty map
        // leaves filters and tags unchanged but still triggers a fresh load.
        if (filterFactorMap != null && !filterFactorMap.isEmpty()) {
            filterFactors.putAll(filterFactorMap);
            List<SearchType> list = buildSearchTypes(filterFactors);
            filterTagsAdapter.replaceList(list);

        }
        loadData(true);
    }

    /**
     * 添加楼盘过滤条件
     *
     * @return 是否存在楼盘
     */
    public final boolean addBoroughFilter() {
        boolean isShow = false;
        // Reads the locally stored boroughs of type 1 through greenDAO, running the query on the
        // calling thread.
        QueryBuilder<FrBorough> builder = App.getApp().getDaoSession().getFrBoroughDao().queryBuilder();
        builder.where(FrBoroughDao.Properties.Type.eq(1));
        List<FrBorough> list = builder.list();
        StringBuilder boroughNames = new StringBuilder();
        StringBuilder boroughIds = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (FrBorough borough : list) {
                // A comma is added before every value after the first. For example, ids 11 and 12
                // give content "11,12", and the names are joined the same way.
                if (!TextUtils.isEmpty(boroughNames.toString())) {
                    boroughNames.append(",");
                }
                if (!TextUtils.isEmpty(boroughIds.toString())) {
                    boroughIds.append(",");
                }
                boroughIds.append(borough.getBorough_id());
                boroughNames.append(borough.getBorough_name());
            }
            FilterFactor factor = new FilterFactor();
            factor.setName(boroughNames.toString());
            factor.setContent(boroughIds.toString());
            // Replaces any earlier borough_id factor. When no borough is stored, nothing is put
            // and false is returned.
            filterFactors.put("borough_id", factor);
            isShow = true;
        }

        return isShow;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (pageType == 1) {
            UserStatus status = UserSystemTool.getUserStatus();
            // Status 4 ends the load before any request; only the empty view is updated and the
            // spinner is left alone.
            if (status != null && status.getStatus() == 4) {
                updateEmptyView();
                return;
            }
            // With no borough passed in, the stored boroughs must supply one. addBoroughFilter
            // both tests for that and installs the filter.
            if (TextUtils.isEmpty(boroughId) && !addBoroughFilter()) {
                updateEmptyView();
                return;
            }
        }
        swipeRefreshLayout.setRefreshing(true);
        Map<String, String> hashMap = new HashMap<>();
        // A refresh restarts at page 0. Otherwise the counter moves forward before the request and
        // is stepped back if the request fails.
        if (isRefresh) {
            currentPage = 0;
        } else {
            ++currentPage;
        }
        // pageStart is 1-based. With a pageSize of 20, page 0 starts at 1 and page 2 starts at 41.
        hashMap.put("pageStart", "" + (pageSize * currentPage + 1));
        hashMap.put("pageLimit", "" + pageSize);

        // Runs after the user's filters and after addBoroughFilter, so a passed-in borough always
        // overwrites the borough_id entry.
        if(!TextUtils.isEmpty(boroughId)){
            FilterFactor factor = new FilterFactor();
            factor.setContent(boroughId);
            factor.setName(boroughName);
            filterFactors.put("borough_id", factor);
        }

        String filter = new Gson().toJson(filterFactors);
        // The map is serialized first but sent only when it has entries.
        if (!this.filterFactors.isEmpty()) {
            hashMap.put("filter", filter);
        }
        // An empty city field falls back to the user's city for the request.
        if (TextUtils.isEmpty(city)) {
            hashMap.put("city", UserSystemTool.getCityEn());
        } else {
            hashMap.put("city", city);
        }
        hashMap.put("houseType", houseType + "");
        Location location = App.getApp().getLocation();
        // Coordinates are sent only when both are positive, so zero or negative values leave the
        // position out.
        if (location != null && location.getmLatitude() > 0 && location.getmLongitude() > 0) {
            hashMap.put("pos[latitude]", "" + location.getmLatitude());
            hashMap.put("pos[longitude]", "" + location.getmLongitude());
        }
        // Set back to false in both onNext and onError.
        isLoading = true;
        BrokerDataRepository.getInstance().fetchHourseListAlt(hashMap).subscribe(new ApiObserver<HourseListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(HourseListEntity hourseListEntity) {
                isLoading = false;
                // Only code 200 with error 0 changes the list. Any other response stops the
                // spinner and, for a next page, steps the page counter back.
                if (hourseListEntity != null && hourseListEntity.getCode() == 200
                        && hourseListEntity.getError() == 0) {
                    HourseListEntity.DataEntity dataEntity = hourseListEntity.getData();
                    List<House> list = dataEntity.getList();
                    // The list is cleared only after a good response, so a successful refresh that
                    // returns no rows leaves the list empty.
                    if (isRefresh) {
                        houses.clear();
                    }
                    if (list != null && !list.isEmpty()) {
                        for (House house : list) {
                            // Each row is stamped with this fragment's houseType and its city
                            // field, not the fallback city sent in the request.
                            house.setHouseType(houseType);
                            house.setCity(city);
                        }
                        houses.addAll(list);
                    } else {
                        // An empty page shows the no_more toast, on a refresh as well as on a next
                        // page.
                        showToast(R.string.no_more);
                    }

                    houseListAdapter.notifyDataSetChanged();
                    houseListAdapter.setBoroughBeanList(dataEntity.getList_bor());
                } else if (!isRefresh) {
                    --currentPage;
                }
                swipeRefreshLayout.setRefreshing(false);
                updateEmptyView();

            }

            @Override
            public void onError(ApiException e) {
                isLoading = false;
                // On failure, a refresh drops the old rows. A next-page load keeps them and steps
                // currentPage back, so a move from 2 to 3 returns to 2 and the next attempt asks
                // for that same page again.
                if (isRefresh) {
                    houses.clear();
                } else {
                    --currentPage;
                }
                swipeRefreshLayout.setRefreshing(false);
                updateEmptyView();

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: pageType 0 and no borough.
        if (getArguments() != null) {
            userId = getArguments().getString("cUserId");
            boroughId = getArguments().getString("boroughId");
            boroughName = getArguments().getString("boroughName");
            pageType = getArguments().getInt("type", 0);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
