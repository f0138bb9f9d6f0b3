/*
 * Shows a dialog-style prompt whose title, message and two buttons are chosen by the integer
 * "type" extra, with other extras supplying text, an area limit, a time and a countdown length.
 * onCreate sizes the window to 90% of the screen width, dims what is behind it, and then
 * configures the bound TextViews in one large switch. Those views must already be bound when
 * super.onCreate returns. A tap on either button may set a result on the launching intent, and for
 * some types opens another screen, before the activity always finishes. For one type a countdown
 * timer rewrites the message each second and stores the time remaining, and an extra can block the
 * back key.
 */
package com.galtavo.agent.commonality.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import router.Router;

/**
 * Callers open this screen by router path, passing extras under the names used in the Autowired
 * annotations below.
 */
@Route(name = "弹框提醒", path = "/app/attention")
public class AttentionActivity extends BaseActivity {

    @BindView(R.id.description)
    public TextView description;

    @BindView(R.id.description_title)
    public TextView description_title;

    @BindView(R.id.text_cancel)
    public TextView textCancel;

    @BindView(R.id.text_ok)
    public TextView textOk;

    /**
     * -1 survives when no "type" extra is sent; no case matches it, so it takes the default branch
     * of onCreate's switch.
     */
    @Autowired(name = "type")
    public int activityType = -1;

    /**
     * Returned in the result only when type 563's OK button is tapped.
     */
    @Autowired(name = "position")
    public int position;

    /**
     * For type 564 this holds seconds as text, and that branch turns it into a formatted date
     * string.
     */
    @Autowired(name = "time")
    public String time;

    /**
     * Message text for many types. For type 565 it must be a whole number of seconds, because
     * Long.parseLong throws NumberFormatException on null or non-numeric text.
     */
    @Autowired(name = "desc")
    public String desc;

    /**
     * Inserted into the type 552 message as the number of business areas allowed.
     */
    @Autowired(name = "max_select_area_count")
    public int maxSelectAreaCount;

    @Autowired(name = "title")
    public String title;

    /**
     * Custom cancel caption for types 562, 563 and the default branch. For 564 it only decides
     * whether the cancel button is hidden.
     */
    @Autowired(name = "cancelStr")
    public String cancelText;

    /**
     * Custom OK caption, applied only when it is non-empty, by types 562, 563 and the default
     * branch.
     */
    @Autowired(name = "okStr")
    public String okText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    public boolean enabled = true;

    /**
     * When true, onKeyDown swallows the initial back key event, so back cannot close the dialog.
     */
    @Autowired(name = "disableBack")
    public boolean disableBack;

    /**
     * 虚拟号码倒计时剩余毫秒数
     */
    public long tickTime;

    /**
     * Created only for type 565 and otherwise null, which is why onDestroy checks it.
     */
    private VirtualNumberCountDown virtualNumberCountDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display size is read before any branch, so every type gets the same window geometry.
        Display display_screen = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is 90% of the display width, e.g. a 1080 px wide display gives 972 px.
        layoutParams.width = (int) (0.9 * display_screen.getWidth());
        layoutParams.gravity = Gravity.DISPLAY_CLIP_VERTICAL | Gravity.DISPLAY_CLIP_HORIZONTAL;
        // Dims the activity underneath, giving the window a dialog look.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
        // Touching outside does not close the dialog by default; the branches that call
        // setFinishOnTouchOutside(true) allow it.
        setFinishOnTouchOutside(false);
        // A case changes only the views it names, so anything else keeps what the layout declared.
        // For example, textCancel appears only where a case sets it VISIBLE.
        switch (activityType) {
            case 513:
                textCancel.setVisibility(View.VISIBLE);
                description.setText(R.string.attention_claimed);
                break;
            case 514:
                description.setText(R.string.attention_un_claimed);
                break;
            case 516:
                description.setText(R.string.attention_no_match);
                break;
            case 517:
                description.setText(R.string.attention_no_pass);
                break;
            case 515:
                description.setText(R.string.attention_verifying);
                break;
            case 512:
                description.setText(R.string.attention_release);
                break;
            case 518:
                description_title.setText("认领房源");
                description_title.setVisibility(View.VISIBLE);
                description.setText(desc);
                textOk.setText(R.string.know);
                break;
            // Its cancel button is handled in onClick, where it returns RESULT_OK with a cancel
            // flag instead of closing silently.
            case 519:
                description_title.setText("认领房源");
                description_title.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("确定");
                description.setText(desc);
                textOk.setText(R.string.immediately_open);
                break;
            case 520:
                description.setText(desc);
                textOk.setText(R.string.know);
                break;
            case 521:
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("去逛逛");
                textOk.setText("去修改");
                description.setText(R.string.attention_verify_failed);
                break;
            case 528:
                description.setText(R.string.no_permission_open_claimed);
                break;
            case 529:
                description.setText(R.string.attention_commit_verify_tips);
                break;
            case 530:
                description.setText(R.string.attention_cancel_claimed);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("暂不取消");
                textOk.setText("取消认领");
                break;
            case 531:
                description.setText(R.string.card_invalid);
                textOk.setText(R.string.know);
                break;
            case 532:
                description.setText(R.string.house_off);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("取消");
                textOk.setText("确定删除");
                break;
            // The 40 px size is turned into sp because the one-argument setTextSize interprets its
            // value as sp.
            case 5: {
                setFinishOnTouchOutside(true);
                description_title.setText(title);
                description_title.setVisibility(View.VISIBLE);
                description_title.setTextSize(DevicesUtil.px2sp(this, 40));
                description.setGravity(Gravity.LEFT);
                description.setVisibility(View.VISIBLE);
                description.setText(getResources().getString(R.string.property_costs));
            }
            break;

            case 4: {
                setFinishOnTouchOutside(true);
                description_title.setText(title);
                description_title.setVisibility(View.VISIBLE);
                description_title.setTextSize(DevicesUtil.px2sp(this, 40));
                description.setVisibility(View.VISIBLE);
                description.setGravity(Gravity.LEFT);
                description.setText(getResources().getString(R.string.volume_rate));
            }
            break;
            case 3: {
                setFinishOnTouchOutside(true);
                description_title.setVisibility(View.VISIBLE);
                description_title.setText(title);
                description_title.setTextSize(DevicesUtil.px2sp(this, 40));
                description.setGravity(Gravity.LEFT);
                description.setVisibility(View.VISIBLE);
                description.setText(getResources().getString(R.string.hydropower_gas));
            }
            break;
            // Here desc carries the countdown length in seconds, and the message text is produced
            // by the timer's onTick rather than in this branch.
            case 565: {
                setFinishOnTouchOutside(true);

                // Uses the two-argument form with COMPLEX_UNIT_PX because getDimension returns
                // pixels.
                description_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_42));
                description_title.setTextColor(getResources().getColor(R.color.color_1A66FF));
                description_title.setText(title);
                description_title.setVisibility(View.VISIBLE);

                description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_20));
                String tick = desc;

                // The parsed value is treated as seconds; a non-numeric desc throws before the
                // dialog is set up.
                long millis = Long.parseLong(tick);
                // Seconds become milliseconds with a tick every second, e.g. desc "90" runs 90,000
                // ms and ticks about 90 times.
                virtualNumberCountDown = new VirtualNumberCountDown(millis * 1000, 1000);
                virtualNumberCountDown.start();
                description.setVisibility(View.VISIBLE);
                textOk.setText("拨打");
                textOk.setVisibility(View.VISIBLE);
            }
            break;

            case 409: {
                description.setText("该功能限认证经纪人使用");
                textOk.setText("去认证");
            }
            break;

            case 546: {
                description_title.setVisibility(View.VISIBLE);
                description_title.setText(R.string.owner_simida);
                description.setText(desc);
                textOk.setText(R.string.know);
            }
            break;
            case 560: {
                textCancel.setVisibility(View.VISIBLE);
                description_title.setVisibility(View.VISIBLE);
                description_title.setText("温馨提示");
                textCancel.setText("取消");
                description.setText("解绑公司需重新认证呦");
                textOk.setText("解绑公司");
            }
            break;

            // Dismissable by outside touch, and the cancel button is hidden when no cancel caption
            // was passed.
            case 564:
                setFinishOnTouchOutside(true);
                description_title.setVisibility(View.VISIBLE);
                description_title.setText(title);
                if (TextUtils.isEmpty(cancelText)) {
                    textCancel.setVisibility(View.GONE);
                }
                // 传入的时间以秒为单位，补齐为毫秒
                if (!TextUtils.isEmpty(time) && !"null".equals(time)) {
                    // Appending three zeros multiplies by 1000 as text, e.g. "12" becomes "12000".
                    time = time + "000";
                } else {
                    // An empty time or the literal text "null" falls back to the current time,
                    // already in milliseconds.
                    time = String.valueOf(System.currentTimeMillis());
                }
                time = TimeUtils.formatCurrentDate(time);
                textOk.setText(R.string.know);
                description.setText("主公大人，该客户已过期。");
                break;

            case 551:
                setFinishOnTouchOutside(true);
                description_title.setText(title);
                description_title.setVisibility(View.VISIBLE);
                textOk.setText(R.string.know);
                description.setText(desc);
                break;

            case 553:
                description_title.setText(title);
                description_title.setVisibility(View.VISIBLE);
                textOk.setText("去添加");
                description.setText(desc);
                break;

            case 561:
                description_title.setText(title);
                description_title.setVisibility(View.VISIBLE);
                textOk.setText(R.string.know);
                description.setText(desc);
                break;

            case 544: {
                description.setText(R.string.recommend_house_no_permission);
                textOk.setText(R.string.ok);
            }
            break;

            case 545:
                description_title.setText(R.string.warm_reminder);
                description_title.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("取消");
                description.setText(R.string.add_responsibility_no_permission);
                textOk.setText(R.string.immediately_open);
                break;

            case 548: {
                description_title.setText(R.string.warm_reminder);
                description_title.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("取消");
                description.setText(R.string.common_member_recommend_no_permission);
                textOk.setText(R.string.immediately_open);
            }
            break;

            case 549: {
                description_title.setText(R.string.warm_reminder);
                description_title.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("取消");
                description.setText(R.string.member_close);
                textOk.setText(R.string.immediately_open);
            }
            break;

            case 550:
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("取消");
                description.setText(R.string.member_no_responsibility);
                textOk.setText("去添加");
                break;

            case 533: {
                description_title.setVisibility(View.VISIBLE);
                description_title.setText("达到上限");
                description.setText(R.string.template_beyond);
                textOk.setText(R.string.ok);
            }
            break;
            case 534: {
                description_title.setVisibility(View.VISIBLE);
                description_title.setText("推荐成功");
                description.setText(desc);
                textOk.setText(R.string.know);
            }
            break;
            case 535: {
                description_title.setVisibility(View.VISIBLE);
                description_title.setText("推荐失败");
                description.setText(R.string.recommend_failed);
                textOk.setText(R.string.know);
            }
            break;
            case 536:
                description.setText(R.string.collection_user_no_permission);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("取消");
                textOk.setText("去认证");
                break;
            case 537:
                description.setText(R.string.collection_user_no_permission);
                textOk.setText(R.string.ok);
                break;
            case 547:
                // A city_logic of "1" selects the "added" title; anything else, including null or
                // empty, selects the "claimed" title.
                String cityLogic = UserSystemTool.getUserStatus().getCity_logic();
                if (!TextUtils.isEmpty(cityLogic) && "1".equals(cityLogic)) {
                    description_title.setText("添加成功");
                } else {
                    description_title.setText("认领成功");
                }
                description_title.setVisibility(View.VISIBLE);
                description.setText(desc);
                textOk.setText(R.string.confirm);
                break;
            case 552:
                description_title.setVisibility(View.VISIBLE);
                description_title.setText(R.string.owner_simida);
                textCancel.setVisibility(View.VISIBLE);
                textCancel.setText("取消");
                // The allowed count comes from the max_select_area_count extra, so with no extra
                // the field keeps its declared value of 0.
                description.setText("您只能添加 " + maxSelectAreaCount + " 个商圈呦，成为会员可以添加更多商圈。");
                textOk.setText(R.string.immediately_pay);
                break;
            // Both types share this setup and differ only in onClick, where 563 also returns
            // position.
            case 562:
            case 563:
                setFinishOnTouchOutside(true);
                // Title text is never set in this branch, so a non-empty title leaves the header
                // with whatever the layout holds; only an empty one hides it.
                if (TextUtils.isEmpty(title)) {
                    description_title.setVisibility(View.GONE);
                }
                // Each button is shown and relabelled only when its caption is non-empty;
                // otherwise it keeps its layout state.
                if (!TextUtils.isEmpty(cancelText)) {
                    textCancel.setVisibility(View.VISIBLE);
                    textCancel.setText(cancelText);
                }
                if (!TextUtils.isEmpty(okText)) {
                    textOk.setVisibility(View.VISIBLE);
                    textOk.setText(okText);
                }
                description.setGravity(Gravity.CENTER);
                description.setText(desc);
                break;
            // Any type without a case, including -1, 1 and 566, shows the caller's title, desc and
            // button captions here.
            default:
                setFinishOnTouchOutside(true);
                description_title.setVisibility(View.VISIBLE);
                description_title.setText(title);
                if (!TextUtils.isEmpty(cancelText)) {
                    textCancel.setVisibility(View.VISIBLE);
                    textCancel.setText(cancelText);
                }
                if (!TextUtils.isEmpty(okText)) {
                    textOk.setVisibility(View.VISIBLE);
                    textOk.setText(okText);
                }
                description.setGravity(Gravity.LEFT);
                description.setText(desc);
                break;

        }
    }

    /**
     * Handles both buttons. The result data is the launching intent itself, so it carries back
     * every extra the dialog was opened with plus any added here.
     */
    @OnClick({R.id.text_cancel, R.id.text_ok})
    public void onClick(View view) {
        Intent intent = getIntent();
        switch (view.getId()) {
            // Only 519 and 566 set a result on cancel. Other types finish without one, which
            // leaves the caller's result as RESULT_CANCELED.
            case R.id.text_cancel:
                switch (activityType) {
                    case 519:
                        intent.putExtra("cancel", true);
                        setResult(RESULT_OK, intent);
                        break;
                    case 566:
                        // Cancel reports 1 and OK reports 2 under "type", overwriting the 566 that
                        // the intent arrived with.
                        intent.putExtra("type", 1);
                        setResult(RESULT_OK, intent);
                        break;
                }
                break;
            // Every type falls through to the setResult below, so the OK button always yields
            // RESULT_OK.
            case R.id.text_ok:
                switch (activityType) {
                    case 566:
                        // Same key as the cancel path, letting the caller tell the two buttons
                        // apart by value.
                        intent.putExtra("type", 2);
                        break;
                    case 563:
                        intent.putExtra("position", position);
                        break;
                    case 545:
                        // Types 545 and 552 open the plan screen and still return RESULT_OK before
                        // closing.
                        Router.getInstance().build("/mine/my_plan").navigation();
                        break;
                    case 552:
                        Router.getInstance().build("/mine/my_plan").navigation();
                        break;

                    // Opens the system Settings activity by explicit component name, waiting for a
                    // result under request code 0.
                    case 1:
                        Intent settingsIntent = new Intent("/");
                        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings");
                        settingsIntent.setComponent(comp);
                        settingsIntent.setAction("android.intent.action.VIEW");
                        startActivityForResult(settingsIntent, 0);
                        finish();
                        break;
                }
                setResult(RESULT_OK, intent);
                break;
        }
        // Each tap closes the dialog, whatever the button or type.
        finish();
    }

    /**
     * Stops the timer so no further onTick runs to write views and preferences after the activity
     * is gone.
     */
    @Override
    public void onDestroy() {
        if (virtualNumberCountDown != null) {
            virtualNumberCountDown.cancel();
            virtualNumberCountDown = null;
        }
        super.onDestroy();
    }

    /**
     * Only the initial back event, with repeat count 0, is consumed when disableBack is set;
     * repeats and all other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (disableBack) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the stored intent so onClick later works on the new extras. Only type, desc and
     * disableBack are re-read, and the views are not reconfigured, so the dialog keeps showing the
     * content chosen in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        activityType = getIntent().getIntExtra("type", -1);
        desc = getIntent().getStringExtra("desc");
        LogUtils.d(TAG, "onNewIntent");
        // A negative type, including a missing "type" extra, closes the activity instead of
        // keeping the old content.
        if (activityType < 0) {
            finish();
            return;
        }
        // Unlike the injected value, a missing extra here resets back handling to false.
        disableBack = getIntent().getBooleanExtra("disableBack", false);
    }

    /**
     * 虚拟号码倒计时
     */
    public class VirtualNumberCountDown extends CountDownTimer {

        /**
         * Both values are in milliseconds: the total run time and the gap between ticks.
         */
        public VirtualNumberCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Splits the remaining time into minutes and seconds without zero padding, e.g. 125,000 ms
         * gives 125 s, which shows as "2 : 5".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            String tick;
            long second = millisUntilFinished / 1000;
            long minutes = second / 60;
            long sec = second % 60;
            tick = (int) minutes + " : " + (int) sec;
            String message = "此号码为客户虚拟号码，在 "
                    + tick
                    + " 后失效，请尽快使用本机或填写的手机号码进行拨打，号码失效后点击拨打电话/填写本机号码，重新获取虚拟号码。";
            SpannableString ss = new SpannableString(message);
            // Colours the time portion, located by the index of the tick text within the message.
            ss.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF)),
                    message.indexOf(tick),
                    message.indexOf(tick) + tick.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The reference can be null once the view binding's unbind has cleared it, so a late
            // tick skips the update.
            if (description != null) {
                description.setText(ss);
            }
            // The remaining milliseconds are stored in the field and written to preferences under
            // "tickTime" on every tick.
            tickTime = millisUntilFinished;
            SPUtils.put("tickTime", tickTime);
        }

        /**
         * Closes the dialog when the countdown reaches zero.
         */
        @Override
        public void onFinish() {
            finish();
        }
    }

}
