/*
 * Asks the user to confirm a city in a dialog-style screen and, on confirm, hands the launching
 * intent back with RESULT_OK. Without a city it shows a toast and closes at once. With the
 * countdown on, confirm stays disabled for five seconds while a timer shows the seconds left, then
 * becomes enabled; with it off, confirm works at once and a different title is shown. Cancel
 * closes without setting a result.
 */
package com.galtavo.agent.commonality.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.galtavo.agent.R;

@Route(name = "选择城市弹框", path = "/app/select_city_dialog")
public class SelectCityDialogActivity extends BaseActivity {

    @Autowired(name = "city")
    public String city;
    @Autowired(name = "city_name")
    public String cityName;
    //默认有5s倒计时状态
    @Autowired(name = "countDown")
    public boolean countDownEnabled = true;
    @BindView(R.id.dialog_title)
    public TextView dialogTitle;
    @BindView(R.id.confirm)
    public TextView confirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceGoMainActivity = false;
        ButterKnife.bind(this);
        if (TextUtils.isEmpty(city)) {
            ToastUtils.getInstance().showToast("城市无效");
            finish();
            return;
        }
        // Confirm is enabled exactly when no countdown runs; otherwise the timer's onFinish
        // enables it.
        confirm.setEnabled(!countDownEnabled);
        if (countDownEnabled) {
            // Only city was checked, so a missing cityName is formatted into the title as "null".
            dialogTitle.setText(String.format(getString(R.string.select_city_tips), cityName));
            countDownTimer = new ConfirmCountDownTimer(5000, 1000);
            countDownTimer.start();
        } else {
            dialogTitle.setText(R.string.change_city_tips);
        }
    }

    public ConfirmCountDownTimer countDownTimer;

    public class ConfirmCountDownTimer extends CountDownTimer {
        public ConfirmCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: 4990 ms left shows 4s, and 999 ms shows 0s.
            confirm.setText("确定 (" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            confirm.setEnabled(true);
            confirm.setText("确定");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when the countdown is off or the city was missing. Cancelling it stops
        // further ticks from updating the confirm view after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.confirm, R.id.cancel})
    public void handlerClick(View view) {
        if (view.getId() == R.id.confirm) {
            // The original intent is returned, so the caller gets back the same city and city_name
            // extras it sent.
            setResult(Activity.RESULT_OK, getIntent());
        }
        finish();
    }
}
