/*
 * Lists the broker's store properties so that one can be shared into a chat. onAfterInitView sets
 * up the list and asks the presenter for data. The presenter answers through setHouseListSuccess
 * or setHouseListFailure, and both stop the refresh spinner. Tapping an item's child view builds
 * share text with an H5 detail link, sends it to targetId through RongYunMessageUtils and closes
 * the screen; swipe-to-refresh repeats the same request.
 */
package com.galtavo.agent.newhouse.activity.housesendmessagelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.NHBrokerShopListEntity;
import com.zhuge.common.model.House;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.adapter.HouseMessageAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/app/new_house_manager",name = "发送楼盘")
public class HouseSendMessageListActivity extends BaseMVPActivity<HouseSendMessageListPresenter> implements IHouseSendMessageListView {
    @Autowired(name = "targetId")
    public String targetId;

    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.rv_house_list)
    public RecyclerView rvHouseList;
    /**
     * Shared with the adapter, so updates replace its contents in place and then notify the
     * adapter. Assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<NHBrokerShopListEntity.DataBean.ListBean> listBeans = new ArrayList<>();
    private HouseMessageAdapter houseMessageAdapter;
    private String generalHouseInfoJson(House house) {
        JSONArray houseInfoArray = new JSONArray();
        JSONObject houseInfoJson = new JSONObject();
        try {
            houseInfoJson.put("house_id", house.getId());
            houseInfoJson.put("house_city_jc", UserSystemTool.getCityEn());
            houseInfoJson.put("borough_id", house.getBorough_id());
            houseInfoJson.put("introduce", "");
            houseInfoJson.put("house_type", "1");
            houseInfoArray.put(houseInfoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return houseInfoArray.toString();
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        rvHouseList.setLayoutManager(new LinearLayoutManager(this));
        houseMessageAdapter = new HouseMessageAdapter(listBeans);
        rvHouseList.setAdapter(houseMessageAdapter);
        // The spinner is turned on before the first request so the initial load shows as
        // refreshing; both result callbacks turn it off.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.complexListReq();
            }
        });
        rvHouseList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans directly, which matches the rows because the adapter
                // reads this same list.
                NHBrokerShopListEntity.DataBean.ListBean listBean = listBeans.get(position);
                String text = "";
                // A from_type of "1" links to the new-house detail page by domain_pinyin. Any
                // other value links to the estate detail page by complex_id.
                if (TextUtils.equals("1", listBean.getFrom_type())) {
                    text = getString(R.string.share_nh_im_txt, listBean.getComplex_name(),
                            ConfigManager.getInstance().getH5Host() + "/xfsyll/xflp/detail/" + listBean.getDomain_pinyin());
                } else {
                    text = getString(R.string.share_nh_im_txt, listBean.getComplex_name(),
                            ConfigManager.getInstance().getH5Host() + "/xfsyll/xiaoqu/detail/" + listBean.getComplex_id());
                }
                // Sends to the conversation identified by targetId, after which the picker closes.
                RongYunMessageUtils.sendNewHouse(text, targetId);
                finishView();

            }
        });
        // Initial load; the swipe listener calls the same request.
        mPresenter.complexListReq();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_send_message_list;
    }

    @Override
    public String getTitleString() {
        return "我的门店楼盘";
    }

    @Override
    public HouseSendMessageListPresenter getPresenter() {
        return new HouseSendMessageListPresenter();
    }

    @Override
    public void setHouseListSuccess(NHBrokerShopListEntity.DataBean dataBean) {
        refresh.setRefreshing(false);
        // The response replaces the whole list rather than appending to it.
        listBeans.clear();
        listBeans.addAll(dataBean.getList());
        houseMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHouseListFailure() {
        refresh.setRefreshing(false);
    }

    @Override
    public void getImCardJumpRule(ImCardJumpRuleEntity.DataBean entity) {

    }
}
