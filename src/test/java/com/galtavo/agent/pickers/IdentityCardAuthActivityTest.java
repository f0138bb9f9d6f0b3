package com.galtavo.agent.pickers;

import static com.galtavo.agent.pickers.ScreenActions.click;
import static com.galtavo.agent.pickers.ScreenActions.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.galtavo.agent.auth.IdentityCardAuthActivity;
import com.galtavo.mine.secondhouse.AvatarCameraTest;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.tools.camera.CameraUtils;
import com.zhuge.common.tools.camera.IdCardCameraActivity;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** /app/identity_card_auth: the agent's identity card, sent for review, shown with its review's state. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCardAuthActivityTest {

    /** The screen for the signed-in agent whose check has the given status. */
    private static IdentityCardAuthActivity open(String status) {
        TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("ext")
                .getAsJsonObject("auth_status").addProperty("status", status);
        SignedIn.agent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityCardAuthActivity.class);
        return Robolectric.buildActivity(IdentityCardAuthActivity.class, intent).setup().get();
    }

    /** The agent's card, sent before and refused, with both photos. */
    private static void refusedCard() {
        JsonObject card = TestApp.backend.store().find("id_card_auths", "1001");
        card.addProperty("status", "3");
        card.addProperty("card_time_status", "2");
        card.addProperty("content", "身份证照片不清晰，请重新提交");
        card.addProperty("id_card_name", "李明");
        card.addProperty("id_card", "11010119900307123");
        card.addProperty("id_card_front_pic", "/static/card-front-1001.png");
        card.addProperty("id_card_back_pic", "/static/card-back-1001.png");
    }

    @Test
    public void aRefusedCardIsCorrectedAndSentAgain() throws Exception {
        refusedCard();
        IdentityCardAuthActivity screen = open("3");
        waitFor(() -> "身份证照片不清晰，请重新提交".equals(screen.binding.authContentText.getText().toString()));
        assertEquals(View.VISIBLE, screen.binding.pendingAuthLayout.getVisibility());
        assertEquals("李明", screen.binding.nameInput.getText().toString());
        assertTrue(screen.binding.nameInput.isEnabled());

        screen.binding.idCardNumberInput.setText("110101199003071234");
        click(screen.binding.submitButton);
        waitFor(screen::isFinishing);

        JsonObject sent = TestApp.backend.store().find("id_card_auths", "1001");
        assertEquals("1", sent.get("status").getAsString());
        assertEquals("110101199003071234", sent.get("id_card").getAsString());
        assertEquals("李明", sent.get("id_card_name").getAsString());
        assertTrue(sent.get("id_card_front_pic").getAsString().endsWith("/static/card-front-1001.png"));
        assertEquals("1", UserSystemTool.getUserStatus().getAuth_status().getStatus());
    }

    @Test
    public void thePassedCardOfTheAgentShows() throws Exception {
        IdentityCardAuthActivity screen = open("2");
        waitFor(() -> "您的实名认证已通过".equals(screen.binding.authContentText.getText().toString()));
        assertEquals("110105194912310021", screen.binding.idCardNumberInput.getText().toString());
        assertFalse(screen.binding.nameInput.isEnabled());
    }

    @Test
    public void aCardUnderReviewCannotBeChanged() throws Exception {
        refusedCard();
        TestApp.backend.store().find("id_card_auths", "1001").addProperty("status", "1");
        IdentityCardAuthActivity screen = open("1");
        waitFor(() -> !screen.binding.nameInput.isEnabled());
        assertEquals(View.GONE, screen.binding.pendingAuthLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.authInfoLayout.getVisibility());
        assertFalse(screen.binding.idCardNumberInput.isEnabled());
    }

    @Test
    public void aTakenFrontPhotoIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        IdentityCardAuthActivity screen = open("0");
        click(screen.binding.idCardFrontImage);
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(IdCardCameraActivity.class.getName(), camera.intent.getComponent().getClassName());

        File photo = new File(screen.getCacheDir(), "front.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(camera.intent, CameraUtils.RESULT_CODE,
                new Intent().putExtra(CameraUtils.IMAGE_PATH, photo.getPath()));
        waitFor(() -> screen.binding.idCardFrontImage.getTag() != null);
        assertTrue(((String) screen.binding.idCardFrontImage.getTag()).contains("/static/upload/"));
        // Nothing reads the photo here: the agent is asked to type name and number.
        waitFor(() -> ShadowToast.showedToast("未检测到有效的姓名或身份证号码，请对正角度重新拍摄身份证照片"));
        assertEquals(null, screen.binding.idCardBackImage.getTag());
    }

    @Test
    public void photosNameAndNumberAreCheckedInTurn() throws Exception {
        IdentityCardAuthActivity fresh = open("0");
        assertEquals(View.GONE, fresh.binding.authInfoLayout.getVisibility());
        click(fresh.binding.submitButton);
        assertEquals("请拍摄身份证正面", ShadowToast.getTextOfLatestToast());

        refusedCard();
        IdentityCardAuthActivity screen = open("3");
        waitFor(() -> screen.binding.idCardBackImage.getTag() != null);
        String[][] cases = {{"", "1", "请填写姓名"}, {"李", "1", "姓名为2-20个字"}, {"李 明", "1", "姓名为2-20个字"},
                {"李明", "", "请填写身份证号"}, {"李明", "11010119900307123", "请填写正确身份证号"}};
        for (String[] c : cases) {
            screen.binding.nameInput.setText(c[0]);
            screen.binding.idCardNumberInput.setText(c[1]);
            click(screen.binding.submitButton);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(screen.isFinishing());
        assertEquals("3", TestApp.backend.store().find("id_card_auths", "1001").get("status").getAsString());
    }

    /** The camera allowed before (the avatar's 拍照) leaves the card's photo asking for the storage it never asked for. */
    @Test
    public void theCardPhotoAsksForStorageAfterTheAvatarsCamera() throws Exception {
        SignedIn.agent();
        AvatarCameraTest.avatarCameraAllowed();

        IdentityCardAuthActivity screen = open("0");
        click(screen.binding.idCardFrontImage);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                TestApp.allowAsked());
    }
}
