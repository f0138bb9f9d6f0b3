/*
 * Runs once storage permission is granted and decides where a document is saved. With
 * publicDownload set it goes to the shared Downloads folder, otherwise to a "documents" folder
 * under the app's external files directory. A file that already exists is not fetched again.
 * Otherwise the request is stored in fragment.downloadCall, so the fragment's onDestroy can cancel
 * it, and DocumentDownloadCallback handles the result.
 */
package com.galtavo.agent.commonality.fragment;

import android.os.Environment;

import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.galtavo.agent.secondhouse.documentlib.activity.DocFileBrowserActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DocumentDownloadPermissionListener implements PermissionResultListener {
    public final WebViewFragment fragment;
    public final boolean publicDownload;
    public final String fileName;
    public final String fileUrl;
    public final boolean reportEnabled;
    public final String nid;

    public DocumentDownloadPermissionListener(WebViewFragment fragment, boolean publicDownload, String fileName, String fileUrl, boolean reportEnabled, String nid) {
        this.fragment = fragment;
        this.publicDownload = publicDownload;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.reportEnabled = reportEnabled;
        this.nid = nid;
    }

    @Override
    public void onGranted(List<String> grantedPermissions) {
        File privateFileDir = fragment.getActivity().getExternalFilesDir(null);
        final File destFileDir;
        if (publicDownload) {
            destFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile();
        } else {
            File privateDocDir = new File(privateFileDir.getAbsolutePath() + "/documents");
            destFileDir = privateDocDir;
        }
        if (!destFileDir.exists()) {
            destFileDir.mkdir();
        }
        // The name is appended as given, so a fileName such as "../x.pdf" would resolve outside
        // destFileDir. The containment check rejects that with the failure toast before any
        // download starts or any file opens.
        final File existDestFile = new File(destFileDir.getAbsolutePath() + "/" + fileName);
        if (!isWithinDir(destFileDir, existDestFile)) {
            fragment.showToast("下载失败");
            return;
        }
        // An existing public file only produces a notice. An existing private file opens directly,
        // with no network request and no statistic report.
        if (existDestFile.exists()) {
            if (publicDownload) {
                fragment.showToast("文件已存在");
            } else {
                DocFileBrowserActivity.start(fragment.getActivity(), existDestFile.getAbsolutePath());
            }
        } else {
            fragment.showProgress("加载中...", false);
            fragment.downloadCall = OkHttpUtils.get()
                    .url(fileUrl)
                    .build();
            fragment.downloadCall.execute(new DocumentDownloadCallback(this, destFileDir.getAbsolutePath(), fileName));
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator
     * stops a sibling such as "documents2" from matching the prefix "documents". Any IOException
     * counts as outside.
     */
    private static boolean isWithinDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean onDenied(List<String> deniedPermissions) {
        return false;
    }

    /**
     * Both fallbacks hand this same listener, with its download parameters, back to
     * PermissionHelper, so a later grant still reaches onGranted with the same file and URL.
     */
    @Override
    public void cancle() {
        PermissionHelper.requestPermission(this);
    }

    @Override
    public void gosetting() {
        PermissionHelper.requestPermissionFallback(this);
    }
}
