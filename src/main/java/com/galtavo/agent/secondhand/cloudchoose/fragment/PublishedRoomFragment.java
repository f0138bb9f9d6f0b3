/*
 * Shows the broker's published house listings in a two-column grid, reloading them from
 * BrokerDataRepository each time the fragment becomes visible to the user, and lets the user open
 * a listing, delete one, remove off-shelf listings in bulk, remove all listings, or go to the add
 * or record screens. The shared state is houseList: loadData replaces its contents, the removal
 * callbacks take entries out of it, and the adapter, the count text, the empty view and the
 * add-house checks all read it. Deletion requests go through performAction, which sends action 0
 * to removeHouse, 1 to removeDownHouses and 2 to removeHouses(false). Each bulk removal that
 * succeeds, and each single delete whose index is still in range, posts a DELETE_HOUSE
 * CloudShopEvent on the default EventBus. onViewCreated also prepares the share URL, title,
 * introduction and a logo byte array, which HouseAddGuard receives before the house picker opens.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.commonality.adapter.CloudShopHouseAdapter;
import com.zhuge.common.entity.BrokerShopListEntity;
import com.zhuge.common.event.CloudShopEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.DelDownHouseBean;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedRoomFragment;
import com.galtavo.agent.widget.GridLayoutManagerFixed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.house.BrokerDataRepository;
import guard.HouseAddGuard;
import router.Router;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * 已发布的房屋列表
 */
public class PublishedRoomFragment extends BaseFragment {

    // 已发布房屋列表列表绑定
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Placeholder image shown in place of the grid by updateEmptyView, either when houseList is
     * empty or when a load fails.
     */
    @BindView(R.id.iv_no_release)
    public ImageView ivNoRelease;
    /**
     * Holds the text set by updateCountText. Tapping it opens a removal dialog only while delCount
     * is above 0.
     */
    @BindView(R.id.txt_remove_invalidate_house)
    public TextView txtRemoveInvalidateHouse;

    /**
     * Sent as "houseType" to the house details route. No code in this class changes it.
     */
    public int houseType = 1; // 跳转房源详情时传递的房屋类型
    /**
     * Starts from the "payMaxCount" fragment argument, and each successful load replaces it with
     * the server's pay_max_count. It is passed to HouseAddGuard and to every add, record and
     * select route.
     */
    public int payMaxCount;

    /**
     * Created in onViewCreated over houseList itself rather than a copy, so every change to
     * houseList must be followed by notifyDataSetChanged.
     */
    public CloudShopHouseAdapter adapter;
    /**
     * 已发布的房源列表
     */
    public List<BrokerShopListEntity.DataBean.ListBean> houseList = new ArrayList<>();

    /**
     * 已发布房源的id集合
     */
    public ArrayList<String> houseIds = new ArrayList<>();
    // 最大收藏数量
    public int collMaxCount = 30;
    /**
     * Built once in onViewCreated and passed to HouseAddGuard; it is null until the view has been
     * created.
     */
    public String shareUrl; //分享信息的url
    /**
     * Off-shelf count from the last successful load. Bulk removal reads it to decide whether to
     * show a dialog and which count to put in its text.
     */
    public int delCount;// 已下架房源的数量
    /**
     * Filled asynchronously by the Glide callback in onViewCreated, so it stays null until the
     * image has loaded and scaled. An add attempt made before then passes null to HouseAddGuard.
     */
    public byte[] logoBytes;
    /**
     * Set once in onViewCreated from the broker's real name and passed to HouseAddGuard.
     */
    public String shareTitle;
    /**
     * Broker self-introduction, passed to HouseAddGuard alongside the other share fields.
     */
    public String selfIntroduce;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds the @BindView fields, which must happen before
        // onViewCreated touches recyclerView.
        View view = inflater.inflate(R.layout.fragment_published, container, false);
        ButterKnife.bind(this, view);
        // Bundle.getInt returns 0 when the key is absent. The value is only a starting point until
        // loadData overwrites it.
        payMaxCount = getArguments().getInt("payMaxCount");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two items per row. Nested scrolling is turned off so the list scrolls together with its
        // parent.
        recyclerView.setLayoutManager(new GridLayoutManagerFixed(getActivity(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CloudShopHouseAdapter(getActivity(), houseList, 1);
        // Load-more is off because loadData receives the whole list in one response.
        adapter.setLoadMoreEnable(false);
        recyclerView.setAdapter(adapter);
        // The click event's type chooses the action: 0 and 5 open details, 1 deletes, 3 adds
        // houses, 4 opens verification, and any other type does nothing.
        adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent clickEvent) {
                int pos = clickEvent.getPosition();
                int type = clickEvent.getType();
                // The entry is read before the switch, so the click position must be a valid index
                // for every type, including type 3.
                BrokerShopListEntity.DataBean.ListBean houseInfo = houseList.get(pos);
                switch (type) {
                    case 0:
                        // Listings with from_type "4" or "5" and is_certify "2" or "3" ignore the
                        // tap entirely.
                        if (("4".equals(houseInfo.getFrom_type()) || "5".equals(houseInfo.getFrom_type()))
                                && ("2".equals(houseInfo.getIs_certify()) || "3".equals(houseInfo.getIs_certify()))) {
                            return;
                        }
                        if ("1".equals(houseInfo.getIs_del())){//下架的房源不可以跳转
                            return;
                        }
                        // from_type "5" opens the rent details screen with the whole entry. Every
                        // other type opens house details by id, and "3" is sent as "1": from_type
                        // "3" arrives as fromType "1", while "2" passes through unchanged.
                        if ("5".equals(houseInfo.getFrom_type())) {
                            Router.getInstance().build("/app/rent_house_details")
                                    .withSerializable("data", houseInfo)
                                    .navigation();
                        } else {
                            String fromType = houseInfo.getFrom_type();
                            if ("3".equals(fromType)) {
                                fromType = "1";
                            }
                            Router.getInstance().build("/app/house_details")
                                    .withString("houseId", houseInfo.getId())
                                    .withString("fromType", fromType)
                                    .withString("datumId", houseInfo.getDatum_id())
                                    .withInt("houseType", houseType)
                                    .withInt("from", 1)
                                    .navigation();
                        }
                        break;
                    case 1://删除
                        // Deletion is refused only for is_certify "2". Case 0 blocks "3" as well,
                        // so a from_type "4" listing with is_certify "3" can be deleted but not
                        // opened.
                        if (("4".equals(houseInfo.getFrom_type()) || "5".equals(houseInfo.getFrom_type()))
                                && "2".equals(houseInfo.getIs_certify())) {
                            showToast("审核中房源不允许删除。");
                            return;
                        }
                        // The position is captured when the user clicks. performAction checks it
                        // against the list again when the user confirms, because the list may have
                        // been reloaded in between.
                        new CommonDialog(getActivity(), R.style.MyDialog).setTitle("温馨提示")
                                .setContent("确定要删除这套房源吗？")
                                .setGravity(CommonDialog.CENTER)
                                .setPositiveButton("确定")
                                .setPositiveListener(v -> onDeleteConfirm(pos, v))
                                .setNegativeButton("取消")
                                .show();
                        break;
                    // Uses the same guard as the add-house button. The picker opens only if
                    // HouseAddGuard allows it.
                    case 3:
                        if (!HouseAddGuard.canAddHouse(getActivity(), houseList.size(), payMaxCount,
                                collMaxCount, shareUrl, logoBytes, shareTitle,
                                selfIntroduce)){
                            return;
                        }
                        selectHouses();
                        break;
                    case 4:
                        // Opens the verification screen with the id, the integer is_verify flag
                        // and the whole entry.
                        Router.getInstance().build("/app/shop_verify")
                                .withString("house_id", houseInfo.getId())
                                .withInt("is_verify", houseInfo.getIs_verify())
                                .withSerializable("dataBean", houseInfo)
                                .navigation();
                        break;
                    case 5:// 点击房源跳转到房源详情
                        // Routes the same way as case 0 but skips its certification and off-shelf
                        // checks, so a listing that case 0 ignores still opens through this type.
                        if ("5".equals(houseInfo.getFrom_type())) {//租房
                            Router.getInstance().build("/app/rent_house_details")
                                    .withSerializable("data", houseInfo)
                                    .navigation();
                        } else {//二手房
                            String fromType = houseInfo.getFrom_type();
                            if ("3".equals(fromType)) {
                                fromType = "1";
                            }
                            Router.getInstance().build("/app/house_details")
                                    .withString("houseId", houseInfo.getId())
                                    .withString("fromType", fromType)
                                    .withString("datumId", houseInfo.getDatum_id())
                                    .withInt("houseType", houseType)
                                    .withInt("from", 1)
                                    .navigation();
                        }

                        break;
                    default:
                        break;
                }
            }

            // The dialog's view is ignored. Only the captured index matters, and it is handed to
            // action 0.
            private void onDeleteConfirm(int pos, View v) {
                performAction(0, pos);
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent clickEvent) {

            }
        });
        // The share fields are derived from the currently signed-in user each time the view is
        // created.
        BrokenInfo infosBean = UserSystemTool.getCurrentUserInfo().getBroker_info();
        // Joins the H5 host, city, broker id, user name and source with slashes, then adds the
        // shop-share path and the download_type=agent query.
        String url = ConfigManager.getInstance().getH5Host() + "/" + UserSystemTool.getCityEn() + "/" + infosBean.getId() +
                "/" + UserSystemTool.getUserName() + "/" + infosBean.getSource() + ConfigManager.getInstance().getShareHouseShop() + "?download_type=agent";
        // The whole shop URL is URL-encoded and placed between the outer share header and end
        // parts, so it travels as one parameter.
        shareUrl = ApiConstants.getInstance().shareOuterHeaderUrl() + URLEncoder.encode(url) + ApiConstants.getInstance().shareOuterEndUrl();
        shareTitle = infosBean.getReal_name() + "的高德端口";
        String header_pic = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic();
        // Falls back to the bundled share_logo string when the broker has no header picture.
        final String logoUrl = LogicOlderUtil.isEmptyValue(header_pic) ?
                getResources().getString(R.string.share_logo) : header_pic;
        Glide.with(this)
                .asBitmap()
                .load(logoUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scaled to exactly 150 by 150 pixels whatever the source's aspect ratio,
                        // with filtering on, and then stored as bytes.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        logoBytes = FileUtils.bitmap2ByteArray(bitmap);
                    }
                });
        selfIntroduce = infosBean.getSelf_introduce();
        // No load starts here. The list is fetched by setUserVisibleHint when the fragment becomes
        // visible.
        showProgress("加载中...", false);
    }

    @OnClick({R.id.btn_recordHouse, R.id.btn_addHouse, R.id.txt_remove_invalidate_house})
    public void onClickHandler(View view) {
        switch (view.getId()) {
            // Same flow as grid click type 3: report the click, run the guard, then open the house
            // picker.
            case R.id.btn_addHouse:
                StatisticsUtils.reportCBtnClick(getActivity(), "已发房源_添加房源");
                if (!HouseAddGuard.canAddHouse(getActivity(), houseList.size(), payMaxCount, collMaxCount,
                        shareUrl, logoBytes, shareTitle,
                        selfIntroduce)){
                    return;
                }
                selectHouses();
                break;
            case R.id.btn_recordHouse:
                StatisticsUtils.reportCBtnClick(getActivity(), "已发房源_录入房源");
                // A city_open_role that contains the character "2" anywhere, such as "1,2", opens
                // the house-type chooser. A null or empty role, or any other role, opens the
                // resource input screen with pageType 1.
                String cityOpenRole = UserSystemTool.getUserStatus().getCity_open_role();
                if (!LogicOlderUtil.isEmpty(cityOpenRole) && cityOpenRole.contains("2")) {
                    Router.getInstance().build("/app/input_housing_type")
                            .withInt("releaseCount", houseList.size())
                            .withInt("payMaxCount", payMaxCount)
                            .withInt("count", collMaxCount)
                            .navigation();
                } else {
                    Router.getInstance().build("/app/input_housing_resources")
                            .withInt("payMaxCount", payMaxCount)
                            .withInt("pageType", 1)
                            .withInt("count", collMaxCount)
                            .withInt("releaseCount", houseList.size())
                            .navigation();
                }
                break;

            // Acts only when the last load reported off-shelf listings. It then counts off-shelf
            // entries with spread_type 1 in the local list to choose the dialog text. Example:
            // delCount 3 with one such entry gives the first dialog, quoting 3 and 1.
            case R.id.txt_remove_invalidate_house:
                if (delCount > 0) {
                    int shareCount = 0;
                    for(BrokerShopListEntity.DataBean.ListBean bean: houseList){
                        if ("1".equals(bean.getIs_del()) && bean.getSpread_type() == 1){
                            shareCount += 1;
                        }
                    }
                    // Both dialogs lead to the same removal, action 1. Only the wording differs.
                    if (shareCount > 0){
                        new CommonDialog(getActivity(), R.style.MyDialog)
                                .setTitle("下架提示")
                                .setGravity(CommonDialog.LEFT)
                                .setContent("主公大人，您有"+ delCount +"套房源下架，其中有"+ shareCount +"套房源已在推广中。无法操作，需要在推广结束后才能重新操作，您是否想要移除门店里面其他没在推广中的房源？")
                                .setPositiveButton("一键移除")
                                .setPositiveListener(this::onRemoveInvalidConfirm)
                                .setNegativeButton("取消")
                                .show();
                    } else {
                        new CommonDialog(getActivity(), R.style.MyDialog)
                                .setTitle("下架提示")
                                .setGravity(CommonDialog.LEFT)
                                .setContent("您有"+ delCount +"套房源已下架，是否要删除～")
                                .setPositiveButton("一键移除")
                                .setPositiveListener(this::onDeleteDownConfirm)
                                .setNegativeButton("取消")
                                .show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * pos is passed as 0 only to fill the parameter, since action 1 does not read it.
     */
    private void onRemoveInvalidConfirm(View v) {
        performAction(1, 0);
    }

    /**
     * Identical to onRemoveInvalidConfirm. It is kept as a separate listener for the plain
     * off-shelf dialog.
     */
    private void onDeleteDownConfirm(View v) {
        performAction(1, 0);
    }

    /**
     * 更新底部显示文案
     */
    public final void updateCountText(int delCount) {
        // Example: 5 listings with collMaxCount 30 give the count text for 5 of 30. With delCount
        // 2 the invalidate_count text for 2 is put in front of it.
        String txt = String.format(getString(R.string.housing_management_count), houseList.size(), collMaxCount);
        // Writes static fields on ToBeReleasedRoomFragment, so the offset and limit there follow
        // this list's size and cap whenever the text updates.
        ToBeReleasedRoomFragment.defaultOffset = houseList.size();
        ToBeReleasedRoomFragment.defaultLimit = collMaxCount;
        if (delCount > 0 ) {
            String param = String.format(getString(R.string.invalidate_count), delCount);
            String allTxt = String.format("%s%s", param, txt);
            txtRemoveInvalidateHouse.setText(allTxt);
            txtRemoveInvalidateHouse.setVisibility(View.VISIBLE);
        } else {
            txtRemoveInvalidateHouse.setText(txt);
            txtRemoveInvalidateHouse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true forces the placeholder whatever houseList holds. false lets the list decide: empty
     * shows the placeholder, non-empty shows the grid.
     */
    public void updateEmptyView(boolean empty) {
        if (empty){
            ivNoRelease.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            if (houseList.isEmpty()) {
                ivNoRelease.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                ivNoRelease.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called when the fragment's user-visible hint changes, and it reloads each time the fragment
     * becomes visible, not only the first time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()){
            // 显示的时候刷新一下
            loadData(true);
        }
    }

    /**
     * 加载已发布列表
     */
    public void loadData(boolean isRefresh) {
        // The request sends the user id, the user name and source "1". The isRefresh argument does
        // not change it.
        showProgress("加载中...", false);
        Map<String, String> mMap = new HashMap<>();
        mMap.put("broker_id", UserSystemTool.getUserId());
        mMap.put("username", UserSystemTool.getUserName());
        mMap.put("source","1");
        BrokerDataRepository.getInstance()
                .fetchBrokerShopList(mMap)
                .subscribe(new ApiObserver<BrokerShopListEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the fragment's disposables through
                        // BaseFragment's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BrokerShopListEntity.DataBean dataBean) {
                        hideProgress();
                        // Progress is hidden first, then nothing else runs if the fragment has no
                        // activity any more.
                        if (getActivity() == null) {
                            return;
                        }
                        if (dataBean != null) {//数据不为空
                            collMaxCount = dataBean.getColl_max_count();//最大收藏房源数量
                            // pay_max_count arrives as a string and must be a decimal integer,
                            // since Integer.parseInt throws on anything else.
                            payMaxCount = Integer.parseInt(dataBean.getPay_max_count());
                            int delCount = dataBean.getDel_count();//已下架的房源数量
                            PublishedRoomFragment.this.delCount = delCount;
                            List<BrokerShopListEntity.DataBean.ListBean> listBeanList = dataBean.getList();//房源列表
                            // The list is cleared before the new entries are copied in, so a null
                            // or empty server list leaves houseList empty.
                            houseList.clear();
                            if (listBeanList != null && !listBeanList.isEmpty()) {
                                houseList.addAll(listBeanList);
                            }
                            adapter.notifyDataSetChanged();
                            updateCountText(delCount);
                        }
                        // Runs even when dataBean is null, so the view then reflects whatever
                        // houseList already held.
                        updateEmptyView(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        // A failed load always shows the placeholder, even if earlier data is
                        // still in houseList.
                        updateEmptyView(true);
                        ToastUtils.show(App.getApp().getString(R.string.server_exception));
                    }
                });
    }

    /**
     * 选择房源
     */
    public final void selectHouses() {
        // Rebuilt on each call so the picker gets the current ids. Null entries and ids that are
        // empty or the literal string "null" are skipped.
        houseIds.clear();
        for (BrokerShopListEntity.DataBean.ListBean listBean : houseList) {
            if (listBean != null) {
                final String houseId = listBean.getId();
                if (!TextUtils.isEmpty(houseId) && !"null".equals(houseId)) {
                    houseIds.add(houseId);
                }
            }
        }

        // houseIdListSize is the full list size, not the id count. Ids "101", "", "null", "102"
        // give houseIdList ["101", "102"] but a size of 4.
        Router.getInstance().build("/app/cloud_select_house")
                .withInt("coll_max_count", collMaxCount)
                .withInt("payMaxCount", payMaxCount)
                .withSerializable("houseIdList", houseIds)
                .withInt("houseIdListSize", houseList.size())
                .navigation();
    }


    /**
     * 删除单个房源
     *
     * @param houseId 房屋id
     * @param pos     对应adapter中列表的索引
     */
    public void removeHouse(final String houseId, final String boroughId,
                            final int pos, final String fromType, final String datumId) {
        // boroughId is not sent to the server and is used only for the tracking event.
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("house_id", houseId);
        map.put("from_type", fromType);
        map.put("datum_id", datumId);
        showProgress("移除房源...", false);
        BrokerDataRepository.getInstance().postHouseDelete(map)
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        // Only a non-null result with code 200 counts as success. Anything else
                        // shows the failure toast.
                        if (result != null && result.getCode() == 200) {
                            // The index is checked against the current list because a reload may
                            // have changed its length since the click.
                            if (pos >= 0 && pos < houseList.size()) {//要删除的房源索引还合理
                                houseList.remove(pos);
                                adapter.notifyDataSetChanged();
                                CloudShopEvent shopEvent = new CloudShopEvent();
                                shopEvent.setType(CloudShopEvent.TYPE.DELETE_HOUSE);
                                EventBus.getDefault().post(shopEvent);
                                // After the local removal and the event, the list is fetched again
                                // so counts and order come from the server.
                                PublishedRoomFragment.this.loadData(true);
                                trackSensorsEvent(houseId, boroughId, null, null, "B_DelShopHouse");
                            }
                            // Runs on every success, including when the index was out of range and
                            // nothing was removed locally.
                            updateEmptyView(false);
                        } else {
                            showToast(R.string.remove_house_fail);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        showToast(R.string.remove_house_fail);
                    }
                });
    }

    /**
     * 房屋的删除操作
     * action的取值：0删除单个房源，1是一键删除下架房源的操作，2是删除全部房源信息
     *
     * @param action 0, 1, 2
     * @param pos    houseList的索引
     */
    public final void performAction(int action, int pos) {
        // pos is read only by action 0. Actions 1 and 2 ignore it, and any other value does
        // nothing.
        switch (action) {
            case 0:
                // An out-of-range index is dropped silently, with no request and no toast.
                if (pos >= 0 && pos < houseList.size()) {
                    BrokerShopListEntity.DataBean.ListBean listBean = houseList.get(pos);
                    removeHouse(listBean.getId(), listBean.getBorough_id(), pos,
                            listBean.getFrom_type(), listBean.getDatum_id());
                }
                break;
            case 1:
                removeDownHouses();
                break;
            case 2:
                removeHouses(false);
                break;
            default:
                break;
        }
    }

    /**
     * Fields that do not apply to an event are put in as null: single deletes pass no id list or
     * count, and bulk removals pass no house or borough id.
     */
    public final void trackSensorsEvent(String houseId, String boroughId,
                                   String idList, String totalCount, String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bUserId", UserSystemTool.getUserId());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("currentCity", UserSystemTool.getCityEn());
        map.put("appName", "jjr");
        map.put("houseID", houseId);
        map.put("boroughId", boroughId);
        map.put("houseIDList", idList);
        map.put("houseIDCount", totalCount);
        UserInfoDataBean userInfoCache = UserSystemTool.getCurrentUserInfo();
        // sourceName is added only when both the user info and its broker info are present. The
        // other values are read without that check.
        if (userInfoCache != null && userInfoCache.getBroker_info() != null){
            map.put("sourceName", userInfoCache.getBroker_info().getSource_name());
        }
        StatisticsUtils.statisticsSensorsData(getActivity(), key, map);
    }

    /**
     * 批量移除当前页面已下架的房源
     */
    public void removeDownHouses() {
        // broker_id is sent as an Integer here, so the user id must be a decimal string or
        // Integer.parseInt throws before the request is made.
        showProgress("移除下架房源");
        Map<String, Object> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        BrokerDataRepository.getInstance().fetchDelDownHouse(map)
                .subscribe(new ApiObserver<DelDownHouseBean.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DelDownHouseBean.DataBean dataBean) {
                        //一键移除，就是要删除整个页面下架的房源
                        final StringBuilder idBuilder = new StringBuilder();
                        // Every off-shelf entry not in promotion is counted and removed, even when its id is not
                        // appended. For example, three off-shelf entries where one id is "null"
                        // give "101,102" and a count of 3.
                        int totalCount = 0;
                        // An Iterator is used so entries can be removed during the loop. Removing
                        // through the list itself would throw ConcurrentModificationException.
                        Iterator<BrokerShopListEntity.DataBean.ListBean> it = houseList.iterator();
                        while (it.hasNext()) {
                            BrokerShopListEntity.DataBean.ListBean entity = it.next();
                            // Entries are removed from the local list by their is_del flag, keeping
                            // promoted ones (spread_type 1). The response body is not consulted.
                            if (entity != null && "1".equals(entity.getIs_del()) && entity.getSpread_type() != 1) {
                                final String houseId = entity.getId();
                                if (!TextUtils.isEmpty(houseId) && !"null".equals(houseId)) {
                                    idBuilder.append(houseId + ",");
                                }
                                totalCount += 1;
                                it.remove();
                            }
                        }
                        int len = idBuilder.length();
                        // Drops the trailing comma: "101,102," becomes "101,102". An empty builder
                        // stays empty.
                        final StringBuilder idSb = len >= 1 ? idBuilder.deleteCharAt(len - 1) : idBuilder;
                        trackSensorsEvent(null, null, idSb.toString(), totalCount + "", "B_DelAllOffHouse");
                        // The count text is rebuilt with 0 off-shelf listings, but the delCount
                        // field keeps its value until the next load.
                        updateCountText(0);
                        adapter.notifyDataSetChanged();
                        CloudShopEvent shopEvent = new CloudShopEvent();
                        shopEvent.setType(CloudShopEvent.TYPE.DELETE_HOUSE);
                        EventBus.getDefault().post(shopEvent);
                        // Progress is hidden only after the list, the adapter, the count text and
                        // the event have been updated.
                        hideProgress();
                        updateEmptyView(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the local list is left as it was, and the empty view
                        // follows it.
                        showToast(R.string.remove_house_fail);
                        hideProgress();
                        updateEmptyView(false);
                    }
                });
    }

    /**
     * Listener for the confirm dialog shown when no listing is in promotion. It starts the same
     * action 2 as onRemoveAllConfirm.
     */
    private void onRemoveAllDeleteConfirm(View view) {
        performAction(2, 0);
    }

    /**
     * Listener for the dialog shown when some listings are in promotion. Action 2 runs all the
     * same, and the count in the dialog only informs the user.
     */
    private void onRemoveAllConfirm(View view) {
        performAction(2, 0);
    }

    /**
     * 一键删除当前所有房源信息（慎用）
     */
    public void removeHouses(boolean flag) {
        // With flag true the request carries is_shelf "1", limiting removal to off-shelf listings.
        // The only call, from action 2, passes false.
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        if (flag) {
            map.put("is_shelf", "1");
            showProgress("移除下架房源");
        } else {
            showProgress("移除所有房源");
        }
        BrokerDataRepository.getInstance().fetchDelHouseAll(map)
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        // Unlike removeDownHouses, this branch also removes off-shelf entries
                        // whose spread_type is 1.
                        if (flag) {//下架房源
                            //一键移除，就是要删除整个页面下架的房源
                            final StringBuilder idBuilder = new StringBuilder();
                            int totalCount = 0;
                            Iterator<BrokerShopListEntity.DataBean.ListBean> it = houseList.iterator();
                            while (it.hasNext()) {
                                BrokerShopListEntity.DataBean.ListBean entity = it.next();
                                if (entity != null && "1".equals(entity.getIs_del())) {
                                    final String houseId = entity.getId();
                                    if (!TextUtils.isEmpty(houseId) && !"null".equals(houseId)) {
                                        idBuilder.append(houseId + ",");
                                    }
                                    totalCount += 1;
                                    it.remove();
                                }
                            }
                            int len = idBuilder.length();
                            final StringBuilder idSb = len >= 1 ? idBuilder.deleteCharAt(len - 1) : idBuilder;
                            trackSensorsEvent(null, null, idSb.toString(), totalCount + "", "B_DelAllOffHouse");
                        } else {//全部房源
                            final StringBuilder idBuilder = new StringBuilder();
                            for (BrokerShopListEntity.DataBean.ListBean entity : houseList) {
                                final String houseId = entity.getId();
                                if (!TextUtils.isEmpty(houseId) && !"null".equals(houseId)) {
                                    idBuilder.append(houseId + ",");
                                }
                            }
                            int len = idBuilder.length();
                            final StringBuilder idSb = len >= 1 ? idBuilder.deleteCharAt(len - 1) : idBuilder;
                            trackSensorsEvent(null, null, idSb.toString(), houseList.size() + "", "B_DelAllShopHouse");
                            // 需要重新加载数据
                            loadData(true);
                        }
                        updateCountText(0);
                        adapter.notifyDataSetChanged();
                        CloudShopEvent shopEvent = new CloudShopEvent();
                        shopEvent.setType(CloudShopEvent.TYPE.DELETE_HOUSE);
                        EventBus.getDefault().post(shopEvent);
                        hideProgress();
                        updateEmptyView(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure no local entries are removed, and the empty view follows the
                        // current list.
                        showToast(R.string.remove_house_fail);
                        hideProgress();
                        updateEmptyView(false);
                    }
                });
    }

    /**
     * 用户确定要全部移除房屋，但除了未在推广中返回的房屋外，还需要显示已经在推广中不可删除的房屋的数量
     */
    public void confirmRemoveAll() {
        // Counts entries with spread_type 1 or 2. Example: spread types 1, 2 and 0 give 2, which
        // is quoted in the dialog.
        int shareCount = 0;
        for(BrokerShopListEntity.DataBean.ListBean bean: houseList){
            if (bean.getSpread_type() == 1 || bean.getSpread_type() == 2){
                shareCount += 1;
            }
        }
        if (shareCount > 0){
            new CommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("移除全部")
                    .setGravity(CommonDialog.LEFT)
                    .setContent("主公大人，抱歉，今天的 "+ shareCount +"套房源已经在推广中，无法操作，需要在推广结束后才能重新操作，您是否想要移除门店里面其他没在推广中的房源？")
                    .setPositiveButton("一键移除")
                    .setPositiveListener(this::onRemoveAllConfirm)
                    .setNegativeButton("取消")
                    .show();
        } else {
            // Returns without a dialog when the fragment has no activity. The promoted-count
            // branch above has no such check.
            if (getActivity() == null){
                return;
            }
            new CommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("移除全部")
                    .setGravity(CommonDialog.LEFT)
                    .setContent("确认删除全部房源吗？有精选房源的店铺更容易让用户联系到您。")
                    .setPositiveButton("一键移除")
                    .setPositiveListener(this::onRemoveAllDeleteConfirm)
                    .setNegativeButton("取消")
                    .show();
        }
    }

}
