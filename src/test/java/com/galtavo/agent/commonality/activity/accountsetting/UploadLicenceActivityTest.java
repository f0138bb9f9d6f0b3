package com.galtavo.agent.commonality.activity.accountsetting;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.commonuitools.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import router.Router;

/** /common/upload_licence: a licence's picture and number, uploaded and saved for the agent. */
@RunWith(RobolectricTestRunner.class)
public class UploadLicenceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SignedIn.agent();
    }

    private UploadLicenceActivity open(int type, String url, String number) {
        Router.getInstance().build("/common/upload_licence").withInt("type", type)
                .withString("url", url).withString("number", number).navigation();
        return Robolectric.buildActivity(UploadLicenceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static JsonObject licence(String type) {
        return TestApp.backend.store().find("licences", "1001-" + type);
    }

    @Test
    public void aPickedPictureIsUploadedAndSavedWithTheNumber() throws Exception {
        UploadLicenceActivity screen = open(2, null, null);
        assertEquals("上传从业信息卡", screen.titleText.getText().toString());
        assertEquals("信卡信息：", ((TextView) screen.findViewById(R.id.tv_licence_type)).getText().toString());
        TextView commit = screen.findViewById(R.id.commit);
        assertFalse(commit.isClickable());

        File picture = new File(app.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The number typed first, then the picture: both are there.
        ((EditText) screen.findViewById(R.id.et_licence_num)).setText("BJ-2024-0001");
        assertFalse(commit.isClickable());
        shadowOf(screen).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(commit.isClickable());

        commit.performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("BJ-2024-0001", licence("2").get("card_number").getAsString());
        String url = licence("2").get("imgurl").getAsString();
        assertTrue(url, url.contains("/static/upload/"));
        assertEquals(url, SPUtils.get("employment_key_1001", ""));
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploaded() throws Exception {
        UploadLicenceActivity screen = open(2, null, null);
        screen.findViewById(R.id.main_icon).performClick();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(1).performClick(); // 拍照, under the sheet's title
        assertTrue(Arrays.asList(TestApp.allowAsked()).contains(Manifest.permission.CAMERA));

        // The camera is handed a content Uri of the app's FileProvider and writes its photo there.
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        assertTrue(await(() -> (camera[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(camera[0].intent.getAction())));
        Uri photo = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.gaodedk.agent.FileProvider", photo.getAuthority());
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());
        ((EditText) screen.findViewById(R.id.et_licence_num)).setText("BJ-2024-0002");

        screen.findViewById(R.id.commit).performClick();
        await(screen::isFinishing);
        assertEquals("BJ-2024-0002", licence("2").get("card_number").getAsString());
        assertTrue(licence("2").get("imgurl").getAsString().contains("/static/upload/"));
    }

    @Test
    public void anEarlierPictureIsSentAgainOnlyWithANumber() throws Exception {
        UploadLicenceActivity screen = open(1, "http://img/old-licence.png", "91110000XXXX");
        assertEquals("统一社会信息代码：", ((TextView) screen.findViewById(R.id.tv_licence_type)).getText().toString());
        TextView commit = screen.findViewById(R.id.commit);
        EditText number = screen.findViewById(R.id.et_licence_num);
        assertEquals("91110000XXXX", number.getText().toString());
        assertTrue(commit.isClickable());
        number.setText("");
        assertFalse(commit.isClickable());

        number.setText("91110000MA01");
        commit.performClick();
        await(screen::isFinishing);
        assertEquals("http://img/old-licence.png", licence("1").get("imgurl").getAsString());
        assertEquals("91110000MA01", licence("1").get("card_number").getAsString());
    }

    @Test
    public void aRefusedUploadShowsTheServersMessageAndStays() throws Exception {
        // The server no longer knows the agent's token (the app's own start refresh can't undo that).
        JsonObject agent = TestApp.backend.store().agentByToken("token-agent-1001");
        agent.addProperty("token", "token-rotated");
        agent.remove("new_token");
        UploadLicenceActivity screen = open(3, "http://img/record.png", "REC-1");

        ((TextView) screen.findViewById(R.id.commit)).performClick();
        await(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(licence("3"));
    }
}
