package com.zhuge.common.tools.camera;

import android.app.Activity;
import android.content.Intent;

import router.Router;

/**
 * Takes an identity card photo for a screen: opens the app's camera screen ("/app/camera") for a
 * result, the request code being the photo's type (1 front, 2 back, 3 card in hand), and reads the
 * photo's path from the result.
 */
public class CameraUtils {
    private final Activity activity;

    private CameraUtils(Activity activity) {
        this.activity = activity;
    }

    public static CameraUtils create(Activity activity) {
        return new CameraUtils(activity);
    }

    public void openCamera(int type) {
        Router.getInstance().build("/app/camera").withInt("type", type).navigation(activity, type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra("path");
    }
}
