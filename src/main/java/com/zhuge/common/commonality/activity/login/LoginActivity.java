/*
 * Runs the verification-code step of login for a phone number routed in from the previous screen.
 * It asks the presenter to send an SMS code, enforces a 60-second resend countdown, offers a voice
 * code and submits the typed code for login. The last send time is kept in
 * PhoneLoginActivity.mTimer, so reopening this screen within 60 seconds of a send resumes the
 * countdown instead of sending again. The presenter answers through reset, updateTips and
 * loginSuccess. On success the activity broadcasts a login event, routes to city selection or the
 * home screen, and closes a second later.
 */
package com.zhuge.common.commonality.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.NetUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.UserSystem;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import router.Router;

import io.reactivex.Observable;

@Route(path = "/common/login", name = "登录页面")
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.View {

    public TextView btnSend;
    public TextView btnLogin;
    public EditText Verification;

    public TextView phoneText;
    public TextView voiceTips;
    public TextView verifyStatusTips;
    public View voiceTextLayout;

    @Autowired(name = "phone")
    public String phone;
    @Autowired(name = "time")
    public long mTimer;
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "borkerId")
    public String borkerId;
    @Autowired(name="groupCity")
    public String groupCity;
    @Autowired(name="groupId")
    public String groupId="";

    @Autowired(name="avatarUrl")
    public String avatarUrl;

    /**
     * Both timers are created only after the phone check in onCreate passes, which is why
     * onDestroy tests them for null.
     */
    private CountDownTimer timerCount;
    private CountDownTimer voiceTimerCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Verification = (EditText) findViewById(R.id.et_yanzheng);
        btnSend = (TextView) findViewById(R.id.btn_sendNum);
        btnLogin = (TextView) findViewById(R.id.btn_login);

        phoneText = (TextView) findViewById(R.id.phone_text);
        voiceTips = (TextView) findViewById(R.id.voice_tips);
        voiceTextLayout = findViewById(R.id.voice_text_layout);
        verifyStatusTips = (TextView) findViewById(R.id.verify_status_tips);

        forceGoMainActivity = false;
        // An empty phone closes the screen before any timer is created or any code is requested.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号码无效");
            finish();
            return;
        }

        titleLayout.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
        // Groups an 11-digit run for display, so "12345678901" shows as "123 4567 8901". Text with
        // no 11-digit run is shown unchanged.
        String showPhone = phone.replaceAll("(\\d{3})(\\d{4})(\\d{4})", "$1 $2 $3");
        phoneText.setText(showPhone);

        // Duration and tick interval are both 60 s, so onTick does nothing and the voice tips
        // simply hide when the minute ends.
        voiceTimerCount = new VoiceTimerCount(60 * 1000, 60 * 1000);

        //上次发送未满60秒，继续倒计时
        if (System.currentTimeMillis() - PhoneLoginActivity.mTimer <= 60 * 1000 && PhoneLoginActivity.mTimer != 0) {
            // The remaining time is 60 s minus the time since the last send. A send 15 s ago gives
            // a 45000 ms countdown, and no new code is requested. A stored time of zero is treated
            // as nothing sent yet.
            timerCount = new TimerCount(1000 * 60 - (System.currentTimeMillis() - PhoneLoginActivity.mTimer), 1000);
            timerCount.start();
        } else {
            timerCount = new TimerCount(1000 * 60, 1000);
            timerCount.start();
            //发送验证码
            PhoneLoginActivity.mTimer = System.currentTimeMillis();
            btnSend.setEnabled(false);
            btnSend.setTextColor(getResources().getColor(R.color.color_FF878787));
            // The send time is recorded before this request, so reopening the screen within the
            // minute resumes this countdown.
            mPresenter.getVerificationRequest(phone);
        }
        Verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login is clickable only from four characters: "123" keeps it disabled, "1234"
                // enables it, and deleting back below four disables it again.
                btnLogin.setEnabled(s.length() >= 4);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tick and finish callbacks from updating the views of a
        // destroyed activity.
        if (timerCount != null) {
            timerCount.cancel();
        }
        if (voiceTimerCount != null) {
            voiceTimerCount.cancel();
        }
    }

    @Override
    public void reset() {
        // Ends the countdown early so onTick no longer rewrites the label, then restores the
        // resend button the way onFinish would.
        timerCount.cancel();
        btnSend.setText("重新发送");
        btnSend.setEnabled(true);
        btnSend.setTextColor(getResources().getColor(R.color.color_1A66FF));
    }

    @Override
    public void updateTips(String error, int type) {
        verifyStatusTips.setText(error);

//      验证码错误提示，其他错误toast提示
        if (type != 200) {
            showToast(error);
        }
    }

    @Override
    public void loginSuccess() {
        AppEvent event = new AppEvent();
        event.setType(AppEvent.Type.LOGIN);
        // The login event is posted before the user info check, so subscribers receive it even
        // when the info is missing and this screen stays open.
        EventBus.getDefault().post(event);
        if (UserSystemTool.getCurrentUserInfo() == null) {
            ToastUtils.getInstance().showToast(R.string.user_info_error);
        } else {
            try {
                UserSystem.getInstance().profileSet();
                //采集设备信息
                DevicesUtil.getInstance().collectionDeviceInfoRequest();
                // With no English city name stored, the user goes to city selection first;
                // otherwise straight to the home route.
                if (LogicOlderUtil.isEmpty(UserSystemTool.getCityEn()))
                    Router.getInstance().build("/app/select_city").navigation();
                else {
                    if (UserSystemTool.getUserStatus() != null)
                        UserSystemTool.getUserStatus().getRole_type();
                    UserSystemTool.setsIsJumpToAuthByUserAction(true);
                    Router.getInstance().build("/second_house/home").navigation();

                }
            } catch (Exception e) {
                // A failure in profile setup, device collection or navigation is only printed. The
                // one-second delayed finish below still runs and is registered through
                // addDisposable.
                e.printStackTrace();
            }
            //延时关闭activity
            addDisposable(Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> finish()));
        }

    }


    @OnClick({R.id.btn_sendNum, R.id.btn_login, R.id.voice_text})
    public void onClick(View view) {
        // The offline check applies to every button, including the voice code button.
        if (!NetUtils.isConnected(this)) {
            ToastUtils.getInstance().showToast("网络不可用");
            return;
        }

        // The code is read before branching, but only the login branch uses it.
        String yanzhengma = Verification.getText().toString();

        int id = view.getId();
        if (id == R.id.btn_sendNum) {
            // When the presenter rejects the phone, the current countdown and button state are
            // left as they are.
            if (!mPresenter.verification(phone)) {
                return;
            } else {
                StatisticsUtils.reportTextJumpBtnClick("verify_code_page", "", "resend_button", "", "重新发送", "");
                // A fresh 60 s countdown is started, and the send time is refreshed so a reopened
                // screen resumes from this send.
                timerCount = new TimerCount(1000 * 60, 1000);
                //发送验证码
                btnSend.setEnabled(false);
                btnSend.setTextColor(getResources().getColor(R.color.color_FF878787));
                timerCount.start();
                PhoneLoginActivity.mTimer = System.currentTimeMillis();
                mPresenter.getVerificationRequest(phone);
            }
        } else if (id == R.id.btn_login) {
            StatisticsUtils.reportTextJumpBtnClick("verify_code_page", "", "login_button", "", "登录", "");
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", "登录");
            StatisticsUtils.statisticsSensorsData(this, map);
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before validation, so it closes even when the code is
            // rejected.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (!mPresenter.verification(phone, yanzhengma)) return;
            else {
                //登录
                mPresenter.loginRequest(phone, yanzhengma);
            }
        } else if (id == R.id.voice_text) {
            StatisticsUtils.reportTextJumpBtnClick("verify_code_page", "", "voice_verify_code_button", "", "语音验证码", "");
            // The voice entry is hidden and the tips are shown until VoiceTimerCount finishes a
            // minute later.
            voiceTextLayout.setVisibility(View.GONE);
            voiceTips.setVisibility(View.VISIBLE);

            voiceTimerCount.start();
            mPresenter.getVoiceVerificationRequest(phone);
        }

    }

    @Override
    public LoginPresenter getPresenter() {
        // Builds a new presenter on each call.
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getTitleString() {
        return "";
    }


    /**
     * 倒计时内部类:获取验证码
     */
    public class TimerCount extends CountDownTimer {

        public TimerCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnSend.setEnabled(true);
            btnSend.setText("重新发送");
            btnSend.setTextColor(getResources().getColor(R.color.color_1A66FF));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are truncated, so 44999 ms left shows 44s in the label.
            btnSend.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
        }

    }

    /**
     * 倒计时内部类:语音验证码
     */
    public class VoiceTimerCount extends CountDownTimer {

        public VoiceTimerCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Both views stay hidden afterwards; nothing in this class shows the voice entry
            // again.
            voiceTextLayout.setVisibility(View.GONE);
            voiceTips.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

    @Override
    public void requestFocus() {
        // Part of the view contract; it moves input focus to the code field.
        this.Verification.requestFocus();
    }

}
