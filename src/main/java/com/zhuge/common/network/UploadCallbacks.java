package com.zhuge.common.network;

/**
 * Told how far a ProgressRequestBody's upload has got.
 */
public interface UploadCallbacks {
    void onProgressUpdate(int percentage);

    void onError();

    void onFinish();
}
