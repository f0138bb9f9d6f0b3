/*
 * Phone-number entry screen that checks the number and privacy consent, then hands the number on
 * to the code-login screen. ButterKnife bindings fill the view fields, and the Autowired injector
 * fills the routed extras. Every onStart reruns init. init repeats the device requests, attaches a
 * watcher that enables confirm at 11 characters, and shows a notice when the intent says the
 * account signed in elsewhere. A LOGIN app event closes the screen.
 */
package com.zhuge.common.commonality.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

@Route(path = "/common/phone_login", name = "手机快捷登录")
public class PhoneLoginActivity extends BaseActivity {

    @BindView(R2.id.et_phone)
    public EditText etPhone;
    @BindView(R2.id.confirm)
    public TextView confirm;

    @BindView(R2.id.desc_info_txt)
    public TextView desc_info_txt;

    @BindView(R2.id.app_switch)
    public Button appSwitch;
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "borkerId")
    public String borkerId;
    @Autowired(name = "groupCity")
    public String groupCity;

    @Autowired(name = "groupId")
    public String groupId = "";

    @Autowired(name = "avatarUrl")
    public String avatarUrl;

    /**
     * Static and public, so one value is shared across instances; it is forwarded as the time
     * extra of the code-login route.
     */
    public static long mTimer = 0L;

    @BindView(R2.id.privacy_checkbox)
    public CheckBox mPrivacyCheckbox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    private void init() {
        // Runs on every onStart, not only the first, because init is called from there.
        LogicOlderUtil.getInstance().setDevicesRequest();
        DevicesUtil.getInstance().collectionDeviceInfoRequest();
        // Resets forceGoMainActivity, a field inherited from BaseActivity, on each start.
        forceGoMainActivity = false;
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only length is checked: 11 or more characters enables confirm, and the format is
                // left to the isMobile check on click.
                if (s.length() >= 11) {
                    confirm.setEnabled(true);
                } else {
                    confirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Defaults to false, so the notice appears only when a caller sets this extra to true.
        if (getIntent().getBooleanExtra("KICKED_OFFLINE_BY_OTHER_CLIENT",
                false)) {
            desc_info_txt.setText("用户账户在其他设备登录，请重新登陆!");
        }
    }

    /**
     * Delivered on the main thread, so finish runs there; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphand(AppEvent event) {
        if (event.getType() == AppEvent.Type.LOGIN) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appSwitch is read right after super.onCreate, so it must already be bound by then. The
        // switch button is hidden here although its click branch stays wired.
        appSwitch.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    @OnClick({R2.id.confirm, R2.id.tv_protocol, R2.id.tv_privacy, R2.id.app_switch})
    public void onClick(View view) {
        int i = view.getId();
        // Checks run in order: empty, format, consent. The first failure shows its toast and
        // stops, so the statistic and navigation happen only for a valid, consented number.
        if (i == R.id.confirm) {
            String phonenum = etPhone.getText().toString();
            if (TextUtils.isEmpty(phonenum)) {
                ToastUtils.getInstance().showToast("手机号码不能为空");
                return;
            }
            if (!LogicOlderUtil.isMobile(phonenum)) {
                ToastUtils.getInstance().showToast("手机号码无效");
                return;
            }
            if (!mPrivacyCheckbox.isChecked()) {
                ToastHelper.show(this, "请先同意相关协议和政策，才能使用蓝鲸房管应用", true);
                return;
            }
            StatisticsUtils.reportTextJumpBtnClick("phone_page", "", "verify_code_button", "", "获取验证码", "");


            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard before leaving, using the clicked view's window token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Passes the raw number and every routed extra on unchanged, so the code-login screen
            // receives the same id, broker, group and avatar values this screen got.
            Router.getInstance().build("/common/login")
                    .withString("phone", phonenum).withLong("time", mTimer)
                    .withString("borkerId", borkerId)
                    .withString("groupCity", groupCity)
                    .withString("id", id)
                    .withString("groupId", groupId)
                    .withString("avatarUrl", avatarUrl)
                    .navigation();

        } else if (i == R.id.tv_protocol) {
            // Opens the service agreement in the shared web view route with isNeedHeaderUrl false
            // and isHideShara true.
            Router.getInstance().build("/app/webview")
                    .withBoolean("isNeedHeaderUrl", false)
                    .withBoolean("isHideShara", true)
                    .withString("url",
                            "https://terms.example/legal/service_agreement.html")
                    .withString("title", "蓝鲸房管软件服务协议")
                    .navigation();

        } else if (i == R.id.tv_privacy) {
            // Same web view route as above, with the privacy policy page and its title.
            Router.getInstance().build("/app/webview")
                    .withBoolean("isNeedHeaderUrl", false)
                    .withBoolean("isHideShara", true)
                    .withString("url",
                            "https://terms.example/legal/privacy_policy.html")
                    .withString("title", "蓝鲸房管服务隐私权政策")
                    .navigation();
        } else if (i == R.id.app_switch) {
            Router.getInstance().build("/common/switch_path_activity").navigation();
        }
    }
}
