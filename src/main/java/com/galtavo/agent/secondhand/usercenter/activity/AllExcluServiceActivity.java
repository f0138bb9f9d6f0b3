/*
 * Shows a dialog-sized list of exclusive-service entries passed in through the intent and lets the
 * user pick one of them. onCreate reads the list and a user token, shrinks the window, then builds
 * the RecyclerView and preselects the entry whose user token matches. Adapter events either dial
 * an entry's mobile number (type 1) or toggle its selection (type 2). The confirm button posts the
 * selected entry as an AllExcluEvent on the default EventBus and closes the screen.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.event.AllExcluEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.usercenter.adapter.AllExcluSerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/****充值独家服务activity******/
@Route(path = "/app/allexclu_service")
public class AllExcluServiceActivity extends BaseActivity implements AllExcluSerAdapter.ExclusiveItemClickListener {
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Read from the "dataList" extra and shared with the adapter, so adapter positions index
     * straight into this list; it must be supplied because initRecyclerView and both click paths
     * use it.
     */
    public ArrayList<BrokerBDEntity.DataBean> dataList;
    public AllExcluSerAdapter adapter;
    public String userToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_all_exclu_service;
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // If nothing is selected (a position outside 0..itemCount-1, such as a negative
                // value) no event is posted, but the screen still closes below.
                if (adapter != null) {
                    int selectedPosition = adapter.getSelectedPosition();
                    if (selectedPosition >= 0 && selectedPosition < adapter.getItemCount()) {
                        BrokerBDEntity.DataBean dataBean = dataList.get(selectedPosition);
                        if (dataBean != null){
                            AllExcluEvent event=new AllExcluEvent();
                            event.setmObject(dataBean);
                            EventBus.getDefault().post(event);
                        }
                    }
                }
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked; the extra is expected to be a serialized ArrayList of DataBean.
        dataList = (ArrayList<BrokerBDEntity.DataBean>) getIntent().getSerializableExtra("dataList");
        userToken = getIntent().getStringExtra("userToken");
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // Sizes come from the default display and are truncated by the int cast; on a 1080x1920
        // display this gives a width of 972 and a height of 1152.
        p.height = (int) (d.getHeight() * 0.6); //高度设置为屏幕的0.6
        p.width = (int) (d.getWidth() * 0.9); //宽度设置为屏幕的0.9
        p.gravity = Gravity.DISPLAY_CLIP_VERTICAL | Gravity.DISPLAY_CLIP_HORIZONTAL;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(p);     //设置生效
        // Touching outside the shrunken window finishes the activity without posting a selection.
        setFinishOnTouchOutside(true);
        initRecyclerView();
    }

    /***初始化recyclerView***/
    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.color_FFFFFFFF), DevicesUtil.dip2px(this, 10.0F)));
        adapter = new AllExcluSerAdapter(this, dataList);
        // Only the first entry whose user_token equals userToken is preselected, because the loop
        // breaks on a match; with an empty token nothing is preselected.
        if (!LogicOlderUtil.isEmpty(userToken)) {
            for (int i = 0; i < dataList.size(); i++) {
                BrokerBDEntity.DataBean dataBean = dataList.get(i);
                if (dataBean != null && userToken.equals(dataBean.getUser_token())) {
                    adapter.toggleSelection(i);
                    break;
                }
            }
        }
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
    }

    /**
     * Type 1 calls the entry's mobile and type 2 toggles its selection; any other type is ignored.
     */
    @Override
    public void onItemClick(RecyclerViewClickEvent event) {
        int type = event.getType();
        int position = event.getPosition();
        switch (type) {
            case 1:
                BrokerBDEntity.DataBean dataBean = dataList.get(position);
                String mobile = dataBean.getMobile();
                if (!LogicOlderUtil.isEmpty(mobile)) {
                    try {
                        trackCallAdviser(mobile);
                        // Tracking runs before the call, and any exception from either one is
                        // printed and swallowed, so a failed call leaves the screen open.
                        PhoneCallUtil.callPhoneCompetence(this, mobile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getString(R.string.getPhoneFail));
                }
                break;
            case 2:
                if (adapter != null) {
                    // The range check keeps a stale or negative position from reaching
                    // toggleSelection.
                    if (position >= 0 && position < dataList.size()) {
                        adapter.toggleSelection(position);
                    }
                }
                break;
        }
    }

    /**
     * Sends a "B_CallAdviserPhone" statistics event that records the dialed number under
     * "username", together with the current city and the logged-in user's name.
     */
    public final void trackCallAdviser(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("city", UserSystemTool.getCityEn());
        params.put("username", phone);
        params.put("broker_username", UserSystemTool.getUserName());
        StatisticsUtils.statisticsSensorsData(this, "B_CallAdviserPhone", params);
    }
}
