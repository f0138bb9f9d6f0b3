/*
 * A cloud-shop version of the house-selection screen. On create it hides three list entries from
 * the parent layout and loads data through the presenter. Clicks route to the enterprise,
 * all-house, owner and third-platform pages and pass along the limits and id lists held in fields.
 * The owner entry skips the VIP check when sy_pay_type is 1, and the third-platform entry always
 * requires VIP. Event bus events close the screen after a house is chosen, reload after a house is
 * added, and increase recordCount on event type 293.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.entity.ArticleCompileAddHouseEvent;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.event.CloudShopEvent;
import com.zhuge.common.model.House;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.smalltalk.activity.selecthouse.SelectHouseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

@Route(path = "/app/cloud_select_house",name = "选择添加二手房源")
public class CloudSelectHouseActivity extends SelectHouseActivity {


    /**
     * Opens the renew page with an empty bundle and refresh set to true. The clicked view is not
     * used.
     */
    public static void openRenewPage(View v) {
        Router.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh", true).navigation();
    }

    public final void reportEnterpriseHouseClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("application_name", "高德端口Android");
        map.put("storyid", "708");
        map.put("bUserId", UserSystemTool.getUserId());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("screen_name", "company_house_list_page");
        map.put("title", "企业房源库");
        StatisticsUtils.statisticsSensorsData(this.getApplicationContext(), "$AppClick", map);
    }

    /**
     * Returns false for every house and stores nothing.
     */
    @Override
    public boolean insertDB(House house) {
        return false;
    }

    /**
     * Both overloads close the screen, one for each event type that reports a chosen house.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseHouse(ChooseHouseEvent event) {
        finishView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseHouse(ArticleCompileAddHouseEvent event) {
        finishView();
    }

    @Override
    public void navigateToChooseHouse(FrBorough borough) {
        Bundle bundle = new Bundle();
        bundle.putString("boroughId", borough.getBorough_id());
        bundle.putString("boroughId", borough.getBorough_id());
        bundle.putString("boroughName", borough.getBorough_name());
        // These keys are the same ones onCreate reads (coll_max_count to houseTotal, payMaxCount
        // to pendingCount, houseIdListSize to recordCount), so the next page gets the same limits.
        bundle.putInt("coll_max_count", houseTotal);
        bundle.putInt("payMaxCount", pendingCount);
        bundle.putInt("houseIdListSize", recordCount);

        bundle.putStringArrayList("houseIdList", allHouseIds);
        Router.getInstance().build("/app/manager_add_house_list").withBundle("bundle", bundle).navigation();
    }

    /**
     * A vip_status above 0 passes. Otherwise a dialog offers the renew page and the method returns
     * false, so callers go on only when it returns true.
     */
    public final boolean checkVipStatus() {
        if (UserSystemTool.getUserStatus().getVip_status() > 0) {
            return true;
        } else {
            CommonDialog dialog = new CommonDialog(this, R.style.MyDialog);
            dialog.setTitle("主公大人").setContent("该功能为付费功能").setPositiveButton("去付费").setPositiveListener(v -> {
                openRenewPage(v);
            }).setNegativeButton("取消")
                    .show();

            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are set before super.onCreate, so they already hold the passed values when
        // the parent's setup runs. A missing extra gives 0.
        houseTotal = getIntent().getIntExtra("coll_max_count", 0);
        pendingCount = getIntent().getIntExtra("payMaxCount", 0);
        recordCount = getIntent().getIntExtra("houseIdListSize", 0);
        super.onCreate(savedInstanceState);
        //隐藏列表
        allHouseLayout.setVisibility(View.GONE);
        allOwnerdLayout.setVisibility(View.GONE);
        allThirdLayout.setVisibility(View.GONE);
        mPresenter.loadAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enterprise_house_layout:
                reportEnterpriseHouseClick();
                //展示企业房源库
                Router.getInstance().build("/app/cloud_shop_add_house")
                        .withBoolean("isEnterpriseHouse", true).withString("from_type", "10").navigation();
                break;
            case R.id.all_house_layout:
                openHouseList();
                break;
            case R.id.all_owner_layout:
                // A sy_pay_type of 1 opens the owner page straight away. Otherwise checkVipStatus
                // must pass. Both branches send the same route and extras.
                if (UserSystemTool.getUserStatus()!=null && UserSystemTool.getUserStatus().getSy_pay_type() == 1) {
                    Router.getInstance().build("/app/cloud_shop_add_owner_competitor")
                            .withSerializable("houseIdList", ownerHouseIds)
                            .withInt("coll_max_count", houseTotal)
                            .withInt("houseIdListSize", recordCount)
                            .withInt("payMaxCount", pendingCount)
                            .withInt("houseSize", totalHouseIds).navigation();
                } else {
                    if (checkVipStatus()) {
                        Router.getInstance().build("/app/cloud_shop_add_owner_competitor")
                                .withSerializable("houseIdList", ownerHouseIds)
                                .withInt("coll_max_count", houseTotal)
                                .withInt("houseIdListSize", recordCount)
                                .withInt("payMaxCount", pendingCount)
                                .withInt("houseSize", totalHouseIds).navigation();
                    }
                }
                break;
            case R.id.all_third_layout:
                // This entry always needs VIP. Its from_type is 3, while the all-house list sends
                // 1 and the enterprise library sends 10.
                if (checkVipStatus()) {
                    Router.getInstance().build("/app/third_platform")
                            .withInt("coll_max_count", houseTotal)
                            .withInt("houseSize", totalHouseIds)
                            .withString("from_type", "3")
                            .withSerializable("houseIdList", platformHouseIds)
                            .withInt("houseIdListSize", recordCount)
                            .withInt("payMaxCount", pendingCount)
                            .withSerializable("allHouseIdList", allHouseIds)
                            .navigation();
                }
                break;

        }
    }

    /**
     * With no thread mode given, EventBus uses POSTING, so loadAll runs on whatever thread posted
     * the event.
     */
    @Subscribe
    public void eventBusHandler(CloudShopEvent myEvent) {
        switch (myEvent.getType()) {
            case ADD_HOUSE_FLAG://添加房源
                mPresenter.loadAll();
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent event) {
        super.onApphandle(event);
        // Event type 293 raises recordCount by one. Later pages receive it as houseIdListSize, so
        // the count stays current without a reload.
        if (event.getType() == 293) {
            recordCount++;
        }
    }

    @Override
    public void openHouseList() {
        Router.getInstance().build("/app/cloud_shop_add_house")
                .withSerializable("houseIdList", allHouseIds)
                .withInt("coll_max_count", houseTotal)
                .withInt("payMaxCount", pendingCount)
                .withInt("houseSize", totalHouseIds)
                .withString("from_type", "1")
                .withInt("houseIdListSize", recordCount)
                .navigation();
    }

    /**
     * Shows a failure toast with the text from this method.
     */
    @Override
    public void showRecommendFailed() {
        ToastUtils.getInstance().showToast("添加失败");
    }
}
