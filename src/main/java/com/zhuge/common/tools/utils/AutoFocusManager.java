package com.zhuge.common.tools.utils;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the camera's preview in focus: asks it to focus on start, and again a while after each
 * focus ends, until stopped.
 */
public class AutoFocusManager implements Camera.AutoFocusCallback {

    private static final long INTERVAL_MS = 2000L;

    private final Camera camera;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped = true;

    private final Runnable focusTask = this::focus;

    public AutoFocusManager(Camera camera) {
        this.camera = camera;
    }

    public synchronized void start() {
        stopped = false;
        focus();
    }

    public synchronized void stop() {
        stopped = true;
        handler.removeCallbacks(focusTask);
        try {
            camera.cancelAutoFocus();
        } catch (RuntimeException ignored) {
        }
    }

    private synchronized void focus() {
        if (stopped) {
            return;
        }
        try {
            camera.autoFocus(this);
        } catch (RuntimeException e) {
            handler.postDelayed(focusTask, INTERVAL_MS);
        }
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera camera) {
        if (!stopped) {
            handler.postDelayed(focusTask, INTERVAL_MS);
        }
    }
}
