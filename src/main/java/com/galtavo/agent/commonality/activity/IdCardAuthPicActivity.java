/*
 * Collects a front and a back ID card photo, shows them, and uploads both before returning them to
 * the caller. Tapping either image asks for camera and storage permissions and opens the camera
 * route with request code 0 for the front or 1 for the back. onActivityResult stores the returned
 * path and redraws that side. The upload button compresses each side not yet uploaded and hands it
 * to UploadCallback, whose observer writes the server URL back into pic1Path or pic2Path and sets
 * the flags in uploadSucceeded and uploadCompleted. submitResult then finishes with both values
 * once both sides are done.
 */
package com.galtavo.agent.commonality.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.galtavo.agent.R;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;

import top.zibin.luban.Luban;

import com.bumptech.glide.request.RequestOptions;

import router.Router;

@Route(path = "/app/idcard_auth_pic", name = "居民身份证照片")
public class IdCardAuthPicActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_auth_pic;
    }

    @Override
    public String getTitleString() {
        return "居民身份证照片";
    }

    @BindView(R.id.positive_img)
    public ImageView positiveImg;
    @BindView(R.id.negative_img)
    public ImageView negativeImg;

    /**
     * Holds a local file path until that side uploads, after which UploadObserver replaces it with
     * the returned card URL.
     */
    @Autowired(name = "pic1")
    public String pic1Path;
    @Autowired(name = "pic2")
    public String pic2Path;

    @OnClick({R.id.positive_img, R.id.negative_img, R.id.upload_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.positive_img:
                PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionResultListener() {
                            @Override
                            public void onGranted(List<String> grantedPermissions) {
                                // Request code 0 is what onActivityResult maps to the front image;
                                // the back image's handler uses 1.
                                Router.getInstance().build("/app/camera").navigation(IdCardAuthPicActivity.this, 0);
                            }

                            @Override
                            public boolean onDenied(List<String> deniedPermissions) {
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
                break;
            case R.id.negative_img:
                PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionResultListener() {
                            @Override
                            public void onGranted(List<String> grantedPermissions) {
                                Router.getInstance().build("/app/camera").navigation(IdCardAuthPicActivity.this, 1);
                            }

                            @Override
                            public boolean onDenied(List<String> deniedPermissions) {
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
                break;
            case R.id.upload_txt:
                // Both sides need a path before anything is sent; a missing one shows a toast
                // naming that side and stops.
                if (TextUtils.isEmpty(pic1Path)) {
                    showToast("请身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(pic2Path)) {
                    showToast("请身份证背面照片");
                    return;
                }
                // Sides that already uploaded are skipped. If the front succeeds and the back
                // fails, the next tap resends just the back, and submitResult can still finish
                // because the front's flags are still set.
                if (!uploadSucceeded[0]) {
                    uploadImage(pic1Path, 0);
                }
                if (!uploadSucceeded[1]) {
                    uploadImage(pic2Path, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same extras the router injection fills, so the fields are set even if
        // injection has not run.
        pic1Path = getIntent().getStringExtra("pic1");
        pic2Path = getIntent().getStringExtra("pic2");
        // With a null or unloadable path, Glide shows the blank template for that side as both the
        // placeholder and the error image.
        Glide.with(this).load(pic1Path).apply(new RequestOptions().placeholder(R.mipmap.bg_id_card_positive).centerCrop().error(R.mipmap.bg_id_card_positive)).into(positiveImg);
        Glide.with(this).load(pic2Path).apply(new RequestOptions().placeholder(R.mipmap.bg_id_card_negative).centerCrop().error(R.mipmap.bg_id_card_negative)).into(negativeImg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, or one that returns no "path" extra, leaves the current picture and
        // flags untouched.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                //正面
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    pic1Path = path;
                    // Clearing the flag makes the next upload tap resend this side, even if its
                    // previous photo had already uploaded.
                    uploadSucceeded[0] = false;
                    Glide.with(this).load(pic1Path).apply(new RequestOptions().placeholder(R.mipmap.bg_id_card_positive).centerCrop().error(R.mipmap.bg_id_card_positive)).into(positiveImg);
                }
            } else if (requestCode == 1) {
                //反面
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    pic2Path = path;
                    uploadSucceeded[1] = false;
                    Glide.with(this).load(pic2Path).apply(new RequestOptions().placeholder(R.mipmap.bg_id_card_negative).centerCrop().error(R.mipmap.bg_id_card_negative)).into(negativeImg);
                }
            }
        }
    }

    public final void submitResult() {
        // Does nothing until both sides report completion, since each observer calls this as soon
        // as its own side finishes.
        if (uploadCompleted[0] && uploadCompleted[1]) {
            if (uploadSucceeded[0] && uploadSucceeded[1]) {
                ToastUtils.getInstance().showToast("上传成功");
                Intent intent = new Intent();
                // By this point both fields hold the URLs from the upload responses rather than
                // the local paths.
                intent.putExtra("pic1", pic1Path);
                intent.putExtra("pic2", pic2Path);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.getInstance().showToast("上传失败");
            }
        }
    }

    /**
     * Index 0 is the front and 1 is the back in both arrays; uploadImage clears an entry and
     * UploadObserver sets it on success.
     */
    public boolean[] uploadSucceeded = new boolean[2];
    public boolean[] uploadCompleted = new boolean[2];

    public final void uploadImage(String imagePath, int index) {
        // The flags are cleared before the file check, so a missing file leaves this side marked
        // as neither done nor succeeded.
        uploadSucceeded[index] = false;
        uploadCompleted[index] = false;
        File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtils.getInstance().showToast("图片不存在");
            return;
        }
        showProgress("上传身份证照片...", false);
        // Luban skips compressing files under 100 KB and writes its output to the cache directory.
        // It then passes the resulting file to UploadCallback, which carries the index on to the
        // observer.
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(getCacheDir().getPath()).setCompressListener(new UploadCallback(this, index)).launch();
    }

    /**
     * Lets the upload observer register its subscription with this activity.
     */
    public static void addUploadDisposable(IdCardAuthPicActivity activity, Disposable disposable) {
        // Static so that UploadObserver can hand its subscription to the activity's addDisposable
        // from outside the class.
        activity.addDisposable(disposable);
    }
}
