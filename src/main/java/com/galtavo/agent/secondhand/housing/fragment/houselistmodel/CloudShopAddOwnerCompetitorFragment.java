/*
 * CloudShopAddOwnerCompetitorFragment lets a broker pick owner listings from the competitor list
 * and add them to their shop. Item clicks are routed by event type. Type 1 adds the house, or in
 * article-edit mode marks it selected and hands it to CompileArticleAddHouseHelper. Type 2 posts a
 * ChooseHouseEvent and closes the activity, and any other type opens the detail page. An add runs
 * in this order: checkAndAddHouse, then an optional confirmation dialog, then requestAddHouse,
 * then onHouseAdded. The inherited houseCount, checked against collMaxCount, decides whether the
 * add may start.
 */
package com.galtavo.agent.secondhand.housing.fragment.houselistmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import observer.ApiObserver;

import app.broker.BrokerApi;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhuge.common.commonality.adapter.HouseListAdapter;
import com.zhuge.common.entity.ArticleCompileAddHouseEvent;
import com.zhuge.common.event.AddHouseIdEvent;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.event.CloudShopEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.manager.CompileArticleAddHouseHelper;
import com.zhuge.common.model.House;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;
import com.zhuge.net.exception.ServerException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.CloudShopAddHouseAdapter;

import app.house.BrokerDataRepository;

import router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CloudShopAddOwnerCompetitorFragment extends OwnerCompetitorFragment {


    /**
     * Like the CloudChooseFragment factory, but it also stores houseSize and leaves isFromBorough
     * unset.
     */
    public static CloudShopAddOwnerCompetitorFragment newInstance(boolean isShowToast, ArrayList<String> houseIdList, int houseSize, int collMaxCount, int payMaxCount, int houseIdListSize) {
        CloudShopAddOwnerCompetitorFragment fragment = new CloudShopAddOwnerCompetitorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowToast", isShowToast);
        bundle.putStringArrayList("houseIdList", houseIdList);
        bundle.putInt("coll_max_count", collMaxCount);
        bundle.putInt("houseSize", houseSize);
        bundle.putInt("payMaxCount", payMaxCount);
        bundle.putInt("houseIdListSize", houseIdListSize);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Replaces the click listener after super.onCreateView has built the adapter, so this
        // routing wins over the base class's.
        houseAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                int position = event.getPosition();
                if (position >= 0 && position <= houses.size()) {
                    // The item comes from the adapter, not from houses. Anything that is not a
                    // House is ignored.
                    Object object = houseAdapter.getItem(position);
                    if (object instanceof House) {
                        House house = (House) object;
                        final int eventType = event.getType();
                        if (eventType == 1) {
                            // Listings flagged is_new "1" cannot be claimed here. The toast
                            // explains this and nothing else happens.
                            if (house.getIs_new() != null && house.getIs_new().equals("1")) {
                                showToast("该房源属于新房房源，不可直接认领，请到房源管理中选择“录入新房房源”并录入该小区房源");
                                return;
                            }
                            //确认按钮CLICK
                            if (CompileArticleAddHouseHelper.getInstance().isAdd()) {
                                if (house.isChecked()) {
                                    return;
                                }
                                if (CompileArticleAddHouseHelper.getInstance().isUp()) {
                                    for (House listedHouse : houseAdapter.getList()) {
                                        listedHouse.setChecked(false);
                                    }
                                }
                                house.setChecked(true);
                                Gson gson = new Gson();
                                String json = gson.toJson(house);
                                ArticleCompileAddHouseEvent articleCompileAddHouseEvent = new ArticleCompileAddHouseEvent();
                                articleCompileAddHouseEvent.setJson(json);
                                articleCompileAddHouseEvent.setType(1);
                                CompileArticleAddHouseHelper.getInstance().add(articleCompileAddHouseEvent);
                                houseAdapter.notifyDataSetChanged();
                                return;
                            }
                            // This is houseCount >= collMaxCount. For example, with collMaxCount
                            // 20 and houseCount 20, a notice page opens instead of starting an
                            // add.
                            if (collMaxCount == houseCount || collMaxCount < houseCount) {// 最多房源限制
                                Router.getInstance().build("/app/attention")
                                        .withInt("type", 562)
                                        .withString("title", null)
                                        .withString("desc", "高德端口最多添加 " + collMaxCount + " 套房源，先删除现有房源后才可添加新房源。")
                                        .withString("cancelStr", null)
                                        .withString("okStr", "我知道了")
                                        .navigation();
                            } else {

                                //检查是否可以添加
                                checkAndAddHouse(house.getId(), house.getBorough_id());
                            }
                        } else if (eventType == 2) {// 快速录入、
                            // The same new-listing guard as for type 1, with its own message.
                            if (house.getIs_new() != null && house.getIs_new().equals("1")) {
                                showToast("该房源属于新房房源，不可快速录入，请到房源管理中选择“录入新房房源”并录入该小区房源");
                                return;
                            }
                            // The chosen id reaches listeners through EventBus, and this screen
                            // closes at once.
                            EventBus.getDefault().post(new ChooseHouseEvent(house.getId()));
                            getActivity().finish();
                        } else {// 到房源详情
                            // The detail page always gets the user's own city, not the city of the
                            // list.
                            Router.getInstance().build("/app/house_details").withString("houseId", house.getId())
                                    .withString("city", UserSystemTool.getCityEn()).withInt("houseType", houseType).navigation();
                        }
                    }
                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });
        return view;
    }

    @Override
    public HouseListAdapter createHouseAdapter(Context mContext, List<House> houses, int houseType, boolean checkable,
                                               boolean isShowToast, String sourcePage) {
        // Swaps in CloudShopAddHouseAdapter built from houseIdList, and ignores the checkable,
        // toast and source-page arguments. onHouseAdded casts houseAdapter to this type, so the
        // cast depends on this override.
        return new CloudShopAddHouseAdapter(mContext, houses, houseType, houseIdList);
    }

    /**
     * Posts ADD_HOUSE, marks the id as added in the adapter, increments houseCount, then posts an
     * AddHouseIdEvent with type "2". It makes no network call, so it should only follow a
     * successful add.
     */
    public void onHouseAdded(String houseId) {
        CloudShopEvent event = new CloudShopEvent();
        event.setType(CloudShopEvent.TYPE.ADD_HOUSE);
        EventBus.getDefault().post(event);
        ((CloudShopAddHouseAdapter) houseAdapter).addAddedHouse(houseId);
        houseCount++;
        AddHouseIdEvent addHouseIdEvent = new AddHouseIdEvent();
        addHouseIdEvent.setHouseId(houseId);
        addHouseIdEvent.setType("2");
        EventBus.getDefault().post(addHouseIdEvent);

    }

    public void requestAddHouse(final String houseId, String boroughId) {
        Map<String, String> params = new HashMap<>();
        // source_id is sent only when broker info is present. from_type is always "2".
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("house_id", houseId);
        UserInfoDataBean dataBean = UserSystemTool.getCurrentUserInfo();
        if (dataBean != null && dataBean.getBroker_info() != null) {
            params.put("source_id", dataBean.getBroker_info().getSource());
        }

        params.put("from_type", "2");

        showProgress("添加此房...");

        BrokerApi.getInstance().addHouse(params)
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to addDisposable so the fragment can dispose
                        // of it along with its others.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        hideProgress();
                        // Must come before the limit check below, because it increments
                        // houseCount.
                        onHouseAdded(houseId);
                        showToast("添加成功");
                        // Checked after the increment: with collMaxCount 20, a successful add that
                        // brings houseCount to 19 opens a notice that one slot is left.
                        if (collMaxCount - 1 == houseCount) {
                            Router.getInstance().build("/app/attention")
                                    .withInt("type", 562)
                                    .withString("title", null)
                                    .withString("desc", "店铺内最多添加 " + collMaxCount + " 套房源，您已经添加 " + houseCount + " 套房源，还可以添加 1 套呦。")
                                    .withString("cancelStr", null)
                                    .withString("okStr", "我知道了")
                                    .navigation();
                        }

                        sendAddHouseStatistics(houseId, boroughId);

                        // Keeps a persisted count of successful adds under "houseNumber", starting
                        // from 0, and raises it by one each time.
                        int houseNumber = SharedPreferenceUtil
                                .getInt("houseNumber", 0);
                        SharedPreferenceUtil.putInt("houseNumber",
                                ++houseNumber);

                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        // Falls back to the generic server-error string when the exception has no
                        // display message.
                        if (LogicOlderUtil.isEmptyValue(e.getDisplayMessage())) {
                            showToast(R.string.server_exception);
                        } else {
                            showToast(e.getDisplayMessage());
                        }
                    }
                });
    }

    /**
     * Sends one analytics event per successful add. sourceName is included only when broker info
     * exists, and the type label is fixed.
     */
    private void sendAddHouseStatistics(String houseId, String boroughId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("bUserId", UserSystemTool.getUserId());
        data.put("broker_username", UserSystemTool.getUserName());
        data.put("currentCity", UserSystemTool.getCityEn());
        data.put("appName", "jjr");
        data.put("houseID", houseId);
        data.put("boroughId", boroughId);
        UserInfoDataBean infoDataBean = UserSystemTool.getCurrentUserInfo();
        if (infoDataBean != null) {
            if (infoDataBean.getBroker_info() != null) {
                data.put("sourceName", infoDataBean.getBroker_info().getSource_name());
            }
        }
        data.put("type", "业主房源");
        StatisticsUtils.statisticsSensorsData(getActivity(), "B_AddShopHouse", data);


    }


    public final void checkAndAddHouse(String houseId, String boroughId) {
        HashMap<String, String> params = new HashMap<>();
        // Fetches confirmation text with type "1". Empty text adds the house straight away.
        // Otherwise the dialog's positive button adds it, and the negative button only closes the
        // dialog.
        params.put("type", "1");
        BrokerDataRepository.getInstance().fetchLawMessage(params)
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            requestAddHouse(houseId, boroughId);
                        } else {
                            new CommonDialog(getActivity(), R.style.MyDialog)
                                    .setTitle("请您确认是否添加此房源")
                                    .setContent(s)
                                    .setPositiveButton("确定").setPositiveListener(v -> {

                                requestAddHouse(houseId, boroughId);
                            }).setNegativeButton("再想想").show();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only a ServerException shows its message. Any other failure is silent,
                        // and the add is not attempted.
                        if (e.getThrowable() instanceof ServerException) {
                            ServerException exception = (ServerException) e.getThrowable();
                            showToast(exception.getServerMessage());
                        }
                    }
                });
    }

}
