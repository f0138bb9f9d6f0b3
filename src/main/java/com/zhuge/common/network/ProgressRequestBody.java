package com.zhuge.common.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file's request body that reports, as it is written, the share sent so far (0..100) to its
 * UploadCallbacks.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            int last = -1;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                int percentage = total == 0 ? 100 : (int) (100 * sent / total);
                if (percentage != last && listener != null) {
                    last = percentage;
                    listener.onProgressUpdate(percentage);
                }
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onError();
            }
            throw e;
        }
        if (listener != null) {
            listener.onFinish();
        }
    }
}
