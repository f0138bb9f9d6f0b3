/*
 * Downloads an app update through a bound binder, reports progress in notifications, then opens
 * the package installer. startDownload creates a DownloadTask only when none is running and passes
 * it downloadListener. That listener turns progress into notification updates, and every outcome
 * clears downloadTask so a later download can start. Notifications use the platform builder with a
 * channel from API 26 on, and the compat builder below that. The service also enters the
 * foreground whenever it is created or started.
 */
package com.galtavo.agent.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zhuge.common.app.App;
import com.zhuge.common.service.DownLoadLisener;
import com.zhuge.common.service.DownloadTask;
import com.zhuge.common.tools.constants.Constants;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;

import java.io.File;

/**
 * 下载服务核心类
 */
public class DownloadService extends IntentService {


    /**
     * Set only while a download runs. startDownload checks it to refuse a second download, and
     * every listener outcome except progress resets it.
     */
    public DownloadTask downloadTask;

    /**
     * Channel used by buildNotification; createNotificationChannel2 registers it before the first
     * download notification is posted.
     */
    public String channelId = "zhugejjr";



    public DownloadBinder binder = new DownloadBinder();


    public DownloadService() {
        // The name only labels the IntentService worker thread.
        super("zgagent");
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel2() {
        NotificationChannel mChannel;
        // Low importance lets progress updates appear without sound.
        int channelImportance = NotificationManager.IMPORTANCE_LOW;

        mChannel = new NotificationChannel( channelId,
                getResources().getString(R.string.app_name), channelImportance);

        getNotificationManager().createNotificationChannel(mChannel);
    }


    /**
     * The start, progress and result notifications all share one id, so each post replaces the
     * previous one.
     */
    public int notificationId = 1;

    // 构建通知消息
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildNotification(String title, String content, int download) {

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, SecondHandModeMainActivity.class), PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder (getApplicationContext(), channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmap);
        builder.setContentIntent(pendingIntent);
        // A negative value keeps the given text and adds no bar. A value from 0 to 100 replaces
        // the text with a percentage and a determinate bar; for example, 42 shows "42%".
        if (download >= 0) {
            builder.setContentText(download + "%");
            builder.setProgress(100, download, false);
        }
        return builder;
    }


    public NotificationManager notificationManager;

    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        }
        return notificationManager;
    }

    /**
     * 构建通知消息
     *
     * @param title
     * @param content
     * @param download
     * @return
     */

    public NotificationCompat.Builder buildCompatNotification(String title, String content, int download) {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, SecondHandModeMainActivity.class), PendingIntent.FLAG_IMMUTABLE);

        // This builder has no channel id, so only the pre-API-26 branches use it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder (getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmap);
        builder.setContentIntent(pendingIntent);
        if (download >= 0) {
            builder.setContentText(download + "%");
            builder.setProgress(100, download, false);
        }
        return builder;
    }

    /**
     * 安装APK。
     *
     * @param apkFile
     */
    public void installApk(File apkFile) {
        // A missing file ends the method without starting the installer.
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity is started from a service.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(this, "com.gaodedk.agent.FileProvider", apkFile);//在AndroidManifest中的android:authorities值
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.parse("file://" + apkFile.getPath()), "application/vnd.android.package-archive");
        }
        startActivity(install);
        // The service stops itself once the installer has been launched.
        stopSelf();
    }

    public void showNotification(String title, int progress) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager().notify(notificationId, buildNotification(getResources().getString(R.string.app_name), title, progress).build());
        } else {
            getNotificationManager().notify(notificationId, buildCompatNotification(getResources().getString(R.string.app_name), title, progress).build());
        }

    }

    public DownLoadLisener downloadListener = new DownLoadLisener() {


        @Override
        public void onProgress(int progress) {

            // The progress value is used directly as the bar position out of 100.
            showNotification(getResources().getString(R.string.app_name), progress);
        }

        @Override
        public void onSuccess() {


            downloadTask = null;
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(1000);
            // The APK is looked for under Constants.UPDATE_PATH, named from a fixed prefix and the
            // current version code. If that file is absent, installApk returns without installing.
            String fileName = "zhuge_jingjiren" + App.getApp().getVersionCode() + ".apk";

            // 下载成功时将前台服务通知关闭，并创建一个下载成功的通知
            stopForeground(true);
            // -1 skips the progress bar and leaves only the message.
            showNotification("下载完成", -1);
            installApk(new File(Constants.UPDATE_PATH + "/" + fileName));
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            // 下载失败时将前台服务通知关闭，并创建一个下载失败的通知
            stopForeground(true);
            showNotification("下载失败",-1);
        }

        @Override
        public void onPausee() {
            // Pausing only clears the task so a new startDownload can run; the foreground
            // notification stays up.
            downloadTask = null;

        }

        @Override
        public void onCanceled() {
            downloadTask = null;
            // Cancel removes the foreground notification and posts no result.
            stopForeground(true);
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {
        /**
         * Does nothing while downloadTask is set. On API 26 and above, the channel is created
         * before the initial 0% notification, which is built for startForeground.
         */
        public void startDownload(String url) {

            if (downloadTask == null) {

                downloadTask = new DownloadTask(downloadListener);
                downloadTask.execute(url);
                Notification notification;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel2();
                    notification = buildNotification(getResources().getString(R.string.app_name), "开始下载...", 0).build();
                } else {
                    notification = buildCompatNotification(getResources().getString(R.string.app_name), "开始下载...", 0).build();
                }

                // Uses notificationId, so later progress posts update this same foreground
                // notification.
                startForeground(notificationId, notification);
                Toast.makeText(DownloadService.this, "开始下载...", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void startForegroundNotification() {

        // Separate silent channel with IMPORTANCE_NONE for the service's own foreground notice,
        // kept apart from the download channel.
        NotificationChannel channel = new NotificationChannel("com.zhuge.common.service.DownloadService", "下载", NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.setSound(null, null);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(DownloadService.this, "com.zhuge.common.service.DownloadService");
        builder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.service_notification))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE).setSound(null);

        Notification notification = builder.build();

        // SERVICE_ID differs from notificationId, so this notice never replaces the download
        // notification by id.
        startForeground(SERVICE_ID, notification);
    }

    private final static int SERVICE_ID = 2;

    @Override
    public void onCreate() {
        super.onCreate();
        // The service goes into the foreground as soon as it is created. Below API 26 it does this
        // with an empty Notification under id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        } else {
            startForeground(1, new Notification());
        }

    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        // The same foreground step repeats on each start request.
        super.onStart(intent, startId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        } else {
            startForeground(1, new Notification());
        }

    }

}
