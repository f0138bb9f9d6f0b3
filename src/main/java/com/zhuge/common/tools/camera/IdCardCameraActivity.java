package com.zhuge.common.tools.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtavo.agent.commonality.activity.CameraActivity;

/**
 * The identity card camera that CameraUtils opens: takes the photo with the app's camera screen and
 * answers as the card camera does, with CameraUtils.RESULT_CODE and the photo's path; nothing when
 * the photo was not taken.
 */
public class IdCardCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, CameraActivity.class), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            setResult(CameraUtils.RESULT_CODE, new Intent().putExtra(CameraUtils.IMAGE_PATH, data.getStringExtra("path")));
        }
        finish();
    }
}
