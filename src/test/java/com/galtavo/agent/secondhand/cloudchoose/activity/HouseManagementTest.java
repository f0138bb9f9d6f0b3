package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.housemanager.HouseManagerActivity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.PublishedRoomFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager.ReleaseHouseManagerFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedChildFragment;
import com.zhuge.common.app.TestApp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HouseManagementTest {

    /** The screens a test started; destroyed after it, so none stays subscribed to EventBus. */
    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        return controller.setup().get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
    }


    /** "/app/housing_management" as the app starts it, with the limits as extras. */
    private static HousingManagementActivity openHousingManagement() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HousingManagementActivity.class)
                .putExtra("payMaxCount", 10).putExtra("coll_max_count", 20);
        return start(HousingManagementActivity.class, start);
    }

    /** Whether the agent's house is released into the shop. */
    private static boolean inShop(String houseId) {
        com.google.gson.JsonObject house = TestApp.backend.store().findBy("broker_houses", "house_id", houseId);
        return house != null && "2".equals(house.get("is_release").getAsString());
    }

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.text_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePublishedHousesShowAndTheOffShelfOnesAreRemoved() throws Exception {
        AgentSession.signIn(null);
        HousingManagementActivity screen = openHousingManagement();
        PublishedRoomFragment published = screen.publishedFragment;
        AgentSession.await(() -> published.houseList.size() == 6);

        assertEquals("1套房源已下架，点击移除；已发布6套，最多可发布20套",
                published.txtRemoveInvalidateHouse.getText().toString());
        assertEquals(View.VISIBLE, published.recyclerView.getVisibility());

        published.txtRemoveInvalidateHouse.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmLatestDialog();
        AgentSession.await(() -> published.houseList.size() == 5);

        assertEquals(5, published.houseList.size());
        assertTrue(!inShop("7002"));
        assertTrue(inShop("7001"));
    }

    @Test
    public void aWaitingHouseIsReleasedIntoTheShop() throws Exception {
        AgentSession.signIn(null);
        HousingManagementActivity screen = openHousingManagement();
        screen.mHousingManagementViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ToBeReleasedChildFragment waiting = screen.toBeReleasedFragment.secondHandFragment;
        AgentSession.await(() -> waiting.items != null && waiting.items.size() == 2);
        assertEquals("望京花园 东向一居待发", waiting.items.get(0).getHouse_title());

        RecyclerView list = waiting.mToBeReleasedRv;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("录入时间:2025-12-06 13:46", ((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString());
        list.getChildAt(0).findViewById(R.id.release).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmLatestDialog();
        AgentSession.await(() -> inShop("8001") && waiting.items.size() == 1);

        assertEquals("望京花园 东向一居待发", TestApp.backend.store().findBy("broker_houses", "house_id", "8001").get("house_title").getAsString());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The rent tab shows the rent houses waiting.
        screen.toBeReleasedFragment.mRbRentHouse.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        ToBeReleasedChildFragment rent = screen.toBeReleasedFragment.rentFragment;
        AgentSession.await(() -> rent.items != null && rent.items.size() == 1);
        assertEquals("望京花园 合租次卧待发", rent.items.get(0).getHouse_title());
    }

    @Test
    public void theHouseManagerShowsTheReleasedHousesAndTheirCount() throws Exception {
        AgentSession.signIn(null);
        AgentSession.route("/app/business_property_type_select", BusinessPropertyTypeSelectActivity.class);
        HouseManagerActivity screen = start(HouseManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseManagerActivity.class));
        ReleaseHouseManagerFragment released = screen.releaseHouseFragment;
        AgentSession.await(() -> released.houseList.size() == 4 && screen.payMaxCount != -1);

        java.util.List<String> titles = new java.util.ArrayList<>();
        released.houseList.forEach(h -> titles.add(h.getHouse_title()));
        assertTrue(titles.toString(), titles.contains("望京花园 南北通透三居") && titles.contains("示例园区 学区三居"));
        // The six released houses: four for sale, the rent house and the rent office.
        assertEquals("发布量：6/20", released.tvHousePromoteCount.getText().toString());
        assertEquals(20, screen.collMaxCount);

        screen.findViewById(R.id.iv_add_house).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.addHouseDialog.getView(R.id.tv_business_property).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessPropertyTypeSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchingToRentGivesTheRentFilterItsPriceAndAreaChoices() throws Exception {
        AgentSession.signIn(null);
        HouseManagerActivity screen = start(HouseManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseManagerActivity.class));
        ReleaseHouseManagerFragment released = screen.releaseHouseFragment;
        AgentSession.await(() -> released.houseList.size() == 4 && screen.secondHouseFilterFragment.priceList.size() == 2);

        released.rbRentHouse.setChecked(true);
        AgentSession.await(() -> screen.rentHouseFilterFragment.priceList.size() == 2);

        assertEquals("500万以下", screen.rentHouseFilterFragment.priceList.get(1).getFilter_name());
        assertEquals("90平以下", screen.rentHouseFilterFragment.areaList.get(1).getFilter_name());
    }

    @Test
    public void aReleasedHouseIsRemovedFromTheHouseManager() throws Exception {
        AgentSession.signIn(null);
        HouseManagerActivity screen = start(HouseManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseManagerActivity.class));
        ReleaseHouseManagerFragment released = screen.releaseHouseFragment;
        AgentSession.await(() -> released.houseList.size() == 4);
        String first = released.houseList.get(0).getHouse_id();

        RecyclerView list = released.rvHouseList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.rl_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmLatestDialog();
        AgentSession.await(() -> released.houseList.size() == 3);

        assertTrue(released.houseList.stream().noneMatch(h -> first.equals(h.getHouse_id())));
        assertTrue(!inShop(first));
    }

    /**
     * The published tab, its publishing limit the shop list's pay_max_count; the screen opened by
     * its route alone (nothing in the app hands it the limits).
     */
    private static PublishedRoomFragment publishedUpTo(int payMaxCount) throws Exception {
        TestApp.backend.store().findBy("house_num", "broker_id", "1001").addProperty("pay_max_count", payMaxCount);
        PublishedRoomFragment published = start(HousingManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousingManagementActivity.class)).publishedFragment;
        AgentSession.await(() -> published.houseList.size() == 6);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return published;
    }

    @Test
    public void atTheShopsLimitNoHouseIsAddedAndBelowItTheChoiceOpens() throws Exception {
        AgentSession.signIn(null);
        AgentSession.route("/app/cloud_select_house", HousingManagementActivity.class);
        PublishedRoomFragment published = publishedUpTo(6);
        published.getView().findViewById(R.id.btn_addHouse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertTrue(content.getText().toString().contains("最多添加 6 套"));

        published = publishedUpTo(7);
        published.getView().findViewById(R.id.btn_addHouse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(6, next.getIntExtra("houseIdListSize", -1));
        assertEquals(6, ((java.util.List<?>) next.getSerializableExtra("houseIdList")).size());
    }

    /** 录入房源 hands the input screen the shop list's limits (publishing 10, count 20) and the 6 published. */
    @Test
    public void recordingAHouseHandsOnTheShopsLimits() throws Exception {
        AgentSession.signIn(null);
        PublishedRoomFragment published = publishedUpTo(10);
        published.getView().findViewById(R.id.btn_recordHouse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectInputTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("payMaxCount", -1));
        assertEquals(20, next.getIntExtra("count", -1));
        assertEquals(6, next.getIntExtra("releaseCount", -1));
    }

    @Test
    public void aReleaseTheServerRefusesLeavesTheHouseWaiting() throws Exception {
        AgentSession.signIn(null);
        TestApp.backend.store().findBy("house_num", "broker_id", "1001").addProperty("coll_max_count", 3);
        HousingManagementActivity screen = openHousingManagement();
        screen.mHousingManagementViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ToBeReleasedChildFragment waiting = screen.toBeReleasedFragment.secondHandFragment;
        AgentSession.await(() -> waiting.items != null && waiting.items.size() == 2);

        RecyclerView list = waiting.mToBeReleasedRv;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.release).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmLatestDialog();
        AgentSession.await(() -> "已达到发布上限".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("已达到发布上限", ShadowToast.getTextOfLatestToast());
        assertTrue(!inShop("8001"));
        assertEquals(2, waiting.items.size());
    }
}
