package com.zhuge.common.service;

/** What a DownloadTask reports: progress in percent, then one of the endings. */
public interface DownLoadLisener {
    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPausee();

    void onCanceled();
}
