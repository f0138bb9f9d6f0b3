/*
 * Shows the broker's promotional incoming-call history in a pull-to-refresh list and lets the
 * broker call clients back. loadData builds a request from the signed-in broker's info and passes
 * it to GeneralizeCallPresenter, which answers through the GeneralizeCallContract.View callbacks.
 * getExtensionCallComplete flattens the response into telList, with a section header row before
 * each group. A call-back tap dials the record's number directly and keeps it in tel. A later
 * result with request code 1345 binds a virtual number through getBrokerTelStatus, and
 * getClientVirtualPhoneComplete stores it in telPhone and opens a page whose 1297 result dials it.
 */
package com.zhuge.common.commonality.fragment.generalizecall;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.commonality.adapter.TelHistoryAdapter;
import com.zhuge.common.entity.ExtensionCallEntity;
import com.zhuge.common.event.CommonEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.LinearLayoutManagerFixed;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

public class GeneralizeCallFragment extends BaseFragment implements GeneralizeCallContract.View {


    /**
     * Holds header rows and call records in display order. It is the list given to
     * TelHistoryAdapter and the one rebuilt by getExtensionCallComplete, and every change to it is
     * followed by a notify call on the adapter.
     */
    private List<ExtensionCallEntity.CallRecord> telList = new ArrayList<>();
    private TelHistoryAdapter telHistoryAdapter;
    private GeneralizeCallPresenter mPresenter;
    private BrokenInfo mBrokerInfo;

    /**
     * Holds the number of the record last tapped for a call back. onActivityResult reuses it as
     * the called party when a 1345 result arrives.
     */
    private String tel;
    @BindView(R2.id.recycler_view)
    public   RecyclerView recyclerView;
    @BindView(R2.id.swipe_refresh_layout)
    public  SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.empty_view)
    public  View emptyView;
    @BindView(R2.id.img_empty_view)
    public  ImageView mImgEmptyView;
    /**
     * 经纪人的username
     */
    private String username;

    /**
     * 推广来电类型，3、4 时请求附带 spread 参数
     */
    private int callType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView, because onCreateView calls initData,
        // which calls loadData, and that already uses mPresenter.
        mPresenter = new GeneralizeCallPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genral_call, container, false);
         ButterKnife.bind(this,view);
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for the same fragment instance, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mImgEmptyView.setImageResource(R.mipmap.icon_keyuan_empty_write);

        StatisticsUtils.reportTitleInterLocutionPage("推广来电页","spread_call","","",UserSystemTool.getCityEn());
        initData();
        return view;
    }

    /**
     * 申请读取电话权限，授权后打开通话记录弹窗
     */
    private void getPhoneInfo() {
        // Asks for READ_PHONE_NUMBERS on Android 10 (Q) and later and for READ_PHONE_STATE on
        // older versions.
        String[] permissions = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "android.permission.READ_PHONE_NUMBERS" : "android.permission.READ_PHONE_STATE"};
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> list) {
                // Opens the dialog route with request code 84 once the permission is granted.
                // Denial, cancel and settings callbacks do nothing.
                Router.getInstance().build("/common/current_log_dialg").navigation(getActivity(), 84);
            }

            @Override
            public boolean onDenied(List<String> list) {
                return false;
            }

            @Override
            public void cancle() {
            }

            @Override
            public void gosetting() {
            }
        });
    }

    /**
     * Without user info or broker info, this returns before the adapter, the click listener and
     * the refresh listener are set up. mBrokerInfo then stays null, so the null check in loadData
     * turns every later load into a no-op.
     */
    private void initData() {
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo == null || userInfo.getBroker_info() == null) {
            showToast(R.string.user_info_error);
            return;
        }
        mBrokerInfo = userInfo.getBroker_info();
        username = mBrokerInfo.getUsername();
        LinearLayoutManagerFixed linearLayoutManager = new LinearLayoutManagerFixed(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        telHistoryAdapter = new TelHistoryAdapter(getContext(), telList);
        recyclerView.setAdapter(telHistoryAdapter);
        telHistoryAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener(){
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                int position = event.getPosition();
                int type = event.getType();
                // The click position is one ahead of the telList index, so it is shifted down
                // before the bounds check and shifted back up for notifyItemChanged. For example,
                // adapter position 3 reads telList[2], and adapter position 0 becomes -1 and is
                // ignored.
                position -= 1;
                if(position < 0 || position >= telList.size()){
                    return;
                }
                ExtensionCallEntity.CallRecord callRecord = telList.get(position);
                // Type 1 dials the record's username at once. The first tap reports a "call back"
                // event and marks the record with back_tel 2. Any later tap on a record already
                // marked 2 reports the "already called back" event instead.
                if(type == 1){
                    tel = callRecord.getUsername();
                    tel(tel);
                    if(callRecord.getBack_tel() != 2){
                        HashMap<String, Object> propertyMap = new HashMap<>();
                        propertyMap.put("name", "推广来电_电话回拨");
                        propertyMap.put("role_type", UserSystemTool.getUserStatus().getRole_type());
                        StatisticsUtils.statisticsSensorsData(getContext(),propertyMap);
                        // The record is changed in place and only its row is redrawn, so the mark
                        // lasts until the next reload replaces telList.
                        callRecord.setBack_tel(2);
                        telHistoryAdapter.notifyItemChanged(position + 1);
                    }else{
                        HashMap<String, Object> propertyMap = new HashMap<>();
                        propertyMap.put("name", "推广来电_已回拨");
                        propertyMap.put("role_type", UserSystemTool.getUserStatus().getRole_type());
                        StatisticsUtils.statisticsSensorsData(getContext(),propertyMap);
                    }
                }else if(type == 0){
                    // Type 0 opens the call trace page for this record, and type 2 opens remark
                    // editing with the record's current content. Any other type is ignored.
                    Router.getInstance().build("/app/call_trace").withString("id", callRecord.getId()).withString("phone", callRecord.getUsername()).navigation();
                }else if (type == 2){
                    Router.getInstance().build("/common/edit_remark").withString("id",callRecord.getId()).withString("remark",callRecord.getContent()).navigation();
                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });
        // Both a pull-to-refresh and the first load request a full refresh, which clears telList
        // when the response arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        loadData(true);
    }

    /**
     * Sends the broker's username, role type and broker id to the presenter. The result comes back
     * through getExtensionCallComplete.
     */
    private void loadData(boolean refresh){
        if (mBrokerInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        params.put("broker_id", mBrokerInfo.getId());
        mPresenter.getExtensionCall(params,refresh);
    }

    /**
     * 电话拨打
     */
    private void tel(String tel) {
        // A null or empty number is ignored. A device with no app that can place a call shows a
        // toast instead of crashing.
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        try {
            PhoneCallUtil.callPhoneCompetence(getActivity(), tel);
        } catch (ActivityNotFoundException a) {
            showToast(R.string.no_found_tel);
        }
    }

    @Override
    public void getClientVirtualPhoneComplete(String virtualPhone) {
        // Stores the virtual number for the 1297 result and for the hang-up report, then opens the
        // attention page with request code 1297. When that page returns RESULT_OK,
        // onActivityResult dials this number.
        telPhone = virtualPhone;
        telHistoryAdapter.notifyDataSetChanged();
        Router.getInstance().build("/app/attention")
                .withInt("type", 565)
                .withString("title", virtualPhone)
                .withString("desc", String.valueOf(600))
                .navigation(getActivity(), 1297);
    }

    @Override
    public void getExtensionCallComplete(ExtensionCallEntity result, boolean isRefresh) {
        // A refresh clears the old rows before anything is added. A non-refresh call appends to
        // the existing rows.
        if(isRefresh){
                telList.clear();
        }
        try {
            if (result != null) {
                if (result.getCode() == 200) {
                    ExtensionCallEntity.Data data = result.getData();
                    if (data != null) {
                        if (!data.getToday().isEmpty()) {
                            // Each non-empty group gets a header record that has only a column
                            // name, followed by the group's records. For example, 2 today, 0 this
                            // week and 1 earlier give 5 rows: today header, 2 records, earlier
                            // header, 1 record. A null result, a code other than 200 or null data
                            // adds nothing.
                            ExtensionCallEntity.CallRecord callRecord = new ExtensionCallEntity().new CallRecord();
                            callRecord.setColumnName("今天");
                            telList.add(callRecord);
                            telList.addAll(data.getToday());
                        }
                        if (!data.getWeek().isEmpty()) {
                            ExtensionCallEntity.CallRecord callRecord = new ExtensionCallEntity().new CallRecord();
                            callRecord.setColumnName("一周内");
                            telList.add(callRecord);
                            telList.addAll(data.getWeek());
                        }
                        if (!data.getAgo().isEmpty()) {
                            ExtensionCallEntity.CallRecord callRecord = new ExtensionCallEntity().new CallRecord();
                            callRecord.setColumnName("更早");
                            telList.add(callRecord);
                            telList.addAll(data.getAgo());
                        }
                    }
                }
            }
        }finally {
            // This runs even when the result is null or building the list throws, so the refresh
            // spinner always stops and the empty view always matches telList.
            swipeRefreshLayout.setRefreshing(false);
            telHistoryAdapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    /**
     * Holds the virtual number returned by the presenter. It is empty until
     * getClientVirtualPhoneComplete runs.
     */
    private String telPhone = "";//拨打来电

    /**
     * 跳转拨打电话状态标识
     */
    private boolean mIsAnswer = false;

    /**
     * Ringing or off-hook sets mIsAnswer. The next idle state reports the finished call once and
     * clears the flag. An idle report with no earlier ringing or off-hook state sends nothing.
     */
    public class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    mIsAnswer = true;
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mIsAnswer = true;
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    //如果是拨打电话，挂电话后更新拨打状态
                    if(mIsAnswer){
                        // The flag is cleared before the request so that repeated idle callbacks
                        // do not report the same call twice. On success the presenter calls
                        // refreshView, which reloads the list.
                        mIsAnswer = false;
                        Map<String, String> map = new HashMap<>();
                        map.put("city", UserSystemTool.getCityEn());
                        map.put("username", telPhone);
                        // broker_id comes from the cached broker info, then from the user id, and
                        // falls back to an empty string. role_type is added only when a user
                        // status exists.
                        if (mBrokerInfo != null){
                            map.put("broker_id", mBrokerInfo.getId());
                        }else if (UserSystemTool.getUserId() != null) {
                            map.put("broker_id", UserSystemTool.getUserId());
                        } else {
                            map.put("broker_id", "");
                        }
                        if(UserSystemTool.getUserStatus() != null){
                            map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
                        }
                        mPresenter.getBrokerTelState(map);
                    }
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1345:
                    // Passes the "phone" extra as the caller and tel, the last tapped number, as
                    // the called party to request a bound virtual number.
                    String hisTel = data.getStringExtra("phone");
                    getBrokerTelStatus(tel, hisTel);
                    break;
                case 1297:
                    try {
                        // Result of the attention page opened in getClientVirtualPhoneComplete. It
                        // dials the stored virtual number, or shows a toast if none was received.
                        if (!TextUtils.isEmpty(telPhone)) {
                            PhoneCallUtil.callPhoneCompetence(getActivity(), telPhone);
                        } else {
                            ToastUtils.show("获取联系方式失败");
                        }
                    } catch (ActivityNotFoundException a) {
                        showToast(R.string.no_found_tel);
                    }
                    break;
                case 16:
                    // Opens the job settings route with from 2 and type 2.
                    Router.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 2) .navigation();
                    break;
            }
        }
    }

    /**
     * 绑定虚拟号，获取拨打号码
     */
    private void getBrokerTelStatus(String username, String hisTel) {
        // The username argument is sent both as called_username and as user_phone. hisTel is sent
        // as caller_username.
        HashMap<String, String> params = new HashMap<>();
        params.put("city", UserSystemTool.getCityEn());
        params.put("broker_username", UserSystemTool.getUserName());
        params.put("called_username",username );
        params.put("caller_username", hisTel);
        params.put("user_phone", username);
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        // callType 3 and 4 add different spread values. Any other value sends no spread key.
        switch (callType){
            case 3:
                params.put("spread", "ymd_ptzj");
                break;
            case 4:
                params.put("spread", "ymd_cjzj");
                break;
        }
        mPresenter.getClientPhone(params);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before the fragment is torn down, so onRefreshData cannot run
        // on a destroyed fragment. The presenter is released last.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * 收到刷新事件时重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(CommonEvent commonEvent) {
        // Only the tag refresh_customer_call_trace triggers a full reload. Events with other tags
        // are ignored.
        if (commonEvent.getTag().equals("refresh_customer_call_trace")) {
           loadData(true);
        }
    }


    public  void updateEmptyView(){
        // Shows the empty view exactly when telList has no rows, header rows included.
        telHistoryAdapter.updateLoadMore(false);
        if(this.telList.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView() {
        // Called by the presenter after a call state has been reported, so the list shows the
        // updated record.
        loadData(true);
    }
}
