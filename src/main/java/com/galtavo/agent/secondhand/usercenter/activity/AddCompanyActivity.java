/*
 * Screen, routed at /app/add_company, where the broker enters a company name and may attach a
 * photographed business card before submitting. The name can be prefilled from the injected
 * companyName, and a text watcher recolours the submit button. The photo button asks for camera
 * and storage permissions and opens /app/camera with request code 1. onActivityResult takes the
 * returned "path", and uploadBusinessCard compresses the image, uploads it and keeps the returned
 * URL in companyLicense. submitCompany posts broker_id, company_name and, if present,
 * company_license. On code 200 it finishes with RESULT_OK and an "agent" DataBean for the caller.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.broker.BrokerApi;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.entity.SelectAgentEntity;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import upload.ImageUploader;

/**
 * companyName is filled from the launch Intent's "companyName" extra when ARouter injection runs
 * for this activity.
 */
@Route(path = "/app/add_company", name = "添加公司")
public class AddCompanyActivity extends BaseActivity {
    @BindView(R.id.et_company_name)
    public EditText etCompanyName;
    @BindView(R.id.iv_company_icon)
    public ImageView ivCompanyIcon;
    @BindView(R.id.tv_button_submit)
    public TextView tvSubmit;//提交
    @Autowired(name = "companyName")
    public String companyName;//公司名称

    @Override
    public int getLayoutId() {
        return R.layout.add_company_activity;
    }

    @Override
    public String getTitleString() {
        return "填写公司";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        forceGoMainActivity = false;
        etCompanyName.setText(companyName);
        // A non-empty prefill turns the title action main_yellow and puts the cursor at the end;
        // "Acme" puts it at 4. The watcher is added after setText, so the prefill does not
        // recolour the submit button.
        if (!LogicOlderUtil.isEmptyValue(companyName)) {
            titleRightTextview.setTextColor(getResources().getColor(R.color.main_yellow));
            etCompanyName.setSelection(companyName.length());
        }
        etCompanyName.addTextChangedListener(companyNameWatcher);
    }

    @OnClick({R.id.ll_take_photo,
            R.id.title_img, R.id.title_right_textview, R.id.tv_button_submit,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_take_photo:
                // onDenied returns false. A grant opens the camera screen with request code 1, and
                // cancel or settings hand off to PermissionHelper.
                PermissionUtils.requestPermissions(AddCompanyActivity.this,
                        new String[] {
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionResultListener() {
                            @Override
                            public boolean onDenied(List<String> deniedPermission) {
                                return false;
                            }

                            @Override
                            public void onGranted(List<String> grantedPermission) {
                                ARouter.getInstance().build("/app/camera")
                                        .navigation(AddCompanyActivity.this, 1);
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
            case R.id.tv_button_submit://确认
                submitCompany();
                break;
            // Both title controls close the screen without setting a result.
            case R.id.title_right_textview:
                finish();
                break;
            case R.id.title_img:
                finish();
                break;
        }
    }

    /**
     * 保存商务名片图片地址
     */
    public String companyLicense;

    /**
     * Blank input after trimming shows a dialog and sends nothing. The same trimmed text is read
     * again for the request and for the returned name and abbreviation.
     */
    public final void submitCompany() {
        if (LogicOlderUtil.isEmptyValue(etCompanyName.getText().toString().trim())) {
            new CommonDialog(this, R.style.MyDialog).setTitle("填写公司")
                    .setContent("主公大人，必须填写公司名称，才可以提交哟！").setCancelVisible(false)
                    .setPositiveButton("我知道了").show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("company_name", etCompanyName.getText().toString().trim());
        // company_license is sent only after an upload has stored a URL.
        if (!TextUtils.isEmpty(companyLicense))
            map.put("company_license", companyLicense);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addBrokerCompany(map).subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread()).subscribe(new ApiObserver<Result<String>>() {
            @Override
            public void onError(ApiException e) {
                // Every API error shows the same network-error toast; the screen stays open so the
                // user can submit again.
                showToast(R.string.rc_network_error);
            }

            @Override
            public void onNext(Result<String> data) {
                if (data != null) {
                    // Only code 200 counts as success; other codes show the server message, and a
                    // null body does nothing.
                    if (data.getCode() == 200) {
                        SelectAgentEntity.DataBean bean = new SelectAgentEntity.DataBean();
                        bean.setName(etCompanyName.getText().toString().trim());
                        bean.setAbbr(etCompanyName.getText().toString().trim());
                        Intent intent = new Intent();
                        // The caller gets an "agent" bean whose name and abbr are both the trimmed
                        // company name.
                        intent.putExtra("agent", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else
                        showToast(data.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any RESULT_OK result with a non-empty "path" starts an
        // upload.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path))
                    uploadBusinessCard(path);
            }
        }
    }

    public final void uploadBusinessCard(final String path) {
        File file = new File(path);
        // A missing file stops the upload with a toast, and companyLicense keeps its old value.
        if (!file.exists()) {
            ToastUtils.getInstance().showToast("图片不存在");
            return;
        }

        // Compression writes into the app cache dir; ignoreBy(100) leaves images of 100 KB or less
        // uncompressed.
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(getCacheDir().getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File compressFile) {
                ImageUploader.getInstance().uploadImage(compressFile).subscribe(new ApiObserver<UploadImageEntity.DataBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // The progress dialog shown here is hidden in onNext or onError.
                        showProgress("上传名片...", false);

                    }

                    @Override
                    public void onNext(UploadImageEntity.DataBean data) {
                        hideProgress();
                        try {
                            if (data != null) {
                                // A later upload overwrites the stored URL. The preview loads the
                                // original path, not the compressed file.
                                companyLicense = data.getCard_url();
                                Glide.with(AddCompanyActivity.this)
                                        .load(path)
                                        .apply(new RequestOptions().centerCrop())
                                        .transition(DrawableTransitionOptions.withCrossFade(200))
                                        .into(ivCompanyIcon);
                            } else {
                                ToastUtils.getInstance().showToast("上传失败");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.getInstance().showToast("上传失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showToast("上传失败");
                        hideProgress();
                    }
                });
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                // A compression failure only shows a toast; nothing is uploaded and companyLicense
                // does not change.
                e.printStackTrace();
                ToastUtils.getInstance().showToast("上传失败");
            }
        }).launch();
    }

    /**
     * Changes only the button colour; submitCompany checks for a blank name again, so tapping the
     * dimmed button still shows the dialog.
     */
    public TextWatcher companyNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            if (LogicOlderUtil.isEmptyValue(etCompanyName.getText().toString().trim())) {
                tvSubmit.setBackgroundResource(R.color.can_not_submit_yellow);
            } else {
                tvSubmit.setBackgroundResource(R.color.main_yellow);
            }
        }
    };


}
