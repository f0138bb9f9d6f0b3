/*
 * Asks for runtime permissions, then either routes to a call-log dialog or fetches a file. For
 * downloads, PermissionDownloadListener picks the app's private resumes folder or the public
 * Downloads folder. It reopens an existing private copy instead of fetching it again; otherwise it
 * shows a blocking progress dialog while OkHttpUtils writes the file. Its inner DownloadCallback
 * closes that dialog, then either announces a public file to the media scanner with a toast or
 * opens a private file in DocFileBrowserActivity.
 */
package app.bridge;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import toast.ToastHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.galtavo.agent.secondhouse.documentlib.activity.DocFileBrowserActivity;
import com.galtavo.agent.secondhouse.documentlib.activity.PictureOrVideoPreviewActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import router.Router;

public class FileDownloader {
    public static final FileDownloader INSTANCE = new FileDownloader();
    /**
     * Holds the request from the most recent download; each granted download replaces it.
     */
    public RequestCall call;
    /**
     * Extensions, matched case-sensitively after the last dot, that open an existing private file
     * in the document browser; any other extension opens in the picture/video preview.
     */
    public static final String[] DOC_TYPES = {"docx", "doc", "pdf"};

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void callPhone(Activity activity, String receiverPhone) {
        // Navigation happens only inside onGranted, so nothing opens until CALL_PHONE is granted;
        // the phone number travels to the dialog route as receiverPhone.
        PermissionUtils.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> list) {
                Router.getInstance().build("/common/current_log_dialg").withString("receiverPhone",receiverPhone).navigation(activity, 0x54);
            }

            @Override
            public void cancle() {
                PermissionResultListener.super.cancle();
            }

            @Override
            public void gosetting() {
                PermissionResultListener.super.gosetting();
            }

            @Override
            public boolean onDenied(List<String> list) {
                return false;
            }
        });
    }

    /**
     * download true selects the public Downloads folder; false keeps the file under the app's
     * external files dir and opens it once it is available.
     */
    public void downloadFile(Activity activity, String url, boolean download) {
        PermissionUtils.requestPermissions(activity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new PermissionDownloadListener(url, activity, download));
    }

    private class PermissionDownloadListener implements PermissionResultListener {
        private final String url;
        private final Activity activity;
        private final boolean publicDownload;

        public PermissionDownloadListener(String url, Activity activity, boolean publicDownload) {
            this.url = url;
            this.activity = activity;
            this.publicDownload = publicDownload;
        }

        @Override
        public void onGranted(List<String> list) {
            // Takes everything after the last slash as the file name, e.g. a url ending in
            // /docs/cv.pdf gives cv.pdf; the same name is used for the existence check and for the
            // saved file.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            File appDir = activity.getExternalFilesDir(null);
            // For a private download, appDir comes from getExternalFilesDir(null) and the file
            // lands in its resumes subfolder.
            File downloadDir = publicDownload ?
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile() :
                    new File(appDir.getAbsolutePath() + "/resumes");
            // mkdir creates only the last folder level, and its result is not checked.
            if (!downloadDir.exists()) {
                downloadDir.mkdir();
            }
            File targetFile = new File(downloadDir.getAbsolutePath() + "/" + fileName);
            // An existing private copy is shown straight away and no request is made; an existing
            // public copy is deleted so the download below replaces it.
            if (targetFile.exists()) {
                if (!publicDownload) {
                    // Example: cv.pdf yields pdf, which is in DOC_TYPES, so the local file opens
                    // in DocFileBrowserActivity; photo.jpg yields jpg, so the preview activity
                    // gets the remote url rather than the local path.
                    String extension = url.substring(url.lastIndexOf(".") + 1);
                    if (!Arrays.asList(DOC_TYPES).contains(extension)) {
                        PictureOrVideoPreviewActivity.start(activity, url, 0);
                    } else {
                        DocFileBrowserActivity.start(activity, targetFile.getAbsolutePath());
                    }
                    return;
                }
                targetFile.delete();
            }

            // The dialog is non-cancelable, so the user cannot back out mid-download.
            // DownloadCallback dismisses it on a response or an error.
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(publicDownload ? "下载中..." : "加载中...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // FileCallBack saves the response body as fileName inside downloadDir, then calls
            // onResponse or onError.
            call = OkHttpUtils.get().url(url).build();
            call.execute(new DownloadCallback(downloadDir.getAbsolutePath(), fileName, progressDialog));
        }

        @Override
        public void cancle() {
            PermissionResultListener.super.cancle();
        }

        @Override
        public void gosetting() {
            PermissionResultListener.super.gosetting();
        }

        @Override
        public boolean onDenied(List<String> list) {
            return false;
        }

        /**
         * Reads publicDownload and activity from the enclosing listener, so each callback reports
         * to the screen that started its download.
         */
        private class DownloadCallback extends FileCallBack {
            private final ProgressDialog progressDialog;

            public DownloadCallback(String destFileDir, String destFileName, ProgressDialog progressDialog) {
                super(destFileDir, destFileName);
                this.progressDialog = progressDialog;
            }

            @Override
            public void onResponse(File destFile, int id) {
                // The isShowing check keeps dismiss from running on a dialog that is already
                // closed.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (publicDownload) {
                    // The scan broadcast asks the media scanner to index the new file so it shows
                    // up in the public Downloads listing.
                    activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(destFile)));
                    ToastHelper.show(activity, "下载成功", false);
                } else {
                    // Private downloads always open in the document browser here, whatever the
                    // extension.
                    DocFileBrowserActivity.start(activity, destFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastHelper.show(activity, "下载失败", false);
            }
        }
    }
}
