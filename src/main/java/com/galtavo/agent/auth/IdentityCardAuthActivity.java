/*
 * Runs the identity-card verification screen, where LiveData observers registered in initView turn
 * ViewModel results into layout visibility, button visibility and prefilled fields. Photos flow
 * from requestCamera through the camera result, Luban compression and upload. The returned URL
 * becomes the tag of the image view chosen by captureType, and a front-side upload also starts
 * name and number recognition. Submission validates the photo tags, the name and the number, in
 * that order, before sending the form. Successful submission, continue and exit all end in
 * exitPage, which may route by the push message before finishing; logout clears all activities and
 * opens phone login.
 */
package com.galtavo.agent.auth;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import observer.ApiObserver;
import toast.ToastHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.IdentityAuthInfoBean;
import com.zhuge.common.entity.BaseEntity;
import com.zhuge.common.entity.DistinguishIDBean;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.entity.SubmitAuthInfoBean;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.PushJumpRouter;
import com.zhuge.common.tools.base.BaseMvvmActivity;
import com.zhuge.common.tools.camera.CameraUtils;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.ActivityManager;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.databinding.ActivityIdentityAuthBinding;

import broker.BrokerInfoRepository;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import router.Router;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The two Autowired fields below take their values from the Intent extras named in their
 * annotations.
 */
@Route(path = "/app/identity_card_auth")
public class IdentityCardAuthActivity extends BaseMvvmActivity {

    /**
     * Raw push message JSON; when non-empty, exitPage reads its extras to decide whether to route
     * before finishing.
     */
    @Autowired(name = "receiverExtra")
    public String pushMsg;
    /**
     * Handed to PushJumpRouter together with pushMsg in exitPage; null when the extra is absent.
     */
    @Autowired(name = "exerciseEntity")
    public ExerciseEntity.ActivityBean exerciseActivity;

    public ActivityIdentityAuthBinding binding;
    public IdentityCardAuthViewModel viewModel;
    /**
     * Selects the slot the next upload result fills: 1 front, 2 back, 3 card held in hand. It is
     * written in requestCamera and read only when the upload observer fires, so it must still hold
     * the type of the photo being uploaded.
     */
    public int captureType;
    /**
     * Created lazily by addDisposable and disposed in onDestroy, so an unfinished logout
     * subscription is cut when the screen goes away.
     */
    public CompositeDisposable disposables;
    /**
     * Starts as NOT_SUBMIT, so the image click handlers that compare against it have a value
     * before the first status emission.
     */
    public IdentityAuthStatus authStatus = IdentityAuthStatus.NOT_SUBMIT;

    /**
     * Serves as the onSubscribe sink for network calls; the composite is created on first use.
     */
    public void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Still null when no request was ever subscribed.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    public final void navigateToPhoneLogin() {
        // Every activity is finished first, so the login screen is not stacked on top of this one.
        ActivityManager.getInstance().finishAllActivity();
        Router.getInstance()
                .build("/common/phone_login")
                .navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*1.通过databinding为ViewModel中的属性绑定到布局*/
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identity_auth);
        // Scoped to this activity, so the same instance is returned across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(IdentityCardAuthViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        // Observers are registered before initData starts the auth flow, so the first status and
        // record results already have handlers.
        initView();

        initData();
    }

    /**
     * Back is swallowed; the screen closes through exitPage or logout instead.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    public final void initData() {
        // The result returns through the getAuthStatus observer set up in initView.
        viewModel.startAuth();
    }

    public final void logout() {
        // Logout needs the broker id, so nothing is sent without stored user info.
        UserInfoDataBean bean = UserSystemTool.getCurrentUserInfo();
        if (bean == null) {
            App.getApp().getToastUtils().showToast("解析用户信息失败");
            return;
        }
        // The progress is hidden in both the error and next callbacks of submitLogout.
        showProgress("正在退出", true);
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", bean.getBroker_info().getId());
        submitLogout(params);
    }

    /**
     * Checks emptiness, then a trimmed length of at least two, then that every character is a CJK
     * ideograph from U+4E00 to U+9FA5 or one of the two dot characters. For example, a
     * two-ideograph name passes, while "Li" fails the pattern.
     */
    public final boolean checkName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastHelper.show(this, "请填写姓名", false);
            return false;
        }
        if (name.trim().length() < 2) {
            ToastHelper.show(this, "姓名为2-20个字", false);
            return false;
        }
        // The pattern allows no spaces, so a name with inner spaces fails here even when the
        // length check passes.
        if (!name.matches("^[\u4e00-\u9fa5.·]{0,}$")) {
            ToastHelper.show(this, "姓名为2-20个字", false);
            return false;
        }
        return true;
    }

    /**
     * Success needs both code 200 and error 0. Otherwise the server message, or a fixed failure
     * text for a null result, is shown and the user stays on this screen.
     */
    public void onLogoutResult(@Nullable BaseEntity result) {
        if (result != null) {
            if (result.getCode() == 200 && result.getError() == 0) {
                navigateToPhoneLogin();
                UserSystemTool.setsIsJumpToAuthByUserAction(false);
            } else {
                App.getApp().getToastUtils().showToast(result.getMessage());
            }
        } else {
            App.getApp().getToastUtils().showToast("退出失败");
        }
    }

    /**
     * 身份证正面和背面照片的地址存储在View的标签上
     */
    public final boolean checkIdCardPhotos() {
        // A tag is set only after a successful upload or when a saved record has a picture URL, so
        // an empty tag means that side has no photo yet; the in-hand photo is not checked.
        if (TextUtils.isEmpty((String) binding.idCardFrontImage.getTag())) {
            ToastHelper.show(this, "请拍摄身份证正面", false);
            return false;
        }
        if (TextUtils.isEmpty((String) binding.idCardBackImage.getTag())) {
            ToastHelper.show(this, "请拍摄身份证背面", false);
            return false;
        }
        return true;
    }

    /**
     * Accepts only 18 characters: a non-zero digit and five more, a year starting 18, 19, 2x or
     * 3x, month 01-12, a day 01-31 in the allowed forms, three digits, then a digit or X/x. Day 00
     * fails because [0-2][1-9] excludes it, and the last character is checked for form only, not
     * computed.
     */
    public final boolean checkIdCardNumber(String idCardNumber) {
        if (TextUtils.isEmpty(idCardNumber)) {
            ToastHelper.show(this, "请填写身份证号", false);
            return false;
        }
        //正则验证身份证号码是否正确
        Pattern p = Pattern.compile("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");
        Matcher m = p.matcher(idCardNumber);
        boolean b = m.matches();
        if (!b) {
            ToastHelper.show(this, "请填写正确身份证号", false);
            return false;
        }
        return true;
    }

    //有推送消息时按消息跳转，然后关闭页面
    public final void exitPage() {
        // Without a push message the page just finishes.
        if (!TextUtils.isEmpty(pushMsg)) {
            int zhuge_type = 0;
            try {
                JSONObject jsonObject = new JSONObject(pushMsg);
                // The extras field holds JSON as a string. Backslashes are stripped before parsing
                // again, so {\"zhuge_type\":121} becomes {"zhuge_type":121}.
                String extra = jsonObject.optString("extras").replace("\\", "");
                JSONObject extrajsonObject = new JSONObject(extra);
                zhuge_type = extrajsonObject.optInt("zhuge_type");
            } catch (Throwable e) {
                // 解析失败时按默认类型处理
            }
            // A parse failure leaves zhuge_type at 0, which falls through to routing; type 121
            // closes the page without routing.
            if (121 == zhuge_type) {
                finish();
                return;
            }

            PushJumpRouter.routeWithPushMsg(getApplicationContext(), pushMsg, exerciseActivity);
        }
        finish();
    }

    public final void refreshAuthView() {
        // The AUTH_FAIL, AUTH_ING and AUTH_PASS cases each request the saved record, whose result
        // reaches showAuthInfo through the getAuthInfo observer. AUTH_FAIL also keeps the pending
        // layout visible beside the record.
        switch (authStatus) {
            case NOT_SUBMIT:
                //显示待认证布局
                binding.pendingAuthLayout.setVisibility(View.VISIBLE);
                binding.authInfoLayout.setVisibility(View.GONE);
                break;
            case AUTH_FAIL:
                //显示待认证布局
                binding.pendingAuthLayout.setVisibility(View.VISIBLE);
                viewModel.loadAuthInfo();
                binding.authInfoLayout.setVisibility(View.VISIBLE);
                break;
            case AUTH_ING:
                //隐藏待认证布局
                binding.pendingAuthLayout.setVisibility(View.GONE);
                viewModel.loadAuthInfo();
                binding.authInfoLayout.setVisibility(View.VISIBLE);
                break;
            case AUTH_PASS:
                //隐藏待认证布局
                binding.pendingAuthLayout.setVisibility(View.GONE);
                viewModel.loadAuthInfo();
                binding.authInfoLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Button visibility depends on the cached user status, not on authStatus, so it is
        // refreshed here and again when the record arrives.
        updateButtons();

        // The deadline label contains the literal "12月8日", which is replaced by city_end_time.
        // That value is in seconds and is multiplied by 1000 for milliseconds, so 86400 becomes
        // 86400000, then formatted as month and day. Once replaced, the literal is gone and later
        // refreshes leave the text as it is.
        if (null != UserSystemTool.getUserStatus() && null != UserSystemTool.getUserStatus().getAuth_status()) {
            String str = binding.cityDeadlineText.getText().toString();
            UserStatus user = UserSystemTool.getUserStatus();
            Objects.requireNonNull(user);
            String s =  str.replace("12月8日", TimeUtils.millis2String(Long.parseLong(user.getAuth_status().getCity_end_time()) * 1000,"MM月dd日"));
            binding.cityDeadlineText.setText(s);
        }
    }

    public final void requestCamera(int type) {
        // Stored before the permission request so it is already in place when the upload result
        // comes back.
        captureType = type;
        // Storage permissions are requested along with the camera; on grant, the camera opens with
        // the same type.
        PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> allGrantedPermission) {
                CameraUtils.create(IdentityCardAuthActivity.this).openCamera(type);
            }

            @Override
            public boolean onDenied(List<String> allDeniedPermission) {
                // A denial opens no camera, so the slot keeps its current image.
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
     * "1": 待审核
     * "2": 认证通过
     * "3": 认证失败
     */
    public final void showAuthInfo(IdentityAuthInfoBean.DataBean data) {
        // Called from the getAuthInfo observer with a non-null record. Statuses "1" and "2"
        // disable the name and number inputs, while "3" leaves their enabled state unchanged.
        binding.authInfoLayout.setVisibility(View.VISIBLE);
        switch (data.getStatus()) {
            case "1":
                binding.authStatusIcon.setImageResource(R.mipmap.verify_process_icon);
                binding.nameInput.setEnabled(false);
                binding.idCardNumberInput.setEnabled(false);
                // While the record is pending, tapping the record area dials customer service
                // through call().
                binding.authInfoLayout.setOnClickListener((v) -> {
                    call();
                });
                String customPhone = UserSystemTool.getUserStatus().getCustomerPhone();
                // The customer phone inside the content is coloured blue. For example, content
                // "Call 4001 now" with phone "4001" gives start 5 and a span from 5 to 9. A null
                // phone, or one not found in the content, shows the plain text.
                int start = customPhone == null ? -1 : data.getContent().indexOf(customPhone);
                if (-1 != start) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.getContent());
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#1A66FF"));
                    builder.setSpan(foregroundColorSpan, start, start + customPhone.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.authContentText.setText(builder);
                } else {
                    binding.authContentText.setText(data.getContent());
                }
                break;
            case "2":
                binding.authStatusIcon.setImageResource(R.mipmap.verify_succ_icon);
                binding.nameInput.setEnabled(false);
                binding.idCardNumberInput.setEnabled(false);
                binding.authContentText.setText(data.getContent());
                break;
            case "3":
                binding.authStatusIcon.setImageResource(R.mipmap.verify_fail_icon);
                binding.authContentText.setText(data.getContent());
                break;
            default:
                break;
        }
        // Each slot shows a placeholder when the record has no URL; otherwise the URL is loaded
        // and stored as the tag that checkIdCardPhotos and the submit form read. The placeholder
        // branch does not clear an earlier tag.
        if (TextUtils.isEmpty(data.getId_card_front_pic())) {
            binding.idCardFrontImage.setImageResource(R.mipmap.uplod_idcard_front);
        } else {
            Glide.with(getApplicationContext()).load(data.getId_card_front_pic()).into(binding.idCardFrontImage);
            binding.idCardFrontImage.setTag(data.getId_card_front_pic());
        }

        if (TextUtils.isEmpty(data.getId_card_back_pic())) {
            binding.idCardBackImage.setImageResource(R.mipmap.upload_idcard_back);
        } else {
            Glide.with(getApplicationContext()).load(data.getId_card_back_pic()).into(binding.idCardBackImage);
            binding.idCardBackImage.setTag(data.getId_card_back_pic());
        }

        if (TextUtils.isEmpty(data.getId_card_user_pic())) {
            binding.idCardInHandImage.setImageResource(R.mipmap.upload_id_card_in_hand_2);
        } else {
            Glide.with(getApplicationContext()).load(data.getId_card_user_pic()).into(binding.idCardInHandImage);
            binding.idCardInHandImage.setTag(data.getId_card_user_pic());
        }

        // An empty name or number in the record leaves whatever is already typed or recognised.
        if (!TextUtils.isEmpty(data.getId_card_name())) {
            binding.nameInput.setText(data.getId_card_name());
        }

        if (!TextUtils.isEmpty(data.getId_card())) {
            binding.idCardNumberInput.setText(data.getId_card());
        }
    }

    /**
     * Continue shows for status "2" or "1", or card_time_status "1". Exit shows when
     * card_time_status is "1" with status "0", "1" or "3", or when city_status is "0". For
     * example, status "3", card_time_status "0" and city_status "1" hide both. INVISIBLE keeps
     * their layout space, and without a cached auth status nothing changes.
     */
    public final void updateButtons() {
        if (null != UserSystemTool.getUserStatus() && null != UserSystemTool.getUserStatus().getAuth_status()) {
            String card_time_status = UserSystemTool.getUserStatus().getAuth_status().getCard_time_status();
            String status = UserSystemTool.getUserStatus().getAuth_status().getStatus();
            if ("2".equals(status) || "1".equals(status) || "1".equals(card_time_status)) {
                binding.continueButton.setVisibility(View.VISIBLE);
            } else {
                binding.continueButton.setVisibility(View.INVISIBLE);
            }
            if (("1".equals(card_time_status) && ("0".equals(status) || "1".equals(status) || "3".equals(status)))
                    || "0".equals(UserSystemTool.getUserStatus().getAuth_status().getCity_status())) {
                binding.exitButton.setVisibility(View.VISIBLE);
            } else {
                binding.exitButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    //客服热线
    public final void call() {
        // kefu_num is the fallback when the cached status has no customer phone; an exception from
        // either step, such as no dialing app, shows a toast.
        String number = "";
        try {
            number = getString(R.string.kefu_num);
            PhoneCallUtil.callPhoneCompetence(this, (UserSystemTool.getUserStatus() != null && !TextUtils.isEmpty(UserSystemTool.getUserStatus().getCustomerPhone())) ? UserSystemTool.getUserStatus().getCustomerPhone() : number);
        } catch (Exception e) {
            ToastHelper.show(this, "没有找到拨打电话的应用", true);
        }
    }

    public final void initView() {
        // authStatus is updated before redrawing because the image click handlers compare against
        // it.
        viewModel.getAuthStatus().observe(this, new Observer<IdentityAuthStatus>() {
            @Override
            public void onChanged(IdentityAuthStatus status) {
                authStatus = status;
                refreshAuthView();
            }
        });

        viewModel.getAuthInfo().observe(this, new Observer<IdentityAuthInfoBean>() {
            @Override
            public void onChanged(IdentityAuthInfoBean bean) {
                // A null bean, a non-200 code and null data all show the same failure toast. On
                // success, the record's status and card_time_status are copied into the cached
                // user status so updateButtons reflects them.
                if (bean != null && bean.getCode() == 200) {
                    IdentityAuthInfoBean.DataBean data = bean.getData();
                    if (data == null) {
                        ToastHelper.show(IdentityCardAuthActivity.this, "获取身份认证信息失败", true);
                        return;
                    }
                    showAuthInfo(data);
                    if (null != UserSystemTool.getUserStatus() && null != UserSystemTool.getUserStatus().getAuth_status()) {
                        UserSystemTool.getUserStatus().getAuth_status().setStatus(data.getStatus());
                        UserSystemTool.getUserStatus().getAuth_status().setCard_time_status(data.getCard_time_status());
                        updateButtons();
                    }
                } else {
                    ToastHelper.show(IdentityCardAuthActivity.this, "获取身份认证信息失败", true);
                }
            }
        });

        viewModel.getUploadImage().observe(this, new Observer<UploadImageEntity.DataBean>() {
            @Override
            public void onChanged(UploadImageEntity.DataBean dataBean) {
                // A null result or an empty URL shows a toast and leaves the slot and its tag
                // unchanged.
                if (dataBean == null) {
                    ToastHelper.show(IdentityCardAuthActivity.this, "图片上传失败", true);
                    return;
                }
                String url = dataBean.getCard_url();
                if (TextUtils.isEmpty(url)) {
                    ToastHelper.show(IdentityCardAuthActivity.this, "图片上传失败", true);
                    return;
                }

                // captureType selects the slot; any value other than 1, 2 or 3 drops the URL.
                switch (captureType) {
                    case 1:
                        //身份证正面
                        Glide.with(getApplicationContext()).load(url).into(binding.idCardFrontImage);
                        binding.idCardFrontImage.setTag(url);
                        //拍摄了正面照片并上传后，调用身份证信息识别接口识别姓名和号码
                        showProgress("身份信息识别中...", true);
                        viewModel.distinguishIdCard(url);
                        break;
                    case 2:
                        //身份证背面
                        Glide.with(getApplicationContext()).load(url).into(binding.idCardBackImage);
                        binding.idCardBackImage.setTag(url);
                        break;
                    case 3:
                        //手持身份证在手
                        Glide.with(getApplicationContext()).load(url).into(binding.idCardInHandImage);
                        binding.idCardInHandImage.setTag(url);
                        break;
                }
            }
        });

        viewModel.getDistinguishId().observe(this, new Observer<DistinguishIDBean>() {
            @Override
            public void onChanged(DistinguishIDBean distinguishIDBean) {
                hideProgress();
                // The failure toast appears only when the bean is null or both fields are empty.
                // If just one field was found, both inputs are still overwritten, the other with
                // empty text.
                if (null == distinguishIDBean || (TextUtils.isEmpty(distinguishIDBean.getNum()) && TextUtils.isEmpty(distinguishIDBean.getName()))) {
                    ToastHelper.show(IdentityCardAuthActivity.this, "未检测到有效的姓名或身份证号码，请对正角度重新拍摄身份证照片", true);
                    return;
                }
                binding.nameInput.setText(distinguishIDBean.getName());
                binding.idCardNumberInput.setText(distinguishIDBean.getNum());
            }
        });

        viewModel.getSubmitAuthInfo().observe(this, new Observer<SubmitAuthInfoBean>() {
            @Override
            public void onChanged(SubmitAuthInfoBean authInfo) {
                // If the cached user status or its auth status is missing, the method returns
                // before exitPage and the screen stays open.
                if (authInfo == null) {
                    ToastHelper.show(IdentityCardAuthActivity.this, "网络请求失败", true);
                    return;
                }
                if (authInfo.getCode() != 200) {
                    ToastHelper.show(IdentityCardAuthActivity.this, authInfo.getMessage(), true);
                    return;
                }
                UserStatus userStatus = UserSystemTool.getUserStatus();
                if (null == userStatus || null == userStatus.getAuth_status()) {
                    return;
                }
                userStatus.getAuth_status().setStatus(authInfo.getData().getStatus());
                UserSystemTool.setUserStatus(userStatus);
                UserSystemTool.getUserStatus().getAuth_status().setCard_time_status(authInfo.getData().getCard_time_status());
                // exitPage calls finish, but updateButtons below still runs because finish does
                // not end this method.
                exitPage();
                updateButtons();
            }
        });

        // Continue and exit both go through exitPage, so both honour the push message routing.
        binding.continueButton.setOnClickListener((View v) -> {
            exitPage();
        });

        /*exit*/
        binding.exitButton.setOnClickListener((View v) -> {
            exitPage();
        });

        //拍摄身份证正面
        binding.idCardFrontImage.setOnClickListener((View v) -> {
            // Photos can be taken only while authStatus is declared before AUTH_ING in
            // IdentityAuthStatus; compareTo uses enum declaration order.
            if (authStatus.compareTo(IdentityAuthStatus.AUTH_ING) < 0) {
                requestCamera(1);
            }
        });

        //拍摄身份证背面
        binding.idCardBackImage.setOnClickListener((View v) -> {
            if (authStatus.compareTo(IdentityAuthStatus.AUTH_ING) < 0) {
                requestCamera(2);
            }
        });

        //拍摄手持身份证照片
        binding.idCardInHandImage.setOnClickListener((View v) -> {
            if (authStatus.compareTo(IdentityAuthStatus.AUTH_ING) < 0) {
                requestCamera(3);
            }
        });

        //申请认证
        binding.submitButton.setOnClickListener((View v) -> {
            // The first failing check shows its own toast and stops the submit.
            if (!checkIdCardPhotos()) {
                return;
            }
            String name = binding.nameInput.getText().toString().trim();
            if (!checkName(name)) {
                return;
            }
            String idCardNumber = binding.idCardNumberInput.getText().toString().trim();
            if (!checkIdCardNumber(idCardNumber)) {
                return;
            }

            Map<String, String> options = new HashMap<>();
            // The values are the trimmed inputs and the image tags; the in-hand photo is optional
            // and is sent as an empty string when absent.
            options.put("username", UserSystemTool.getUserStatus().getPhone());
            options.put("broker_id", UserSystemTool.getUserId());
            options.put("id_card", idCardNumber);
            options.put("id_card_name", name);
            options.put("id_card_front_pic", (String) binding.idCardFrontImage.getTag());
            options.put("id_card_back_pic", (String) binding.idCardBackImage.getTag());
            Object tag = binding.idCardInHandImage.getTag();
            options.put("id_card_user_pic", tag == null ? "" : (String) tag);
            // The response arrives through the getSubmitAuthInfo observer above.
            viewModel.submitAuthForm(options);
        });

        binding.logoutButton.setOnClickListener((View v) -> {
            StatisticsUtils.reportTextJumpBtnClick("app_identity_card_auth_page", "", "logout_button", "", "退出登录", "");
            // The click is reported before logout starts.
            logout();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Only result code 17 is handled; every other result is ignored.
        if (resultCode == 17) {
            // An empty path or a missing file shows a toast and uploads nothing.
            String imagePath = CameraUtils.getImagePath(resultIntent);
            if (!TextUtils.isEmpty(imagePath)) {
                // ignoreBy(100) makes Luban pass files of up to 100 KB through uncompressed.
                File file = new File(imagePath);
                if (!file.exists()) {
                    ToastUtils.show("图片不存在");
                    return;
                }
                // The image is compressed into the cache dir before upload. On compression error
                // nothing is uploaded, the slot keeps its previous image and a toast says so.
                Luban.with(this)
                        .load(file)
                        .ignoreBy(100)
                        .setTargetDir(getCacheDir().getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The upload result reaches the getUploadImage observer, which
                                // reads captureType to pick the slot.
                                viewModel.uploadImageFile(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastHelper.show(IdentityCardAuthActivity.this, "图片压缩失败", false);
                            }
                        }).launch();
            } else {
                ToastHelper.show(this, "获取图片失败", false);
            }
        }
    }

    /**
     * The disposable is added on subscribe, so onDestroy cancels an unfinished logout. Both
     * outcomes hide the progress that logout showed.
     */
    public void submitLogout(Map<String, String> params) {
        BrokerInfoRepository.getInstance().logout(params)
                .subscribe(new ApiObserver<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        App.getApp().getToastUtils().showToast("退出失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        hideProgress();
                        // onLogoutResult handles a null entity as a failure.
                        onLogoutResult(entity);
                    }
                });
    }

}
