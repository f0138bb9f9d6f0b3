/*
 * Shows a paged list of second-hand houses fetched through BoroughApi and lets the broker add a
 * listed house to their own shop. loadData rebuilds the shared filterFactors map and pageIndex.
 * requestHouseList then turns those, the sort choice and the device location into request
 * parameters and fills houseAdapter with the result. An add tap passes the paid-limit guard and
 * then agencyPresenter; a confirmation may appear before requestAddHouse. On success,
 * notifyHouseAdded posts EventBus events and raises the counters that onHouseAdded compares with
 * payMaxCount.
 */
package com.galtavo.agent.secondhand.housing.fragment.houselistmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import borough.BoroughApi;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.commonality.adapter.HouseListAdapter;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.event.AddHouseIdEvent;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.event.CloudShopEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.greendao.FrBoroughDao;
import com.zhuge.common.manager.CompileArticleAddHouseHelper;
import com.zhuge.common.model.Agency;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.HourseFilter;
import com.zhuge.common.model.House;
import com.zhuge.common.model.Location;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.DialogUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.details.HouseDetailsActivity;
import com.galtavo.agent.secondhand.housing.adapter.CloudShopAddHouseAdapter;

import app.house.contact.AgencyPresenter;
import app.house.contact.AgencyView;

import guard.HouseAddGuard;

import router.Router;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Lists second-hand houses from other sources and lets the broker add them to their own shop.
 * sourceType 0 requests owner-listed houses and 1 requests competitor houses. Adding a house goes
 * through agencyPresenter, which calls back onAgencyLoaded and then onHouseAdded.
 */
public class OwnerCompetitorFragment extends HouseListModelFragment implements AgencyView {

    /**
     * Created in onCreate with this fragment as its view, so its callbacks land in onAgencyLoaded
     * and onHouseAdded.
     */
    public AgencyPresenter agencyPresenter;
    /**
     * Built in onCreateView and passed, with the title, logo bytes and introduction, to
     * HouseAddGuard when the broker reaches the paid limit.
     */
    public String shareUrl;
    public String shareTitle;
    /**
     * Stays null until Glide finishes loading the logo, so an add tap before that hands the guard
     * a null array.
     */
    public byte[] shareLogoBytes;
    public String selfIntroduce;

    /**
     * Read in onCreateView to hide the sort icon and in loadData and requestHouseList to pick
     * filters and endpoint, so setSourceType has to run before the view is created.
     */
    public int sourceType = 0;
    /**
     * Set through setFilterArgs. When boroughName holds a real value, loadData turns it into a
     * single area filter instead of the stored borough list.
     */
    public String boroughId;
    public String boroughName;
    /**
     * Chooses the filter key: true writes "cityarea_id", false writes "cityarea2_id".
     */
    public boolean isPrimaryArea;

    /**
     * Packs every value into the argument Bundle. onCreate here reads only cUserId back from it.
     */
    public static OwnerCompetitorFragment newInstance(String cUserId, ArrayList<String> houseIdList, int houseSize,int coll_max_count,String fromType,int payMaxCount,int houseIdListSize,boolean isFromBorough) {
        OwnerCompetitorFragment fragment = new OwnerCompetitorFragment();
        Bundle args = new Bundle();
        args.putString("cUserId", cUserId);
        args.putStringArrayList("houseIdList", houseIdList);
        args.putInt("coll_max_count", coll_max_count);
        args.putInt("houseSize",houseSize);
        args.putInt("payMaxCount",payMaxCount);
        args.putInt("houseIdListSize", houseIdListSize);
        args.putString("from_type",fromType);
        args.putBoolean("isFromBorough",isFromBorough);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agencyPresenter = new AgencyPresenter(this);
        if (getArguments() != null) {
            // Without arguments, consultantUserId keeps whatever value the base class gave it.
            consultantUserId = getArguments().getString("cUserId");
        }
        // Sort type 1 maps to newest-first in requestHouseList, so the first load is sorted by
        // creation time descending.
        sortType = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The sort icon is hidden for owner listings, which still request with the current
        // sortType.
        recyclerView.setVisibility(View.VISIBLE);
        if (sourceType == 0) {
            sort_img.setVisibility(View.GONE);
        }
        houseAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                    // The event type tells which part of the row was tapped: 0 opens the details
                    // page, 2 picks the house for the caller, and 1 starts adding it to the shop.
                    int type = event.getType();
                    int position = event.getPosition();
                    Object item = houseAdapter.getItem(position);
                if (item instanceof House) {
                    House house = (House) item;
                        if (type == 0) { // 跳转详情
                            //保存到阅读历史中
                            boolean isAdded = saveReadHistory(house);
                            if (isAdded) {
                                // Only the tapped row is redrawn, and only when saveReadHistory
                                // reports a new entry, so its read state updates without a full
                                // refresh.
                                houseAdapter.notifyItemChanged(position);
                            }
                            HouseDetailsActivity.startHouseDetails(getActivity(), house.getId(), city, houseType);
                    } else if (type == 2) {//选择
                            EventBus.getDefault().post(new ChooseHouseEvent(house.getId()));
                            // The chosen id travels back through EventBus before the hosting
                            // activity closes, so any receiver must already be registered.
                            getActivity().finish();
                    } else if (type == 1) {
                            // A payMaxCount of 0 skips the guard entirely. Otherwise canAddHouse
                            // sees the current and maximum counts and can stop the add before any
                            // request is sent.
                            if (payMaxCount != 0) {
                            boolean isHouse = HouseAddGuard.canAddHouse(getActivity(), houseIdListCount, payMaxCount, collMaxCount,shareUrl,shareLogoBytes,shareTitle,selfIntroduce);
                            if (!isHouse) {
                                return;
                            }
                        }
                            StatisticsUtils.reportTextJumpBtnClick("houses", "", "houselist_add_house", "", "添加此房", "");
                            // Only asks for the house's agency information. The add request itself
                            // is sent later from onAgencyLoaded.
                            agencyPresenter.loadAgencyTypes(house.getId(), house.getBorough_id(),house.getAgency());
                    }
                }
            }
            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });

        BrokenInfo current = UserSystemTool.getCurrentUserInfo().getBroker_info();
        // The shop link is joined from the H5 host, city, broker id, user name and broker source,
        // then gets a download_type query. The whole link is URL-encoded so it can sit inside the
        // outer share URL built next.
        String url = ConfigManager.getInstance().getH5Host() + "/" + UserSystemTool.getCityEn() + "/" + current.getId() + "/" + UserSystemTool.getUserName() + "/" + current.getSource() +
                ConfigManager.getInstance().getShareHouseShop();
        url += "?download_type=agent";
        url = URLEncoder.encode(url);
        shareUrl = ApiConstants.getInstance().shareOuterHeaderUrl() + url + ApiConstants.getInstance().shareOuterEndUrl();
        shareTitle = current.getReal_name() + "的高德端口";
        String logoUrl = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic();
        // Brokers without a header picture fall back to the logo URL stored as a string resource.
        if (LogicOlderUtil.isEmptyValue(logoUrl)) {
            logoUrl = getResources().getString(R.string.share_logo);
        }
        Glide.with(this)
                .asBitmap()
                .load(logoUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The loaded bitmap is scaled to a fixed 150 by 150 thumbnail before being
                        // turned into bytes, whatever the source size.
                        Bitmap thumb = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        shareLogoBytes = FileUtils.bitmap2ByteArray(thumb);
                    }
                });

        selfIntroduce = current.getSelf_introduce();
        return view;
    }



    @Override
    public void onHouseAdded(String houseId, String boroughId, List<Agency> agencies) {
        // notifyHouseAdded has already raised houseIdListCount by the time the limit checks below
        // read it.
        notifyHouseAdded(houseId);
        showToast("添加成功");
        trackAddHouse(houseId, boroughId);
        // For a non-VIP user the free-limit dialog fires when one slot is left. With payMaxCount
        // 20, the add that brings houseIdListCount to 19 shows it with the numbers 20 and 19.
        if(UserSystemTool.getUserStatus().getVip_status() <=0 && houseIdListCount == payMaxCount-1){
            final String content = String.format(getString(R.string.free_add_house),payMaxCount,houseIdListCount);
            DialogUtils.getInstance().showFreeMaxHouseDialog(getActivity(),
                    content,
                    getString(R.string.know));
        }else{
            // VIP users at the same point get the attention page instead, built from the same two
            // counts.
            if (payMaxCount-1 == houseIdListCount ) {
                Router.getInstance().build("/app/attention").withInt("type", 562).withString("title", null).withString("desc", "店铺内最多添加 " + payMaxCount + " 套房源，您已经添加 " + houseIdListCount + " 套房源，还可以添加 1 套呦。").withString("cancelStr", null).withString("okStr", "我知道了").navigation();
            } else {
                boolean own = false;
                // Looks for any agency whose source_id equals the broker's own source. The company
                // dialog appears only when none matches. This check runs only when no limit
                // message was shown.
                for (Agency agency : agencies) {
                    if (agency.getSource_id().equals(UserSystemTool.getCurrentUserInfo().getBroker_info().getSource())) {
                        own = true;
                    }

                }
                if (!own) {
                    DialogUtils.getInstance().showCompanyDialog(getActivity());
                }
            }
        }

    }

    /**
     * Reports the add to the statistics service under "B_AddShopHouse". The broker's source name
     * is attached only when the user info and broker info exist.
     */
    public final void trackAddHouse(String houseId, String boroughId) {

        Map<String, Object> map = new HashMap<>();
        map.put("bUserId", UserSystemTool.getUserId());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("currentCity", UserSystemTool.getCityEn());
        map.put("appName", "jjr");
        map.put("houseID", houseId);
        map.put("boroughId", boroughId);
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo != null && userInfo.getBroker_info() != null) {
            map.put("sourceName", userInfo.getBroker_info().getSource_name());
        }
        // Only fromType "3" and "1" attach a type label; any other value sends the event without a
        // "type" key.
        if ("3".equals(fromType)) {
            map.put("type", "平台房源");
        } else if ("1".equals(fromType)) {
            map.put("type", "全网房源");
        }
        StatisticsUtils.statisticsSensorsData(getActivity(), "B_AddShopHouse", map);
    }
    @Override
    public void onAgencyLoaded(String houseId, String boroughId, String content) {
        // An empty content string means nothing needs confirming, so the add request goes out at
        // once.
        if (TextUtils.isEmpty(content)) {
            requestAddHouse(houseId, boroughId);
        } else {
            // The confirmation dialog sends the request only from its positive button. No listener
            // is set on the negative button here, so that choice adds nothing.
            new CommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("请您确认是否添加此房源")
                    .setContent(content)
                    .setPositiveButton("确定")
                    .setPositiveListener((v)->{
                        requestAddHouse(houseId, boroughId);
                    })
                    .setNegativeButton("再想想")
                    .show();
        }
    }


    /**
     * Sends the add out to listeners and updates local state. Two CloudShopEvents and a
     * HOUSE_REFRESH event go out first, then the adapter marks the id as added.
     */
    private void notifyHouseAdded(String id) {
        CloudShopEvent event = new CloudShopEvent();
        event.setType(CloudShopEvent.TYPE.ADD_HOUSE);
        EventBus.getDefault().post(event);

        CloudShopEvent flagEvent = new CloudShopEvent();
        flagEvent.setType(CloudShopEvent.TYPE.ADD_HOUSE_FLAG);
        EventBus.getDefault().post(flagEvent);
        EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
        ((CloudShopAddHouseAdapter)houseAdapter).addAddedHouse(id);

        // houseCount and houseIdListCount grow by one per successful add. The guard and the
        // payMaxCount checks in onHouseAdded depend on them.
        houseCount++;
        houseIdListCount++;

        AddHouseIdEvent addHouseIdEvent = new AddHouseIdEvent();
        addHouseIdEvent.setType(fromType);
        addHouseIdEvent.setHouseId(id);
        // Carries fromType together with the id, so receivers can tell which list the house came
        // from.
        EventBus.getDefault().post(addHouseIdEvent);
    }

    @Override
    public void loadData(boolean showLoading) {
        // true means a fresh load from the first page; false means load-more and moves to the next
        // page.
        if (showLoading) {
            pageIndex = 0;
        } else {
            pageIndex += 1;
        }
        if (sourceType == 0) {
            // The competitor-exclusion factor is removed first. If no current user exists it stays
            // removed for owner listings, while competitor listings keep any earlier one.
            filterFactors.remove("not_source");
            // This local FilterFactor hides the int field of the same name until the end of the
            // block. The endpoint choice in requestHouseList still reads the field.
            FilterFactor sourceType = new FilterFactor();
            sourceType.setName("来源:业主");
            sourceType.setContent("10");
            filterFactors.put("source",sourceType);

            UserInfoDataBean current = UserSystemTool.getCurrentUserInfo();
            if (current != null) {
                FilterFactor factor = new FilterFactor();
                factor.setName("竞品房源");
                factor.setContent(current.getBroker_info().getSource());
                filterFactors.put("not_source", factor);
                // A real borough name, anything but empty or the literal "不限", becomes the only
                // area filter. Otherwise every stored borough of type 2 is applied.
                if (!LogicOlderUtil.isEmptyValue(boroughName) && !"不限".equals(boroughName)) {
                    setCityAreaFilter(boroughName, boroughId);
                } else {
                    addBoroughFilters();
                }
            }
        } else if (sourceType == 1) {
            UserInfoDataBean current = UserSystemTool.getCurrentUserInfo();
            if (current != null) {
                FilterFactor factor = new FilterFactor();
                factor.setName("竞品房源");
                factor.setContent(current.getBroker_info().getSource());
                filterFactors.put("not_source", factor);
                if (!LogicOlderUtil.isEmptyValue(boroughName) && !"不限".equals(boroughName)) {
                    setCityAreaFilter(boroughName, boroughId);
                } else {
                    addBoroughFilters();
                }
            }
        }
        // Runs for every sourceType, including values other than 0 and 1, which leave
        // filterFactors unchanged.
        requestHouseList();
    }
    @Override
    public void requestHouseList() {
        // Shows the refresh spinner for load-more as well. Both observer callbacks turn it off
        // again.
        swipeRefreshLayout.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        // pageStart is 1-based. With pageIndex 2 and a pageSize of 10 it becomes 21 and pageLimit
        // 10.
        map.put("pageStart", "" + (pageIndex * pageSize + 1));
        map.put("pageLimit", "" + pageSize);
        String json = new Gson().toJson(filterFactors);
        // The filter parameter is sent only when at least one factor exists; an empty map sends
        // none.
        if (!filterFactors.isEmpty()) {
            map.put("filter", json);
        }
        map.put("houseType", "1");
        Location location = App.getApp().getLocation();
        // Coordinates are sent only when both latitude and longitude are above zero, so a location
        // of 0,0 or one with negative values adds no position.
        if (location != null && location.getmLatitude() > 0 && location.getmLongitude() > 0) {
            map.put("pos[latitude]", "" + location.getmLatitude());
            map.put("pos[longitude]", "" + location.getmLongitude());
        }
        // sortType 1 to 7 pick the field and direction. Any other value sends no sort parameters
        // and leaves the order to the server.
        switch (sortType) {
            case 1: {
                map.put("sort[filed]", "create");
                map.put("sort[type]", "desc");
                break;
            }
            case 2: {
                map.put("sort[filed]", "unit_price");
                map.put("sort[type]", "asc");
                break;
            }
            case 3: {
                map.put("sort[filed]", "unit_price");
                map.put("sort[type]", "desc");
                break;
            }
            case 4: {
                map.put("sort[filed]", "price");
                map.put("sort[type]", "asc");
                break;
            }
            case 5: {
                map.put("sort[filed]", "price");
                map.put("sort[type]", "desc");
                break;
            }
            case 6: {
                map.put("sort[filed]", "area");
                map.put("sort[type]", "asc");
                break;
            }
            case 7: {
                map.put("sort[filed]", "area");
                map.put("sort[type]", "desc");
                break;
            }
        }
        loadingMore = true;
        (sourceType == 0 ? BoroughApi.getInstance().getOwnerHouses(map) : BoroughApi.getInstance().getCompetitorHouses(map)).subscribe(new ApiObserver<HourseListEntity.DataEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException ex) {
                // Moving back one page after a failed load-more lets the next load-more ask for
                // the same page again. A failed first page stays at 0.
                if (pageIndex > 0) {
                    pageIndex -= 1;
                }
                loadingMore = false;
                swipeRefreshLayout.setRefreshing(false);
                updateEmptyView();
            }

            @Override
            public void onNext(HourseListEntity.DataEntity entity) {
                loadingMore = false;
                swipeRefreshLayout.setRefreshing(false);
                if (entity != null) {
                    List<House> houses = entity.getList();
                    if (houses != null && !houses.isEmpty()) {
                        for (House house : houses) {
                            // Every returned house is marked as type 1 before it reaches the
                            // adapter.
                            house.setHouseType(1);
                        }
                        //判断是否是从发布文章过来的 如果是在列表中选择状态
                        if (CompileArticleAddHouseHelper.getInstance().isAdd()) {
                            for (House h : houses) {
                                for (String id : CompileArticleAddHouseHelper.getInstance().getWebHouses()) {
                                    if (h.getId().equals(id)) {
                                        h.setChecked(true);
                                    }
                                }
                            }
                        }

                        // The first page replaces the list and toasts the total count from the
                        // response's house filter. Later pages are appended.
                        if (pageIndex == 0) {
                            houseAdapter.clearData();
                            houseAdapter.addListData(houses);
                            HourseFilter filter = entity.getHousefilter();
                            App.getApp().getToastUtils().showCustomToast(filter.getCount_house()+"");
                        } else {
                            houseAdapter.addListData(houses);
                        }
                    } else {
                        // An empty page shows the no-more message. If it is the first page, the
                        // previous results are also cleared.
                        showToast(R.string.no_more);
                        if (pageIndex == 0) {
                            houseAdapter.clearData();
                        }
                    }
                }
                // Runs after every non-error response, even when the entity is null.
                updateEmptyView();
            }
        });
    }

    @Override
    public HouseListAdapter createHouseAdapter(Context context, List<House> houses, final int userStatus, boolean isBQiuGou, final boolean isFromSchool, final String schoolName) {
        // The adapter is always a CloudShopAddHouseAdapter, which the cast in notifyHouseAdded
        // depends on. Its last flag is true only when fromType is "1". The isBQiuGou, school and
        // user-status flags from the base signature are not passed through.
        return new CloudShopAddHouseAdapter(context, houses, userStatus,houseIdList, fromType,fromPage, "1".equals(fromType));
    }

    @Override
    public void removeFilterTagAt(int position) {
        // Clearing the borough selection means the reload below falls back to addBoroughFilters,
        // which fills the area key again from the stored boroughs.
        boroughName = "";
        boroughId = "";
        isPrimaryArea = false;
        // Both area keys are dropped, because either one may hold the current selection depending
        // on isPrimaryArea.
        filterFactors.remove("cityarea_id");
        filterFactors.remove("cityarea2_id");
        updateFilterState(filterTagsAdapter.getList().get(position), true);
        filterTagsAdapter.replaceList(buildSearchTypes(filterFactors));
        loadData(true);
    }

    @Override
    public List<SearchType> buildSearchTypes(HashMap<String, FilterFactor> filterFactors) {
        // The source, not_source and both area keys are left out, so they never appear as tags the
        // user can remove. Every other factor becomes a tag with its key, name and content.
        Iterator<Map.Entry<String, FilterFactor>> iterator = filterFactors.entrySet().iterator();
        List<SearchType> searchTypes = new ArrayList<>();
        SearchType searchType;
        Map.Entry<String, FilterFactor> next;
        while (iterator.hasNext()) {
            next = iterator.next();
            LogUtils.d("刷选", "key==" + next.getKey());
            if (next.getKey().equals("source")) {
                continue;
            }
            if (next.getKey().equals("not_source")) {
                continue;
            }
            if (next.getKey().equals("cityarea_id")) {
                continue;
            }
            if (next.getKey().equals("cityarea2_id")) {
                continue;
            }
            searchType = new SearchType(next.getKey(), next.getValue().getName(), next.getValue().getContent());
            searchTypes.add(searchType);
        }
        return searchTypes;
    }

    public final void addBoroughFilters() {
        // Reads the local database rows whose Type is 2 and joins them into one filter. When no
        // rows exist, no area filter is added and any earlier one stays.
        List<FrBorough> frBoroughs = App.getApp().getDaoSession().getFrBoroughDao().queryBuilder().where(FrBoroughDao.Properties.Type.eq(2)).list();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        if (frBoroughs != null && !frBoroughs.isEmpty()) {
            for (FrBorough frBorough : frBoroughs) {
                // A comma goes in only once something has been written, so the strings come out
                // without a leading separator. Boroughs A and B with ids 11 and 12 give names
                // "A,B" and ids "11,12".
                if (!TextUtils.isEmpty(names.toString())) {
                    names.append(",");
                }
                if (!TextUtils.isEmpty(ids.toString())) {
                    ids.append(",");
                }
                ids.append(frBorough.getBorough_id());
                names.append(frBorough.getBorough_name());
            }
            FilterFactor filterFactor = new FilterFactor();
            filterFactor.setName(names.toString());
            filterFactor.setContent(ids.toString());
            if (isPrimaryArea) {
                filterFactors.put("cityarea_id", filterFactor);
            } else {
                filterFactors.put("cityarea2_id", filterFactor);
            }
        }
    }

    /**
     * Writes a single-area filter under the key chosen by isPrimaryArea and rebuilds the tag list
     * at once. Because the area keys are skipped, the new area itself does not show as a tag.
     */
    public final void setCityAreaFilter(String filterName, String filterContent) {
        FilterFactor filterFactor = new FilterFactor();
        filterFactor.setName(filterName);
        filterFactor.setContent(filterContent);
        if (isPrimaryArea) {
            filterFactors.put("cityarea_id", filterFactor);
        } else {
            filterFactors.put("cityarea2_id", filterFactor);
        }

        List<SearchType> searchTypes = buildSearchTypes(filterFactors);
        filterTagsAdapter.replaceList(searchTypes);
    }

    /**
     * Builds the add request and hands it to agencyPresenter, which calls onHouseAdded when it
     * succeeds. The source_id is sent only when broker info exists.
     */
    private void requestAddHouse(String houseId, String boroughId) {
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("house_id", houseId);
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo != null && userInfo.getBroker_info() != null) {
            map.put("source_id", userInfo.getBroker_info().getSource());
        }
        // An empty fromType is written back to the field as "1". Later trackAddHouse and
        // AddHouseIdEvent calls see that value too.
        if (TextUtils.isEmpty(fromType)) {
            fromType = "1";
        }
        map.put("from_type", fromType);
        // The competitor_type flag is sent only when fromType is "1".
        if (fromType.equals("1")) {
            map.put("competitor_type", "1");
        }
        agencyPresenter.addHouse(houseId, boroughId, map);
    }

    /**
     * Only stores the values. They take effect on the next loadData.
     */
    public void setFilterArgs(String boroughName, String boroughId, boolean isPrimaryArea) {
        this.boroughName = boroughName;
        this.boroughId = boroughId;
        this.isPrimaryArea = isPrimaryArea;
    }

    /**
     * Stores the value without reloading, so it must be set before onCreateView and the first
     * loadData to take effect there.
     */
    public void setSourceType(int type) {
        sourceType = type;
    }
}
