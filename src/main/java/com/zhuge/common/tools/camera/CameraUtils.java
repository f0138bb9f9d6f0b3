package com.zhuge.common.tools.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes an identity card photo for a screen: opens the card camera (IdCardCameraActivity) for a
 * result, the request code being the photo's type (1 front, 2 back, 3 card in hand); a taken photo
 * comes back with RESULT_CODE and its path.
 */
public class CameraUtils {
    public static final int RESULT_CODE = 17;
    public static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private CameraUtils(Activity activity) {
        this.activity = activity;
    }

    public static CameraUtils create(Activity activity) {
        return new CameraUtils(activity);
    }

    public void openCamera(int type) {
        activity.startActivityForResult(new Intent(activity, IdCardCameraActivity.class).putExtra("type", type), type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
