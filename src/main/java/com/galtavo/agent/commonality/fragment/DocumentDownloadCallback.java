/*
 * Receives the outcome of the file download that DocumentDownloadPermissionListener starts, and
 * reads all of its settings back from that listener. Both outcomes hide the progress dialog. When
 * reporting is on, a download statistic is sent with status "2" on failure and "1" on success.
 */
package com.galtavo.agent.commonality.fragment;

import com.galtavo.agent.secondhouse.documentlib.activity.DocFileBrowserActivity;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class DocumentDownloadCallback extends FileCallBack {
    public final DocumentDownloadPermissionListener listener;

    public DocumentDownloadCallback(DocumentDownloadPermissionListener listener, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        listener.fragment.hideProgress();
        listener.fragment.showToast("下载失败");
        if (listener.reportEnabled) {
            listener.fragment.reportDownloadStat("2", listener.nid, listener.fileName);
        }
    }

    @Override
    public void onResponse(File file, int id) {
        listener.fragment.hideProgress();
        if (listener.reportEnabled) {
            listener.fragment.reportDownloadStat("1", listener.nid, listener.fileName);
        }
        // Public downloads only get a success toast. Private ones open straight in the document
        // browser with the saved file's absolute path and the original display name.
        if (listener.publicDownload) {
            listener.fragment.showToast("下载成功");
        } else {
            DocFileBrowserActivity.startWithFileName(listener.fragment.getActivity(), file.getAbsolutePath(), listener.fileName);
        }
    }
}
