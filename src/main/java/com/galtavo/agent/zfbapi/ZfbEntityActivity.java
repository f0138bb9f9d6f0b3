/*
 * Shows the outcome of a purchase that arrives through intent extras, and decides what the user
 * sees and where they go next. onAfterInitView switches on payResult and then on payType:
 * "wait_rob_upgrade_pkg" uses the rlPayLayout info panel, and "redmoney" posts a RedMoneyEvent and
 * closes at once. Other payTypes use the default layout. Success and failure paths start a
 * countdown on one of two handlers. Each second the handler relabels resultText, and at 1 it may
 * open the ID card tips route before finishing. Button and back-arrow clicks act on okText's
 * current text, so the labels set in onAfterInitView also serve as state for onClick.
 */
package com.galtavo.agent.zfbapi;

import android.content.Context;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhuge.common.app.App;
import com.zhuge.common.event.RedMoneyEvent;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.AuthorizeManager;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/zfb_pay_result", name = "支付宝支付结果")
public class ZfbEntityActivity extends BaseActivity {
    /**
     * Filled from the "pay_result" extra by the injector. It stays 0 when the extra is absent, and
     * the switch below treats 0 as success.
     */
    @Autowired(name = "pay_result")
    public int payResult;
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
    @BindView(R.id.descri_text)
    public TextView descri_text;
    /**
     * Read only on the success path. The value "5" replaces the countdown with a setup prompt.
     */
    private String syType = "";

    @BindView(R.id.iv_pay_img)
    public ImageView ivPayImg;
    @BindView(R.id.tv_pay_txt)
    public TextView tvPayTxt;
    @BindView(com.gaodedk.agent.R.id.tv_phone)
    public TextView tvPhone;
    @BindView(com.gaodedk.agent.R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_info_layout)
    public LinearLayout llInfoLayout;
    @BindView(R.id.tv_button)
    public TextView tvButton;
    @BindView(R.id.rl_pay_layout)
    public RelativeLayout rlPayLayout;

    @Autowired(name = "pay_type")
    public String payType;
    /**
     * Despite its name, this comes from the "user_name" extra and is shown in tvPhone.
     */
    @Autowired(name = "user_name")
    public String userPhone;
    @Autowired(name = "goods_name")
    public String goodsName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_zfb_entity;
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // The back arrow opens renewal with refresh false unless okText reads "完成". It then always
        // closes this screen.
        leftImg.setOnClickListener(view -> {
            if (!"完成".equals(okText.getText().toString())) {
                ARouter.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh", false).navigation();
            }
            finish();
        });
        // 0 is success, 1 is cancel, and every other value falls to the failure branch.
        switch (payResult) {
            case 0: //支付成功
                titleText.setText("购买成功");
                // Hiding leftImg also makes onKeyDown swallow the back key. The user then leaves
                // only through the buttons or the countdown.
                leftImg.setVisibility(View.GONE);

                // Appending "" turns whatever is stored into a String, so the syType.equals call
                // below cannot throw on a null value.
                syType = SPUtils.get("pay_info_syType", "") + "";
                if (!TextUtils.isEmpty(payType) && payType.equals("wait_rob_upgrade_pkg")) {
                    llDefaultLayout.setVisibility(View.GONE);
                    rlPayLayout.setVisibility(View.VISIBLE);
                    ivPayImg.setImageResource(R.mipmap.icon_pay_success);
                    tvPayTxt.setText("购买成功");
                    if (!TextUtils.isEmpty(userPhone)) {
                        tvPhone.setText(userPhone);
                    }
                    if (!TextUtils.isEmpty(goodsName)) {
                        tvName.setText(goodsName);
                    }
                    tvButton.setText("完成");
                    // The countdown posts 5 now and then 4, 3, 2 and 1 one second apart, so the
                    // screen closes about four seconds later. It updates resultText even though
                    // the default layout is hidden here.
                    myHandler.sendEmptyMessage(5);
                } else {
                    rlPayLayout.setVisibility(View.GONE);
                    llDefaultLayout.setVisibility(View.VISIBLE);
                    // A red money result is handed to RedMoneyEvent subscribers, and this screen
                    // closes without showing any result.
                    if (!TextUtils.isEmpty(payType) && payType.equals("redmoney")) {
                        EventBus.getDefault().post(new RedMoneyEvent(true));
                        finish();
                        myHandler.sendEmptyMessage(5);
                    } else {
                        resultText.setText("购买成功");
                        okText.setText("完成");
                        resultText.setTextColor(getResources().getColor(R.color.color_1A66FF));
                        payResultImg.setImageResource(R.mipmap.icon_pay_success);
                        Map<String, Object> map = new HashMap<>();
                        map.put("bPayResultType", "成功");
                        StatisticsUtils.statisticsSensorsData(this, "B_PayResult", map);

                        // Tells EventBus subscribers that the recharge succeeded.
                        AppEvent event = new AppEvent();
                        event.setType(AppEvent.Type.RECHARGE_SUCCESS);
                        EventBus.getDefault().post(event);
                        // When syType is "5" no countdown starts, so the screen stays open.
                        // Relabelling okText to "现在去设置" makes onClick open the web page instead of
                        // renewal.
                        if (syType.equals("5")) {
                            descri_text.setVisibility(View.VISIBLE);
                            okText.setText("现在去设置");
                            goHome_text.setVisibility(View.VISIBLE);
                        } else {
                            myHandler.sendEmptyMessage(5);
                        }
                        // The "guide_info_is_first_key" flag in "house_status" preferences picks
                        // which profile property receives the VIP status. A missing flag counts as
                        // true and selects "broker_status".
                        SharedPreferences sp = getSharedPreferences("house_status", Context.MODE_PRIVATE);
                        if (sp.getBoolean("guide_info_is_first_key", true)) {
                            StatisticsUtils.profileSet("broker_status", String.valueOf(UserSystemTool.getUserStatus().getVip_status()));
                        } else {
                            StatisticsUtils.profileSet("broker_new_status", String.valueOf(UserSystemTool.getUserStatus().getVip_status()));
                        }
                    }
                }
                break;
            // A cancel shows a toast and closes straight away.
            case 1://取消支付
                showToast("取消支付");
                resultText.setText("取消支付");
                finish();
                failHandler.sendEmptyMessage(5);
                break;
            // Case 2 shares its body with default, so any unknown result code is shown as a
            // failure.
            case 2://支付失败
            default:
                titleText.setText("购买失败");
                leftImg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(payType) && payType.equals("wait_rob_upgrade_pkg")) {
                    llDefaultLayout.setVisibility(View.GONE);
                    rlPayLayout.setVisibility(View.VISIBLE);
                    ivPayImg.setImageResource(R.mipmap.icon_pay_failed);
                    tvPayTxt.setText("购买失败");
                    if (!TextUtils.isEmpty(userPhone)) {
                        tvPhone.setText(userPhone);
                    }
                    if (!TextUtils.isEmpty(goodsName)) {
                        tvName.setText(goodsName);
                    }
                    tvButton.setText("返回修改信息");
                } else {
                    llDefaultLayout.setVisibility(View.VISIBLE);
                    rlPayLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(payType) && payType.equals("redmoney")) {
                        EventBus.getDefault().post(new RedMoneyEvent(false));
                        finish();
                    } else {
                        resultText.setText("购买失败");
                        resultText.setTextColor(getResources().getColor(R.color.color_FF000000));
                        payResultImg.setImageResource(R.mipmap.icon_pay_failed);
                        // This label makes the ok_text click open renewal with refresh true.
                        okText.setText("返回修改信息");
                        Map<String, Object> map = new HashMap<>();
                        map.put("bPayResultType", "失败");
                        StatisticsUtils.statisticsSensorsData(this, "B_PayResult", map);
                        // During the failure countdown, resultText reads "购买异常" with the seconds
                        // left, replacing the "购买失败" set above.
                        failHandler.sendEmptyMessage(5);
                    }
                }
        }
    }

    /**
     * ok_text, goHome_text and tv_button get click listeners from the binding.
     */
    @OnClick({R.id.ok_text, R.id.goHome_text, R.id.tv_button})
    public void onClick(View v) {
        // Each branch closes the screen, except the setup branch when the stored link is empty.
        switch (v.getId()) {
            case R.id.ok_text:
                // When the label is "完成", the screen just closes.
                if (!"完成".equals(okText.getText().toString())) {
                    if ("现在去设置".equals(okText.getText().toString())) {
                        String link = (String) SPUtils.get("multiplatform_cpa_link", "");
                        Log.d("CpaLink", link);
                        // A null or empty link returns before finish(), so the screen stays open.
                        if (link == null || link.length() == 0) return;
                        Log.d("CpaLink", link);
                        // The broker's city, id, app version code, real name, device and token are
                        // appended as query parameters after "?".
                        link = link
                                + "?"  + "city=" + UserSystemTool.getCityEn()
                                + "&" + "brokerId=" + UserSystemTool.getUserId()
                                + "&" + "versionCode=" + App.getApp().getVersionCode()
                                + "&" + "brokerName=" + UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name()
                                + "&" + "device=" + "android"
                                + "&" + "token=" + UserSystemTool.getCurrentUserInfo().getToken();
                        ARouter.getInstance().build("/app/webview")
                                .withBoolean("isNeedHeaderUrl", false)
                                .withString("url", link)
                                .withBoolean("isHideShara", false)
                                .withString("title", "多平台CPA端口")
                                .withString("rightbtnItemTitle", "查看规则")
                                .withString("rightbtnItemLink", ApiConstants.getInstance().getmultiplatformcpaIntroduce())
                                .navigation();
                    } else {
                        // Any other label, such as "返回修改信息" after a failure, opens renewal with
                        // refresh true.
                        ARouter.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh", true).navigation();
                    }
                }
                finish();
                break;
            case R.id.goHome_text:
                finish();
                break;
            case R.id.tv_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /** 此处捕获返回键防止用户直接返回 */
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // The back key is swallowed only on its first, non-repeated press. Repeated key events
            // fall through to super.
            if(leftImg.getVisibility() == View.GONE){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holding the activity only through a WeakReference keeps delayed countdown messages from
     * holding it in memory.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<ZfbEntityActivity> weakReference;

        public MyHandler(ZfbEntityActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ZfbEntityActivity activity = weakReference.get();
            // The countdown continues only while the activity exists and isFinish() is false.
            // Otherwise no next message is scheduled.
            if (activity != null && !activity.isFinish()) {
                switch (msg.what) {
                    case 5:
                        // msg.what doubles as the seconds left. Cases 5 to 2 produce the same text
                        // apart from that number.
                        activity.resultText.setText("购买成功" + " (" + msg.what + "s后返回)");
                        break;
                    case 4:
                        activity.resultText.setText("购买成功" + " (" + msg.what + "s后返回)");
                        break;
                    case 3:
                        activity.resultText.setText("购买成功" + " (" + msg.what + "s后返回)");
                        break;
                    case 2:
                        activity.resultText.setText("购买成功" + " (" + msg.what + "s后返回)");
                        break;
                    case 1:
                        // After case 1 the switch ends without break. Message 0 is still scheduled
                        // below, and it matches no case.
                        activity.handlerIdCardTips();
                        activity.finish();
                }
                sendEmptyMessageDelayed(msg.what - 1, 1000);
            }

        }
    }

    private void handlerIdCardTips() {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // The tips route opens only when a status exists, the ID card status is not "1", and the
        // skip flag is off.
        if (userStatus != null && !"1".equals(userStatus.getId_card_status()) && !AuthorizeManager.isSkipIdCardAuth) {
            ARouter.getInstance().build("/app/idcard_tips").navigation();
        }
    }

    /**
     * Created along with the activity, so a null user status is not a concern here. The handler
     * runs its messages on the thread that built the activity.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Runs the same countdown as MyHandler, but labels resultText "购买异常" instead of "购买成功".
     */
    public static class MyFailHandler extends Handler {

        private final WeakReference<ZfbEntityActivity> weakReference;

        public MyFailHandler(ZfbEntityActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ZfbEntityActivity activity = weakReference.get();
            if (activity != null && !activity.isFinish()) {
                switch (msg.what) {
                    case 5:
                        activity.resultText.setText("购买异常" + " (" + msg.what + "s后返回)");
                        break;
                    case 4:
                        activity.resultText.setText("购买异常" + " (" + msg.what + "s后返回)");
                        break;
                    case 3:
                        activity.resultText.setText("购买异常" + " (" + msg.what + "s后返回)");
                        break;
                    case 2:
                        activity.resultText.setText("购买异常" + " (" + msg.what + "s后返回)");
                        break;
                    case 1:
                        activity.handlerIdCardTips();
                        activity.finish();
                }
                sendEmptyMessageDelayed(msg.what - 1, 1000);
            }

        }
    }

    private MyFailHandler failHandler = new MyFailHandler(this);
}
