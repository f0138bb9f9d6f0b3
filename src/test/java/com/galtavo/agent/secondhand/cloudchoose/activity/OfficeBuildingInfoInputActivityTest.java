package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfficeBuildingInfoInputActivityTest {

    /** The office input page as BusinessPropertyTypeSelectActivity opens it (houseType 1 sale, 2 rent). */
    private static OfficeBuildingInfoInputActivity open(int houseType) throws Exception {
        AgentSession.signIn(null);
        AgentSession.route("/app/search", Activity.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OfficeBuildingInfoInputActivity.class)
                .putExtra("houseType", houseType).putExtra("statusType", 1);
        return Robolectric.buildActivity(OfficeBuildingInfoInputActivity.class, start).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aBuildingPickedFromTheSearchIsSavedAsADraftOfficeForSale() throws Exception {
        OfficeBuildingInfoInputActivity screen = open(1);
        assertEquals("写字楼出售信息录入", text(screen, R.id.title_text));
        JsonArray saved = TestApp.backend.store().list("broker_houses");
        int before = saved.size();

        screen.findViewById(R.id.input_housing_resources_room_building_name_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(6, search.getIntExtra("from", 0));
        shadowOf(screen).receiveResult(search, 6,
                new Intent().putExtra("other_id", "3001").putExtra("borough_name", "示例花园"));
        AgentSession.await(() -> text(screen, R.id.input_housing_resources_room_building_address_text).length() > 0);
        assertEquals("示例花园", text(screen, R.id.input_housing_resources_room_building_name_text));
        assertEquals("朝阳-望京", text(screen, R.id.input_housing_resources_room_building_area_text));
        assertEquals("北京市朝阳区望京示例路8号", text(screen, R.id.input_housing_resources_room_building_address_text));

        screen.findViewById(R.id.release_preservation).performClick();
        AgentSession.await(screen::isFinishing);

        assertEquals("暂存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, saved.size());
        JsonObject house = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("3001", house.get("borough_id").getAsString());
        assertEquals("1", house.get("is_release").getAsString());
        assertEquals("1", house.get("houseType").getAsString());
        assertEquals("2", house.get("property_type").getAsString());
        assertEquals("1001", house.get("broker_id").getAsString());
    }

    @Test
    public void publishingChecksTheBuildingFirstThenTheRequiredChoices() throws Exception {
        OfficeBuildingInfoInputActivity screen = open(2);
        int before = TestApp.backend.store().list("broker_houses").size();

        screen.findViewById(R.id.release_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择一个楼盘", ShadowToast.getTextOfLatestToast());

        screen.onActivityResult(6, 6, new Intent().putExtra("other_id", "3002").putExtra("borough_name", "示例园区"));
        AgentSession.await(() -> text(screen, R.id.input_housing_resources_room_building_address_text).length() > 0);
        screen.findViewById(R.id.release_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择写字楼性质", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestApp.backend.store().list("broker_houses").size());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void theOccupancyRateIsClearedWhenOverOneHundred() throws Exception {
        OfficeBuildingInfoInputActivity screen = open(1);
        TextView rate = screen.findViewById(R.id.get_house_persent_edt);

        rate.setText("85");
        assertEquals("85", rate.getText().toString());
        rate.setText("100.5");
        assertEquals("", rate.getText().toString());
        assertEquals("得房率不能超过100%", ShadowToast.getTextOfLatestToast());
    }

    /** The workstation counts are checked with Integer.parseInt, so the keyboard gives no decimal point. */
    @Test
    public void theWorkstationCountTakesWholeNumbersOnly() throws Exception {
        OfficeBuildingInfoInputActivity screen = open(2);
        TextView count = screen.findViewById(R.id.pos_num_start_edt);
        count.requestFocus();
        for (int key : new int[]{KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("205", count.getText().toString());
    }

    @Test
    public void editingARentOfficeLoadsItAndSendsTheChangeToTheRentEdit() throws Exception {
        AgentSession.signIn(null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OfficeBuildingInfoInputActivity.class)
                .putExtra("houseType", 2).putExtra("statusType", 2).putExtra("houseId", "7004");
        OfficeBuildingInfoInputActivity screen = Robolectric.buildActivity(OfficeBuildingInfoInputActivity.class, start).setup().get();
        assertEquals("写字楼出租信息编辑", text(screen, R.id.title_text));
        AgentSession.await(() -> text(screen, R.id.title_edit_content).length() > 0);
        assertEquals("示例园区 精装写字楼", text(screen, R.id.title_edit_content));
        assertEquals("5.5", text(screen, R.id.rent_price_edt));
        assertEquals("付3押1", text(screen, R.id.tv_pay_type));

        ((TextView) screen.findViewById(R.id.rent_price_edt)).setText("6");
        screen.findViewById(R.id.title_right_textview).performClick();
        AgentSession.await(screen::isFinishing);

        JsonObject house = TestApp.backend.store().find("broker_houses", "7004");
        assertEquals("6", house.get("unit_price").getAsString());
        assertEquals("3", house.get("pay_num").getAsString());
        assertEquals("示例园区 精装写字楼", house.get("house_title").getAsString());
    }

    @Test
    public void anEditKeepsTheBuildingsAreas() throws Exception {
        AgentSession.signIn(null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OfficeBuildingInfoInputActivity.class)
                .putExtra("houseType", 2).putExtra("statusType", 2).putExtra("houseId", "7004");
        OfficeBuildingInfoInputActivity screen = Robolectric.buildActivity(OfficeBuildingInfoInputActivity.class, start).setup().get();
        AgentSession.await(() -> text(screen, R.id.title_edit_content).length() > 0);

        screen.findViewById(R.id.title_right_textview).performClick();
        AgentSession.await(screen::isFinishing);

        JsonObject house = TestApp.backend.store().find("broker_houses", "7004");
        assertEquals("12", house.get("cityarea_id").getAsString());
        assertEquals("121", house.get("cityarea2_id").getAsString());
    }

    @Test
    public void anEditedBuildingAddressIsTheOneSaved() throws Exception {
        OfficeBuildingInfoInputActivity screen = open(1);
        screen.onActivityResult(6, 6, new Intent().putExtra("other_id", "3001").putExtra("borough_name", "示例花园"));
        AgentSession.await(() -> text(screen, R.id.input_housing_resources_room_building_address_text).length() > 0);

        screen.findViewById(R.id.input_housing_resources_room_building_address_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(editor, 8, new Intent().putExtra("content", "北京市朝阳区望京示例路9号"));
        screen.findViewById(R.id.release_preservation).performClick();
        AgentSession.await(screen::isFinishing);

        JsonArray saved = TestApp.backend.store().list("broker_houses");
        assertEquals("北京市朝阳区望京示例路9号", saved.get(saved.size() - 1).getAsJsonObject().get("borough_address").getAsString());
    }

    @Test
    public void grantedPermissionsOpenTheAlbumsPicker() throws Exception {
        OfficeBuildingInfoInputActivity screen = open(1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        new ImagePickPermissionListener(screen, new java.util.ArrayList<>(), 5, 1).onGranted(new java.util.ArrayList<>());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.yanzhenjie.album.app.album.AlbumActivity.class.getName(), next.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(com.yanzhenjie.album.app.album.AlbumActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!picker.isFinishing());
    }
}
