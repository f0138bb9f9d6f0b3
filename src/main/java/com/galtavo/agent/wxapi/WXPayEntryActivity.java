/*
 * Shows the result of a WeChat Pay request and decides where the user goes next. onCreate and
 * onNewIntent pass the launching intent to the IWXAPI, which calls back onResp. onResp reads the
 * buyer name, goods name and syType from SPUtils, then either fills one of two layouts and posts
 * EventBus events and statistics, or finishes at once for cancelled and red-money payments. The
 * label it puts in okText also acts as state, which onClick and the leftImg listener read to
 * choose a destination. After a plain success, MyHandler counts down from five seconds and closes
 * the page.
 */
package com.galtavo.agent.wxapi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.WXPayExtDataBean;
import com.zhuge.common.event.BuyUpgradePkgEvent;
import com.zhuge.common.event.RedMoneyEvent;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.AuthorizeManager;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.lib_pay.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import router.Router;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @BindView(R.id.descri_text)
    public TextView descri_text;
    @BindView(R.id.ll_default_layout)
    public LinearLayout llDefaultLayout;
    @BindView(R.id.result_text)
    public TextView resultText;
    @BindView(R.id.pay_result_img)
    public ImageView payResultImg;
    @BindView(R.id.ok_text)
    public TextView okText;
    @BindView(R.id.goHome_text)
    public TextView goHome_text;
    @BindView(R.id.iv_pay_img)
    public ImageView ivPayImg;
    @BindView(R.id.tv_pay_txt)
    public TextView tvPayTxt;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_info_layout)
    public LinearLayout llInfoLayout;
    @BindView(R.id.tv_button)
    public TextView tvButton;
    @BindView(R.id.rl_pay_layout)
    public RelativeLayout rlPayLayout;

    /**
     * Created in onCreate; onNewIntent reuses it, so onCreate must have run first.
     */
    private IWXAPI api;
    /**
     * Refreshed from SPUtils on every onResp; an empty value leaves tvPhone showing whatever the
     * layout set.
     */
    private String userName = "";
    /**
     * Refreshed from SPUtils on every onResp; an empty value leaves tvName unchanged.
     */
    private String goodsName = "";
    /**
     * Compared with "5" in onResp to choose between the settings prompt and the countdown.
     */
    private  String syType = "";


    /**
     * Refers to this activity only through a weak reference, so a message still queued after the
     * page closes does not keep the activity in memory.
     */
    private MyHandler myHandler = new MyHandler(this);

    // Counts down the seconds shown after a successful purchase, then leaves the page
    public static class MyHandler extends Handler {
        private final WeakReference<WXPayEntryActivity> weakReference;

        public MyHandler(WXPayEntryActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the activity was collected, or once isFinish reports
            // true, is dropped, and this also ends the countdown chain.
            final WXPayEntryActivity activity = weakReference.get();
            if (null != activity) {
                if (!activity.isFinish()) {
                    switch (msg.what) {
                        // Cases 5 to 2 only relabel resultText with the seconds left; for example,
                        // message 3 shows 3 seconds.
                        case 5:
                            activity.resultText.setText("购买成功 (" + msg.what + "s后返回)");
                            break;
                        case 4:
                            activity.resultText.setText("购买成功 (" + msg.what + "s后返回)");
                            break;
                        case 3:
                            activity.resultText.setText("购买成功 (" + msg.what + "s后返回)");
                            break;
                        case 2:
                            activity.resultText.setText("购买成功 (" + msg.what + "s后返回)");
                            break;
                        // With one second left, it may open the ID-card tips page and then closes
                        // this activity.
                        case 1:
                            activity.handlerIdCardTips();
                            activity.finish();
                            break;
                    }
                    // Runs after every case. The pre-decrement lowers this message's what, so 5 is
                    // followed a second later by 4, then 3, 2 and 1, which gives about four
                    // seconds from the first label to finish().
                    this.sendEmptyMessageDelayed(--msg.what, 1000);
                }
            }
        }
    }

    /**
     * Navigates to the ID-card tips route only when a user status exists, its id_card_status is
     * not "1" and AuthorizeManager.isSkipIdCardAuth is false; otherwise it does nothing.
     */
    private void handlerIdCardTips() {

        UserStatus userStatus = UserSystemTool.getUserStatus();

        if (userStatus != null && !"1".equals(userStatus.getId_card_status()) && !AuthorizeManager.isSkipIdCardAuth) {
            Router.getInstance().build("/app/idcard_tips").navigation();
        }

    }

    /**
     * All three bound views reach this method through the debounced listeners set up in the view
     * binding.
     */
    @OnClick({R.id.ok_text, R.id.tv_button,R.id.goHome_text})
    public void onClick(View v) {
        if (v.getId() == R.id.ok_text) {
            // okText's label shows which state onResp left. "完成" after a counted-down success only
            // closes the page, "现在去设置" opens the stored web link, and any other label, such as the
            // failure text, opens the renew page with refresh set to true.
            if (!"完成".equals(okText.getText().toString())) {
                if("现在去设置".equals(okText.getText().toString())){
                    String urls = (String) SPUtils.get("multiplatform_cpa_link","");
                    Log.d("PayLog",urls);

                    // With no stored link it returns before finish(), so the page stays open.
                    if(urls==null||urls.length()==0){
                        Log.d("PayLog","kong");
                        return;
                    }else{

                        Log.d("PayLog",urls+"");
                        // Builds the link as the base URL plus "?", then city, broker id, version
                        // code, broker name, device and token in that order, joined with "&".
                        StringBuilder builder = new StringBuilder(urls);
                        builder.append("?");
                        builder.append("city=").append(UserSystemTool.getCityEn());
                        builder.append("&brokerId=").append(UserSystemTool.getUserId());
                        builder.append("&versionCode=").append(App.getApp().getVersionCode());
                        builder.append("&brokerName=").append(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name());
                        builder.append("&device=").append("android");
                        builder.append("&token=").append(UserSystemTool.getCurrentUserInfo().getToken());
                        Router.getInstance().build("/app/webview")
                                .withBoolean("isNeedHeaderUrl", false)
                                .withString("url", builder.toString())
                                .withBoolean("isHideShara", false)
                                .withString("title", "多平台CPA端口")
                                .withString("rightbtnItemTitle", "查看规则")
                                .withString("rightbtnItemLink", ApiConstants.getInstance().getmultiplatformcpaIntroduce())
                                .navigation();

                    }
                }else {
                    Router.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh",true).navigation();
                }

            }
            // Reached after either navigation, so the result page is removed once the next page
            // has been launched.
            WXPayEntryActivity.this.finish();
        }
        // tv_button and goHome_text only close the page.
        if (v.getId() == R.id.tv_button) {
            finish();
        }
        if (v.getId() == R.id.goHome_text) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent parses the WeChat callback carried in the intent and dispatches it to onReq
        // or onResp on this activity.
        api.handleIntent(getIntent(), this);

        // leftImg comes from BaseActivity. Unless the page shows "完成", leaving through it opens
        // the renew page with refresh set to false.
        leftImg.setOnClickListener(view -> {
            if (!"完成".equals(okText.getText().toString())) {
                Bundle bundle = new Bundle();

                Router.getInstance().build("/app/renew").withBundle("bundle", bundle).withBoolean("refresh",false).navigation();
            }
            finish();
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onResp hides leftImg on both success and failure, so from then on a first back press is
        // swallowed. Auto-repeated key events still go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && leftImg.getVisibility() == View.GONE) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback before that callback is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only payment responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Appending "" turns the Object that SPUtils returns into a String.
        goodsName=SPUtils.get("pay_info_goods_name", "") + "";
        userName=SPUtils.get("pay_info_user_name", "") + "";
        syType=SPUtils.get("pay_info_syType", "") + "";

        // 5: result of a WeChat pay request
        if (resp.getType() == 5) {

            PayResp payResp = (PayResp) resp;

            // A null extData makes Gson return null, so getPayFlag throws; that and any parse
            // error are swallowed and handling continues. Only a parsed payFlag of super_push_pay
            // stops here, which leaves the screen untouched.
            try {
                String extData = payResp.extData;
                WXPayExtDataBean dataBean = new Gson().fromJson(extData, WXPayExtDataBean.class);
                if ("super_push_pay".equals(dataBean.getPayFlag())){
                    return;
                }
            } catch (Throwable ignored) {
            }

            // In the WeChat SDK, errCode 0 means success and -2 means the user cancelled; every
            // other code is handled as a failure.
            switch (resp.errCode) {
                case 0:
                    titleText.setText("购买成功");
                    leftImg.setVisibility(View.GONE);

                    // The wait_rob_upgrade_pkg marker swaps in the compact rlPayLayout, which
                    // shows user and goods info, instead of the default result layout.
                    if (!TextUtils.isEmpty(payResp.extData) && payResp.extData.equals("wait_rob_upgrade_pkg")){
                        llDefaultLayout.setVisibility(View.GONE);
                        rlPayLayout.setVisibility(View.VISIBLE);

                        ivPayImg.setImageResource(R.mipmap.icon_pay_success);
                        tvPayTxt.setText("购买成功");

                        if (!TextUtils.isEmpty(userName)){
                            tvPhone.setText(userName);
                        }

                        if (!TextUtils.isEmpty(goodsName)){
                            tvName.setText(goodsName);
                        }

                        tvButton.setText("完成");

                        // Only this success path posts BuyUpgradePkgEvent; the matching failure
                        // path posts nothing.
                        EventBus.getDefault().post(new BuyUpgradePkgEvent(true));

                    }else {

                        rlPayLayout.setVisibility(View.GONE);
                        llDefaultLayout.setVisibility(View.VISIBLE);

                        // Red-money payments report through RedMoneyEvent and close at once, which
                        // skips the UI, the statistics and the countdown.
                        if (!TextUtils.isEmpty(payResp.extData) && payResp.extData.equals("redmoney")){

                            EventBus.getDefault().post(new RedMoneyEvent(true));
                            finish();

                            return;
                        }
                        resultText.setText("购买成功");
                        okText.setText("完成");
                        resultText.setTextColor(getResources().getColor(R.color.color_1A66FF));
                        payResultImg.setImageResource(R.mipmap.icon_pay_success);
                        AppEvent appEvent = new AppEvent();
                        appEvent.setType(AppEvent.Type.RECHARGE_SUCCESS);
                        EventBus.getDefault().post(appEvent);
                        Log.d("PayLog","syType-------1");
                        Log.d("PayLog",syType);
                        // syType "5" keeps the page open with the settings prompt and the goHome
                        // button; every other value starts the countdown at five.
                        if(syType.equals("5")){
                            descri_text.setVisibility(View.VISIBLE);
                            okText.setText("现在去设置");
                            goHome_text.setVisibility(View.VISIBLE);
                        }else {
                            myHandler.sendEmptyMessage(5);
                        }
                        // Which profile property receives the VIP status depends on
                        // guide_info_is_first_key in house_status, which defaults to true.
                        SharedPreferences preferences = getSharedPreferences("house_status",MODE_PRIVATE);
                        boolean flag = preferences.getBoolean("guide_info_is_first_key",true);
                        if (flag) {
                            StatisticsUtils.profileSet("broker_status", String.valueOf(UserSystemTool.getUserStatus().getVip_status()));
                        } else {
                            StatisticsUtils.profileSet("broker_new_status", String.valueOf( UserSystemTool.getUserStatus().getVip_status()));
                        }
                        Map<String, Object> propertiesAll = new HashMap<>();
                        propertiesAll.put("bPayResultType", "成功");
                        StatisticsUtils.statisticsSensorsData(this, "B_PayResult", propertiesAll);
                    }
                    break;
                // A cancelled payment shows a toast and closes without posting an event or
                // recording statistics.
                case -2:
                    showToast("取消支付");
                    resultText.setText("取消支付");
                    finish();
                    break;
                default:
                    titleText.setText("购买失败");
                    leftImg.setVisibility(View.GONE);

                    // Failure reuses the success layouts with the failed icon; in onClick,
                    // tvButton only closes the page.
                    if (!TextUtils.isEmpty(payResp.extData) && payResp.extData.equals("wait_rob_upgrade_pkg")){

                        llDefaultLayout.setVisibility(View.GONE);
                        rlPayLayout.setVisibility(View.VISIBLE);

                        ivPayImg.setImageResource(R.mipmap.icon_pay_failed);
                        tvPayTxt.setText("购买失败");

                        if (!TextUtils.isEmpty(userName)){
                            tvPhone.setText(userName);
                        }

                        if (!TextUtils.isEmpty(goodsName)){
                            tvName.setText(goodsName);
                        }

                        tvButton.setText("返回修改信息");

                    }else {

                        llDefaultLayout.setVisibility(View.VISIBLE);
                        rlPayLayout.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(payResp.extData) && payResp.extData.equals("redmoney")){
                            EventBus.getDefault().post(new RedMoneyEvent(false));
                            finish();

                            return;
                        }

                        resultText.setText("购买失败");
                        resultText.setTextColor(getResources().getColor(R.color.color_FF000000));
                        payResultImg.setImageResource(R.mipmap.icon_pay_failed);
                        // This label makes a later okText tap fall through to the renew page in
                        // onClick.
                        okText.setText("返回修改信息");
                        Map<String, Object> propertiesAll = new HashMap<>();
                        propertiesAll.put("bPayResultType", "失败");
                        StatisticsUtils.statisticsSensorsData(this, "B_PayResult", propertiesAll);
                    }
                    break;
            }
        }
    }

}
