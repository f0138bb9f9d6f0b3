/*
 * CloudChooseFragment reuses the cloud-shop add-house list but loads pages through its own
 * ImCardPresenter, which onCreate creates and requestHouseList needs, so no request can be made
 * before onCreate. requestHouseList builds paging, filter, city, house-type and optional position
 * parameters. The reply comes back to showHouseList, or to showLoadError on failure. Both clear
 * loadingMore and the refresh spinner and then refresh the empty view. The "source" filter is
 * added to the shared filterFactors map by the request itself and is hidden, together with
 * "borough_id", from the search chips built by buildSearchTypes.
 */
package com.galtavo.agent.secondhand.housing.fragment.houselistmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.manager.CompileArticleAddHouseHelper;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.House;
import com.zhuge.common.model.Location;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.fragment.cloudshopaddhouse.CloudShopAddHouseFragment;

import app.house.contact.ImCardPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CloudChooseFragment extends CloudShopAddHouseFragment {

    public ImCardPresenter listPresenter;

    /**
     * Packs the limits and the ids already chosen into the fragment arguments. isFromBorough is
     * always true here, while the sibling owner-competitor factory never sets it.
     */
    public static CloudChooseFragment newInstance(boolean isShowToast, ArrayList<String> houseIdList, int collMaxCount, int payMaxCount, int houseIdListSize) {
        CloudChooseFragment fragment = new CloudChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowToast", isShowToast);
        bundle.putStringArrayList("houseIdList", houseIdList);
        bundle.putInt("coll_max_count", collMaxCount);
        bundle.putInt("payMaxCount", payMaxCount);
        bundle.putInt("houseIdListSize", houseIdListSize);
        bundle.putBoolean("isFromBorough", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestHouseList() {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // A user whose status is 4 gets the empty view straight away, with no network call and
        // without the refresh spinner being started.
        if (userStatus != null && userStatus.getStatus() == 4) {
            updateEmptyView();
            return;
        }
        swipeRefreshLayout.setRefreshing(true);

        final Map<String, String> params = new HashMap<>();
        // The start is a 1-based offset, not a page number: pageIndex 2 with pageSize 10 sends
        // "21".
        params.put("pageStart", "" + (pageIndex * pageSize + 1));
        params.put("pageLimit", "" + pageSize);

        // The source factor is written into the shared filterFactors map, so it stays for later
        // pages and also reaches buildSearchTypes, which filters it out again. It is skipped only
        // when city_logic is exactly "1".
        UserInfoDataBean cachedData = UserSystemTool.getCurrentUserInfo();
        if (cachedData != null) {
            FilterFactor sourceFactor = new FilterFactor();
            sourceFactor.setName(UserSystemTool.getCurrentUserInfo().getBroker_info().getSource_name());
            sourceFactor.setContent(UserSystemTool.getCurrentUserInfo().getBroker_info().getSource());
            String cityLogic = userStatus != null ? userStatus.getCity_logic() : null;
            if (LogicOlderUtil.isEmptyValue(cityLogic) || !"1".equals(cityLogic)) {
                filterFactors.put("source", sourceFactor);
            }
        }

        Gson filterGson = new Gson();
        String filterString = filterGson.toJson(filterFactors);
        // The JSON is built every time but sent only when at least one filter exists, so an empty
        // map sends no "filter" key at all.
        if (!filterFactors.isEmpty()) {
            params.put("filter", filterString);
        }

        // A null or empty city falls back to the logged-in user's city.
        if (TextUtils.isEmpty(city)) {
            params.put("city", UserSystemTool.getCityEn());
        } else {
            params.put("city", city);
        }

        params.put("houseType", houseType + "");

        Location location = App.getApp().getLocation();
        // Both coordinates must be strictly positive. Otherwise neither position key is sent.
        if (location != null && location.getmLatitude() > 0 && location.getmLongitude() > 0) {
            params.put("pos[latitude]", location.getmLatitude() + "");
            params.put("pos[longitude]", location.getmLongitude() + "");
        }

        // Set before the call. It is cleared again only in showHouseList or showLoadError.
        loadingMore = true;
        listPresenter.loadHouseList(params, requestHouseListCall(params));
    }

    @Override
    public void showLoadError() {
        // The base class empties the list only for a first-page failure. A failed later page keeps
        // the rows already loaded and steps pageIndex back, so it is not checked again here.
        super.showLoadError();
        // Mirrors the resets at the end of showHouseList, so a failed page leaves the same flags
        // as a successful one.
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        updateEmptyView();
    }

    @Override
    public List<SearchType> buildSearchTypes(HashMap<String, FilterFactor> filterFactors) {
        // Turns each filter entry into a chip. The order follows HashMap iteration, so chip order
        // is not fixed.
        Iterator<Map.Entry<String, FilterFactor>> it = filterFactors.entrySet().iterator();
        List<SearchType> mSearchTypes = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, FilterFactor> entry = it.next();
            FilterFactor factor = entry.getValue();
            SearchType searchType = new SearchType(entry.getKey(), factor.getName(), factor.getContent());
            if (!"source".equals(searchType.getKey()) && !"borough_id".equals(searchType.getKey())) {
                mSearchTypes.add(searchType);
            }
        }

        return mSearchTypes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. requestHouseList calls listPresenter directly and would fail
        // with a null reference if a load ran before this point.
        listPresenter = new ImCardPresenter(this);
    }

    @Override
    public void showHouseList(HourseListEntity houseListEntity) {
        try {
            if (houseListEntity != null && houseListEntity.getCode() == 200 && houseListEntity.getError() == 0) {
                HourseListEntity.DataEntity dataEntity = houseListEntity.getData();
                List<House> houses = dataEntity.getList();
                // The first page clears the adapter, so a refresh replaces the rows. Later pages
                // are appended to what is already shown.
                if (pageIndex == 0) {
                    houseAdapter.clearData();
                }

                if (houses != null && houses.isEmpty() == false) {
                    for (House house : houses) {

                        // Stamps every row with this list's houseType, whatever type the server
                        // returned.
                        house.setHouseType(houseType);

                    }
                    //编辑文章选中
                    if (CompileArticleAddHouseHelper.getInstance().isAdd()) {
                        // In article-edit add mode, any row whose id is in the helper's web house
                        // list is shown pre-checked. Every row is compared with every id.
                        for (House house : houses) {
                            for (String houseId : CompileArticleAddHouseHelper.getInstance().getWebHouses()) {
                                if (house.getId().equals(houseId)) {
                                    house.setChecked(true);
                                }
                            }
                        }
                    }
                    // The borough list from the same reply is set before the rows are added.
                    houseAdapter.setBoroughBeanList(dataEntity.getList_bor());
                    houseAdapter.addListData(houses);
                } else {
                    // An empty later page only shows the no-more toast. An empty first page leaves
                    // the cleared list for updateEmptyView to handle. Replies with a code other
                    // than 200 or a non-zero error skip this whole block and only reach the resets
                    // below.
                    if (pageIndex != 0) {
                        showToast(R.string.no_more);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception above is caught and logged, so these resets always run after a response.
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        updateEmptyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView because sort_img is bound there. This list offers no
        // sorting, so the icon is hidden.
        sort_img.setVisibility(View.GONE);
        return view;
    }

}
