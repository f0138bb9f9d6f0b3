package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing.InputHousingResourcesActivity;
import com.galtavo.agent.secondhand.cloudchoose.activity.uploadvideo.UploadVideoActivity;
import com.galtavo.agent.secondhand.housing.activity.details.HouseDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.ui.widegt.InputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputHousingResourcesActivityTest {

    /** The input page as the app's home opens it for a new sale listing, with the shop's counts. */
    private static InputHousingResourcesActivity open(int releaseCount) throws Exception {
        return open(1, releaseCount);
    }

    private static InputHousingResourcesActivity open(int pageType, int releaseCount) throws Exception {
        AgentSession.signIn(null);
        AgentSession.route("/app/search", Activity.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InputHousingResourcesActivity.class)
                .putExtra("pageType", pageType).putExtra("count", 30).putExtra("payMaxCount", 30)
                .putExtra("releaseCount", releaseCount);
        InputHousingResourcesActivity screen = Robolectric.buildActivity(InputHousingResourcesActivity.class, start).setup().get();
        AgentSession.await(() -> screen.dynamicContainer != null);
        return screen;
    }

    /** Picks the building on the search screen the name row opens (request code 6). */
    private static void pickBuilding(InputHousingResourcesActivity screen) throws Exception {
        screen.findViewById(R.id.input_housing_resources_room_building_name_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(6, search.getIntExtra("from", 0));
        shadowOf(screen).receiveResult(search, 6,
                new Intent().putExtra("other_id", "3001").putExtra("borough_name", "示例花园"));
        AgentSession.await(() -> text(screen, R.id.input_housing_resources_room_building_address_text).length() > 0
                && text(screen, R.id.input_housing_resources_room_building_architecturalAge_text).length() > 0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    @Test
    public void aPickedBuildingWithItsFieldsIsStashedAsASaleHouse() throws Exception {
        InputHousingResourcesActivity screen = open(0);
        assertEquals("录入房源", text(screen, R.id.title_text));
        JsonArray saved = TestApp.backend.store().list("broker_houses");
        int before = saved.size();

        pickBuilding(screen);
        assertEquals("示例花园", text(screen, R.id.input_housing_resources_room_building_name_text));
        assertEquals("北京市朝阳区望京示例路8号", text(screen, R.id.input_housing_resources_room_building_address_text));
        assertEquals("2008", text(screen, R.id.input_housing_resources_room_building_architecturalAge_text));
        type(screen, R.id.input_housing_resources_room_building_price_editText, "320");
        type(screen, R.id.input_housing_resources_room_building_measure_editText, "89");
        ViewGroup extra = screen.dynamicContainer;
        InputView propertyNo = (InputView) extra.getChildAt(1);
        propertyNo.setContent("京房权证2008第001号");
        RecyclerView tags = screen.findViewById(R.id.rv_label);
        AgentSession.await(() -> tags.getAdapter().getItemCount() == 3);
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1000);
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tags.layout(0, 0, 1080, 1000);
        assertTrue(tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_label).isSelected());

        screen.findViewById(R.id.release_preservation).performClick();
        AgentSession.await(screen::isFinishing);

        assertEquals("暂存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, saved.size());
        JsonObject house = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("3001", house.get("borough_id").getAsString());
        assertEquals("1", house.get("is_release").getAsString());
        assertEquals("320", house.get("house_price").getAsString());
        assertEquals("89", house.get("house_totalarea").getAsString());
        assertEquals("2008", house.get("house_built_year").getAsString());
        assertEquals("京房权证2008第001号", house.get("property_no").getAsString());
        assertEquals("#5", house.get("tag").getAsString());
        assertEquals("1001", house.get("broker_id").getAsString());
    }

    @Test
    public void aRentHouseIsStashedWithItsRentAndArea() throws Exception {
        InputHousingResourcesActivity screen = open(2, 0);
        JsonArray saved = TestApp.backend.store().list("broker_houses");
        int before = saved.size();
        pickBuilding(screen);
        type(screen, R.id.input_housing_resources_room_building_price_editText, "6500");
        type(screen, R.id.input_housing_resources_room_building_measure_editText, "60");

        screen.findViewById(R.id.release_preservation).performClick();
        AgentSession.await(screen::isFinishing);

        assertEquals("暂存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, saved.size());
        JsonObject house = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("2", house.get("houseType").getAsString());
        assertEquals("6500", house.get("house_price").getAsString());
        assertEquals("60", house.get("house_totalarea").getAsString());
    }

    /** The agent signed in, the shop house 9301 opened for editing. */
    private static InputHousingResourcesActivity editShop9301() throws Exception {
        AgentSession.signIn(null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InputHousingResourcesActivity.class)
                .putExtra("type", 1).putExtra("releaseCount", 30).putExtra("count", 30)
                .putExtra("id", "9301").putExtra("pageType", 1).putExtra("isReleased", 0);
        return Robolectric.buildActivity(InputHousingResourcesActivity.class, start).setup().get();
    }

    @Test
    public void aShopHouseOpensForEditAndItsChangeIsSaved() throws Exception {
        InputHousingResourcesActivity screen = editShop9301();
        assertEquals("编辑房源", text(screen, R.id.title_text));
        AgentSession.await(() -> screen.fitmentBean != null
                && text(screen, R.id.input_housing_resources_room_building_address_text).length() > 0);
        assertEquals("示例园区", text(screen, R.id.input_housing_resources_room_building_name_text));
        assertEquals("980", text(screen, R.id.input_housing_resources_room_building_price_editText));
        assertEquals("120", text(screen, R.id.input_housing_resources_room_building_measure_editText));
        assertEquals("6楼/20层", text(screen, R.id.input_housing_resources_room_building_floor_text));
        assertEquals("南北", text(screen, R.id.input_housing_resources_room_building_orientation_text));

        type(screen, R.id.input_housing_resources_room_building_price_editText, "1000");
        screen.findViewById(R.id.title_right_textview).performClick();
        AgentSession.await(screen::isFinishing);

        assertEquals("暂存成功", ShadowToast.getTextOfLatestToast());
        JsonObject house = TestApp.backend.store().find("broker_houses", "9301");
        assertEquals("1000", house.get("house_price").getAsString());
        assertEquals("2", house.get("house_toward").getAsString());
    }

    @Test
    public void theFloorPickerOpensOnTheHousesFloorAndKeepsIt() throws Exception {
        InputHousingResourcesActivity screen = editShop9301();
        AgentSession.await(() -> screen.fitmentBean != null
                && text(screen, R.id.input_housing_resources_room_building_floor_text).length() > 0);

        screen.findViewById(R.id.input_housing_resources_room_building_floor_ll).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwin_ok).performClick();
        assertEquals("6楼/20层", text(screen, R.id.input_housing_resources_room_building_floor_text));
    }

    @Test
    public void publishingStopsAtTheFirstMissingRequiredField() throws Exception {
        InputHousingResourcesActivity screen = open(0);
        int before = TestApp.backend.store().list("broker_houses").size();

        screen.findViewById(R.id.release_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择一个楼盘", ShadowToast.getTextOfLatestToast());

        pickBuilding(screen);
        screen.findViewById(R.id.release_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的售价", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.input_housing_resources_room_building_price_editText, "320");
        screen.findViewById(R.id.release_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入建筑面积", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestApp.backend.store().list("broker_houses").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFullShopCannotPublishAnotherHouse() throws Exception {
        InputHousingResourcesActivity screen = open(30);
        pickBuilding(screen);
        int before = TestApp.backend.store().list("broker_houses").size();

        screen.findViewById(R.id.release_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, TestApp.backend.store().list("broker_houses").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void priceAndAreaKeepTwoDecimalsAndSixDigits() throws Exception {
        InputHousingResourcesActivity screen = open(0);
        TextView price = screen.findViewById(R.id.input_housing_resources_room_building_price_editText);
        TextView area = screen.findViewById(R.id.input_housing_resources_room_building_measure_editText);

        price.setText("12.34");
        price.setText("12.345");
        assertEquals("12.34", price.getText().toString());
        area.setText("1234567");
        assertEquals("123456", area.getText().toString());
        area.setText("0");
        assertEquals("", area.getText().toString());
    }

    /** The video the agent picks in the album (a clip of 45 s), with the cover the album made of it. */
    private static AlbumFile clip(String name) throws Exception {
        java.io.File dir = RuntimeEnvironment.getApplication().getCacheDir();
        java.io.File cover = new java.io.File(dir, name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cover)) {
            android.graphics.Bitmap.createBitmap(320, 180, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.io.File video = new java.io.File(dir, name + ".mp4");
        java.nio.file.Files.write(video.toPath(), new byte[4096]);
        AlbumFile file = new AlbumFile();
        file.setPath(video.getPath());
        file.setThumbPath(cover.getPath());
        file.setMimeType("video/mp4");
        file.setMediaType(AlbumFile.TYPE_VIDEO);
        file.setDuration(45000);
        file.setSize(video.length());
        return file;
    }

    @Test
    public void aPickedVideoIsUploadedAndItsAddressIsSavedWithTheHouse() throws Exception {
        InputHousingResourcesActivity screen = open(2, 0);
        pickBuilding(screen);
        type(screen, R.id.input_housing_resources_room_building_price_editText, "5200");
        type(screen, R.id.input_housing_resources_room_building_measure_editText, "48");

        screen.findViewById(R.id.iv_video_upload).performClick();
        TestApp.allowAsked();
        Intent[] album = new Intent[1];
        AgentSession.await(() -> (album[0] = shadowOf(screen).getNextStartedActivity()) != null && album[0].getComponent() != null);
        assertEquals(AlbumActivity.class.getName(), album[0].getComponent().getClassName());
        // The album's answer: the clip the agent picked.
        AlbumActivity.sResult.onAction(new java.util.ArrayList<>(java.util.Collections.singletonList(clip("balcony"))));
        ShadowActivity.IntentForResult editing = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(9, editing.requestCode);
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class, editing.intent).setup().get();
        upload.tvUpload.performClick();
        AgentSession.await(() -> upload.getString(R.string.common_upload_success).equals(upload.tvUpload.getText().toString()));
        // The screen shows its success a moment, then hands the video back.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(upload.isFinishing());

        String address = shadowOf(upload).getResultIntent().getStringExtra("video_source_url");
        assertTrue(address, address.startsWith(TestApp.backend.url() + "/static/upload/"));
        shadowOf(screen).receiveResult(editing.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertEquals("待审核", screen.tvVideoStatus.getText().toString());
        screen.findViewById(R.id.release_preservation).performClick();
        AgentSession.await(screen::isFinishing);

        JsonArray saved = TestApp.backend.store().list("broker_houses");
        JsonObject video = JsonParser.parseString(saved.get(saved.size() - 1).getAsJsonObject().get("house_video").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(address, video.get("video_source_url").getAsString());
        assertEquals("20", video.get("video_status").getAsString());
    }

    @Test
    public void aHouseSavedWithAVideoOpensInTheDetailAndAgainForEdit() throws Exception {
        InputHousingResourcesActivity screen = open(0);
        pickBuilding(screen);
        type(screen, R.id.input_housing_resources_room_building_price_editText, "450");
        type(screen, R.id.input_housing_resources_room_building_measure_editText, "70");
        // The upload screen's answer (request code 9): the uploaded video and its cover.
        Intent editing = new Intent(screen, UploadVideoActivity.class);
        screen.startActivityForResult(editing, 9);
        shadowOf(screen).receiveResult(editing, 9, new Intent()
                .putExtra("video_img", "/static/upload/cover-70.png").putExtra("video_source_url", "/static/upload/sale-70.mp4"));
        screen.findViewById(R.id.release_preservation).performClick();
        AgentSession.await(screen::isFinishing);
        JsonArray saved = TestApp.backend.store().list("broker_houses");
        String id = saved.get(saved.size() - 1).getAsJsonObject().get("id").getAsString();

        // As the house list opens a house's detail (/app/house_details).
        HouseDetailsActivity detail = Robolectric.buildActivity(HouseDetailsActivity.class, new Intent()
                .putExtra("houseId", id).putExtra("city", "bj").putExtra("houseType", 1)).setup().get();
        TextView area = detail.findViewById(R.id.tv_area);
        AgentSession.await(() -> area.getText().toString().startsWith("70"));
        assertEquals("70m²\n面积", area.getText().toString());

        // The waiting house's 编辑, as the waiting list opens it.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), InputHousingResourcesActivity.class)
                .putExtra("type", 1).putExtra("releaseCount", 30).putExtra("count", 30)
                .putExtra("id", id).putExtra("pageType", 1).putExtra("payMaxCount", 30);
        InputHousingResourcesActivity again = Robolectric.buildActivity(InputHousingResourcesActivity.class, edit).setup().get();
        AgentSession.await(() -> again.videoEntities.size() == 1);
        assertEquals("待审核", again.tvVideoStatus.getText().toString());
        assertEquals(TestApp.backend.url() + "/static/upload/sale-70.mp4", again.videoEntities.get(0).getAlbumFile().getPath());
    }
}
