package com.galtavo.agent.secondhand.cloudchoose.activity.shopverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.FragmentHost;
import com.galtavo.agent.secondhand.cloudchoose.activity.HousingManagementActivity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.PublishedRoomFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.entity.HouseManagerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** /app/shop_verify: a shop house's verification, one layout picture and at least two indoor ones. */
@RunWith(RobolectricTestRunner.class)
public class ShopVerifyActivityTest {

    private static ArrayList<AlbumFile> photos(String... names) throws Exception {
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF33AA66);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(file.getPath());
            picked.add(albumFile);
        }
        return picked;
    }

    /** The route's extras: the shop house (house_id, its list row as dataBean) and the verify type. */
    private static ShopVerifyActivity open(String houseId) throws Exception {
        FragmentHost.signIn();
        HouseManagerEntity.DataBean.ListBean house = new HouseManagerEntity.DataBean.ListBean();
        house.setId(houseId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopVerifyActivity.class)
                .putExtra("house_id", houseId).putExtra("is_verify", 1).putExtra("dataBean", (java.io.Serializable) house);
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        return Robolectric.buildActivity(ShopVerifyActivity.class, intent).setup().get();
    }

    /** Opened as the shop's published tab opens it: the 认证 of its house not yet verified. */
    private static ShopVerifyActivity openFromTheShop(String houseId) throws Exception {
        FragmentHost.signIn();
        TestApp.backend.store().find("broker_houses", houseId).addProperty("is_certify", "0");
        PublishedRoomFragment published = Robolectric.buildActivity(HousingManagementActivity.class).setup().get().publishedFragment;
        assertTrue(FragmentHost.until(() -> published.houseList.size() == 6));
        int row = 0;
        while (!published.houseList.get(row).getId().equals(houseId)) row++;
        published.recyclerView.scrollToPosition(row);
        published.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        published.recyclerView.layout(0, 0, 1080, 4000);
        published.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.llAttestation).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ShopVerifyActivity.class, intent).setup().get();
    }

    /** The album's answers, as the layout picker (one, single mode) and the indoor picker hand them back. */
    private static void pick(ShopVerifyActivity screen, ArrayList<AlbumFile> layout, ArrayList<AlbumFile> indoor) {
        new AlbumResultAction(new ImagePickCallback(screen, null, 1, 1, 0)).onAction(layout);
        new AlbumResultAction(new ImagePickCallback(screen, null, 10, 2, 1)).onAction(indoor);
    }

    @Test
    public void theUploadedPicturesVerifyTheHouse() throws Exception {
        ShopVerifyActivity screen = openFromTheShop("7001");
        assertEquals("认证", screen.titleText.getText().toString());
        pick(screen, photos("layout.jpg"), photos("in1.jpg", "in2.jpg"));
        assertTrue(FragmentHost.until(() -> screen.canRelease));
        assertEquals(View.VISIBLE, screen.mLlImage.getVisibility());

        screen.shopVerifyRelease.performClick();
        assertTrue(FragmentHost.until(screen::isFinishing));
        assertEquals("认证发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject house = TestApp.backend.store().find("broker_houses", "7001");
        JsonObject imgs = JsonParser.parseString(house.get("verify_imgs").getAsString()).getAsJsonObject();
        assertEquals(screen.imagePaths.get(0), imgs.getAsJsonArray("house_type_img").get(0).getAsString());
        assertEquals(2, imgs.getAsJsonArray("house_room_imgs").size());
    }

    @Test
    public void theFloorPlansAddOpensTheAlbum() throws Exception {
        ShopVerifyActivity screen = open("7001");
        screen.findViewById(R.id.addImage).performClick();
        TestApp.allowAsked();
        Intent[] next = new Intent[1];
        assertTrue(TestApp.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                && next[0].getComponent() != null && AlbumActivity.class.getName().equals(next[0].getComponent().getClassName())));
    }

    @Test
    public void oneIndoorPictureKeepsTheReleaseShut() throws Exception {
        ShopVerifyActivity screen = open("7001");
        String verified = String.valueOf(TestApp.backend.store().find("broker_houses", "7001").get("verify_imgs"));
        pick(screen, photos("layout.jpg"), photos("in1.jpg"));
        assertTrue(FragmentHost.until(() -> screen.uploadedCount == 1 && screen.imagePaths.size() == 1));
        assertFalse(screen.canRelease);

        screen.shopVerifyRelease.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals(verified, String.valueOf(TestApp.backend.store().find("broker_houses", "7001").get("verify_imgs")));
    }

    @Test
    public void deletingTheLayoutPictureUnbindsItAndTheReleaseAsksForOne() throws Exception {
        ShopVerifyActivity screen = open("7001");
        pick(screen, photos("layout.jpg"), photos("in1.jpg", "in2.jpg"));
        assertTrue(FragmentHost.until(() -> screen.canRelease));

        screen.shopVerifyImgDelete.performClick();
        assertEquals(View.GONE, screen.mLlImage.getVisibility());
        assertTrue(FragmentHost.until(() -> TestApp.backend.store().list("removed_images").size() == 1));
        assertEquals("7001", TestApp.backend.store().list("removed_images").get(0).getAsJsonObject().get("houseId").getAsString());

        screen.shopVerifyRelease.performClick();
        assertEquals("请选择户型图！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aHouseNotInTheShopIsRefusedWithTheServersMessage() throws Exception {
        ShopVerifyActivity screen = open("9999");
        pick(screen, photos("layout.jpg"), photos("in1.jpg", "in2.jpg"));
        assertTrue(FragmentHost.until(() -> screen.canRelease));

        screen.shopVerifyRelease.performClick();
        assertTrue(FragmentHost.until(() -> ShadowToast.showedToast("房源不存在")));
        assertFalse(screen.isFinishing());
    }
}
