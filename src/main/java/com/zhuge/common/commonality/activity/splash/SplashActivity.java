/*
 * Splash screen that first checks a stored privacy-policy consent and shows a non-cancellable
 * consent dialog until it is given. After consent it asks the presenter for an advertisement and
 * shows it with a countdown until the countdown reaches zero, the user skips or the load fails.
 * All of those exits converge on showGuide, which opens the one-time guide page or routes onward:
 * to push targets when launched with a from extra, to phone login when no usable broker profile
 * exists, or otherwise to home, short-link targets or push targets. Short links are resolved on a
 * background thread and handled back on the UI thread, and ad interactions are reported through
 * sensorBuried.
 */
package com.zhuge.common.commonality.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.tools.PushJumpRouter;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.InitializeUtil;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.ui.dialog.CustomDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.commonuitools.R;

import push.PopupNotifyClickHandler;
import push.PushCallback;
import push.SysNoticeCallback;

import router.Router;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 闪屏页面
 */
@Route(path = "/common/splash", name = "闪屏页面")
public class SplashActivity extends BaseMVPActivity<SplashPresenter> implements
        SplashContract.View, PushCallback, SysNoticeCallback {

    /**
     * Filled from Intent extras by SplashActivity$$ARouter$$Autowired; mReceiverExtra is the
     * payload handed to PushJumpRouter, and a from that LogicOlderUtil.isEmptyValue does not treat
     * as empty sends showGuide down the push path.
     */
    @Autowired(name = "receiverExtra")
    public String mReceiverExtra;

    @Autowired(name = "from")
    public String from;

    /**
     * SplashActivity_ViewBinding assigns this field and mTvCountDown from R.id.ivAdv and
     * R.id.tvCountDown.
     */
    @BindView(5373)
    public ImageView mIvAdv;
    @BindView(6204)
    public TextView mTvCountDown;
    // 倒计时是否结束
    private boolean mIsCountDownFinish = false;
    // 广告是否已展示
    private boolean mIsShow;

    // 隐私协议弹窗
    private CustomDialog mPrivacyDialog;

    /**
     * Receives both the launch intent and any later intents, so notification clicks are seen
     * however the activity was reached.
     */
    private final PopupNotifyClickHandler mPopupNotifyClick
            = new PopupNotifyClickHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the consent check, so the launch intent reaches the notification handler
        // even while the privacy dialog is shown.
        mPopupNotifyClick.onCreate(this, getIntent());
        // 是否展示隐私协议以及广告
        if (isUserAgreePrivacyPolicy()) {
            createActivity();
        } else {
            showPrivacyPolicy();
        }
        // Written on every creation, whether or not consent has been given.
        SharedPreferenceUtil.putInt("rongyunpush_notificationid", 1000);
    }

    /**
     * Runs only after consent, from onCreate or the agree button, and starts the ad request before
     * wiring the skip and ad-click handlers.
     */
    private void createActivity() {
        mPresenter.getActiviry();

        // Skipping goes straight to showGuide; the analytics event is sent only once an ad entity
        // has arrived.
        mTvCountDown.setOnClickListener(view -> {
            showGuide();
            if (mEntity != null) {
                sensorBuried(mEntity, "跳过");
            }
        });
        // Tapping before an ad has loaded does nothing; afterwards it opens the ad URL in the web
        // view with goMain set and closes the splash.
        mIvAdv.setOnClickListener(view -> {
            if (mEntity == null) {
                return;
            }
            sensorBuried(mEntity, "点击进入");
            Router.getInstance().build("/app/webview")
                    .withString("url", mEntity.getApp_url())
                    .withString("title", mEntity.getActivity_name())
                    .withSerializable("data", mEntity)
                    .withBoolean("goMain", true).navigation();
            finish();
        });
    }

    /**
     * Builds the dialog once and reuses it; back presses and outside touches cannot cancel it, so
     * only agree or disagree leaves it.
     */
    private void showPrivacyPolicy() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        if (mPrivacyDialog == null) {
            mPrivacyDialog = builder.setContentView(R.layout.dialog_privacy_policy)
                    .setGravity(Gravity.CENTER)
                    .style(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
                    .widthpx(ViewGroup.LayoutParams.MATCH_PARENT)
                    .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .cancelable(false)
                    .cancelTouchout(false)
                    .build();
            TextView content = (TextView) mPrivacyDialog.getView(R.id.content);
            // Without LinkMovementMethod the ClickableSpans in the text would not receive taps.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(getDialogContent());
            mPrivacyDialog.getView(R.id.disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining stores nothing, so the consent check fails again on the next
                    // launch and the dialog returns.
                    finishView();
                }
            });
            mPrivacyDialog.getView(R.id.agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPrivacyDialog.dismiss();
                    // Consent is stored before InitializeUtil.init and createActivity, so later
                    // launches take the createActivity branch in onCreate directly.
                    SharedPreferenceUtil.putBoolean("is_user_agree_privacy_policy", true);
                    InitializeUtil.init(App.getApp());
                    createActivity();
                }
            });
        }

        if (!mPrivacyDialog.isShowing()) {
            mPrivacyDialog.show();
        }
    }

    /**
     * Colours and links the two bracketed titles inside the consent text; the span lengths 13 and
     * 12 are the character counts of the searched titles including both book-title brackets, so
     * the string resource must contain them verbatim and the lengths must change with the titles.
     */
    private SpannableStringBuilder getDialogContent() {
        String originContent = getString(R.string.privacy_policy_dialog_content);
        int userPrivacyIndex = originContent.indexOf("《示例端口服务隐私权政策》");
        int userAgreementIndex = originContent.indexOf("《示例端口软件服务协议》");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originContent);
        ClickableSpan userPrivacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View view) {
                String url = "https://terms.example/legal-agreement/privacy_policy.html";
                openUrlBySystemBrowser(url);
            }

            @Override
            public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                // Removes the default link underline so only the blue colour marks each title.
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(userPrivacyClickableSpan, userPrivacyIndex, userPrivacyIndex + 13,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan userPrivacySpan = new ForegroundColorSpan(Color.parseColor("#1A66FF"));
        spannableStringBuilder.setSpan(userPrivacySpan, userPrivacyIndex, userPrivacyIndex + 13,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View view) {
                String url = "https://terms.example/legal-agreement/service_agreement.html";
                openUrlBySystemBrowser(url);
            }

            @Override
            public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(userAgreementClickableSpan, userAgreementIndex, userAgreementIndex + 12,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan userAgreementSpan = new ForegroundColorSpan(Color.parseColor("#1A66FF"));
        spannableStringBuilder.setSpan(userAgreementSpan, userAgreementIndex, userAgreementIndex + 12,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Null or empty URLs are ignored; otherwise the URL goes to whichever app handles ACTION_VIEW.
     */
    public void openUrlBySystemBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent viewIntent = new Intent();
        viewIntent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        viewIntent.setData(uri);
        startActivity(viewIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later intents go to the notification handler as well, since this activity may be reused
        // rather than recreated.
        mPopupNotifyClick.onNewIntent(intent);
    }

    @Override
    public void onSysNoticeOpened(String title, String content, Map<String, String> extras) {
        // A system notice opened while the splash is visible simply closes it.
        finish();
    }

    /**
     * Handles each countdown tick: the first tick shows the ad image and stores the entity, and a
     * zero tick sets the finish flag, routes on and reports 未操作. With ticks 3, 2, 1, 0, only 3
     * loads the image, 0 triggers showGuide, and any tick after 0 returns at the flag check.
     */
    @Override
    public void onGetSuccess(ExerciseEntity.ActivityBean response, int countDown) {
        if (isFinish()) {
            return;
        }
        if (mIsCountDownFinish) {
            return;
        }

        if (!mIsShow) {// 未展示
            mTvCountDown.setVisibility(View.VISIBLE);
            mEntity = response;
            Glide.with(this).load(response.getActivity_pic()).into(mIvAdv);
        }
        mIsShow = true;
        if (countDown == 0) {
            mIsCountDownFinish = true;
            showGuide();
            if (mEntity != null) {
                sensorBuried(mEntity, "未操作");
            }
        }
        // The label is still updated on the zero tick, after showGuide has already queued the
        // finish.
        mTvCountDown.setText(String.format(getString(R.string.countDown), countDown));
    }

    @Override
    public void onGetFail() {
        // A failed ad load routes on at once with no ad shown and mEntity left null.
        showGuide();
    }

    /**
     * Set on the first successful tick; while null, the ad click does nothing and no analytics
     * event is sent.
     */
    private ExerciseEntity.ActivityBean mEntity;

    /**
     * 展示用户引导页
     */
    @Override
    public void showGuide() {
        // The flag defaults to true, so the very first run opens the guide and stores false; every
        // later run takes the routing branch instead.
        SharedPreferences preferences = getSharedPreferences("guide_info", Context.MODE_PRIVATE);
        boolean mIsGuideFinish = preferences.getBoolean(
                "guide_info_is_first_key", true);
        if (mIsGuideFinish) {
            Router.getInstance().build("/common/app_guide").navigation();
            preferences.edit().putBoolean("guide_info_is_first_key", false).apply();
        } else {
            // With a from extra, home opens first only when there is no push payload, the payload
            // router runs in either case, and the splash closes after 100 ms.
            if (!LogicOlderUtil.isEmptyValue(from)) {
                if (TextUtils.isEmpty(mReceiverExtra))
                    goMainActivity();
                jumpWithReceivedMsg();
                new Handler().postDelayed(() -> finishView(), 100);
                return;
            }
            // Login is required when there is no current user, no broker city or no real name.
            if (UserSystemTool.getCurrentUserInfo() == null
                    || TextUtils.isEmpty(UserSystemTool.getCurrentUserInfo().getBroker_info().getCity_en())
                    || LogicOlderUtil.isEmptyValue(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name())) {
                if (getIntent().getData() != null) {
                    String uriString = getIntent().getData().toString();
                    // Removes leftover amp; text from escaped ampersands so the query splits
                    // correctly, e.g. a=1&amp;b=2 becomes a=1&b=2.
                    if (!TextUtils.isEmpty(uriString) && uriString.contains("amp;")) {
                        uriString = uriString.replace("amp;", "");
                    }
                    Uri uri = Uri.parse(uriString);
                    String typeApp = uri.getQueryParameter("typeapp");
                    // A joingroup link passes its broker, city, good, group and avatar parameters
                    // on to login under the keys shown, including the key borkerId as spelled.
                    if ("joingroup".equals(typeApp)) {
                        String brokerId = uri.getQueryParameter("broker_id"); // 经办人
                        String city = uri.getQueryParameter("city");
                        String goodId = uri.getQueryParameter("good_id");
                        String groupId = uri.getQueryParameter("group_id");
                        String avatarUrl = uri.getQueryParameter("avatar_url");
                        Router.getInstance().build("/common/phone_login")
                                .withString("borkerId", brokerId)
                                .withString("groupCity", city)
                                .withString("id", goodId)
                                .withString("groupId", groupId)
                                .withString("avatarUrl", avatarUrl)
                                .navigation();
                    } else {
                        // Any other deep link opens login with all five extras empty.
                        Router.getInstance().build("/common/phone_login")
                                .withString("borkerId", "")
                                .withString("groupCity", "")
                                .withString("id", "")
                                .withString("groupId", "")
                                .withString("avatarUrl", "")
                                .navigation();
                    }
                }else {
                    Router.getInstance().build("/common/phone_login")
                            .withString("borkerId", "")
                            .withString("groupCity", "")
                            .withString("id", "")
                            .withString("groupId", "")
                            .withString("avatarUrl", "")
                            .navigation();
                }
            } else {
                // Logged in with no push payload: a data URI is treated as a possibly shortened
                // link, and a plain launch goes home.
                String url;
                if (TextUtils.isEmpty(mReceiverExtra)) {
                    if (null != getIntent().getData()) {
                        url = getIntent().getData().toString();
                        // 解析短链接要联网，不能在主线程；解析完回到主线程跳转
                        new Thread(() -> {
                            String realUrl = parseShortUrl(url);
                            // If the resolved link is not one of the handled types, home opens
                            // instead, and the finish is delayed 100 ms after navigation.
                            runOnUiThread(() -> {
                                boolean urlClickHandled = handlerShortUrlClick(realUrl);
                                if (!urlClickHandled) {
                                    goMainActivity();
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 100);
                            });
                        }).start();
                        // Returning here keeps the shared delayed finish at the end from also
                        // being scheduled; the background thread's callback schedules its own
                        // finish instead.
                        return;
                    }else {
                        goMainActivity();
                    }
                } else {
                    if (TextUtils.isEmpty(mReceiverExtra))
                        goMainActivity();
                    jumpWithReceivedMsg();
                }
            }
        }
        // Every path that did not return earlier closes the splash 100 ms after its navigation was
        // started.
        new Handler().postDelayed(() -> finish(), 100);
    }

    /**
     * Makes a blocking network request, so it must stay off the main thread. It returns the
     * Location header of an unfollowed redirect, or the input unchanged for non-http protocols or
     * when anything throws; an http link with no Location header yields null, which
     * handlerShortUrlClick treats as unhandled.
     */
    private String parseShortUrl(String shortUrl) {
        String realURL = shortUrl;
        try {
            URL url = new URL(shortUrl);
            String protocol = url.getProtocol();
            if (protocol.startsWith("http")) {
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                // Redirects are not followed, so the first response's Location header can be read
                // directly; https also passes the http prefix check.
                conn.setInstanceFollowRedirects(false);
                realURL = conn.getHeaderField("location");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realURL;
    }

    /**
     * 处理短链接的跳转
     *
     * @param url
     * @return true 已处理跳转    false  未处理
     */
    private boolean handlerShortUrlClick(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Opaque URIs such as mailto:x have no query, and getQueryParameter would throw on them.
        if (uri.isOpaque()) {
            return false;
        }
        String typeApp = uri.getQueryParameter("typeapp");
        String openUrl = uri.getQueryParameter("url");
        // openurl is matched on the raw link, before the amp; cleanup below.
        if ("openurl".equals(typeApp)) {
            Router.getInstance().build("/app/webview")
                    .withString("url", openUrl)
                    .withBoolean("isHideShara", true)
                    .withBoolean("isHideClose", true)
                    .navigation();
            return true;
        }
        if (url.contains("amp;")) {
            url = url.replace("amp;", "");
        }
        uri = Uri.parse(url);
        // typeapp is read from the cleaned link, placed into a fixed one-parameter URL and read
        // back; the comparisons below use the value from that second parse.
        String typeAppUrl = "http://abc/?typeapp="
                + uri.getQueryParameter("typeapp");
        Uri typeAppUri = Uri.parse(typeAppUrl);
        typeApp = typeAppUri.getQueryParameter("typeapp");
        final String userId = uri.getQueryParameter("user_id");
        final String houseId = uri.getQueryParameter("house_id");
        final String city = uri.getQueryParameter("city");
        // callrecord counts as handled without navigating, so neither home nor another page opens;
        // only the splash closes.
        if ("callrecord".equals(typeApp)) {
            return true;
        }
        if ("customerdetail".equals(typeApp)) {
            // customerdetail opens the user centre for user_id with from set to 短信 and SMS hidden.
            Router.getInstance().build("/common/cuser_center")
                    .withString("cUserId", userId)
                    .withString("headUrl", null)
                    .withString("from", "短信")
                    .withBoolean("showSMS", false).navigation();
            return true;
        }
        if ("housedetail".equals(typeApp)) {
            Router.getInstance()
                    .build("/app/house_details")
                    .withString("houseId", houseId)
                    .withString("city", city)
                    .withInt("houseType",
                            1).navigation();
            return true;
        }
        // Unknown types return false, which makes the caller open home.
        return false;
    }

    /**
     * Reports an ad interaction as the event B_AdvertisementClick; the callers pass type as 跳过,
     * 点击进入 or 未操作.
     */
    private void sensorBuried(ExerciseEntity.ActivityBean entity, String type) {
        HashMap<String, Object> propertyMap = new HashMap<>();
        propertyMap.put("city", UserSystemTool.getCityEn());
        propertyMap.put("broker_username", UserSystemTool.getUserName());
        propertyMap.put("ad_type", "开屏");
        propertyMap.put("url", entity.getApp_url());
        propertyMap.put("pic_url", entity.getActivity_pic());
        propertyMap.put("ad_id", entity.getId());
        propertyMap.put("ad_name", entity.getActivity_name());
        // Stop time is sent as an integer duration; empty or non-numeric values fall back to 0,
        // e.g. "5" gives 5 and "5s" gives 0.
        if (!LogicOlderUtil.isEmptyValue(entity.getStop_time())) {
            try {
                propertyMap.put("event_duration",
                        Integer.valueOf(entity.getStop_time()));
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
                propertyMap.put("event_duration", 0);
            }
        } else {
            propertyMap.put("event_duration", 0);
        }
        propertyMap.put("type", type);
        StatisticsUtils.statisticsSensorsData(App.getApp(),
                "B_AdvertisementClick", propertyMap);
    }

    /**
     * Opens the second-hand home only when a user status exists; otherwise nothing opens, although
     * the callers still finish the splash.
     */
    private void goMainActivity() {
        final UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus == null) {
            return;
        }
        userStatus.getRole_type();
        UserSystemTool.setsIsJumpToAuthByUserAction(true);
        Router.getInstance().build("/second_house/home").navigation();
    }

    @Override
    public SplashPresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event closes the splash; repeats fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isUserAgreePrivacyPolicy() {
        return SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.setCountDownStaue();
        }
        // Dismissing here keeps a still-showing dialog from outliving its window when the activity
        // is destroyed.
        if (mPrivacyDialog != null && mPrivacyDialog.isShowing()) {
            mPrivacyDialog.dismiss();
            mPrivacyDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 22 re-runs the routing in showGuide.
        if (requestCode == 22) {
            showGuide();
        }
    }

    @Override
    public void onNotPushData(Intent bundle) {
    }

    @Override
    public void onParseFailed(Intent intent) {
    }

    /**
     * Forwards the push payload together with the ad entity, which is null when no ad was shown.
     */
    private void jumpWithReceivedMsg() {
        PushJumpRouter.routeWithPushMsg(getApplicationContext(), mReceiverExtra, mEntity);
    }
}
