package com.galtavo.mine.secondhouse;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;

import router.Router;

/** The mine tab's avatar: 拍照 asks for the camera, hands it a file of the app's, and crops what it took. */
@RunWith(RobolectricTestRunner.class)
public class AvatarCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The home screen opened by its route, whose mine tab's avatar 拍照 was tapped and its camera allowed. */
    public static SecondHandModeMainActivity avatarCameraAllowed() throws InterruptedException {
        Router.getInstance().build("/second_house/home").navigation();
        SecondHandModeMainActivity main = Robolectric.buildActivity(SecondHandModeMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        main.rbUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mine tab's own header (the customers page's rows have avatars of that id too).
        ((UserCenterFragment) main.fragments.get(main.nvp_tab.getCurrentItem())).imgUserHeader.performClick();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(0).performClick(); // 拍照

        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, TestApp.allowAsked());
        return main;
    }

    @Test
    public void aPhotoTakenForTheAvatarIsCropped() throws Exception {
        SignedIn.agent();
        SecondHandModeMainActivity main = avatarCameraAllowed();

        // The camera is handed a content Uri of the app's FileProvider and writes its photo there.
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        // (Robolectric's own permission screen, which the bridge started, comes first.)
        assertTrue(await(() -> (camera[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(camera[0].intent.getAction())));
        Uri photo = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.gaodedk.agent.FileProvider", photo.getAuthority());
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());

        // The photo goes to the crop, which answers with the square it cut.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Activity cropping = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropping).getResultCode());
        Uri cropped = UCrop.getOutput(shadowOf(cropping).getResultIntent());
        assertTrue(new File(cropped.getPath()).length() > 0);
    }
}
