package com.zhuge.common.network;

/**
 * Progress of a file being sent by a ProgressRequestBody: whole percentages while it is written,
 * then onFinish; onError when writing fails.
 */
public interface UploadCallbacks {
    void onProgressUpdate(int percentage);

    void onError();

    void onFinish();
}
