/*
 * Shows an update prompt with the version and description taken from the launching intent, and
 * uses a bound DownloadService to fetch the new package. onCreate reads the extras, fills the
 * views and binds the service. The binder arrives later through serviceConnection. Once storage
 * permission is held, the confirm button starts the download through that binder. A type of "1"
 * marks a forced update: cancel is hidden, touching outside does not close the screen, and the key
 * handler swallows back presses.
 */
package com.galtavo.agent.commonality.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.NetUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.galtavo.agent.R;
import com.galtavo.agent.service.DownloadService;

/**
 * 更新界面
 */
@Route(path = "/app/update", name = "检查更新")
public class UpdateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.cancle)
    public TextView cancle;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.update_desc)
    public TextView updateDesc;//描述

    @Autowired(name = "url")
    public String downloadUrl;

    @Autowired(name = "describe")
    public String description;

    @Autowired(name = "type")
    public String updateType;

    @Autowired(name = "version")
    public String versionName;

    /**
     * Stays null until onServiceConnected runs, which happens after bindService has returned;
     * confirm clicks made before then start no download.
     */
    public DownloadService.DownloadBinder downloadBinder;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Replaced on every bindDownloadService call; cancel passes the latest intent to stopService.
     */
    public Intent serviceIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                // For a forced update ("1") cancel does nothing, which backs up hiding the button
                // in onCreate.
                if (!"1".equals(updateType)) {
                    stopService(serviceIntent);
                    if (!isFinish()) {
                        finish();
                    }
                }

                break;
            case R.id.confirm:
                // Without a connection nothing else happens, not even the permission prompt.
                if (!NetUtils.isConnected(this)) {
                    App.getApp().getToastUtils().showToast(getResources().getString(R.string.net_no));
                    return;
                }
                // Only the write permission is checked, but both storage permissions are requested
                // under code 4098, which onRequestPermissionsResult matches.
                if (ContextCompat.checkSelfPermission(UpdateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UpdateActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4098);
                } else if (downloadBinder != null) {
                    downloadBinder.startDownload(downloadUrl);
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, so the back key cannot close this screen, whether or not the update
        // is forced.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");

        // Reads the same extras the injector assigns, so the fields are filled from the intent
        // even without injection.
        Intent intent = getIntent();
        downloadUrl = intent.getStringExtra("url");
        description = intent.getStringExtra("describe");
        updateType = intent.getStringExtra("type");
        versionName = intent.getStringExtra("version");

        // The views must already be bound when super.onCreate returns. A missing "version" extra
        // displays "新版本null", because string concatenation turns null into "null".
        tvVersion.setText("新版本" + versionName);
        updateDesc.setMovementMethod(new ScrollingMovementMethod());
        updateDesc.setText(description);

        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);

        if ("1".equals(updateType)) {
            cancle.setVisibility(View.GONE);
            setFinishOnTouchOutside(false);
        }

        bindDownloadService();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent: ");

        // Reapplies the field values already held to the views, then binds the service once more.
        tvVersion.setText("新版本" + versionName);
        updateDesc.setMovementMethod(new ScrollingMovementMethod());
        updateDesc.setText(description);

        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);

        if ("1".equals(updateType)) {
            cancle.setVisibility(View.GONE);
            setFinishOnTouchOutside(false);
        }

        bindDownloadService();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case 4098:
                // grantResults[0] is the result for READ_EXTERNAL_STORAGE, the first permission in
                // the array requested on the confirm click.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (downloadBinder != null) {
                        downloadBinder.startDownload(downloadUrl);
                    }
                } else {
                    ToastUtils.getInstance().showToast("请将权限管理中的存储权限打开,否则无法更新APP");//设置-->应用管理-->找到本应用-->单击进入应用详情-->单击权限-->打开权限管理
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Builds a "package:<this package>" URI so the settings screen opens on this
                    // app's details page.
                    Uri targetUi = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(targetUi);
                    startActivity(intent);
                }
        }
    }

    public void bindDownloadService() {
        serviceIntent = new Intent(UpdateActivity.this, DownloadService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the binder is delivered
        // asynchronously to serviceConnection.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
    }
}
