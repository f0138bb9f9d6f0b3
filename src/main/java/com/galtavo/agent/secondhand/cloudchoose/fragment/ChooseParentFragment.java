/*
 * Builds the house-filter screen: a drop-down menu of filter tabs above a child list fragment
 * (`chooseFragment`), which receives each chosen filter as a `SearchType` or a map of
 * `FilterFactor`. `recommendType` picks the tabs and the child: 0 gives area, price and room tabs
 * over a `HouseChooseFragment`, 1 gives price, room and "more" tabs for one borough, and any other
 * value gives a `ClaimedChooseFragment` with no tabs. Price, room and "more" options come from a
 * server JSON that is first stored in the greenDAO `MoreFilterInfo` table and then read back from
 * it. Area, district and subway choices are read straight from local `Area` and `Subway` tables
 * for the city.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import observer.ApiObserver;

import adapter.FilterOptionAdapter;

import app.house.BuildingRepository;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.FilterEntity;
import com.zhuge.common.bean.MoreFilterInfo;
import com.zhuge.common.bean.Subway;
import com.zhuge.common.commonality.adapter.AreaSubwayListAdapter;
import com.zhuge.common.commonality.adapter.ListDropDownAdapter;
import com.zhuge.common.entity.BaseEntity;
import com.zhuge.common.greendao.AreaDao;
import com.zhuge.common.greendao.MoreFilterInfoDao;
import com.zhuge.common.greendao.SubwayDao;
import com.zhuge.common.model.AreaSubway;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.Location;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.zhuge.common.tools.utils.ListViewUtility;
import com.zhuge.common.ui.widegt.DropDownMenu;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.MoreAdapter;
import com.galtavo.agent.secondhand.housing.adapter.MoreFilterAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChooseParentFragment extends BaseFragment {

    @BindView(R.id.dropDownMenu)
    public DropDownMenu dropDownMenu;

    /**
     * Panels handed to the drop-down menu; `initDropDownMenu` fills it in the same order as the
     * tab titles, so the two lists must stay aligned.
     */
    public List<View> tabViews = new ArrayList<>();
    /**
     * First-level area labels; `onFirstLevelClick` treats position 0 as distance, 1 as districts,
     * 2 as subway, and any later position as clearing the distance filter.
     */
    public String[] areaArray;
    /**
     * Distance labels; a clicked position also indexes `CommonOldLogic.getDistanceStr` to get the
     * value sent with the filter.
     */
    public String[] distanceArray;
    public ListDropDownAdapter areaAdapter;
    public ListDropDownAdapter distanceAdapter;
    public AreaSubwayListAdapter cityAreaAdapter, areaSubAdapter;//城区/板块
    public AreaSubwayListAdapter subwayLineAdapter, subwayStationAdapter;//地铁线路/地铁站点

    public BaseChooseFragment chooseFragment;
    public FilterOptionAdapter priceAdapter, roomAdapter;
    public MoreAdapter moreAdapter;
    /**
     * Read once when the fragment object is built, so later city switches are not reflected here,
     * unlike `loadFilterFromDb`, which reads the city again.
     */
    public String cityEn = UserSystemTool.getCityEn();

    public String boroughId;
    public String boroughName;

    public int recommendType = 0;
    public String userId;

    /**
     * Only chooses the suffix of a typed price range in `onPriceInputConfirm`; any value other
     * than 2 is shown as 万.
     */
    public int priceUnitType = 1;//1，万单位；2，元单位。

    /**
     * These three lists are cleared and refilled in place by `loadFilterFromDb`, after which the
     * adapters built over them in `onCreateView` are notified.
     */
    public List<FilterEntity.FilterDataBean.Pms> priceList = new ArrayList<>();
    public List<FilterEntity.FilterDataBean.Pms> roomList = new ArrayList<>();
    public List<FilterEntity.FilterDataBean.MoreFilterBean> moreList = new ArrayList<>();

    /**
     * Set only by `createMoreView`, that is only when `recommendType` is 1; it stays null
     * otherwise.
     */
    public ListView moreListView;
    /**
     * Arguments go into the Bundle so they survive fragment re-creation and are read back in
     * `onCreate`; `recommendType` selects the tab layout in `initDropDownMenu`.
     */
    public static ChooseParentFragment newInstance(int recommendType, String cUserId, String boroughId, String boroughName) {
        Bundle args = new Bundle();

        ChooseParentFragment fragment = new ChooseParentFragment();
        args.putInt("chooseRecommendType", recommendType);
        args.putString("cUserId", cUserId);
        args.putString("boroughId", boroughId);
        args.putString("boroughName", boroughName);
        // fragment保存参数，传入一个Bundle对象的
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive while the host activity is closing; returning early avoids
        // forwarding it to a child that is being torn down.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only successful results are forwarded, and only to a child fragment that is currently
        // visible.
        if (resultCode == Activity.RESULT_OK) {
            if (chooseFragment != null && chooseFragment.isVisible()) {
                chooseFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave the defaults: `recommendType` 0 (area, price and room tabs)
            // and null user and borough values.
            recommendType = getArguments().getInt("chooseRecommendType", 0);
            userId = getArguments().getString("cUserId");
            boroughId = getArguments().getString("boroughId");
            boroughName = getArguments().getString("boroughName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_parent, container, false);
        ButterKnife.bind(this, view);

        // Adapters must exist before `initDropDownMenu`, because `addPriceView` and
        // `createMoreView` attach these same instances to their list views.
        priceAdapter = new FilterOptionAdapter(getActivity(), priceList);
        roomAdapter = new FilterOptionAdapter(getActivity(), roomList);
        moreAdapter = new MoreAdapter(getActivity(), moreList);

        initDropDownMenu(recommendType);

        // Type 1 uses `fetchBuildingJson`; the result reaches the UI only through the database
        // reload in the callbacks.
        requestFilterData(1);
        return view;
    }
    /**
     * Whatever the outcome (success, non-200 reply, parse trouble or network error), the observer
     * ends with `reloadFilterData`. A failed request therefore still shows the last copy stored
     * for this city and type, if any.
     */
    public final void requestFilterData(final int type) {

        Map<String, String> params = new HashMap<>();
        params.put("city", cityEn);

        (type == 1 ? BuildingRepository.getInstance().fetchBuildingJson(params)
                : BuildingRepository.getInstance().fetchBuildingByKey(cityEn)).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject jsonObject) {
                BaseEntity baseEntity = FilterEntity.parseJson(jsonObject.toString());
                if (baseEntity != null) {
                    try {
                        // Only a reply with code 200 and error 0 overwrites the stored copy; any
                        // other reply leaves the previous row in place.
                        if (baseEntity.getCode() == 200 && baseEntity.getError() == 0) {
                            //获取成功便入库
                            MoreFilterInfo info = new MoreFilterInfo();
                            info.setCity(cityEn);
                            info.setData(jsonObject.toString());
                            info.setType(type);
                            // The row id is taken from the object's hash code, and
                            // `insertOrReplace` replaces any existing row with the same id.
                            info.setId((long) info.hashCode());
                            App.getApp().getDaoSession().getMoreFilterInfoDao().insertOrReplace(info);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even if storing throws, so the screen is always refreshed from
                        // whatever the table holds.
                        reloadFilterData(type);
                    }
                } else {
                    reloadFilterData(type);
                }
            }

            @Override
            public void onError(ApiException e) {
                reloadFilterData(type);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }
    /**
     * 从DB加载filter数据
     */
    public final void loadFilterFromDb(int type) {
        QueryBuilder<MoreFilterInfo> queryBuilder = App.getApp().getDaoSession().getMoreFilterInfoDao().queryBuilder();
        // An empty current city drops the city condition, so rows for every city with this type
        // can match and the first one returned is used.
        String curCity = UserSystemTool.getCityEn();
        if (!TextUtils.isEmpty(curCity)) {
            queryBuilder.where(MoreFilterInfoDao.Properties.City.eq(curCity));

        }
        queryBuilder.where(MoreFilterInfoDao.Properties.Type.eq(type));
        List<MoreFilterInfo> infoList = queryBuilder.list();
        if (infoList != null && !infoList.isEmpty()) {
            String dbFilterData = infoList.get(0).getData();

            // The lists are cleared inside the try, so a parse failure leaves them empty rather
            // than holding stale options, and the finally block still redraws the adapters.
            try {
                //数据先清空再重新赋值
                priceList.clear();
                roomList.clear();
                moreList.clear();

                FilterEntity baseEntity = new Gson().fromJson(dbFilterData, FilterEntity.class);

                // Unlike the network check, only `code` is tested here, not `error`.
                if (baseEntity != null && baseEntity.getCode() == 200) {
                    if (baseEntity.getData() != null) {

                        List<FilterEntity.FilterDataBean.MoreFilterBean> more = baseEntity.getData().getMore();
                        if (more != null && !more.isEmpty()) {

                            UserInfoDataBean infoDataBean = UserSystemTool.getCurrentUserInfo();
                            // The removal of source-related groups below happens only for a
                            // logged-in broker with a non-empty source; other users get the "more"
                            // groups unchanged.
                            if (infoDataBean != null && infoDataBean.getBroker_info() != null) {
                                String source = infoDataBean.getBroker_info().getSource();
                                if (!TextUtils.isEmpty(source)) {
                                    // Removal goes through the `ListIterator` so that entries can
                                    // be dropped while iterating without a
                                    // `ConcurrentModificationException`.
                                    final ListIterator<FilterEntity.FilterDataBean.MoreFilterBean> it = more.listIterator();

                                    //去除经济人来源和平台来源
                                    while (it.hasNext()) {
                                        FilterEntity.FilterDataBean.MoreFilterBean item = it.next();
                                        if ("source".equals(item.getKey())) {
                                            it.remove();

                                        } else if ("platfrom_source".equals(item.getKey())) {
                                            it.remove();
                                        }
                                    }

                                    for (FilterEntity.FilterDataBean.MoreFilterBean moreItem : more) {
                                        if (!"source".equals(moreItem.getKey())) {
                                            continue;
                                        }
                                        List<FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem> list = moreItem.getData();
                                        if (list != null && !list.isEmpty()) {
                                            final ListIterator<FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem> optionIt = list.listIterator();
                                            while (optionIt.hasNext()) {
                                                FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem subItem = optionIt.next();
                                                if ("10".equals(subItem.getKey())) {
                                                    //平台来源
                                                    optionIt.remove();
                                                } else if (source.equals(subItem.getKey())) {
                                                    //经济人来源
                                                    optionIt.remove();
                                                }
                                            }
                                        }
                                        break;
                                    }

                                    for (FilterEntity.FilterDataBean.MoreFilterBean moreItem : more) {
                                        if (!"source".equals(moreItem.getKey())) {
                                            continue;
                                        }
                                        List<FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem> list = moreItem.getData();
                                        if (list != null && !list.isEmpty()) {
                                            final ListIterator<FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem> optionIt = list.listIterator();
                                            while (optionIt.hasNext()) {
                                                FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem subItem = optionIt.next();
                                                if ("10".equals(subItem.getKey())) {
                                                    //平台来源
                                                    optionIt.remove();
                                                } else if (source.equals(subItem.getKey())) {
                                                    //经济人来源
                                                    optionIt.remove();
                                                }
                                            }
                                        }
                                        break;
                                    }


                                }
                            }
                            moreList.addAll(more);
                        }

                        List<FilterEntity.FilterDataBean.Pms> pms = baseEntity.getData().getPrice();
                        if (pms != null && !pms.isEmpty()) {
                            priceList.addAll(pms);
                        }

                        List<FilterEntity.FilterDataBean.Pms> room = baseEntity.getData().getRoom();
                        if (room != null && !room.isEmpty()) {
                            roomList.addAll(room);
                        }
                    }
                }
            } catch (Exception e) {
                //解析失败时忽略
            } finally {
                // The adapters are notified in every case where a stored row was found, including
                // after a parse failure.
                roomAdapter.notifyDataSetChanged();
                priceAdapter.notifyDataSetChanged();
                moreAdapter.notifyDataSetChanged();
                // Resizes the "more" list to the height of all its rows; `onMoreConfirmClick`
                // later reads each row by its child index.
                ListViewUtility.setListViewHeightBasedOnChildren(moreListView);

            }
        }
    }

    /**
     * 重新从DB加载filter数据
     */
    private void reloadFilterData(int type) {
        loadFilterFromDb(type);
    }

    /**
     * Each case adds exactly three panels, three titles and three heights. The default case adds
     * none, so the menu gets empty lists together with the claimed-house child.
     */
    public final void initDropDownMenu(int recommendType) {

        tabViews.clear();
        List<String> titles = new ArrayList<>();
        List<Integer> heights = new ArrayList<>();
        int tabHeight = getContext().getResources().getDimensionPixelSize(R.dimen.drop_down_menu_height);
        switch (recommendType) {
            case 0:
                // `addAreaView` adds one panel and `addPriceView` adds two (price, then room),
                // matching the titles 区域, 总价 and 户型.
                addAreaView(tabViews);
                addPriceView(tabViews);
                titles.add("区域");
                titles.add("总价");
                titles.add("户型");

                heights.add(tabHeight);
                heights.add(tabHeight);
                heights.add(tabHeight);
                chooseFragment = HouseChooseFragment.newInstance(0, userId, null, null);
                break;
            case 1:
                addPriceView(tabViews);
                View moreView = createMoreView();
                tabViews.add(moreView);
                titles.add("总价");
                titles.add("户型");
                titles.add("更多");

                heights.add(tabHeight);
                heights.add(tabHeight);
                // The "more" panel is given -1 as its height instead of the fixed tab height used
                // by the other tabs.
                heights.add(-1);
                chooseFragment = HouseChooseFragment.newInstance(1, userId, boroughId, boroughName);
                break;
            default://claimed house
                chooseFragment = ClaimedChooseFragment.newInstance(userId);
                break;
        }

        dropDownMenu.setDropDownMenu(getChildFragmentManager(), titles, tabViews, heights, chooseFragment);
    }

    /**
     * Builds the three-column area panel: the first column picks a mode, the second lists
     * distances, districts or subway lines, and the third lists sub-districts or stations. The
     * second column starts on the distance list.
     */
    public final void addAreaView(List<View> views) {
        distanceArray = getResources().getStringArray(R.array.distance_array);
        areaArray = getResources().getStringArray(R.array.area_array);
        View areaView = getActivity().getLayoutInflater().inflate(R.layout.area_layout, null);
        final ListView areaOneList = (ListView) areaView.findViewById(R.id.area_one_list_view);
        final ListView areaTwoList = (ListView) areaView.findViewById(R.id.area_two_list_view);
        final ListView areaThreeList = (ListView) areaView.findViewById(R.id.area_three_list_view);
        areaAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(areaArray));
        areaOneList.setAdapter(areaAdapter);
        areaOneList.setOnItemClickListener((parent, view, position, id) -> onFirstLevelClick(areaThreeList, areaTwoList, parent, view, position, id));

        areaTwoList.setOnItemClickListener((parent, view, position, id) -> onSecondLevelClick(areaThreeList, parent, view, position, id));

        areaThreeList.setOnItemClickListener((parent, view, position, id) -> onThirdLevelClick(parent, view, position, id));

        //选择距离
        showDistanceList(areaTwoList);
        views.add(areaView);
    }

    /**
     * Top-level districts are the `Area` rows of this city with `Pid` "0". Each is wrapped as
     * `AreaSubway` type 0, which `onSecondLevelClick` uses to query child areas. An empty result
     * still installs an empty adapter, which clears the column.
     */
    public final void loadCityAreas(ListView areaTwoList) {
        //加载城区
        QueryBuilder<Area> cityQueryBuilder = App.getApp().getDaoSession().getAreaDao().queryBuilder();
        cityQueryBuilder.where(AreaDao.Properties.Pid.eq("0"));
        cityQueryBuilder.where(AreaDao.Properties.City.eq(cityEn));

        List<Area> cityAreaList = cityQueryBuilder.build().list();
        List<AreaSubway> cityArealist = new ArrayList<AreaSubway>();

        if (cityAreaList != null && !cityAreaList.isEmpty()) {


            for (Area area : cityAreaList) {
                AreaSubway areasubway = new AreaSubway();

                areasubway.setArea(area);
                areasubway.setType(0);
                cityArealist.add(areasubway);
            }

        }
        cityAreaAdapter = new AreaSubwayListAdapter(getActivity(), cityArealist);
        areaTwoList.setAdapter(cityAreaAdapter);
    }

    /**
     * Switching mode hides the third column so that sub-items of a previous mode are not shown
     * beside the new second column.
     */
    private void onFirstLevelClick(ListView areaThreeList, ListView areaTwoList, AdapterView<?> parent, View view, int position, long id) {
        areaAdapter.setCheckItem(position);
        areaThreeList.setVisibility(View.GONE);
        switch (position) {
            case 0:
                showDistanceList(areaTwoList);
                break;
            case 1:
                loadCityAreas(areaTwoList);
                break;
            case 2:
                loadSubwayLines(areaTwoList);
                break;
            default:
                // Any first-level row beyond index 2 closes the menu and sends a distance filter
                // with null name and value, and `true` as the second argument.
                dropDownMenu.closeMenu();
                chooseFragment.onFilterChanged(new SearchType("distance", null, null), true);
                break;
        }
    }

    public final void showDistanceList(ListView areaTwoList) {
        distanceAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(distanceArray));
        areaTwoList.setAdapter(distanceAdapter);
    }


    /**
     * Subway rows hold one entry per station, so lines are collapsed by `Lid`. The `LinkedHashMap`
     * keeps the order in which each line first appears but stores the last row seen for that line.
     * For example, rows (lid 1, A), (lid 2, B), (lid 1, C) give lines lid 1 → C, then lid 2 → B.
     * Each line is tagged type 1.
     */
    public final void loadSubwayLines(ListView areaTwoList) {
        //选择地铁线路
        QueryBuilder<Subway> subwayLineQueryBuilder = App.getApp().getDaoSession().getSubwayDao().queryBuilder();
        subwayLineQueryBuilder.where(SubwayDao.Properties.City.eq(cityEn));

        List<Subway> subwayLineList = subwayLineQueryBuilder.list();
        List<AreaSubway> subwayLinelist = new ArrayList<AreaSubway>();

        if (subwayLineList != null && !subwayLineList.isEmpty()) {

            //地铁线路去重
            Map<Integer, Subway> map = new LinkedHashMap<Integer, Subway>();
            for (Subway s : subwayLineList) {
                map.put(s.getLid(), s);
            }
            //地铁线路去重
            Collection<Subway> c = map.values();
            //去重结果
            List<Subway> lineList = new ArrayList<Subway>(c);

            for (Subway subway : lineList) {


                AreaSubway areasubway = new AreaSubway();

                areasubway.setSubway(subway);
                areasubway.setType(1);
                subwayLinelist.add(areasubway);
            }

        }
        subwayLineAdapter = new AreaSubwayListAdapter(getActivity(), subwayLinelist);
        areaTwoList.setAdapter(subwayLineAdapter);
    }

    /**
     * The second column holds either the distance list (a `ListDropDownAdapter`) or `AreaSubway`
     * rows. The adapter's class decides which branch runs, so distance rows never reach the
     * `AreaSubway` cast.
     */
    private void onSecondLevelClick(ListView areaThreeList, AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter() instanceof ListDropDownAdapter) {
            dropDownMenu.closeMenu();
            //选择距离
            String permission[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // Without location permission, a request is made and the tap is otherwise dropped; the
            // menu is already closed and no filter is sent.
            if (!hasLocationPermissions(permission)) {
                requestLocationPermissions(permission);
            } else {
                Location location = App.getApp().getLocation();
                // A missing location or a negative latitude is treated as failed positioning and
                // shows a toast; the label is "附近" plus the tapped distance label.
                if (location != null && location.getmLatitude() >= 0) {
                    distanceAdapter.setCheckItem(position);
                    chooseFragment.onFilterChanged(new SearchType("distance", "附近" + distanceArray[position], CommonOldLogic.getDistanceStr(position)), false);
                } else {
                    App.getApp().getToastUtils().showToast(R.string.location_failed_tips);
                }
            }

        } else {
            areaThreeList.setVisibility(View.VISIBLE);

            AreaSubway item = (AreaSubway) parent.getAdapter().getItem(position);

            // Type 0 is a district, whose children are the areas whose `Pid` equals its id; type 1
            // is a subway line, whose stations share its `Lid`.
            if (item.getType() == 0) {
                //选择城区/板块
                cityAreaAdapter.setCheckItem(position);

                long pid = item.getArea().getId();
                QueryBuilder<Area> queryBuilder = App.getApp().getDaoSession().getAreaDao().queryBuilder();
                queryBuilder.where(AreaDao.Properties.Pid.eq(pid));
                queryBuilder.where(AreaDao.Properties.City.eq(cityEn));

                List<Area> list = queryBuilder.build().list();

                // With no children the third column is made visible but keeps its previous
                // adapter.
                if (list != null && !list.isEmpty()) {
                    // A "不限" entry with id -1 is placed at index 0; `onThirdLevelClick` treats
                    // position 0 as "whole district" and ignores this entry's id.
                    Area unlimited = new Area();

                    unlimited.setId(-1L);
                    unlimited.setPid(-1L);
                    unlimited.setName("不限");
                    list.add(0, unlimited);

                    List<AreaSubway> areaList = new ArrayList<>();
                    for (Area area : list) {
                        AreaSubway areasubway = new AreaSubway();

                        areasubway.setArea(area);
                        areasubway.setType(0);
                        areaList.add(areasubway);
                    }
                    areaSubAdapter = new AreaSubwayListAdapter(getActivity(), areaList);
                    areaThreeList.setAdapter(areaSubAdapter);
                }
            } else if (item.getType() == 1) {
                //选地铁线路
                subwayLineAdapter.setCheckItem(position);

                Subway subway = item.getSubway();

                QueryBuilder<Subway> queryBuilder = App.getApp().getDaoSession().getSubwayDao().queryBuilder();
                queryBuilder.where(SubwayDao.Properties.Lid.eq(subway.getLid()));
                queryBuilder.where(SubwayDao.Properties.City.eq(cityEn));

                List<Subway> list = queryBuilder.list();
                if (list != null && !list.isEmpty()) {

                    Subway unlimited = new Subway();
                    unlimited.setId(-1);
                    unlimited.setLid(-1);
                    unlimited.setLinename("不限");
                    unlimited.setStationname("不限");
                    list.add(0, unlimited);

                    List<AreaSubway> areaList = new ArrayList<>();
                    for (Subway subwayStation : list) {
                        AreaSubway areasubway = new AreaSubway();

                        areasubway.setSubway(subwayStation);
                        // Stations are tagged type 2, so `onThirdLevelClick` sends them down its
                        // non-district branch.
                        areasubway.setType(2);
                        areaList.add(areasubway);
                    }
                    subwayStationAdapter = new AreaSubwayListAdapter(getActivity(), areaList);
                    areaThreeList.setAdapter(subwayStationAdapter);
                }
            }
        }
    }

    /**
     * Builds the filter from the third-column row together with the row checked in the second
     * column. The second-column adapter must still be the one whose row opened this column,
     * because its checked position supplies the parent district or line.
     */
    private void onThirdLevelClick(AdapterView<?> parent, View view, int position, long id) {
        dropDownMenu.closeMenu();
        AreaSubway item = (AreaSubway) parent.getAdapter().getItem(position);

        if (item.getType() == 0) {
            //选择城区/板块
            areaSubAdapter.setCheckItem(position);

            //选择城区，板块
            int cityAreaPosition = cityAreaAdapter.getCheckItemPosition();
            Area cityArea = ((AreaSubway) cityAreaAdapter.getItem(cityAreaPosition)).getArea();

            Area subArea = item.getArea();

            // Index 0 is the "不限" entry, so the parent's id is sent under the wider key
            // (`cityarea_id`) instead of the sub-district key.
            if (position == 0) {
                //选取不限等使用名字匹配
                chooseFragment.onFilterChanged(new SearchType("cityarea_id", cityArea.getName(), cityArea.getId() + ""), false);

            } else {
                //选取具备具体值的filter
                chooseFragment.onFilterChanged(new SearchType("cityarea2_id", subArea.getName(), subArea.getId() + ""), false);
            }
        } else {
            //选择地铁站点
            subwayStationAdapter.setCheckItem(position);
            //选择地铁线路，地铁站
            int subwayLinePosition = subwayLineAdapter.getCheckItemPosition();
            Subway subwayLine = ((AreaSubway) subwayLineAdapter.getItem(subwayLinePosition)).getSubway();

            Subway subwayStation = item.getSubway();

            // Index 0 sends the whole line by `Lid`; any other row sends the single station by its
            // id.
            if (position == 0) {
                //选取不限等使用名字匹配
                chooseFragment.onFilterChanged(new SearchType("subwayline", subwayLine.getLinename(), subwayLine.getLid() + ""), false);

            } else {
                //选取具备具体值的filter
                chooseFragment.onFilterChanged(new SearchType("subway", subwayStation.getStationname(), subwayStation.getId() + ""), false);
            }
        }
    }

    /**
     * Adds two panels in order, price then room. Both list views use the adapters created in
     * `onCreateView`, so later list refills show up here.
     */
    public final void addPriceView(List<View> views) {
        View pricePopulView = getActivity().getLayoutInflater().inflate(R.layout.price_layout, null);
        final ListView houseListView = (ListView) pricePopulView.findViewById(R.id.price_list_view);
        final EditText maxEd = (EditText) pricePopulView.findViewById(R.id.price_max);
        final EditText minEd = (EditText) pricePopulView.findViewById(R.id.price_min);
        final TextView ok = (TextView) pricePopulView.findViewById(R.id.price_ok);
        houseListView.setAdapter(priceAdapter);
        ok.setOnClickListener(v -> onPriceInputConfirm(minEd, maxEd, v));

        houseListView.setOnItemClickListener((parent, view, position, id) -> onPriceItemClick(parent, view, position, id));

        View housePupolView = getActivity().getLayoutInflater().inflate(R.layout.house_type_layout, null);
        final ListView wyeListView = (ListView) housePupolView.findViewById(R.id.house_type_list_view);

        wyeListView.setAdapter(roomAdapter);
        views.add(pricePopulView);
        views.add(housePupolView);

        wyeListView.setOnItemClickListener((parent, view, position, id) -> onRoomItemClick(parent, view, position, id));
    }

    /**
     * Accepts a typed range only when both fields hold integers with 0 ≤ min < max; otherwise it
     * shows "输入有误" and leaves the menu open. Input too large for an int throws a
     * `NumberFormatException` and takes the same path. For example, "100" and "300" with
     * `priceUnitType` 1 send the value "100-300" with the label "100-300万".
     */
    private void onPriceInputConfirm(EditText minEd, EditText maxEd, View v) {
        String minStr = minEd.getText().toString();
        String maxStr = maxEd.getText().toString();
        if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {
            try {
                int min = Integer.parseInt(minStr);
                int max = Integer.parseInt(maxStr);
                if (min < 0 || max < 0 || min >= max) {
                    App.getApp().getToastUtils().showToast("输入有误");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                App.getApp().getToastUtils().showToast("输入有误");
                return;
            }
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the menu closes, using the max field's window token.
            imm.hideSoftInputFromWindow(maxEd.getWindowToken(), 0);//强制隐藏键盘

            String param = minStr + "-" + maxStr;
            String dec = priceUnitType == 1 ? "万" : priceUnitType == 2 ? "元" : "万";

            chooseFragment.onFilterChanged(new SearchType("price", param + dec, param), false);

            dropDownMenu.closeMenu();
        } else {
            App.getApp().getToastUtils().showToast("输入有误");
        }
    }

    private void onPriceItemClick(AdapterView<?> parent, View view, int position, long id) {
        priceAdapter.setCheckItem(position);
        dropDownMenu.closeMenu();

        // A tapped row sends its title as the label and its `pms` as the value; the first row is
        // flagged with `true`.
        chooseFragment.onFilterChanged(new SearchType("price", priceList.get(position).getTitle(),
                priceList.get(position).getPms()), position == 0);
    }

    private void onRoomItemClick(AdapterView<?> parent, View view, int position, long id) {
        roomAdapter.setCheckItem(position);
        dropDownMenu.closeMenu();

        // Mirrors the price handler for room options: title as the label, `pms` as the value, and
        // `true` only for position 0.
        SearchType searchType = new SearchType("room", roomList.get(position).getTitle(),
                roomList.get(position).getPms());
        chooseFragment.onFilterChanged(searchType, position == 0);
    }

    /**
     * Builds the "more" panel and stores its list view in `moreListView`; it is called only for
     * `recommendType` 1.
     */
    public final View createMoreView() {
        View moreView = getActivity().getLayoutInflater().inflate(R.layout.more_layout, null);

        TextView moreConfirm = (TextView) moreView.findViewById(R.id.more_confirm);
        TextView moreClear = (TextView) moreView.findViewById(R.id.more_clear);
        moreListView = (ListView) moreView.findViewById(R.id.more_list_view);
        moreListView.setAdapter(moreAdapter);

        moreClear.setOnClickListener(v -> onMoreClearClick(v));

        moreConfirm.setOnClickListener(v -> onMoreConfirmClick(v));
        return moreView;
    }

    /**
     * Resets the options through the adapter only; no filter is sent or removed until confirm is
     * pressed.
     */
    private void onMoreClearClick(View v) {
        if (moreAdapter == null) {
            return;
        }
        moreAdapter.refresh();
    }

    /**
     * Collects the checked options of every "more" group into one map. Each group except "source"
     * is first removed from the child fragment, so that unchecking a group clears it.
     */
    private void onMoreConfirmClick(View v) {
        dropDownMenu.closeMenu();

        if (moreAdapter == null) {
            return;
        }
        int count = moreAdapter.getCount();
        // The `LinkedHashMap` keeps the groups in list order.
        HashMap<String, FilterFactor> filterMap = new LinkedHashMap<>();
        for (int position = 0; position < count; position++) {
            FilterEntity.FilterDataBean.MoreFilterBean item = (FilterEntity.FilterDataBean.MoreFilterBean) moreAdapter.getItem(position);
            if (!"source".equals(item.getKey())) {
                chooseFragment.removeFilter(item.getKey());
            }

            // Each row's grid adapter is reached through the `ViewHolder` tag of the row view at
            // the same index.
            View subView = moreListView.getChildAt(position);
            MoreAdapter.ViewHolder viewHolder = (MoreAdapter.ViewHolder) subView.getTag();
            MoreFilterAdapter gridAdapter = (MoreFilterAdapter) viewHolder.gridView.getAdapter();
            List<Boolean> checkList = gridAdapter.getSelected();
            FilterFactor param = new FilterFactor();
            param.setContent("");//内容
            param.setName("");//名称
            // For a multi-select group with checked keys "1" and "3" (values A and C) named N,
            // content ends as "1,3," and name as "N:A,C". For a single-select group checked on key
            // "2" (value B), content is "2" and name is "N:B".
            for (int i = 0; i < checkList.size(); i++) {
                Boolean check = checkList.get(i);
                if (check) {
                    String content = param.getContent();
                    String name = param.getName();

                    FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem choosen =
                            (FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem) gridAdapter.getItem(i);
                    String value = choosen.getKey();
                    if (TextUtils.isEmpty(content)) {
                        //首个元素去除", "
                        content += (gridAdapter.getMultiSelect() ? value + "," : value);
                        name += (TextUtils.isEmpty(name) ? item.getName() + ":" : ",")
                                + choosen.getValue();
                    } else {
                        content += (value + ",");
                        name += "," + choosen.getValue();
                    }

                    param.setContent(content);
                    param.setName(name);
                }

            }

            // Groups with no checked option are left out of the map.
            if (!TextUtils.isEmpty(param.getContent())) {
                filterMap.put(item.getKey(), param);
            }
            // Runs once per row with the map built so far, so the last call carries every group's
            // selections.
            chooseFragment.applyFilters(filterMap);
        }
    }

    /**
     * 是否有定位权限
     */
    public boolean hasLocationPermissions(String[] permissions) {

        // Both fine and coarse location are passed in from `onSecondLevelClick`.
        return PermissionUtils.hasPermissions(getActivity(), permissions);
    }

    /**
     * 申请定位权限
     */
    public final void requestLocationPermissions(String[] permissions) {

        // No callback is passed, so a grant is not acted on here; the user has to tap a distance
        // again.
        PermissionUtils.requestPermissions(getActivity(), permissions, null);
    }
}
