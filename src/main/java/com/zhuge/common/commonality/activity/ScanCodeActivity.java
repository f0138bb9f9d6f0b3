/*
 * Runs a camera QR scanner and handles each decoded string in one of two ways. Text containing
 * "upload" is parsed as JSON into ScanCodeEntity. A type of "upload" with a numeric house_type
 * opens the upload route and closes this screen; anything else resumes scanning. Other text goes
 * to a verification service, and its reply fills a confirm panel. Pressing confirm then posts the
 * scanned text, with the stored user's broker id, username and token, to a login service. The
 * camera follows onStart and onStop, and mResult carries the scanned text from the scan to the
 * confirm click.
 */
package com.zhuge.common.commonality.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rx.RxSchedulers;

import app.network.RetrofitProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zhuge.common.entity.ScanCodeEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.Router;

/**
 * 扫描二维码界面
 */
@Route(path = "/common/scan",name = "扫一扫")
public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R2.id.zbarview)
    public ZXingView mZBarView;
    @BindView(R2.id.scan_code_rl)
    public RelativeLayout mRelativeLayout;
    @BindView(R2.id.login_fail)
    public TextView loginFail;
    @BindView(R2.id.confirm_login)
    public TextView confirmLogin;
    public static final int loginSuccess = 1;
    private String mResult;

    /**
     * Opens the scanner only after the camera permission is granted. onGranted starts the activity
     * with a custom transition. The cancel and go-to-settings callbacks pass this listener to
     * PermissionHelper.
     */
    public static void launch(final Activity context) {
        PermissionUtils.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> permissions) {
                Intent intent = new Intent(context, ScanCodeActivity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.dd_mask_in, R.anim.dd_mask_out);
            }

            @Override
            public boolean onDenied(List<String> denied) {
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from any other activity shows the scan frame again, whatever the request
        // code.
        mZBarView.showScanRect();
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // Registering the delegate routes decoded results to onScanQRCodeSuccess and camera
        // failures to onScanQRCodeOpenCameraError.
        mZBarView.setDelegate(this);
    }

    @Override
    public void onDestroy() {
        // The scanner view is released before the base class tears the activity down.
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result1:" + result);
        // Stored before branching, because the confirm button later sends this same text to the
        // login service.
        mResult = result;
        // A plain substring test, so any text with "upload" anywhere in it takes the JSON path.
        if (result.contains("upload")) {
            ScanCodeEntity scanCodeEntity;
            try {
                // Malformed JSON throws JsonParseException; scanning then restarts and nothing
                // else happens.
                scanCodeEntity = new Gson().fromJson(result, ScanCodeEntity.class);
            } catch (JsonParseException e) {
                mZBarView.startSpot();
                return;
            }
            // Only type "upload" navigates and finishes; for any other type spotting restarts
            // and the method returns.
            switch (String.valueOf(scanCodeEntity.getType())) {
                case "upload"://扫码上传房源逻辑
                    String house_type = scanCodeEntity.getHouse_type();
                    int houseType;
                    try {
                        // Integer.parseInt throws on null, empty or non-numeric input. For
                        // example, "2" gives 2 but "a2" throws, which restarts scanning, and the
                        // break skips navigation.
                        houseType = Integer.parseInt(house_type);
                    } catch (NumberFormatException e) {
                        mZBarView.startSpot();
                        break;
                    }
                    // The upload route receives houseType as an int, and hash and houseId as
                    // strings copied from the scan.
                    Router.getInstance().build("/app/input_qrcode_upload").withInt("houseType", houseType).withString("hash",scanCodeEntity.getHash()).withString("houseId",scanCodeEntity.getHouse_id()).navigation();
                    finishView();
                    break;
                default:
                    mZBarView.startSpot();
                    break;
            }
            // This return skips the startSpot at the end, so after a successful upload scan the
            // scanner stays stopped while the screen finishes.
            return;
        } else {//二维码登录
            setTitle("扫描结果为：" + mResult);
            // Capacity 1 because the verification request carries only the scanned text, under
            // "str".
            Map<String, String> map = new HashMap<>(1);
            map.put("str", mResult);
            RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                    .qrVerification(map)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(jsonObject -> {
                        if (jsonObject != null) {
                            String msg = jsonObject.get("msg").getAsString();//二维码状态提示信息
                            // An empty msg hides the failure text and labels the button as login
                            // confirmation. Any other msg is shown and the button offers a rescan.
                            // onViewClicked later reads loginFail's visibility to decide which of
                            // these two meanings the button has.
                            if (LogicOlderUtil.isEmptyValue(msg)) {
                                loginFail.setVisibility(View.GONE);
                                confirmLogin.setText(R.string.confirm_login);//确认登陆
                            } else {
                                loginFail.setVisibility(View.VISIBLE);
                                loginFail.setText(msg);
                                confirmLogin.setText(R.string.rescan_qr);//重新扫码

                            }
                            // The panel appears only for a non-null reply. On a request error only
                            // a toast is shown and the panel keeps its state.
                            mRelativeLayout.setVisibility(View.VISIBLE);
                        }
                    }, throwable -> {
                        ToastUtils.show("二维码验证失败");
                    });
        }
        // Scanning resumes as soon as the request is sent, without waiting for the reply, so
        // further codes can be decoded while the panel is shown.
        mZBarView.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera starts on every onStart and stops in onStop, so it runs only between those
        // two calls.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    /**
     * One handler serves the confirm button and three close controls. The ids listed here must
     * match the ids tested below.
     */
    @OnClick({R2.id.scan_return, R2.id.scan_code_iv_return, R2.id.cancel_login_btn, R2.id.confirm_login})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm_login) {
            // Visible failure text means the button reads as rescan, so the click only hides the
            // panel; scanning was already resumed after the scan.
            if (loginFail.getVisibility() == View.VISIBLE) {
                mRelativeLayout.setVisibility(View.GONE);
            } else {
                // 扫描登陆
                UserInfoDataBean userInfo = (UserInfoDataBean) SPUtils.readObject("USER_INFO_OBJ_2");
                Map<String, String> map = new HashMap<>();
                map.put("str", mResult);
                if (userInfo.getBroker_info() != null) {
                    map.put("broker_id", userInfo.getBroker_info().getId());
                    map.put("username", userInfo.getBroker_info().getUsername());
                }
                map.put("token",userInfo.getToken());
                RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                        .getLoginByQr(map)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(jsonObject -> {
                            if (jsonObject != null) {
                                JsonElement result = jsonObject.get("result");
                                // Success requires a "result" field equal to 1. A missing field or
                                // any other value, such as 0, shows the failure text and switches
                                // the button to rescan, so the next press just hides the panel.
                                if (result != null && result.getAsInt() == 1) {
                                    ToastUtils.show("登录成功");
                                    finish();
                                } else {
                                    ToastUtils.show("登录失败");
                                    loginFail.setText("登录失败");
                                    loginFail.setVisibility(View.VISIBLE);
                                    confirmLogin.setText(R.string.rescan_qr);
                                }
                            }
                        }, throwable -> {
                            // On a request error the failure text is left as it was and only made
                            // visible, which again turns the next press into a rescan.
                            loginFail.setVisibility(View.VISIBLE);
                            confirmLogin.setText(R.string.rescan_qr);
                        });
            }
        } else if (view.getId() == R.id.scan_code_iv_return || view.getId() == R.id.scan_return || view.getId() == R.id.cancel_login_btn) {
            finish();
        }
    }

    /**
     * Empty, so brightness reports from the scanner change nothing on this screen.
     */
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }
}
