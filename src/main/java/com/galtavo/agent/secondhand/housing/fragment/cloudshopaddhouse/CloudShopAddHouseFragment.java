/*
 * Lets a broker browse a house list and put houses into their shop, and sends each row tap to an
 * add, quick-pick or detail action. An add starts at a row tap, goes to the AddHousePresenter
 * created in onCreate, and comes back through the AddHouseView callbacks here. onTypeSubmitted
 * picks addHouse or addHouseDirectly, and both build a parameter map for checkCptAuth. The success
 * callbacks post bus events, raise the local counters, report statistics and may notify Flutter,
 * and onAddFinished reloads the list. The share fields are filled in onCreateView and handed to
 * HouseAddGuard when the add limit is checked.
 */
package com.galtavo.agent.secondhand.housing.fragment.cloudshopaddhouse;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.commonality.adapter.HouseListAdapter;
import com.zhuge.common.entity.ArticleCompileAddHouseEvent;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.event.AddHouseIdEvent;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.event.CloudShopEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.manager.CompileArticleAddHouseHelper;
import com.zhuge.common.model.Agency;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.House;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.DialogUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.CloudShopAddHouseAdapter;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.HouseListModelFragment;

import app.house.add.AddHouseView;
import app.house.add.AddHousePresenter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.house.BrokerDataRepository;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;

import router.Router;

import guard.HouseAddGuard;

public class CloudShopAddHouseFragment extends HouseListModelFragment implements AddHouseView {
    /**
     * Created in onCreate, so it is null before that runs. Every add path goes through it:
     * addHouse, submitHouseInfo and checkCptAuth.
     */
    public AddHousePresenter addHouseHelper;
    /**
     * Read from the arguments in onCreate. When true, requestHouseListCall adds sourceType "5" to
     * the list request.
     */
    public boolean isEnterpriseHouse;
    /**
     * When true, a row's add tap sends house_type straight to addHouse, and a detail tap opens the
     * Flutter offices page instead of a native route.
     */
    public boolean isBusinessBuilding;
    /**
     * Used as-is for house_type when adding, and parsed as an int for the detail page, so it must
     * hold digits whenever isBusinessBuilding is true.
     */
    public String businessBuildingType;
    /**
     * The four share fields stay null unless onCreateView finds broker info; they are passed to
     * HouseAddGuard.canAddHouse.
     */
    public String shareUrl;
    /**
     * Set later by the Glide callback, so it may still be null when the add limit is checked.
     */
    public byte[] shareThumb;
    public String shareTitle;
    public String selfIntroduce;

    /**
     * Packs every value into the arguments Bundle under fixed keys. This class's onCreate reads
     * only isEnterpriseHouse, isBusinessBuilding, businessBuildingType and houseType from it.
     */
    public static CloudShopAddHouseFragment newInstance(boolean isShowToast, ArrayList<String> houseIdList, int houseSize,
                                                        HashMap<String, FilterFactor> filterFactors, int collMaxCount, String fromType, int payMaxCount,
                                                        int houseIdListSize, boolean isEnterpriseHouse, int houseType, String fromPage, boolean isBusinessBuilding,
                                                        String businessBuildingType) {
        CloudShopAddHouseFragment fragment = new CloudShopAddHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowToast", isShowToast);
        bundle.putStringArrayList("houseIdList", houseIdList);
        bundle.putInt("coll_max_count", collMaxCount);
        bundle.putInt("houseSize", houseSize);
        bundle.putInt("payMaxCount", payMaxCount);
        bundle.putInt("houseIdListSize", houseIdListSize);
        bundle.putString("from_type", fromType);
        bundle.putString("from_page", fromPage);
        bundle.putSerializable("mHashMap", filterFactors);
        bundle.putBoolean("isEnterpriseHouse", isEnterpriseHouse);
        bundle.putBoolean("isBusinessBuilding", isBusinessBuilding);
        bundle.putString("businessBuildingType", businessBuildingType);
        bundle.putInt("houseType", houseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Has no enterprise, business-building or houseType keys, so onCreate leaves the two flags
     * false and businessBuildingType null, and sets houseType to 1.
     */
    public static CloudShopAddHouseFragment newInstanceWithAllIds(boolean isShowToast, ArrayList<String> houseIdList,
                                                                   ArrayList<String> allHouseIdList, int houseSize,
                                                                   int collMaxCount, String fromType, int payMaxCount, int houseIdListSize) {
        CloudShopAddHouseFragment fragment = new CloudShopAddHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowToast", isShowToast);
        bundle.putStringArrayList("houseIdList", houseIdList);
        bundle.putStringArrayList("allHouseIdList", allHouseIdList);
        bundle.putInt("coll_max_count", collMaxCount);
        bundle.putInt("houseSize", houseSize);
        bundle.putString("from_type", fromType);
        bundle.putInt("payMaxCount", payMaxCount);
        bundle.putInt("houseIdListSize", houseIdListSize);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HouseListAdapter createHouseAdapter(Context context, List<House> items, int flag, boolean collFlag, boolean hasAnnouncement, String cityEn) {
        // The adapter gets the current houseIdList, fromType and fromPage so its rows can tell
        // which houses are already added.
        return new CloudShopAddHouseAdapter(context, items, flag, houseIdList, fromType, fromPage, hasAnnouncement, cityEn);
    }
    @Override
    public void notifyHouseDataChanged(ArrayList<String> houseIdList) {
        // Keeps the field and the adapter's added-id set in step before the base class refreshes
        // the list, so rows show the new state.
        this.houseIdList = houseIdList;
        ((CloudShopAddHouseAdapter) houseAdapter).setAddedHouseIds(houseIdList);
        super.notifyHouseDataChanged(houseIdList);
    }


    /**
     * Used when no agency list comes with the result. It does the same event, toast and statistics
     * steps as onHouseAddedWithAgency, with no limit or agency checks.
     */
    @Override
    public void onHouseAdded(String houseId, String boroughId) {
        // 发送事件
        postAddHouseEvents(houseId);
        // 显示成功提示
        showToast("添加成功");
        // 上报统计数据
        reportAddHouseStatistics(houseId, boroughId);
        // 通知 Flutter
        if (this.fromPage != null && this.fromPage.equals("setCPTHousePage")) {
            HashMap<String, Object> params = new HashMap<>();
            FlutterBoost.instance().sendEventToFlutter("updateSetCPT", params);
        }
    }

    @Override
    public void onHouseAddedWithAgency(String houseId, String boroughId, List<Agency> agencies) {
        // 发送事件
        postAddHouseEvents(houseId);
        // 显示成功提示
        showToast("添加成功");
        // 上报统计数据
        reportAddHouseStatistics(houseId, boroughId);
        // 处理不同代理人情况
        int vipStatus = UserSystemTool.getUserStatus().getVip_status();
        // postAddHouseEvents has already run. For example, with payMaxCount 10, a count of 9 means
        // one slot is left.
        int lastIndex = payMaxCount - 1;
        // Users with vip_status zero or below get the free-limit dialog, and the return here also
        // skips the Flutter notification below.
        if (vipStatus <= 0 && houseIdListCount == lastIndex) {
            String messageFormat = String.format(getString(R.string.free_add_house), payMaxCount, houseIdListCount);
            DialogUtils.getInstance().showFreeMaxHouseDialog(getActivity(), messageFormat, getString(R.string.know));
            return;
        } else if (payMaxCount - 1 == houseIdListCount) {
            Router.getInstance()
                    .build("/app/attention")
                    .withInt("type", 562)
                    .withString("title", null)
                    .withString("desc", "店铺内最多添加 " + payMaxCount + " 套房源，您已经添加 " + houseIdListCount + " 套房源，还可以添加 1 套呦。")
                    .withString("cancelStr", null)
                    .withString("okStr", "我知道了")
                    .navigation();
        } else {
            // isEnter becomes true if any agency's id equals the broker's source. There is no
            // early exit, and an empty list leaves it false, so the company dialog shows.
            boolean isEnter = false;
            for (Agency agency : agencies) {
                UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
                if (userInfo != null && userInfo.getBroker_info() != null && agency.getId().equals(userInfo.getBroker_info().getSource())) {
                    isEnter = true;
                }
            }
            if (!isEnter) {
                DialogUtils.getInstance().showCompanyDialog(getActivity());
            }
        }
        //  通知 Flutter
        if (this.fromPage != null && this.fromPage.equals("setCPTHousePage")) {
            HashMap<String, Object> params = new HashMap<>();
            FlutterBoost.instance().sendEventToFlutter("updateSetCPT", params);
        }
    }

    @Override
    public void onAddFinished() {
        // Reloads the list when an add flow ends, so row states and counts match the server.
        loadData(true);
    }
    @Override
    public Observable<HourseListEntity> requestHouseListCall(Map<String, String> params) {
        // fromType "3" gets its list from BrokerDataRepository and skips the base request and the
        // enterprise flag.
        if ("3".equals(fromType)) {
            return  BrokerDataRepository.getInstance().fetchHourseList(params);
        } else {
            if (isEnterpriseHouse) {
                // Adds to the caller's params map in place before the base request uses it.
                params.put("sourceType", "5");
            }
            return super.requestHouseListCall(params);
        }
    }
    /**
     * Used by onTypeSubmitted for any houseType other than 1. Unlike addHouse, it always sends
     * houseAltId as house_id, adds borough_id and sends no from_type.
     */
    public final void addHouseDirectly(String houseId, String boroughId, String sourceUrl, String houseAltId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("broker_id", UserSystemTool.getUserId());
        maps.put("house_id", houseAltId);
        // A null or empty source URL goes out as an empty string, never null.
        maps.put("source_url", TextUtils.isEmpty(sourceUrl) ? "" : sourceUrl);
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo != null && userInfo.getBroker_info() != null) {
            // source_id is sent only when broker info is loaded; otherwise the key is left out.
            maps.put("source_id", userInfo.getBroker_info().getSource());
        }
        maps.put("borough_id", boroughId);
        addHouseHelper.checkCptAuth(houseId, boroughId, maps, getContext(), houseType);
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; this branch adds only the empty-state
        // button.
        super.onClick(view);
        if (view.getId() == R.id.empty_platform) {
            // Opens this same add-house screen again with from_type "1", passing on the full id
            // list, filters and collection limit.
            Router.getInstance()
                    .build("/app/cloud_shop_add_house")
                    .withSerializable("houseIdList", allHouseIdList)
                    .withSerializable("hashMap", filterFactors)
                    .withInt("coll_max_count", collMaxCount)
                    .withString("from_type", "1")
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view before any arguments are read.
        this.addHouseHelper = new AddHousePresenter(this);
        if (getArguments() != null) {
            this.isEnterpriseHouse = getArguments().getBoolean("isEnterpriseHouse");
            this.isBusinessBuilding = getArguments().getBoolean("isBusinessBuilding");
            this.businessBuildingType = getArguments().getString("businessBuildingType");
            // houseType defaults to 1 when absent. 1 selects the confirm-dialog add path and the
            // house_details route; other values use addHouseDirectly and rent_house_details.
            this.houseType = getArguments().getInt("houseType", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener below needs houseAdapter, which must exist once super.onCreateView returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        houseAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                int position = event.getPosition();
                if (position >= 0 && position <= houses.size()) {
                    Object object = houseAdapter.getItem(position);
                    // Only House items are handled; other kinds of items fall through with no
                    // action.
                    if (object instanceof House) {
                        House house = (House) object;
                        // 1-添加按钮
                        int type = event.getType();
                        // Type 1 is the add button. A house whose is_new is "1" skips this block
                        // and gets the new-house toast further down.
                        if (1 == type) {
                            if (house.getIs_new() == null || !house.getIs_new().equals("1")) {
                                if (isBusinessBuilding) {
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("house_id", house.getId());
                                    hashMap.put("house_type", businessBuildingType);
                                    // Business-building adds skip the limit guard and the
                                    // article-compile mode.
                                    addHouseHelper.addHouse(hashMap);
                                } else if (!CompileArticleAddHouseHelper.getInstance().isAdd()) {
                                    // A payMaxCount of 0 skips the limit guard entirely. Otherwise
                                    // canAddHouse returning false stops the add.
                                    if (payMaxCount != 0) {
                                        if (!HouseAddGuard.canAddHouse(getActivity(), houseIdListCount, payMaxCount, collMaxCount,
                                                shareUrl, shareThumb, shareTitle, selfIntroduce)) {
                                            return;
                                        }
                                    }
                                    StatisticsUtils.reportTextJumpBtnClick("houses", "", "houselist_add_house", "", "添加此房", "");
                                    // 添加房源
                                    addHouseHelper.submitHouseInfo(house.getId(), house.getBorough_id(), house.getSource_url(), house.getAgency(), house.getGov_id_val());
                                } else {
                                    // Tapping an already-selected house does nothing, so the same
                                    // event is not sent twice.
                                    if (house.isChecked()) {
                                        return;
                                    }
                                    // When isUp is true, all other rows are cleared first, so only
                                    // one house stays selected.
                                    if (CompileArticleAddHouseHelper.getInstance().isUp()) {
                                        List<House> listedHouses = houseAdapter.getList();
                                        for (House listedHouse : listedHouses) {
                                            listedHouse.setChecked(false);
                                        }
                                    }
                                    house.setChecked(true);
                                    // The city is set before serializing, so the JSON sent to the
                                    // helper includes the user's current city.
                                    house.setCity(UserSystemTool.getCityEn());
                                    String json = new Gson().toJson(house);
                                    ArticleCompileAddHouseEvent houseEvent = new ArticleCompileAddHouseEvent();
                                    houseEvent.setJson(json);
                                    houseEvent.setType(1);
                                    CompileArticleAddHouseHelper.getInstance().add(houseEvent);
                                    houseAdapter.notifyDataSetChanged();
                                }
                                // Every non-new-house path ends here, so the toast below is
                                // reached only for is_new "1".
                                return;
                            }
                            showToast("该房源属于新房房源，不可直接认领，请到房源管理中选择“录入新房房源”并录入该小区房源");
                        } else if (2 == type) {
                            if (house.getIs_new() == null || !house.getIs_new().equals("1")) {
                                // Type 2 is a quick pick: the chosen id and fromType go out on the
                                // bus, and the screen closes.
                                EventBus.getDefault().post(new ChooseHouseEvent(house.getId(), fromType));
                                getActivity().finish();
                            } else {
                                showToast("该房源属于新房房源，不可快速录入，请到房源管理中选择“录入新房房源”并录入该小区房源");
                            }
                        } else {
                            // Any other tap type opens a detail page.
                            if (isBusinessBuilding) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("houseId", house.getId());
                                // businessBuildingType must be a decimal number string, or
                                // parseInt throws. For example, "2" gives isRent "1".
                                map.put("isRent", String.valueOf(Integer.parseInt(businessBuildingType) - 1));
                                map.put("office_type", "2");
                                map.put("fromCompanyHouse", "1");
                                FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                        .pageName("/officesDetailPage")
                                        .arguments(map)
                                        .build();
                                FlutterBoost.instance().open(options);
                                return;
                            }
                            // fromType "3" uses the fragment's city field. Other sources use the
                            // user's current city, or go to the rent page when houseType is not 1.
                            if ("3".equals(fromType)) {
                                Router.getInstance().build("/app/house_details")
                                        .withString("houseId", house.getId())
                                        .withString("city", city)
                                        .withInt("houseType", houseType)
                                        .withString("fromType", fromType)
                                        .navigation();
                            } else {
                                if (houseType == 1) {
                                    Router.getInstance()
                                            .build("/app/house_details")
                                            .withString("houseId", house.getId())
                                            .withString("gov_id", house.getGov_id())
                                            .withString("city", UserSystemTool.getCityEn())
                                            .withInt("houseType", houseType)
                                            .navigation();
                                } else {
                                    Router.getInstance()
                                            .build("/app/rent_house_details")
                                            .withString("houseId", house.getId())
                                            .withString("from_type", fromType)
                                            .withString("datum_id", house.getDatum_id())
                                            .navigation();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });
        // With no user info or broker info, the share fields stay null and the view is returned
        // as-is.
        UserInfoDataBean infoDataBean = UserSystemTool.getCurrentUserInfo();
        if (infoDataBean == null) {
            return v;
        }
        BrokenInfo brokenInfo = infoDataBean.getBroker_info();
        if (brokenInfo == null) {
            return v;
        }
        // The path is built from the H5 host, city, broker id, user name, broker source and the
        // shop share path, then URL-encoded as one piece so it can sit inside the outer share URL.
        String path = URLEncoder.encode(ConfigManager.getInstance().getH5Host() +
                "/" + UserSystemTool.getCityEn() +
                "/" + brokenInfo.getId() +
                "/" + UserSystemTool.getUserName() +
                "/" + brokenInfo.getSource() +
                ConfigManager.getInstance().getShareHouseShop() +
                "?download_type=agent");
        shareUrl = ApiConstants.getInstance().shareOuterHeaderUrl() + path + ApiConstants.getInstance().shareOuterEndUrl();
        shareTitle = brokenInfo.getReal_name() + "的高德端口";
        String cover = brokenInfo.getHeader_pic();
        // With an empty avatar, a cover address from the string resources is used instead.
        if (LogicOlderUtil.isEmptyValue(cover)) {
            cover = getResources().getString(R.string.share_logo);
        }
        // Loads the image off the main flow. Until onResourceReady runs, shareThumb keeps its
        // previous value.
        Glide.with(this).asBitmap().load(cover).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The image is scaled to 150 by 150 before it is turned into bytes, which keeps
                // the thumbnail small.
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                shareThumb = FileUtils.bitmap2ByteArray(bitmap);

            }
        });
        // Saved with the other share fields for HouseAddGuard.
        selfIntroduce = brokenInfo.getSelf_introduce();
        return v;
    }

    @Override
    public void onTypeSubmitted(String houseId, String boroughId, String sourceUrl, String loupanName, String houseAltId) {
        // For houseType 1 with a non-empty loupanName, the add waits for the user to confirm in a
        // dialog; an empty name adds at once. Other house types go straight to addHouseDirectly.
        if (houseType == 1) {
            if (!TextUtils.isEmpty(loupanName)) {
            new CommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("请您确认是否添加此房源")
                        .setContent(loupanName)
                    .setPositiveButton("确定")
                        .setPositiveListener(view1 -> {
                            // The add runs only from the positive button; this listener sets no
                            // action for the negative button.
                            addHouse(houseId, boroughId, sourceUrl, houseAltId);
                        })
                    .setNegativeButton("再想想")
                    .show();
            } else {
                addHouse(houseId, boroughId, sourceUrl, houseAltId);
            }
        } else {
            addHouseDirectly(houseId, boroughId, sourceUrl, houseAltId);
        }
    }

    public final void addHouse(String houseId, String boroughId, String sourceUrl, String houseAltId) {

            Map<String, String> maps = new HashMap<>();
            // An empty fromType is changed to "1" and kept in the field, so later list requests,
            // statistics and events also see "1".
            if (TextUtils.isEmpty(fromType)) {
                fromType = "1";
            }
            maps.put("from_type", fromType);
            maps.put("broker_id", UserSystemTool.getUserId());
            // Sources "10" and "11" send the alternate id as house_id. Every other source sends
            // houseId.
            if (fromType.equals("10") || fromType.equals("11")) {
                maps.put("house_id", houseAltId);
            } else {
                maps.put("house_id", houseId);
            }
            maps.put("source_url", TextUtils.isEmpty(sourceUrl) ? "" : sourceUrl);
            UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
            if (userInfo != null && userInfo.getBroker_info() != null) {
                maps.put("source_id", userInfo.getBroker_info().getSource());
            }
            // boroughId is passed to checkCptAuth as an argument, not put in the map, unlike
            // addHouseDirectly.
            addHouseHelper.checkCptAuth(houseId, boroughId, maps, getContext(), houseType);
    }

    /**
     * The house counts grow here, before onHouseAddedWithAgency
     * compares them against payMaxCount.
     */
    public final void postAddHouseEvents(String houseId) {
            // Two CloudShopEvents with different types and a refresh event go out before the
            // counters change, so listeners of these events run before the counts grow.
            CloudShopEvent cloudShopEvent = new CloudShopEvent();
            cloudShopEvent.setType(CloudShopEvent.TYPE.ADD_HOUSE);
            EventBus.getDefault().post(cloudShopEvent);

            CloudShopEvent addHouseFlagEvent = new CloudShopEvent();
            addHouseFlagEvent.setType(CloudShopEvent.TYPE.ADD_HOUSE_FLAG);
            EventBus.getDefault().post(addHouseFlagEvent);

            EventBus.getDefault().post(new AppEvent(AppEvent.Type.HOUSE_REFRESH));
            ((CloudShopAddHouseAdapter) houseAdapter).addAddedHouse(houseId);
            houseCount++;
            houseIdListCount++;

            // Carries fromType with the id so listeners can tell which source the house was added
            // from.
            AddHouseIdEvent event = new AddHouseIdEvent();
            event.setType(fromType);
            event.setHouseId(houseId);
            EventBus.getDefault().post(event);
    }

    public final void reportAddHouseStatistics(String houseId, String boroughId) {
            // The keys are fixed names used for the B_AddShopHouse event.
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("bUserId", UserSystemTool.getUserId());
            stringObjectHashMap.put("broker_username", UserSystemTool.getUserName());
            stringObjectHashMap.put("currentCity", UserSystemTool.getCityEn());
            stringObjectHashMap.put("appName", "jjr");
            stringObjectHashMap.put("houseID", houseId);
            stringObjectHashMap.put("boroughId", boroughId);
            UserInfoDataBean infoDataBean = UserSystemTool.getCurrentUserInfo();
            if (infoDataBean != null && infoDataBean.getBroker_info() != null) {
                // sourceName is included only when broker info is loaded.
                stringObjectHashMap.put("sourceName", infoDataBean.getBroker_info().getSource_name());
            }
            // Only fromType "3" and "1" get a type label. Other sources report without the type
            // key.
            if ("3".equals(fromType)) {
                stringObjectHashMap.put("type", "平台房源");
            } else if ("1".equals(fromType)) {
                stringObjectHashMap.put("type", "全网房源");
            }
            StatisticsUtils.statisticsSensorsData(getActivity(), "B_AddShopHouse", stringObjectHashMap);
    }
}
