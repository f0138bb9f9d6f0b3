/*
 * Base activity for FlutterBoost screens that turns Flutter requests into native Android actions.
 * Each instance stays registered on EventBus from onCreate to onDestroy, and onFlutterEvent acts
 * only in the activity FlutterBoost reports as current, dispatching by tag to routing, calls,
 * downloads, album picking or licence updates. An image pick runs from the permission request to
 * the album result under request code 2, then a crop and the crop result under code 4. uploadImage
 * then posts the file and sends the returned URL to Flutter. callCustomer fetches a virtual
 * number, guarded by callingPhone and kept in virtualPhone for onActivityResult.
 */
package com.galtavo.agent.flutter;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import toast.ToastHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.event.FlutterEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.bridge.ActivityHelper;
import app.bridge.FileDownloader;
import app.bridge.UserNavigator;

import app.network.RetrofitProvider;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseFlutterActivity extends FlutterBoostActivity {
    /**
     * Request code for the storage permission; onRequestPermissionsResult reacts only to this
     * value.
     */
    public int permissionRequestCode = 1;
    /**
     * A single dialog shared by showProgressDialog, dismissProgressDialog and onDestroy; null
     * means none exists or the last one was dismissed.
     */
    public ProgressDialog progressDialog;

    /**
     * Without storage permission this only asks for it, and the album opens later from
     * onRequestPermissionsResult. With permission, it opens the picker at once under request code
     * 2 and carries the type as an extra.
     */
    public void openAlbum(String type) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    permissionRequestCode);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra("type", type);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy. Every open instance receives each posted
        // FlutterEvent, and onFlutterEvent filters them.
        EventBus.getDefault().register(this);
    }

    /**
     * Reads type and copies imageUrl, content and status into the stored user info; String.valueOf
     * turns a missing key into the text "null". For example, type 2 saves the employment licence
     * and its status. A type other than 1, 2 or 3 changes nothing but still saves the user info
     * and opens account settings. A map without type returns before any of this.
     */
    public final void handleLicenceResult(Map<String, Object> data) {
        if (data.get("type") == null) {
            return;
        }
        int type = (int) data.get("type");
        UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
        switch (type) {
            case 3:
                UserSystemTool.getInstance().setCompanyInfoLicences(String.valueOf(data.get("imageUrl")), String.valueOf(data.get("content")));
                userInfoDataBean.getBroker_info().setRecord_status(String.valueOf(data.get("status")));
                break;
            case 2:
                UserSystemTool.getInstance().setEmploymentLicences(String.valueOf(data.get("imageUrl")), String.valueOf(data.get("content")));
                userInfoDataBean.getBroker_info().setEmployment_status(String.valueOf(data.get("status")));
                break;
            case 1:
                UserSystemTool.getInstance().setBusinessLicences(String.valueOf(data.get("imageUrl")), String.valueOf(data.get("content")));
                userInfoDataBean.getBroker_info().setBusiness_status(String.valueOf(data.get("status")));
                break;
        }
        UserSystemTool.setCurrentUserInfo(userInfoDataBean);
        // Navigates only after the user info is saved, using request code 5.
        ARouter.getInstance().build("/mine/account_setting")
                .navigation(this, 5);
    }

    @Subscribe
    public void onFlutterEvent(FlutterEvent event) {
        // Several Flutter containers can be open and registered at once; only the one on top acts,
        // so an event is not handled once per open screen.
        if (!this.equals(FlutterBoost.instance().currentActivity()))
            return;
        switch (event.getTag()) {
            // CLEAR_TOP removes activities above an existing login screen, and finish also closes
            // this container.
            case "open_login_page":
                ARouter.getInstance().build("/common/phone_login")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this);
                finish();
                break;
            case "phone_call":
                FileDownloader.getInstance().callPhone(this, String.valueOf(event.getData().get("phone")));
                break;
            case "open_album_util":
                openAlbum(String.valueOf(event.getData().get("type")));
                break;
            // Download and preview use the same call and differ only in the last flag: true for
            // download_resume, false for preview_resume.
            case "download_resume":
                FileDownloader.getInstance().downloadFile(this, String.valueOf(event.getData().get("resumeUrl")), true);
                break;
            case "preview_resume":
                FileDownloader.getInstance().downloadFile(this, String.valueOf(event.getData().get("resumeUrl")), false);
                break;
            case "back_to_home":
                UserStatus userStatus = UserSystemTool.getUserStatus();
                if (userStatus != null) {
                    userStatus.getRole_type();
                }
                // Returns to the home route with viewpagerIndex set to "home", clearing activities
                // stacked above an existing home screen.
                ARouter.getInstance().build("/second_house/home").withString("viewpagerIndex", "home")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this);
                break;
            case "open_house_detail":
                UserNavigator.getInstance().openShareCard(String.valueOf(event.getData().get("id")), String.valueOf(event.getData().get("h5_url")));
                break;
            case "finish_all_flutter_page":
                finish();
                break;
            case "on_account_cancel_success":
                ActivityHelper.getInstance().launch(this);
                break;
            case "upload_agent_company_info_success":
                handleLicenceResult(event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops a destroyed activity from receiving events; the dialog is dismissed
        // so it does not outlive its window.
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request from openAlbum is handled. If permission is granted, the album
        // opens under the same request code 2; a denial or an empty result array shows a toast.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 2);
            } else {
                ToastHelper.show(this, "请允许访问系统相册!", true);
            }
        }
    }

    public void showProgressDialog(String msg, boolean cancelable) {
        // Does nothing while finishing. Otherwise it reuses the one dialog, updates its text and
        // cancelability, and shows it only if it is hidden, so repeated calls do not stack
        // dialogs.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Nulls the field after dismissing so the next show builds a new dialog; a call made while
        // finishing leaves the dialog for onDestroy.
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * url is a local file path. The dialog cannot be cancelled and is dismissed in onComplete or onError.
     */
    public final void uploadImage(String url) {
        File file = new File(url);
        if (!file.exists()) {
            ToastHelper.show(this, "图片不存在", true);
            return;
        }
        showProgressDialog("上传中...", false);
        // The file is sent as a multipart part named "file" under its own file name, with the
        // fixed form values add_mark 2 and type 1.
        MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        HashMap<String, String> extra = new HashMap<>();
        extra.put("add_mark", "2");
        extra.put("type", "1");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFile(part, extra)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UploadImageEntity.DataBean dataBean) {
                        // The returned card_url goes to Flutter under the key url in a cropImage
                        // event; the dialog is closed in onComplete, not here.
                        ToastHelper.show(getActivity(), "上传成功", true);
                        Map<String, Object> map = new HashMap<>();
                        map.put("url", dataBean.getCard_url());
                        FlutterBoost.instance().sendEventToFlutter("cropImage", map);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // In RxJava an error ends the stream without onComplete, so the dialog has
                        // to be dismissed here too.
                        ToastHelper.show(getActivity(), "上传失败", true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Last number returned by the bind call. It is kept as a field because onActivityResult dials
     * it when the request code 81 screen comes back.
     */
    public String virtualPhone;
    /**
     * Default value, 600, passed by the request code 84 path and shown on the confirmation screen
     * as its desc extra.
     */
    public long callTimeout = 10 * 60;

    public void callCustomer(String agentPhone, String receiverPhone, long callTimeout) {
        // callingPhone blocks a second lookup while one is in flight. It is reset by the
        // empty-receiver check, the bind call's onNext and its onError.
        if (!callingPhone) {
            ToastUtils.show("手机号获取中...");
            callingPhone = true;
        } else {
            // 电话号码正在获取中
            return;
        }
        if (TextUtils.isEmpty(receiverPhone)) {
            ToastUtils.show("暂时无法联系客户，请稍后再试");
            callingPhone = false;
            return;
        }
        // The receiver number goes out as both called_username and user_phone and the agent number
        // as caller_username, along with the current user's city, name, id and role.
        HashMap<String, String> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("called_username", receiverPhone);
        map.put("caller_username", agentPhone);
        map.put("user_phone", receiverPhone);
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        map.put("spread", "zhaopin_ymd_callout");
        // The tel request's result is not used; only the bind request below decides which number
        // is dialed.
        CUserCenterApi.getInstance().tel(map).subscribe(new ApiObserver<VirtualYouXinEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VirtualYouXinEntity.DataBean dataBean) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
        CUserCenterApi.getInstance().youXinUnicomAxBBind(map)
                .subscribe(new ApiObserver<VirtualYouXinEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull VirtualYouXinEntity virtualYouXinEntity) {
                        // Reset before the number is checked so any response allows another
                        // attempt; the literal text "null" is treated like an empty number.
                        callingPhone = false;
                        virtualPhone = virtualYouXinEntity.getData().getVirtualPhone();
                        if (TextUtils.isEmpty(virtualPhone) || "null".equals(virtualPhone)) {
                            ToastUtils.show("手机号获取失败");
                            return;
                        }
                        // When isVirtualPhone is "1", a confirmation screen shows the number as
                        // title and the callTimeout argument as desc, and dialing waits for its
                        // RESULT_OK under request code 81. Otherwise the number is dialed at once.
                        if ("1".equals(virtualYouXinEntity.getData().getIsVirtualPhone())) {
                            Postcard postcard = ARouter.getInstance().build("/app/attention")
                                    .withInt("type", 565)
                                    .withString("title", virtualPhone)
                                    .withString("desc", String.valueOf(callTimeout));
                            // completion resolves the route to its destination class so that an
                            // explicit Intent with the postcard's extras can be started for a
                            // result.
                            LogisticsCenter.completion(postcard);
                            Intent intent = new Intent(getContext(), postcard.getDestination());
                            intent.putExtras(postcard.getExtras());
                            startActivityForResult(intent, 81);
                        } else {
                            try {
                                if (!TextUtils.isEmpty(virtualPhone)) {
                                    PhoneCallUtil.callPhoneCompetence(getActivity(), virtualPhone);
                                } else {
                                    ToastUtils.show("获取联系方式失败");
                                }
                            } catch (ActivityNotFoundException e) {
                                ToastUtils.show(R.string.no_found_tel);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        callingPhone = false;
                        ToastUtils.show("服务器忙，请稍后重试");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switch acts only on RESULT_OK; the second switch below runs for every result code.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 81:
                        try {
                            if (!TextUtils.isEmpty(virtualPhone)) {
                                PhoneCallUtil.callPhoneCompetence(getActivity(), virtualPhone);
                            } else {
                                ToastUtils.show("获取联系方式失败");
                            }
                        } catch (ActivityNotFoundException e) {
                            ToastHelper.show(this, getString(R.string.no_found_tel), true);
                        }
                        break;
                    // Request code 84 returns a receiverPhone extra and starts callCustomer with
                    // the user name as the agent number and the default callTimeout.
                    case 84:
                        String phone = data.getStringExtra("receiverPhone");
                        callCustomer(UserSystemTool.getUserName(), phone, callTimeout);
                        break;
                }
                break;
        }
        switch (requestCode) {
            // Crop result: UCrop.getOutput gives the cropped file's Uri, and the path is uploaded
            // only when it is present.
            case 4:
                if (data != null) {
                    Uri uri = com.yalantis.ucrop.UCrop.getOutput(data);
                    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                        uploadImage(uri.getPath());
                    }
                }
                break;
            case 2:
                // 取消选择相册时 data 为空
                if (data != null) {
                    data.getStringExtra("type");
                    String path = FileUtils.getRealFilePathFromUri(getActivity(), data.getData());
                    FileUtils.startCrop(path, getActivity(), false);
                }
                break;
            case 128: {
                // For request code 128, whatever the result code, the feedback route opens under
                // request code 129 and is resolved the same way as the confirmation screen.
                Postcard postcard = ARouter.getInstance().build("/app/feedback");
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 129);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Set when a number lookup starts and cleared by its outcomes in callCustomer, so lookups
     * cannot overlap.
     */
    public boolean callingPhone;
}
