/*
 * Shows the signed-in broker's profile screen, drawing name, phone, both avatars with the avatar
 * review badge, company name, customer-service number and verification badges from the user info
 * and user status cached by UserSystemTool. The lifecycle callbacks, the presenter callbacks and
 * the user-status event all lead into refreshUserInfo, which redraws from that cache. Changing the
 * avatar goes from a picker dialog through a permission request, then the camera (request code 1)
 * or the album (code 2), then cropping (code 4), and finally an upload through the presenter. The
 * introduction editor returns under code 1026, and its text is written back into the cached user
 * info and preferences. A floating view exists only while the manual suspension flag is "1", and
 * closing it clears the flag on the server before clearing it locally.
 */
package com.galtavo.mine.secondhouse;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.zhuge.common.app.App;
import com.zhuge.common.commonality.activity.ScanCodeActivity;
import com.zhuge.common.entity.QrCodeInfo;
import com.zhuge.common.entity.RejectReasonEntity;
import com.zhuge.common.event.LogOutEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.tools.utils.UserSystem;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.ui.widegt.DialogTakePhoto;
import com.zhuge.common.ui.widegt.DragFrameLayout;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.mine.R;
import com.galtavo.mine.R2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.broker.profile.RejectReasonView;
import app.broker.profile.BrokerInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestOptions;

import observer.ApiObserver;
import mainthread.MainThreadScheduler;
import schedulers.IoSchedulers;
import router.Router;
import app.network.RetrofitProvider;

/**
 * The route path lets other modules build this fragment through the router without a class
 * reference, and the interface lets BrokerInfoPresenter call back into the view methods overridden
 * below.
 */
@Route(path = "/mine/sec_user_center")
public class UserCenterFragment extends BaseFragment implements RejectReasonView {

    /**
     * Account-setting red dot, written by updateVerifyRedPoint, by the auth-status check in
     * onResume and by a click on the verify row.
     */
    @BindView(5470)
    public ImageView ivUserVerifySmallredPoint;
    @BindView(R2.id.img_setting)
    public ImageView mImgSetting;
    @BindView(R2.id.img_user_header)
    public CircleImageView imgUserHeader;
    @BindView(R2.id.img_user_header_s)
    public CircleImageView img_user_header_s;
    @BindView(6194)
    public TextView mTextUserAddress;
    @BindView(6197)
    public TextView textUserName;
    @BindView(6198)
    public TextView textUserPhone;
    @BindView(R2.id.usercenter_introduction)
    public TextView mUsercenterIntroduction;
    @BindView(6177)
    public TextView textCustomerTel;
    @BindView(6423)
    public ImageView mUserAudit;
    @BindView(6432)
    public ImageView mUserNotaudit;
    @BindView(R2.id.head_img_status_desc)
    public TextView headImgStatus;
    @BindView(R2.id.head_img_status_layout)
    public FrameLayout headImgStatusLayout;
    @BindView(R2.id.rl_user_verify)
    public RelativeLayout mRlUserVerify;
    @BindView(R2.id.tv_user_verify)
    public TextView mTvUserVerify;
    @BindView(R2.id.iv_user_verify_next)
    public ImageView mIvNextUserVerify;
    @BindView(R2.id.rl_exclu)
    public RelativeLayout rlExclu;
    @BindView(R2.id.qr_login)
    public ImageView mQrLogin;
    /**
     * Camera output target in the cache directory, created lazily by takePhoto, and also by
     * onActivityResult when it is null there, both times with the same path.
     */
    public File photoFile;
    /**
     * Created once at field initialisation and created again in onCreateView, so each new view
     * gets its own presenter.
     */
    public BrokerInfoPresenter presenter = new BrokerInfoPresenter(this);
    /**
     * Created only when manual_suspension is "1" and null otherwise, so every use of it checks for
     * null first.
     */
    public DragFrameLayout dragFrameLayout;
    public QrCodeInfo qrCodeInfo = null;

    @BindView(R2.id.text_recharge)
    public TextView mTextRecharge;
    @BindView(R2.id.text_customer_service)
    public RelativeLayout mTextCustomerService;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the presenter built at field initialisation, whose onDestroy may already have
        // run in onDestroyView when the view is rebuilt.
        presenter = new BrokerInfoPresenter(this);
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        ButterKnife.bind(this, view);
        // Requires the cached user info and its broker info to be non-null by the time the view is
        // built, because both are dereferenced without a check.
        mUsercenterIntroduction.setText(UserSystemTool.getCurrentUserInfo().getBroker_info().getSelf_introduce());
        StatisticsUtils.reportTitleInterLocutionPage("个人中心", "personal_center", "", "", UserSystemTool.getCityEn());
        String manual_suspension = UserSystemTool.getCurrentUserInfo().getBroker_info().getManual_suspension();
        // Any value other than "1", including null, leaves dragFrameLayout null, so the floating
        // view never appears.
        if ("1".equals(manual_suspension)) {
            dragFrameLayout = new DragFrameLayout(getActivity(), true);
            // Closing the floating view goes through the server call, and tapping its logo opens
            // the help page in the web-view route with the close and share buttons hidden and the
            // page's own title.
            dragFrameLayout.seFloatViewClickListener(new DragFrameLayout.FloatViewClickListener() {
                @Override
                public void onViewClose() {
                    closeManualSuspension();
                }

                @Override
                public void onLogoClick() {
                    Router.getInstance().build("/app/webview")
                            .withString("url", "https://help.example/static/common/html/wap/caozuoshouce.html?module=ymd")
                            .withBoolean("isHideClose", true)
                            .withBoolean("isVisibleTitle", true)
                            .withBoolean("isHideShara", true)
                            .withBoolean("useWebTitle", true)
                            .navigation();
                }
            });
        }
        return view;
    }

    /**
     * Sends state "0" on the IO scheduler and handles the reply on the main thread, where touching
     * views is allowed.
     */
    public final void closeManualSuspension() {
        Map<String, String> params = new HashMap<>();
        params.put("state", "0");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .suspensionManualClose(params)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onNext(@NonNull Result response) {
                        // Only when a floating view exists is it hidden and "0" stored in the
                        // cached user info, so the next onCreateView does not build the view
                        // again.
                        if (dragFrameLayout != null) {
                            dragFrameLayout.hide();
                            UserInfoDataBean info = UserSystemTool.getCurrentUserInfo();
                            info.getBroker_info().setManual_suspension("0");
                            UserSystemTool.setCurrentUserInfo(info);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // On failure the server message is shown and both the floating view and the
                    // cached flag stay as they were.
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getErrorMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // This only starts a status refresh, and refreshUserInfo right after draws whatever is
        // cached at this moment without waiting for it.
        UserSystem.getInstance().updateUserStatusRequest();
        refreshUserInfo();
        updateVerifyRedPoint();

        // The preference-based dot from updateVerifyRedPoint is overridden whenever an auth status
        // exists: "0" or "3" shows it, and any other value hides it, so with status "1" the dot
        // stays hidden even if the preference asked for it.
        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getAuth_status() != null) {
            String status = UserSystemTool.getUserStatus().getAuth_status().getStatus();
            if ("0".equals(status) || "3".equals(status)) {
                ivUserVerifySmallredPoint.setVisibility(View.VISIBLE);
            } else {
                ivUserVerifySmallredPoint.setVisibility(View.GONE);
            }
        }
    }

    public final void updateVerifyRedPoint() {
        // The flag is read per version string, and clicking the verify row stores the running
        // version name through SPUtils.
        if (SPUtils.getIsNewVersionTipAccountSet(context, "3.7.5.0")) {
            ivUserVerifySmallredPoint.setVisibility(View.VISIBLE);
        } else {
            ivUserVerifySmallredPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            presenter.loadBrokerInfo();
            refreshUserInfo();
            UserStatus userStatus = UserSystemTool.getUserStatus();
            if (userStatus != null) {

                if (userStatus.getStatus() == 2) {
                    presenter.getRejectReason();
                }
                String role_type = userStatus.getRole_type();
                // Inside accounts (inside_account "2") skip the role check, so they are never
                // logged out here.
                if (UserSystemTool.getCurrentUserInfo() != null &&
                        UserSystemTool.getCurrentUserInfo().getBroker_info() != null &&
                        "2".equals(UserSystemTool.getCurrentUserInfo().getBroker_info().getInside_account()))
                    return;
                // For other accounts any role_type except "1", null included, shows the
                // expired-login toast and posts LogOutEvent.
                if (!TextUtils.equals(role_type, "1")) {
                    showToast("登录信息已过期，请重新登录");
                    EventBus.getDefault().post(new LogOutEvent());
                }
            }
        } else {
            if (dragFrameLayout != null) {
                dragFrameLayout.hide();
            }
        }
    }

    public void refreshUserInfo() {
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        // setUserVisibleHint and events can arrive while the views are unbound, and the name view
        // being null is the sign of that, since ButterKnife binds every view in one call.
        if (textUserName == null) {
            return;
        }
        if (userInfo != null) {
            BrokenInfo brokenInfo = userInfo.getBroker_info();
            if (brokenInfo != null) {
                textUserName.setText(brokenInfo.getReal_name());
                textUserPhone.setText(brokenInfo.getUsername());
                // Loads the current avatar into the large image and the approved avatar into the
                // small one, with the same placeholder and error image for both.
                Glide.with(context)
                        .asBitmap()
                        .load(brokenInfo.getHeader_pic())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.cv_user_avator)
                                .error(R.mipmap.cv_user_avator))
                        .into(imgUserHeader);

                //审核后的头像
                Glide.with(context)
                        .asBitmap()
                        .load(brokenInfo.getHeader_pic_approval())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.cv_user_avator)
                                .error(R.mipmap.cv_user_avator))
                        .into(img_user_header_s);
                String status = brokenInfo.getHeader_pic_status();
                // An empty status or "0" hides the badge, "1" shows the pending label, "2" hides
                // it, and any other value such as "5" shows the rejected label.
                if (!TextUtils.isEmpty(status) && !"0".equals(status)) {
                    if ("1".equals(status)) {
                        //待审核
                        headImgStatusLayout.setVisibility(View.VISIBLE);
                        headImgStatus.setText("待审核");
                    } else if ("2".equals(status)) {
                        headImgStatusLayout.setVisibility(View.INVISIBLE);

                    } else {
                        //已驳回
                        headImgStatusLayout.setVisibility(View.VISIBLE);
                        headImgStatus.setText("已驳回");
                    }
                } else {
                    headImgStatusLayout.setVisibility(View.INVISIBLE);
                }

                // The company name from user status is used only when source_name is empty. If
                // user status is null as well, source_name is shown as it is.
                String sourceName = !TextUtils.isEmpty(brokenInfo.getSource_name()) || UserSystemTool.getUserStatus() == null ?
                        brokenInfo.getSource_name() : UserSystemTool.getUserStatus().getCompany_name();
                mTextUserAddress.setText(sourceName);
            }
        }
        UserStatus status = UserSystemTool.getUserStatus();
        if (status != null) {
            // Status 1 hides both badges, 3 shows only the audit icon, and 4 shows only the
            // not-audit icon, while any other value, such as 2, leaves both badges as they were.
            switch (status.getStatus()) {
                case 1:
                    mUserAudit.setVisibility(View.GONE);
                    mUserNotaudit.setVisibility(View.GONE);
                    break;
                case 3:
                    mUserAudit.setVisibility(View.VISIBLE);
                    mUserNotaudit.setVisibility(View.GONE);
                    break;
                case 4:
                    mUserAudit.setVisibility(View.GONE);
                    mUserNotaudit.setVisibility(View.VISIBLE);
                    break;
            }

            // only the first number is shown when several are separated by commas
            String customerPhone = status.getCustomerPhone();
            // For example "123,456" gives index 3 and substring "123", while a value without a
            // comma, or an empty one, is shown unchanged.
            if (!TextUtils.isEmpty(status.getCustomerPhone()) && status.getCustomerPhone().contains(",")) {
                int index = status.getCustomerPhone().indexOf(",");
                customerPhone = status.getCustomerPhone().substring(0, index);
            }

            textCustomerTel.setText(customerPhone);

        } else {
            // With no cached status both badges are hidden.
            mUserAudit.setVisibility(View.GONE);
            mUserNotaudit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRejectToast(String msg) {
        // The message is not displayed; the view is only redrawn from the cache.
        refreshUserInfo();
    }

    @Override
    public void showRejectReason(RejectReasonEntity.RejectReason rejectReason) {
        // The dialog has no cancel button, so leaving it is possible only through the "modify now"
        // action, which opens the job-setting page. The content is empty when LogicOlderUtil
        // reports the reason as empty, and otherwise holds the reason after a label.
        String reason = rejectReason.getReject_reason();
        new CommonDialog(getActivity(), R.style.MyDialog)
                .setTitle("工作信息认证失败")
                .setContent(LogicOlderUtil.isEmptyValue(reason) ? "" : ("原因:" + reason))
                .setPositiveButton("立即修改")
                .setPositiveListener(view1 -> openJobSetting(view1))
                .setCancelVisible(false)
                .show();
    }

    public final void takePhoto() {
        if (photoFile == null) {
            photoFile = new File(requireActivity().getCacheDir() + "/photo.jpg");
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (FileUtils.hasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context.getApplicationContext(), "com.gaodedk.agent.FileProvider", photoFile));
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }
        } else {
            showToast("没有SD卡");
        }
        startActivityForResult(intent, 1);
    }

    /**
     * Static forwarders to instance members; launchCamera is what the camera permission callback
     * calls.
     */
    public static void closeSuspension(UserCenterFragment fragment) {
        fragment.closeManualSuspension();
    }

    public static void launchCamera(UserCenterFragment fragment) {
        fragment.takePhoto();
    }

    public static DragFrameLayout getDragFrameLayout(UserCenterFragment fragment) {
        return fragment.dragFrameLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result returns here with no change,
        // including the crop and the introduction editor.
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            case 1:     //拍照
                // The crop source is photoFile's path, which is the same cache path that takePhoto
                // gave the camera.
                if (FileUtils.hasSdcard()) {
                    if (photoFile == null) {
                        photoFile = new File(requireActivity().getCacheDir() + "/photo.jpg");
                    }
                    FileUtils.startCrop(photoFile.getPath(), getActivity());
                }
                break;
            case 2: // 读取相册图片
                // The album result arrives as a content URI, and FileUtils turns it into a file
                // path before cropping.
                FileUtils.startCrop(FileUtils.getRealFilePathFromUri(getActivity(), data.getData()), getActivity());
                break;
            case 4:    //裁剪
                if (data == null)
                    break;
                // UCrop puts the cropped image URI in the result, and the presenter uploads only a
                // non-empty path.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null && !TextUtils.isEmpty(resultUri.getPath())) {
                    presenter.uploadAvatar(resultUri.getPath());
                }
                break;
        }
        // 1026 is the request code the introduction editor was opened with in onClick, and its
        // "motto" extra becomes the new introduction in the view, the cached user info and the
        // "secondHandIntroduce" preference.
        if (requestCode == 1026) {
            String newUserCenterMsg = data.getStringExtra("motto");
            mUsercenterIntroduction.setText(newUserCenterMsg);
            UserInfoDataBean info = UserSystemTool.getCurrentUserInfo();
            info.getBroker_info().setSelf_introduce(newUserCenterMsg);
            SharedPreferenceUtil.putString("secondHandIntroduce", newUserCenterMsg);
            UserSystemTool.setCurrentUserInfo(info);
            // After saving, the text is set once more on the object getCurrentUserInfo now
            // returns, guarded by null checks.
            if (UserSystemTool.getCurrentUserInfo() != null && UserSystemTool.getCurrentUserInfo().getBroker_info() != null) {
                UserSystemTool.getCurrentUserInfo().getBroker_info().setSelf_introduce(newUserCenterMsg);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread because refreshUserInfo changes views; other AppEvent types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent event) {
        if (event.getType() == AppEvent.Type.USER_STATUS_CHANGE) {
            refreshUserInfo();
        }
    }

    @Override
    public void onInfoUpdated() {
        refreshUserInfo();
    }

    @TargetApi(5)
    @RequiresApi(api = 5)
    @OnClick({R2.id.usercenter_introduction, R2.id.img_user_header, R2.id.rl_exclu, R2.id.rl_user_verify,
            R2.id.qr_login, R2.id.img_setting, R2.id.text_recharge, R2.id.text_customer_service})
    public void onClick(View view) {
        // Only some branches put a name into the map, and the report at the end is sent for every
        // click, with an empty map where no name was put.
        HashMap<String, Object> eventMap = new HashMap<>();
        int id = view.getId();
        if (id == R.id.rl_exclu) {
            Router.getInstance().build("/mine/service_consultant").navigation();
        } else if (id == R.id.usercenter_introduction) {
            // Opens the shared text editor with the current introduction, a 40-character limit and
            // type 2, and its result comes back as request code 1026.
            Router.getInstance().build("/common/addmark").withString("title", "个人介绍").withString("rightTitle", "完成").withString("notes", mUsercenterIntroduction.getText().toString()).withString("hint", "请填写您的个人介绍~").withInt("maxLength", 40).withInt("type", 2).navigation(getActivity(), 1026);
        } else if (id == R.id.img_user_header) {
            // The dialog's choice goes to requestImageSource: 1 picks from the album, and any
            // other value takes a photo.
            new DialogTakePhoto(context, R.style.MyDialog, (Dialog dialog, int which) -> {
                requestImageSource(dialog, which);
            }).show();
        } else if (id == R.id.qr_login) {
            ScanCodeActivity.launch(context);
        } else if (id == R.id.text_recharge) {
            // handleRechargeClick runs its own checks and sends its own report.
            handleRechargeClick(view.getId());
        } else if (id == R.id.text_customer_service) {
            try {
                eventMap.put("name", "个人中心_客服热线");
                // The number starts as the string resource and is replaced by the cached customer
                // phone when that is non-empty, and any exception while dialing shows the
                // not-found toast.
                String mobile = getString(R.string.kefu_num);
                if (UserSystemTool.getUserStatus() != null && !TextUtils.isEmpty(UserSystemTool.getUserStatus().getCustomerPhone())) {
                    mobile = UserSystemTool.getUserStatus().getCustomerPhone();
                }
                PhoneCallUtil.callPhoneCompetence(getActivity(), mobile);
            } catch (Exception e) {
                showToast(R.string.no_found_tel);
            }
        } else if (id == R.id.rl_user_verify) {
            // Clicking the row clears a visible dot and stores the running version name through
            // SPUtils.
            if (ivUserVerifySmallredPoint.isShown()) {
                ivUserVerifySmallredPoint.setVisibility(View.GONE);
                SPUtils.setNotnewVersionAccountSet(context, App.getApp().getVersionName());
            }

            eventMap.put("name", "个人中心_账号设置");
            Router.getInstance().build("/mine/account_setting").navigation();
        } else if (id == R.id.img_setting) {
            eventMap.put("name", "个人中心_设置");
            Router.getInstance().build("/mine/settings").navigation();
        }
        StatisticsUtils.statisticsSensorsData(getActivity(), eventMap);
    }

    /**
     * 工作认证页面
     */
    public static void openJobSetting(View v) {
        // Opens job setting with from 2 and type 1, and is the positive action of the
        // reject-reason dialog.
        Router.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 1).navigation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The checks run in order: a missing status, then a disabled account (is_disable 2), then for
     * the recharge id a city payment status other than 1, each stopping with its own toast; only
     * when all pass does the plan page open.
     */
    public final void handleRechargeClick(int viewId) {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (null == userStatus) {
            showToast(R.string.user_status_info_error);
            return;
        }
        if (userStatus.getIs_disable() == 2) {
            showToast(R.string.disable_desc);
            return;
        }
        HashMap<String, Object> eventMap = new HashMap<>();
        if (viewId == R.id.text_recharge) {
            if (userStatus.getCity_payment_status() != 1) {
                showToast(R.string.un_open_recharge_tips);
                return;
            }
            eventMap.put("name", "个人中心_我的套餐");
            Router.getInstance().build("/mine/my_plan").navigation();
        }
        StatisticsUtils.statisticsSensorsData(getActivity(), eventMap);
    }

    /**
     * 相机请求入口
     */
    private void requestImageSource(Dialog dialog, int which) {
        //1:从本地相册获取   其他:拍照
        if (which == 1) {
            // Album access needs storage permission, and on grant the picker is opened with
            // request code 2.
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            PermissionUtils.requestPermissions(getActivity(), permissions,
                    new PermissionResultListener() {


                        @Override
                        public void gosetting() {
                            // In both listeners cancel asks again through PermissionHelper,
                            // go-to-settings uses its fallback, and a denial returns false.
                            PermissionHelper.requestPermissionFallback(this);
                        }

                        @Override
                        public void onGranted(List<String> permission) {
                            Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(innerIntent, 2);
                        }

                        @Override
                        public boolean onDenied(List<String> permission) {
                            return false;
                        }

                        @Override
                        public void cancle() {
                            PermissionHelper.requestPermission(this);
                        }
                    });

        } else {
            //打开相机
            PermissionUtils.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, new PermissionResultListener() {
                @Override
                public void onGranted(List<String> permission) {
                    // On grant the camera starts through takePhoto, whose result comes back as
                    // request code 1.
                    launchCamera(UserCenterFragment.this);
                }

                @Override
                public boolean onDenied(List<String> permission) {
                    return false;
                }

                @Override
                public void gosetting() {
                    PermissionHelper.requestPermissionFallback(this);
                }

                @Override
                public void cancle() {
                    PermissionHelper.requestPermission(this);
                }
            });
        }
    }
}
