/*
 * Shows a client's call history as a timeline list and lets the broker phone that client, either
 * directly or through a bound virtual number. On create, initData registers a call-state listener
 * and builds the list adapter. On Android 12 and later, that listener is registered only after a
 * permission request. loadCallTrace then fetches the history, the remark and the virtual-number
 * flag. For a virtual number, the call button runs a permission check, a screen asking for the
 * broker's number, a binding request and a confirmation screen; only an OK result from that screen
 * dials the returned number. The listener reports to the server each time a ringing or off-hook
 * period ends, and a "refresh_customer_call_trace" event reloads the history.
 */
package com.galtavo.agent.secondhand.usercenter.activity.telhistory;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import mainthread.MainThreadScheduler;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.entity.BrokerShopListEntity;
import com.zhuge.common.entity.CallTraceBean;
import com.zhuge.common.entity.CallTraceHouseInfoBean;
import com.zhuge.common.entity.CallTraceNHInfoBean;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.event.CommonEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.base.BaseRVAdapter;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestOptions;

import schedulers.IoSchedulers;

import router.Router;

@Route(path = "/app/call_trace", name = "客源来电轨迹")
public class CallTraceActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.remark)
    public TextView mTvRemark;

    @Autowired(name = "id")
    public String traceId;
    @Autowired(name = "phone")
    public String phoneNumber;

    /**
     * Built in initData; loadCallTrace calls setNewData on it, so initData must run first.
     */
    public BaseRVAdapter<CallTraceBean.DataBean.ListBean> adapter;
    /**
     * Replaced by each successful load and handed to the adapter as the same object, so the
     * child-click handler can index it by adapter position.
     */
    public List<CallTraceBean.DataBean.ListBean> callTraceList = new ArrayList<>();

    public String remark;
    /**
     * 是否虚拟号码 1=>是
     */
    public int virtualPhoneFlag;
    /**
     * Set by getClientVirtualPhoneComplete; while empty, a confirmation result shows a failure
     * toast instead of dialing.
     */
    public String virtualPhoneNumber = "";

    public TelephonyManager telephonyManager;
    public PhoneStateCallListener phoneStateListener;

    /**
     * True from ringing or off-hook until the next idle state, so exactly one report goes out per
     * call. An idle state with no call before it sends nothing.
     */
    public boolean callInProgress = false;

    /**
     * Runs the request on the IO scheduler and handles it on the main thread. Success and error
     * both only hide the progress dialog; the response body is not read.
     */
    public void reportBrokerTelState(Map<String,String> params) {
        showProgress("请稍后...");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerTelState(params).subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        hideProgress();
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
        });
    }

    /**
     * Inner class so it can read and update the activity's callInProgress and phoneNumber.
     */
    public class PhoneStateCallListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                //初始状态，挂断
                case TelephonyManager.CALL_STATE_IDLE:
                    // Example: RINGING, then OFFHOOK, then IDLE sends one report, while IDLE
                    // followed by IDLE sends none.
                    if (callInProgress) {
                        callInProgress = false;
                        //从通话或响铃状态回到空闲，上报通话状态
                        Map<String,String> params = new HashMap<>();
                        params.put("city", UserSystemTool.getCityEn());
                        params.put("broker_id", UserSystemTool.getUserId());
                        // The username sent is the client's number, not the broker's.
                        params.put("username", phoneNumber);
                        // role_type is sent only when a user status exists.
                        if (UserSystemTool.getUserStatus() != null) {
                            params.put("role_type",UserSystemTool.getUserStatus().getRole_type());
                        }
                        reportBrokerTelState(params);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //拨打中，初始进入，接听中，和拨打中，接听中间状态，即为通话过程（不分来电与去电）
                    callInProgress = true;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //响铃
                    callInProgress = true;
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    /**
     * PhoneA is the client's number and phoneB the broker's number from the dialog result. The
     * client's number is sent both as called_username and as user_phone.
     */
    public final void prepareYouXinBind(String PhoneA, String phoneB) {
        HashMap<String, String> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_username", UserSystemTool.getUserName());
        //被叫
        map.put("called_username", PhoneA);
        //主叫
        map.put("caller_username", phoneB);

        map.put("user_phone", PhoneA);
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());

        bindYouXinUnicom(map);
    }

    /**
     * On success, passes the bound virtual number to getClientVirtualPhoneComplete. On error,
     * shows the message, and nothing is dialed.
     */
    public void bindYouXinUnicom(HashMap<String, String> map) {
        showProgress("请稍后...");
        //网络访问
        CUserCenterApi.getInstance()
                .youXinUnicomAxBBind(map)
                .subscribe(new ApiObserver<VirtualYouXinEntity>() {


                    @Override
                    public void onNext(VirtualYouXinEntity value) {
                        hideProgress();
                        // Assumes the response carries a data object.
                        getClientVirtualPhoneComplete(value.getData().getVirtualPhone());
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(e.getDisplayMessage());
                        hideProgress();

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });

    }

    /**
     * Stores the number for the later dial and opens the attention screen for a result, with type
     * 565, the number as title and "600" as desc. Only a RESULT_OK under
     * MAKE_PHONE_CALL_AND_UPDATE_PHONE_RECORD leads to the call.
     */
    public void getClientVirtualPhoneComplete(String phoneStr) {
        virtualPhoneNumber = phoneStr;
        Router.getInstance().build("/app/attention")
                .withInt("type", 565)
                .withString("title", phoneStr)
                .withString("desc", String.valueOf(600))
                .navigation(this, MAKE_PHONE_CALL_AND_UPDATE_PHONE_RECORD);
    }

    /**
     * Queries by client mobile, broker id and city. When the response has data, it replaces the
     * list, remark text and virtual flag. A response without data leaves the previous state shown,
     * and an error only shows a toast.
     */
    public final void loadCallTrace() {
        Map<String,String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getCallTrace(params).compose(RxSchedulers.ioMain()).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                CallTraceBean callTraceBean = new Gson().fromJson(jsonObject, CallTraceBean.class);
                CallTraceBean.DataBean data = callTraceBean.getData();
                if (data != null) {
                    callTraceList = data.getList();
                    adapter.setNewData(callTraceList);
                    // Assumes info is present whenever data is.
                    remark = data.getInfo().getContent();
                    mTvRemark.setText(remark);
                    // Stays 0 until a load succeeds, so call() dials directly before that.
                    virtualPhoneFlag = data.getInfo().getIs_virtualphone();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.getDisplayMessage());
            }
        });
    }

    public final void initData() {
        telephonyManager = (TelephonyManager) getContext().getSystemService(Service.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateCallListener();
        // 权限判断，通过先判断版本，再去请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.requestPermissions(CallTraceActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionResultListener() {
                @Override
                public void onGranted(List<String> grantedList) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }

                @Override
                public boolean onDenied(List<String> deniedList) {
                    return false;
                }

                @Override
                public void cancle() {
                    PermissionHelper.requestPermission(this);
                }

                @Override
                public void gosetting() {
                    PermissionHelper.requestPermissionFallback(this);
                }
            });
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        adapter = new BaseRVAdapter<CallTraceBean.DataBean.ListBean>(R.layout.item_call_trace, callTraceList) {
            @Override
            public void setData(BaseViewHolder holder, CallTraceBean.DataBean.ListBean item) {
                // The newest row, at position 0, gets the dark dot and line; every other row gets
                // the light ones.
                if (holder.getLayoutPosition() == 0) {
                    holder.getView(R.id.viewDot).setBackgroundResource(R.drawable.shape_oval_333333);
                    holder.getView(R.id.viewLine).setBackgroundResource(R.drawable.line_v_333333);
                } else {
                    holder.getView(R.id.viewDot).setBackgroundResource(R.drawable.shape_oval_dddddd);
                    holder.getView(R.id.viewLine).setBackgroundResource(R.drawable.line_v_dddddd);
                }

                String time = item.getCreate_time();
                SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // create_time holds epoch seconds as text, and appending "000" turns it into
                // milliseconds. For example, "1500000000" becomes 1500000000000 ms before
                // formatting.
                time = timeFormat.format(new Date(Long.valueOf(time + "000")));
                holder.setText(R.id.item_time, (item.getType_name() != null ? item.getType_name() : "") + " " + time);

                // Only the house card is made clickable, which the child-click listener below
                // relies on.
                holder.addOnClickListener(R.id.layoutHouse);
                holder.setText(R.id.tvFrom, item.getText());

                // Any exception while filling the card hides it instead of failing the row. Causes
                // include house_info that is not a JSON object, which leaves the bean null, and a
                // missing price or role type.
                try {
                    //新房
                    if (item.getRole_type().equals("3")) {
                        Gson gson = new Gson();
                        // house_info is serialized back to JSON so it can be re-read as a typed
                        // bean; the isJsonObject check avoids mapping arrays or primitives.
                        String houseInfoJson = gson.toJson(item.getHouse_info());
                        CallTraceNHInfoBean callTraceNHInfoBean = null;
                        if (new JsonParser().parse(houseInfoJson).isJsonObject()) {
                            callTraceNHInfoBean = gson.fromJson(houseInfoJson, CallTraceNHInfoBean.class);
                        }
                        holder.getView(R.id.layoutHouse).setVisibility(View.VISIBLE);
                        holder.setText(R.id.houseTitle, callTraceNHInfoBean.getName());

                        CallTraceNHInfoBean.PriceBean price = callTraceNHInfoBean.getPrice();

                        // When the price source is 3, "售价待定" is placed before the usual prefix,
                        // price and unit.
                        if (price.getSrc() == 3) {
                            holder.setText(R.id.housePrice, "售价待定" + price.getPrefix() + price.getPrice() + price.getUnit());
                        } else {
                            holder.setText(R.id.housePrice, price.getPrefix() + price.getPrice() + price.getUnit());
                        }


                        holder.setText(R.id.houseType, callTraceNHInfoBean.getDoor());

                        ImageView image = (ImageView) holder.getView(R.id.img_house);
                        Glide.with(CallTraceActivity.this.getContext()).load(callTraceNHInfoBean.getThumb()).apply(new RequestOptions().placeholder(R.mipmap.default_single))
                                .into(image);
                    } else {
                        Gson gson = new Gson();
                        String houseInfoJson = gson.toJson(item.getHouse_info());
                        CallTraceHouseInfoBean callTraceHouseInfoBean = null;
                        if (new JsonParser().parse(houseInfoJson).isJsonObject()) {
                            callTraceHouseInfoBean = gson.fromJson(houseInfoJson, CallTraceHouseInfoBean.class);
                        }
                        holder.getView(R.id.layoutHouse).setVisibility(View.VISIBLE);
                        holder.setText(R.id.houseTitle, callTraceHouseInfoBean.getHouse_title());
                        String type = item.getRole_type();
                        // Type "1" shows the price in 万 and type "2" in 元/月. Any other type
                        // clears the price text here.
                        if (type.equals("1")) {
                            holder.setText(R.id.housePrice, callTraceHouseInfoBean.getMin_price() + "万");
                        } else if (type.equals("2")) {
                            holder.setText(R.id.housePrice, callTraceHouseInfoBean.getMin_price() + "元/月");
                        } else {
                            holder.setText(R.id.housePrice, "");
                        }
                        // Example: room 3, hall 2 and area 89 give "3室2厅/89平".
                        holder.setText(R.id.houseType, callTraceHouseInfoBean.getHouse_room() + "室"
                                + callTraceHouseInfoBean.getHouse_hall() + "厅/"
                                + callTraceHouseInfoBean.getHouse_totalarea() + "平");

                        ImageView image = (ImageView) holder.getView(R.id.img_house);
                        Glide.with(CallTraceActivity.this.getContext()).load(callTraceHouseInfoBean.getHouse_thumb()).apply(new RequestOptions().placeholder(R.mipmap.default_single))
                                .into(image);
                    }
                } catch (Exception e) {
                    holder.getView(R.id.layoutHouse).setVisibility(View.GONE);
                }
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layoutHouse) {
                    // position indexes callTraceList, which is the adapter's own list object.
                    openHouseDetail(callTraceList.get(position).getRole_type(), callTraceList.get(position).getHouse_info());
                }
            }
        });
    }


    // 打开详情
    public final void openHouseDetail(String type, Object houseInfo) {
        // 1.二手
        // 2.租房
        // 3.新房
        // 4.写字楼
        Gson gson = new Gson();
        // Re-reads houseInfo as the bean each route needs. Type 1 opens the native house details
        // page with houseType 1. Type 2 reads a shop-list bean for the rent details page. Types 4
        // and 5 open the Flutter office page with isRent "0" or "1", while 3 and any unlisted type
        // do nothing.
        String toJson = gson.toJson(houseInfo);

        if (type.equals("3")) {
            // 新房不跳转
        } else if (type.equals("1")) {
            CallTraceHouseInfoBean callTraceHouseInfoBean = gson.fromJson(toJson, CallTraceHouseInfoBean.class);

            Router.getInstance().build("/app/house_details")
                    .withString("houseId", callTraceHouseInfoBean.getId() + "")
                    .withInt("houseType", 1)
                    .navigation();
        } else if (type.equals("2")) {
            BrokerShopListEntity.DataBean.ListBean listBean = gson.fromJson(toJson, BrokerShopListEntity.DataBean.ListBean.class);
            Router.getInstance().build("/app/rent_house_details")
                    .withString("houseId", listBean.getId())
                    .withString("from_type", listBean.getFrom_type())
                    .withString("datum_id", listBean.getDatum_id())
                    .navigation();
        } else if (type.equals("4")) {
            CallTraceHouseInfoBean callTraceHouseInfoBean = gson.fromJson(toJson, CallTraceHouseInfoBean.class);
            Map<String, Object> params = new HashMap<>();
            params.put("houseId", callTraceHouseInfoBean.getId() + "");
            params.put("isRent", "0");

            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName("/officesDetailPage")
                    .arguments(params)
                    .build();
            FlutterBoost.instance().open(options);

        } else if (type.equals("5")) {
            BrokerShopListEntity.DataBean.ListBean listBean = gson.fromJson(toJson, BrokerShopListEntity.DataBean.ListBean.class);
            Map<String, Object> params = new HashMap<>();
            params.put("houseId", listBean.getId());
            params.put("isRent", "1");
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName("/officesDetailPage")
                    .arguments(params)
                    .build();
            FlutterBoost.instance().open(options);
        }
    }

    public final void callPhone(String phone) {
        // Empty or null numbers are ignored.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            PhoneCallUtil.callPhoneCompetence(this, phone);
        } catch (ActivityNotFoundException ex) {
            // PhoneCallUtil throws this when no activity can handle the call, and it is shown as a
            // toast.
            showToast(R.string.no_found_tel);
        }
    }

    @OnClick(R.id.edit_remark)
    public void editRemark() {
        // remark is the text from the last successful load, or null before one.
        Router.getInstance().build("/common/edit_remark")
                .withString("id", traceId)
                .withString("remark", remark)
                .navigation();
    }

    @OnClick(R.id.call)
    public void call() {
        // Any other value, including the default 0 before loading, dials the client's own number.
        if (virtualPhoneFlag == 1) { //虚拟号码
            getPhoneInfo();
        } else {
            callPhone(phoneNumber);
        }
    }

    /**
     * 获取电话信息
     */
    public final void getPhoneInfo() {

        // Android 10 and later ask for READ_PHONE_NUMBERS, earlier versions for READ_PHONE_STATE.
        // On grant, the dialog's result is handled under FILL_IN_BROKER_PHONE_NUMBER.
        String phonePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE;
        PermissionUtils.requestPermissions(mContext, new String[]{phonePermission}, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> grantedList) {
                Router.getInstance().build("/common/current_log_dialg").navigation(mContext, FILL_IN_BROKER_PHONE_NUMBER);

            }

            @Override
            public boolean onDenied(List<String> deniedList) {
                return false;
            }

            @Override
            public void cancle() {
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }
        });
    }

    /**
     * Request codes that route onActivityResult; they must differ from each other and from 16.
     */
    private static final int MAKE_PHONE_CALL_AND_UPDATE_PHONE_RECORD = 1297;
    private static final int FILL_IN_BROKER_PHONE_NUMBER = 1345;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, such as backing out of a dialog, stop here, so nothing is
        // dialed or bound.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case MAKE_PHONE_CALL_AND_UPDATE_PHONE_RECORD:
                try {
                    if (!TextUtils.isEmpty(virtualPhoneNumber)) {
                        // Dials the virtual number stored by getClientVirtualPhoneComplete.
                        PhoneCallUtil.callPhoneCompetence(CallTraceActivity.this, virtualPhoneNumber);
                    } else {
                        ToastUtils.show("获取联系方式失败");
                    }
                } catch (ActivityNotFoundException ex) {
                    showToast(R.string.no_found_tel);
                }

                break;
            case FILL_IN_BROKER_PHONE_NUMBER:
                // The dialog returns the broker's number as "phone", which becomes the caller in
                // the binding request.
                String cellPhone = data.getStringExtra("phone");
                prepareYouXinBind(phoneNumber, cellPhone);
                break;
            case 16:
                Router.getInstance().build("/common/job_setting")
                        .withInt("from", 2)
                        .withInt("type", 2)
                        .navigation();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before loadCallTrace, because the load's onNext uses the adapter and
        // list views.
        initData();
        loadCallTrace();

    }

    @Override
    public void onDestroy() {
        // Passing LISTEN_NONE unregisters the listener, so calls after the screen closes are not
        // reported.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(CommonEvent event) {
        // Only events with this tag reload the history; others are ignored.
        if (event.getTag().equals("refresh_customer_call_trace")) {
            loadCallTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_trace;
    }

    @Override
    public String getTitleString() {
        return "客源来电轨迹";
    }
}
