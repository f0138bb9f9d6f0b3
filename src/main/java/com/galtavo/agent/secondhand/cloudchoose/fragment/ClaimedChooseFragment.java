/*
 * Shows the broker's claimed houses under BaseChooseFragment's list behaviour, loading them all in
 * one request. Filters are switched off: applyFilters and onFilterChanged do nothing, so the tag
 * strip stays empty. The target user id arrives through the fragment arguments and is used when a
 * house is recommended.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.HouseListEntity;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.House;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import app.house.BrokerDataRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选房源
 * <p>
 * 已认领
 *
 */
public class ClaimedChooseFragment extends BaseChooseFragment {

    /**
     * The id is stored under "cUserId" and read back into userId in onCreate.
     */
    public static ClaimedChooseFragment newInstance(String userId) {
        Bundle args = new Bundle();
        ClaimedChooseFragment fragment = new ClaimedChooseFragment();
        args.putString("cUserId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载数据
     *
     * @param isRefresh
     */
    @Override
    public void loadData(boolean isRefresh) {
        // Without user info no request is sent and isLoading keeps its current value.
        UserInfoDataBean infoDataBean = UserSystemTool.getCurrentUserInfo();
        if (infoDataBean == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", infoDataBean.getBroker_info().getUsername());
        params.put("houseType", "" + houseType);
        params.put("city", city);
        // Every call asks for page 1 with a limit of 1000 whatever isRefresh is, so a
        // scroll-triggered load fetches the same page again and replaces the list.
        params.put("pageStart", "1");
        params.put("pageLimit", "1000");
        isLoading = true;
        BrokerDataRepository.getInstance()
                .fetchHouseList(params)
                .subscribe(new ApiObserver<HouseListEntity.DataEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HouseListEntity.DataEntity entity) {
                        isLoading = false;
                        // A non-empty result replaces the whole list; an empty one shows the "no
                        // more" toast and keeps the houses already shown.
                        if (entity != null) {
                            List<House> houseList = entity.getList();
                            if (houseList != null && !houseList.isEmpty()) {
                                for (House house : houseList) {
                                    house.setHouseType(houseType);
                                    house.setCity(city);
                                }
                                houses.clear();
                                houses.addAll(houseList);
                                houseListAdapter.notifyDataSetChanged();
                            } else {
                                showToast(R.string.no_more);
                            }

                        }
                        // The refresh spinner and the empty view are updated on both the result
                        // and the error path.
                        swipeRefreshLayout.setRefreshing(false);
                        updateEmptyView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        updateEmptyView();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("cUserId");
        }
    }


    @Override
    public void onFilterChanged(SearchType item, boolean clickFromTag) {

    }

    /**
     * Overridden so tags are never added and no reload is started.
     */
    @Override
    public void applyFilters(Map<String, FilterFactor> factors) {
        //不放开筛选
    }

    @Override
    public void updateEmptyView() {
        // The base method decides visibility first; the text is then set to "no claimed houses
        // yet".
        super.updateEmptyView();
        textEmpty.setText("暂时没有认领房源");
    }
}
