/*
 * Lets a broker photograph a business card, upload the image, and submit it with identity and
 * location fields for verification. A camera screen opened with request code 21 returns a file
 * path to onActivityResult. uploadCardImage posts that file and stores the returned address in
 * newCardUrl. The commit button sends that address through submitBrokerVerify, or the card passed
 * in when nothing new was uploaded. A successful submit replaces the stored user info and swaps
 * the upload layout for the success layout, which changes what back navigation does. The title-bar
 * "完成" button instead returns newCardUrl to the caller as an activity result.
 */
package com.galtavo.agent.commonality.activity;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.UserSystem;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import router.Router;

/**
 * 注册
 */
@Route(path = "/app/upload_business_card", name = "注册（编辑 审核中 审核完成")
public class UploadBusinessCardActivity extends BaseActivity {

    @BindView(R.id.img_business_card)
    public ImageView imgBusinessCard;
    @BindView(R.id.img_verify_status)
    public ImageView imgVerifyStatus;
    @BindView(R.id.upload_img_layout)
    public View upload_img_layout;
    @BindView(R.id.upload_success_layout)
    public View upload_success_layout;
    @BindView(R.id.commit)
    public TextView commit;
    @Autowired(name = "rand_num")
    public String randNum;

    @Autowired(name = "realName")
    public String realName;

    @Autowired(name = "city")
    public String cityName;

    @Autowired(name = "borough_name")
    public String boroughName;

    @Autowired(name = "borough_id")
    public String boroughId;

    @Autowired(name = "sourceId")
    public String sourceId;

    @Autowired(name = "card")
    public String cardUrl;
    /**
     * Set by a successful upload, or at commit to cardUrl when still empty; while it is empty the
     * title-bar confirm shows the warning dialog.
     */
    public String newCardUrl;//名片上传地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_business_card;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.work_card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceGoMainActivity = false;

        // Without a current user the method returns before any view or title-bar setup, so the
        // layouts keep their state from the XML.
        if (UserSystemTool.getCurrentUserInfo() == null) {
            ToastUtils.getInstance().showToast(R.string.user_info_error);
            return;
        }

        // Level 2 marks the editing stage; a successful submit sets level 3.
        imgVerifyStatus.setImageLevel(2);

        upload_img_layout.setVisibility(View.VISIBLE);
        upload_success_layout.setVisibility(View.GONE);

        // Shows the card passed in by the caller, fading it in over 500 ms.
        if (!LogicOlderUtil.isEmptyValue(cardUrl)) {
            Glide.with(this).load(cardUrl).apply(new RequestOptions()
                    .centerCrop()).transition(DrawableTransitionOptions.withCrossFade(500)).into(imgBusinessCard);
        }

        // Once the success layout is visible, the back arrow routes to /second_house/home without
        // finishing; before that it just finishes.
        leftImg.setOnClickListener((v -> {
            if (upload_success_layout.getVisibility() == View.VISIBLE) {
                Router.getInstance().build("/second_house/home").navigation();
            } else {
                finish();
            }
        }));

        titleRightTextview.setText("完成");
        // The text stays grey until an upload succeeds, when uploadCardImage turns it main_yellow.
        titleRightTextview.setTextColor(getResources().getColor(R.color.color_B3B3B3));
        titleRightTextview.setOnClickListener((v) -> {
            onConfirmClick(v);
        });

    }

    private void onConfirmClick(View view) {
        // Only a freshly uploaded address counts here, unlike commit, which falls back to cardUrl.
        // Example: opened with a card and no new upload, this shows the dialog, while commit would
        // submit the existing card.
        if (!TextUtils.isEmpty(newCardUrl)) {
            Intent data = new Intent();
            // The caller reads the address back under the "newCardUrl" key.
            data.putExtra("newCardUrl", newCardUrl);
            setResult(RESULT_OK, data);
            finish();
        } else {
            new CommonDialog(this, R.style.MyDialog)
                    .setTitle(getString(R.string.work_card))
                    .setContent("主公大人，必须上传照片后，才可以提交哟！")
                    .setCancelVisible(false)
                    .setPositiveButton("我知道了").show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //回到首页
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            // Only the first back press (repeat count 0) in the success state goes home and
            // finishes; every other key and state falls through to the default handling.
            if (upload_success_layout.getVisibility() == View.VISIBLE) {
                Router.getInstance().build("/second_house/home").navigation();
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 21 is the request code passed when the camera route is opened; the result must carry a
        // non-empty "path" extra to start an upload.
        if (resultCode == RESULT_OK && requestCode == 21) {
            if (data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    uploadCardImage(path);
                }
            }
        }
    }

    @OnClick({R.id.upload_img_text, R.id.commit, R.id.tv_no_card, R.id.go_home})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_img_text:
                PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultListener() {
                    @Override
                    public boolean onDenied(List<String> permissions) {
                        return false;
                    }

                    @Override
                    public void gosetting() {
                        // Inside this anonymous class, this refers to the listener object, not the
                        // activity.
                        PermissionHelper.requestPermissionFallback(this);
                    }

                    @Override
                    public void cancle() {
                        PermissionHelper.requestPermission(this);
                    }

                    @Override
                    public void onGranted(List<String> grantedPermissions) {
                        // Opens the camera route for a result, which returns to onActivityResult
                        // with code 21.
                        Router.getInstance().build("/app/camera").navigation(UploadBusinessCardActivity.this, 21);
                    }
                });
                break;
            case R.id.tv_no_card:
                // Opens a web page whose address ConfigManager supplies at click time, titled
                // "常见问题".
                Router.getInstance().build("/app/webview")
                        .withString("url", ConfigManager.getInstance().getNoCard())
                        .withBoolean("isNeedHeaderUrl", false)
                        .withString("title", "常见问题")
                        .navigation();
                break;
            case R.id.commit:
                // Falls back to the card passed in, so an unchanged existing card can be
                // resubmitted; if both are empty, the dialog blocks the submit.
                if (TextUtils.isEmpty(newCardUrl)) {
                    newCardUrl = cardUrl;
                }
                if (TextUtils.isEmpty(newCardUrl)) {
                    new CommonDialog(this, R.style.MyDialog)
                            .setTitle(getString(R.string.work_card))
                            .setContent("主公大人，必须上传照片后，才可以提交哟！")
                            .setCancelVisible(false)
                            .setPositiveButton("我知道了").show();
                    return;
                }

                // Records an analytics event keyed by the user id before submitting.
                Map<String, String> map = new HashMap<>();
                map.put("user_id", UserSystemTool.getUserId());
                StatisticsUtils.statistics(this, "审核下一步", null, map);

                submitBrokerVerify(randNum, realName, cityName, boroughId, boroughName, sourceId, newCardUrl);
                break;
            case R.id.go_home:
                // Assigns the map declared in the commit case; that variable is in scope for the
                // rest of the switch block but is not initialized on this path, so the assignment
                // is required.
                map = new HashMap<>();
                map.put("user_id", UserSystemTool.getUserId());
                StatisticsUtils.statistics(this, "审核返回首页", null, map);

                // Starts the main screen and finishes, unlike the back arrow and back key, which
                // route to /second_house/home.
                startActivity(new Intent(this, SecondHandModeMainActivity.class));
                finish();
                break;
        }
    }

    //上传名片修改
    public final void submitBrokerVerify(String randNum, String realName, String city, String borough_id, String borough_name, String source, String cardUrl) {
        // Commit stays disabled and the progress stays shown until a response or error arrives, so
        // repeated taps cannot send duplicate submissions.
        commit.setEnabled(false);
        showProgress(getString(R.string.committing_msg), false);
        Map<String, String> map = new HashMap<>();
        map.put("rand_num", randNum);
        map.put("real_name", realName);
        map.put("city", city);
        map.put("borough_name", borough_name);
        map.put("borough_id", borough_id);
        map.put("source", source);
        map.put("card", cardUrl);
        // Every submission sends is_push as "1", plus broker_id and username taken from the
        // current user.
        map.put("is_push", "1");
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("username", UserSystemTool.getUserName());
        // Values the caller did not pass (only the card, from the job settings) stay out of the form.
        map.values().removeIf(value -> value == null);
        // Null entries were dropped from the map just above, so a missing extra omits its field
        // instead of sending a null. The request runs on the IO scheduler, and its callbacks run
        // on the main thread.
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getBrokerVerify(map)
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<BrokerInfoEntity>() {

                    // The Disposable is not kept, so this screen never cancels the request; the
                    // callbacks check isFinish() before touching views instead.
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onError(ApiException e) {
                        // Once the screen has finished, the error is ignored and the views are
                        // left alone.
                        if (isFinish()) {
                            return;
                        }
                        hideProgress();
                        commit.setEnabled(true);
                        showToast(R.string.server_exception);
                    }

                    @Override
                    public void onNext(BrokerInfoEntity data) {

                        if (isFinish()) {
                            return;
                        }
                        hideProgress();
                        commit.setEnabled(true);
                        if (data != null) {
                            // Success needs both code 200 and error 0; any other combination shows
                            // the server's message.
                            if (data.getCode() == 200 && data.getError() == 0) {
                                UserInfoDataBean userInfoDataBean = data.getData();
                                if (userInfoDataBean != null && userInfoDataBean.getBroker_info() != null) {
                                    // The old city is read before setCurrentUserInfo replaces the
                                    // user info, so it can be compared with the new one.
                                    String curCity = UserSystemTool.getCurrentUserInfo().getBroker_info().getCity();
                                    UserSystemTool.setCurrentUserInfo(userInfoDataBean);//set_user_info
                                    imgVerifyStatus.setImageLevel(3);
                                    upload_img_layout.setVisibility(View.GONE);
                                    upload_success_layout.setVisibility(View.VISIBLE);

                                    UserSystem.getInstance().profileSet();

                                    String nextCity = userInfoDataBean.getBroker_info().getCity();
                                    // An event is posted only when an old city existed and differs
                                    // from the new one. Example: old "A" and new "B" posts
                                    // CHANGE_CITY; an empty old city posts nothing; old "A" and
                                    // new "A" posts nothing.
                                    if (!TextUtils.isEmpty(curCity) && !curCity.equals(nextCity)) {//原有城市与新城市不一致时发送事件
                                        AppEvent cityChange = new AppEvent();
                                        cityChange.setType(AppEvent.Type.CHANGE_CITY);
                                        EventBus.getDefault().post(cityChange);
                                    }
                                } else {
                                    ToastUtils.getInstance().showToast(R.string.parse_error);
                                }
                            } else {
                                ToastUtils.getInstance().showToast(data.getMessage());
                            }
                        } else {
                            ToastUtils.getInstance().showToast(R.string.parse_error);
                        }
                    }
                });

    }

    //上传名片
    public final void uploadCardImage(final String path) {
        File tempFile = new File(path);

        // A missing file stops the upload before any progress dialog or request.
        if (!tempFile.exists()) {
            ToastUtils.getInstance().showToast("图片不存在");
            return;
        }

        showProgress("上传名片...", false);
        // Sends a multipart POST with the image under the form field "file" to the upload address
        // from ApiConstants.
        OkHttpUtils.post()
                .url(ApiConstants.getInstance().getUplaodImage())
                .addFile("file", path, tempFile)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.d(TAG, "onError:" + call + ",,," + id);
                        // When the screen is finishing, the callback returns before hiding the
                        // progress or showing a toast.
                        if (isFinishing()) return;
                        e.printStackTrace();
                        ToastUtils.getInstance().showToast("上传失败");
                        hideProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.d(TAG, "response:" + response);
                        if (isFinishing()) return;
                        // The progress is hidden before parsing, so every outcome below leaves it
                        // closed.
                        hideProgress();
                        // Malformed JSON, or a null data object in an otherwise successful
                        // response, throws inside this block and ends in the "上传失败" toast.
                        try {

                            UploadImageEntity bean = new Gson().fromJson(response, UploadImageEntity.class);
                            if (bean != null) {
                                if (bean.getCode() == 200 && bean.getError() == 0) {
                                    // The server's card address becomes newCardUrl, which both the
                                    // title-bar confirm and commit read.
                                    newCardUrl = bean.getData().getCard_url();
                                    // The preview loads the local file path, not the returned
                                    // address, with a 200 ms crossfade.
                                    Glide.with(UploadBusinessCardActivity.this).load(path).apply(new RequestOptions()
                                            .centerCrop()).transition(DrawableTransitionOptions.withCrossFade(200)).into(imgBusinessCard);
                                    titleRightTextview.setTextColor(getResources().getColor(R.color.main_yellow));
                                } else {
                                    ToastUtils.getInstance().showToast(bean.getMessage());
                                }
                            } else {
                                ToastUtils.getInstance().showToast("上传失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.getInstance().showToast("上传失败");
                        }
                    }
                });
    }
}
