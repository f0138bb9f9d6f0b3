package com.galtavo.agent.secondhand.cloudchoose.activity.uploadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtavo.agent.R;
import com.yanzhenjie.album.AlbumFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadVideoActivityTest {

    @Test
    public void anUploadedVideoIsHandedBackFromTheRouteExtras() {
        AlbumFile video = new AlbumFile();
        video.setPath("/ymd/App/jjr/Video/house.mp4");
        video.setThumbPath("/static/video-cover.png");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UploadVideoActivity.class)
                .putExtra("AlbumFile", video).putExtra("isUpdate", true);
        UploadVideoActivity screen = Robolectric.buildActivity(UploadVideoActivity.class, start).setup().get();

        screen.findViewById(R.id.tv_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(9, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("/ymd/App/jjr/Video/house.mp4", result.getStringExtra("video_source_url"));
        assertEquals("/static/video-cover.png", result.getStringExtra("video_img"));
    }

    @Test
    public void aCoverThatCannotBeUploadedLeavesNoLoadingDialog() throws Exception {
        java.io.File cover = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cover)) {
            android.graphics.Bitmap.createBitmap(320, 180, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile video = new AlbumFile();
        video.setPath("/ymd/App/jjr/Video/house.mp4");
        video.setThumbPath(cover.getPath());
        // The phone has lost the network: the server cannot be reached.
        com.zhuge.common.app.TestApp.backend.stop();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UploadVideoActivity.class)
                .putExtra("AlbumFile", video).putExtra("isUpdate", false);
        Robolectric.buildActivity(UploadVideoActivity.class, start).setup();

        // The cover is uploaded at once; its failure is told, and nothing keeps loading.
        com.zhuge.common.app.TestApp.await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("网络异常，请稍后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
