package com.galtavo.agent.commonality.activity;

import static com.galtavo.agent.commonality.activity.IdCardAuthTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.galtavo.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The ID card photos: both are compressed, uploaded, and their addresses go back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class IdCardAuthPicActivityTest {

    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static IdCardAuthPicActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdCardAuthPicActivity.class).putExtras(extras);
        return Robolectric.buildActivity(IdCardAuthPicActivity.class, intent).setup().get();
    }

    @Test
    public void bothPhotosAreUploadedAndTheirAddressesReturned() throws Exception {
        IdCardAuthPicActivity screen = open(new Intent().putExtra("pic1", photo("front.jpg")).putExtra("pic2", photo("back.jpg")));
        click(screen.findViewById(R.id.upload_txt));
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getStringExtra("pic1").startsWith("http://127.0.0.1:"));
        assertTrue(result.getStringExtra("pic2").startsWith("http://127.0.0.1:"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingOrVanishedPhotoIsNotUploaded() throws Exception {
        IdCardAuthPicActivity onlyFront = open(new Intent().putExtra("pic1", photo("front.jpg")));
        click(onlyFront.findViewById(R.id.upload_txt));
        assertEquals("请身份证背面照片", ShadowToast.getTextOfLatestToast());

        IdCardAuthPicActivity gone = open(new Intent().putExtra("pic1", "/nowhere/front.jpg").putExtra("pic2", "/nowhere/back.jpg"));
        click(gone.findViewById(R.id.upload_txt));
        assertEquals("图片不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(gone.uploadCompleted[0] || gone.isFinishing());
    }

    /** The agent taps a photo, allows what is asked, and the camera hands back a new picture. */
    private static void retake(IdCardAuthPicActivity screen, int photoId, String path) throws Exception {
        click(screen.findViewById(photoId));
        Intent camera = null;
        for (int i = 0; i < 200 && camera == null; i++) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().endsWith("BridgeActivity")) {
                com.zhuge.common.app.TestApp.allowAsked();
            } else if (started != null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
            camera = forResult != null && forResult.intent.getComponent() != null
                    && CameraActivity.class.getName().equals(forResult.intent.getComponent().getClassName()) ? forResult.intent : null;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("path", path));
    }

    @Test
    public void aFrontRetakenAfterTheBackFailedIsUploadedAgain() throws Exception {
        IdCardAuthPicActivity screen = open(new Intent().putExtra("pic1", photo("front.jpg")).putExtra("pic2", "/nowhere/back.jpg"));
        click(screen.findViewById(R.id.upload_txt));
        com.zhuge.common.app.TestApp.await(() -> screen.uploadCompleted[0]);
        assertFalse(screen.isFinishing());

        retake(screen, R.id.positive_img, photo("front2.jpg"));
        retake(screen, R.id.negative_img, photo("back2.jpg"));
        click(screen.findViewById(R.id.upload_txt));
        com.zhuge.common.app.TestApp.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("pic1").startsWith("http://127.0.0.1:"));
    }
}
