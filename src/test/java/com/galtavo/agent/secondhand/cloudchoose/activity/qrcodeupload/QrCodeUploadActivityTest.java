package com.galtavo.agent.secondhand.cloudchoose.activity.qrcodeupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.FragmentHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.model.ImageUpLoadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** /app/input_qrcode_upload: the pictures and video of a scanned listing, sent in one request. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeUploadActivityTest {

    private static AlbumFile photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        return picked;
    }

    /** Opened as ScanCodeActivity routes a scanned code (the route's extras; a new listing has no house id). */
    private static QrCodeUploadActivity open(String hash) {
        FragmentHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeUploadActivity.class)
                .putExtra("houseType", 1).putExtra("hash", hash).putExtra("houseId", "");
        return Robolectric.buildActivity(QrCodeUploadActivity.class, intent).setup().get();
    }

    /** ButterKnife's click debouncer, re-enabled by a looper post that an earlier test may have dropped. */
    static void enableClicks() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    private static void clickSave(QrCodeUploadActivity screen) throws Exception {
        enableClicks();
        screen.findViewById(R.id.tv_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedIndoorPhotosAndTheVideoAreSentForTheScannedListing() throws Exception {
        QrCodeUploadActivity screen = open("qr-7001");
        // The sale house's limits from the server: at most 9 ownership certificates.
        assertTrue(FragmentHost.until(() -> screen.tvOwnersContent.getText().toString().equals("（最多9张）")));

        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(photo("room1.jpg"));
        picked.add(photo("room2.jpg"));
        // The indoor picker's answer (requestImagePick(2, .., 1, ..)): stored as pickType 2, group mode 1.
        new ImagePickResultAction(new ImagePickPermissionListener(screen, null, 20, 2, 1)).onAction(picked);
        assertTrue(FragmentHost.until(() -> screen.roomImages.size() == 2
                && screen.roomImages.get(0).getStatus() == 1 && screen.roomImages.get(1).getStatus() == 1));
        // The picked video goes to the upload-video screen (/app/upload_video, request code 9), which hands it back.
        Intent editor = new Intent(screen, com.galtavo.agent.secondhand.cloudchoose.activity.uploadvideo.UploadVideoActivity.class);
        screen.startActivityForResult(editor, 9);
        shadowOf(screen).receiveResult(editor, 9, new Intent()
                .putExtra("video_img", "/static/video-cover.png").putExtra("video_source_url", "/video/house.mp4"));
        assertEquals("待审核", screen.tvVideoStatus.getText().toString());

        clickSave(screen);
        assertTrue(FragmentHost.until(screen::isFinishing));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonArray saved = TestApp.backend.store().list("scan_uploads");
        JsonObject sent = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("qr-7001", sent.get("hash").getAsString());
        assertEquals("1", sent.get("house_type").getAsString());
        JsonArray rooms = JsonParser.parseString(sent.get("house_img").getAsString()).getAsJsonObject().getAsJsonArray("house_room_imgs");
        assertEquals(2, rooms.size());
        assertEquals(screen.roomImages.get(0).getUpLoadUrl(), rooms.get(0).getAsString());
        assertEquals("/video/house.mp4", JsonParser.parseString(sent.get("house_video").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject().get("video_source_url").getAsString());
    }

    @Test
    public void aPhotoStillUploadingIsLeftOutOnlyAfterTheAgentConfirms() throws Exception {
        QrCodeUploadActivity screen = open("qr-7002");
        ImageUpLoadInfo done = new ImageUpLoadInfo();
        done.setStatus(1);
        done.setUpLoadUrl("/static/upload/done.png");
        ImageUpLoadInfo uploading = new ImageUpLoadInfo();
        uploading.setStatus(2);
        screen.roomImages.add(done);
        screen.roomImages.add(uploading);
        int before = TestApp.backend.store().list("scan_uploads").size();

        clickSave(screen);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.zhuge.commonuitools.R.id.text_ok).performClick();
        assertTrue(FragmentHost.until(screen::isFinishing));
        JsonArray saved = TestApp.backend.store().list("scan_uploads");
        assertEquals(before + 1, saved.size());
        assertEquals("{\"house_room_imgs\":[\"/static/upload/done.png\"]}",
                saved.get(saved.size() - 1).getAsJsonObject().get("house_img").getAsString());
    }

    @Test
    public void aCodeWithoutItsListingIsRefusedAndTheScreenStays() throws Exception {
        QrCodeUploadActivity screen = open("");
        clickSave(screen);
        assertTrue(FragmentHost.until(() -> ShadowToast.showedToast("上传失败,请重试")));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDeletedIndoorPhotoIsReportedByItsAddress() throws Exception {
        QrCodeUploadActivity screen = open("qr-7003");
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(photo("room1.jpg"));
        new ImagePickResultAction(new ImagePickPermissionListener(screen, null, 20, 2, 1)).onAction(picked);
        assertTrue(FragmentHost.until(() -> screen.roomImages.size() == 1 && screen.roomImages.get(0).getStatus() == 1));
        String uploaded = screen.roomImages.get(0).getUpLoadUrl();
        int before = TestApp.backend.store().list("removed_images").size();

        com.zhuge.common.commonality.fragment.TouristsFragmentTest.layOut(screen.rvIndoor);
        screen.rvIndoor.getChildAt(0).findViewById(R.id.shop_verify_img_delete).performClick();
        assertTrue(FragmentHost.until(() -> TestApp.backend.store().list("removed_images").size() == before + 1));
        JsonArray removed = TestApp.backend.store().list("removed_images");
        assertEquals(uploaded, removed.get(before).getAsJsonObject().get("image_url").getAsString());
    }
}
