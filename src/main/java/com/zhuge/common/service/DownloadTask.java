package com.zhuge.common.service;

import android.os.AsyncTask;

import com.zhuge.common.app.App;
import com.zhuge.common.tools.constants.Constants;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app's update (the URL given to execute) into Constants.UPDATE_PATH as
 * "zhuge_jingjiren" + version code + ".apk", the file DownloadService installs. A partly
 * downloaded file is resumed from where it stopped; a file already complete counts as done.
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FAILED = 1;

    private final DownLoadLisener listener;
    private int lastProgress = -1;

    public DownloadTask(DownLoadLisener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        File dir = new File(Constants.UPDATE_PATH);
        if (!dir.exists() && !dir.mkdirs()) {
            return TYPE_FAILED;
        }
        File file = new File(dir, "zhuge_jingjiren" + App.getApp().getVersionCode() + ".apk");
        long downloaded = file.exists() ? file.length() : 0;
        OkHttpClient client = new OkHttpClient();
        try {
            long total;
            try (Response head = client.newCall(new Request.Builder().url(params[0]).build()).execute()) {
                ResponseBody body = head.body();
                total = head.isSuccessful() && body != null ? body.contentLength() : 0;
            }
            if (total <= 0) {
                return TYPE_FAILED;
            }
            if (total == downloaded) {
                return TYPE_SUCCESS;
            }
            if (downloaded > total) {
                downloaded = 0;
            }
            Request request = new Request.Builder().url(params[0]).addHeader("RANGE", "bytes=" + downloaded + "-").build();
            try (Response response = client.newCall(request).execute();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return TYPE_FAILED;
                }
                if (response.code() != 206) {
                    downloaded = 0;
                    out.setLength(0);
                }
                out.seek(downloaded);
                InputStream in = body.byteStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        return TYPE_FAILED;
                    }
                    out.write(buffer, 0, len);
                    downloaded += len;
                    publishProgress((int) (downloaded * 100 / total));
                }
            }
            return TYPE_SUCCESS;
        } catch (Exception e) {
            return TYPE_FAILED;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            default:
                listener.onFailed();
                break;
        }
    }

    @Override
    protected void onCancelled(Integer status) {
        listener.onCanceled();
    }
}
