package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.housemanager.HouseManagerActivity;
import com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing.InputHousingResourcesActivity;
import com.galtavo.agent.secondhand.cloudchoose.activity.renthousedetail.RentHouseDetailPageActivity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.RentHouseDetailTimeMachineFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager.ReleaseHouseManagerFragment;
import com.galtavo.agent.secondhand.cloudchoose.holder.HouseDetailTimeMachineHolder;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.fragment.TouristsFragmentTest;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.ui.widegt.InputView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import router.Router;

/** Houses the agent publishes through the input screens come back in the house manager's lists and counter. */
@RunWith(RobolectricTestRunner.class)
public class PublishedHousesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The screens a test started; destroyed after it, so none stays subscribed to EventBus. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        started.forEach(c -> c.pause().stop().destroy());
    }

    /** The screen the app started last (by its route), as Android would start it. */
    private <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        return controller.setup().get();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        assertTrue(TestApp.await(done));
    }

    /** Clicks the row that opens a picker and takes its option at position (-1: confirms what it shows). */
    private void pick(Activity screen, int row, int position) {
        screen.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        if (position < 0) {
            popup.findViewById(R.id.popwin_ok).performClick();
        } else {
            ((ListView) popup.findViewById(R.id.popwin_listView)).performItemClick(null, position, position);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row that opens another screen, and hands back that screen's answer. */
    private void answer(Activity screen, int row, int resultCode, Intent data) {
        screen.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).receiveResult(shadowOf(app).getNextStartedActivity(), resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the input form with the house's own values, as the agent does, and publishes it. */
    private void publish(InputHousingResourcesActivity screen, String price, String area, int toward, String title) throws Exception {
        answer(screen, R.id.input_housing_resources_room_building_name_ll, 6,
                new Intent().putExtra("other_id", "3001").putExtra("borough_name", "示例花园"));
        // The building's address and age come on answers of their own.
        await(() -> screen.canUseData != null && screen.dynamicContainer != null && screen.dynamicContainer.getChildCount() > 1
                && screen.mInputHousingResourcesRoomBuildingAddressText.getText().length() > 0
                && screen.mInputHousingResourcesRoomBuildingArchitecturalAgeText.getText().length() > 0);
        ((android.widget.TextView) screen.findViewById(R.id.input_housing_resources_room_building_price_editText)).setText(price);
        ((android.widget.TextView) screen.findViewById(R.id.input_housing_resources_room_building_measure_editText)).setText(area);
        pick(screen, screen.pageType == 2 ? R.id.ll_rent_room : R.id.input_housing_resources_room_building_layout_ll, -1);
        pick(screen, R.id.input_housing_resources_room_building_floor_ll, -1);
        pick(screen, R.id.input_housing_resources_room_building_orientation_ll, toward);
        pick(screen, R.id.input_housing_resources_room_building_architectural_category_ll, 1);
        pick(screen, R.id.input_housing_resources_room_building_renovation_ll, 0);
        if (screen.pageType == 2) {
            pick(screen, R.id.ll_paymode, 0);
        }
        answer(screen, R.id.input_housing_resources_room_building_title_ll, 2, new Intent().putExtra("content", title));
        answer(screen, R.id.input_housing_resources_room_building_selling_ll, 3,
                new Intent().putExtra("content", "南北通透，采光充足，近地铁，小区安静，业主诚心出售"));
        ImageUpLoadInfo attorney = new ImageUpLoadInfo();
        attorney.setUpLoadUrl("/static/upload/attorney.png");
        ArrayList<ImageUpLoadInfo> images = new ArrayList<>();
        images.add(attorney);
        answer(screen, R.id.input_housing_resources_room_building_entrust_card_ll, 99,
                new Intent().putParcelableArrayListExtra("imgList", images));
        ((InputView) screen.dynamicContainer.getChildAt(1)).setContent("京房权证2024第0" + price + "号");

        screen.findViewById(R.id.release_ok).performClick();
        await(() -> screen.isFinishing() || "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** Turns to the rent tab and taps the house's row once the rent list holds it; hands back the detail it opens. */
    private RentHouseDetailPageActivity openRentRow(ReleaseHouseManagerFragment released,
            java.util.function.Predicate<com.zhuge.common.entity.RentHouseManagerEntity.DataBean.ListBean> house) throws InterruptedException {
        released.rbRentHouse.setChecked(true);
        await(() -> released.rentAdapterArray.stream().anyMatch(house));
        int row = 0;
        while (!house.test(released.rentAdapterArray.get(row))) row++;
        TouristsFragmentTest.layOut(released.rvRentHouseList);
        released.rvRentHouseList.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(RentHouseDetailPageActivity.class);
    }

    private static List<String> titles(List<? extends com.zhuge.common.entity.HouseManagerEntity.DataBean.ListBean> rows) {
        List<String> out = new ArrayList<>();
        rows.forEach(h -> out.add(h.getHouse_title()));
        return out;
    }

    @Test
    public void aSaleAndARentPublishedComeBackInTheHouseManager() throws Exception {
        SignedIn.agent();
        Router.getInstance().build("/app/house_manager").navigation();
        HouseManagerActivity manager = next(HouseManagerActivity.class);
        ReleaseHouseManagerFragment released = manager.releaseHouseFragment;
        await(() -> manager.payMaxCount != -1 && !released.houseList.isEmpty());
        assertEquals("发布量：6/20", released.tvHousePromoteCount.getText().toString());

        manager.openInputHousing(1);
        publish(next(InputHousingResourcesActivity.class), "350", "88", 1, "示例花园 南北两居 满五");
        manager.openInputHousing(2);
        publish(next(InputHousingResourcesActivity.class), "5200", "46", 0, "示例花园 整租一居 拎包入住");

        await(() -> "发布量：8/20".equals(released.tvHousePromoteCount.getText().toString())
                && titles(released.houseList).contains("示例花园 南北两居 满五"));
        com.zhuge.common.entity.HouseManagerEntity.DataBean.ListBean sale = released.houseList.get(
                titles(released.houseList).indexOf("示例花园 南北两居 满五"));
        assertEquals("350", sale.getHouse_price());
        assertEquals("39773", sale.getUnit_price()); // 350万 over 88 m²
        // The building type picked (塔楼, key 2) is kept as sent.
        assertEquals("2", TestApp.backend.store().findBy("broker_houses", "house_title", "示例花园 南北两居 满五").get("house_type").getAsString());
        released.rbRentHouse.setChecked(true);
        await(() -> released.rentItems.stream().anyMatch(h -> "示例花园 整租一居 拎包入住".equals(h.getHouse_title())
                && "5200".equals(h.getHouse_price())));
    }

    @Test
    public void anOfficeStashedIsReleasedFromTheWaitingListIntoTheRentList() throws Exception {
        SignedIn.agent();
        Router.getInstance().build("/app/house_manager").navigation();
        HouseManagerActivity manager = next(HouseManagerActivity.class);
        ReleaseHouseManagerFragment released = manager.releaseHouseFragment;
        await(() -> manager.payMaxCount != -1);

        manager.findViewById(R.id.iv_add_house).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        manager.addHouseDialog.getView(R.id.tv_business_property).performClick();
        BusinessPropertyTypeSelectActivity type = next(BusinessPropertyTypeSelectActivity.class);
        type.findViewById(R.id.rent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OfficeBuildingInfoInputActivity office = next(OfficeBuildingInfoInputActivity.class);
        answer(office, R.id.input_housing_resources_room_building_name_ll, 6,
                new Intent().putExtra("other_id", "3002").putExtra("borough_name", "示例园区"));
        await(() -> office.mInputHousingResourcesRoomBuildingAddressText.getText().length() > 0);
        office.mTitleEditContent.setText("示例园区 整层写字楼 可注册");
        office.mAreaSquareEdt.setText("500");
        office.mRentPriceEdt.setText("4.8");
        office.findViewById(R.id.release_preservation).performClick();
        await(office::isFinishing);
        assertEquals("暂存成功", ShadowToast.getTextOfLatestToast());

        manager.rbWaitSentHouse.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        manager.toBeReleasedFragment.mRbRentHouse.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedChildFragment waiting =
                manager.toBeReleasedFragment.rentFragment;
        await(() -> waiting.items != null && waiting.items.stream().anyMatch(h -> "示例园区 整层写字楼 可注册".equals(h.getHouse_title())));
        int row = 0;
        while (!"示例园区 整层写字楼 可注册".equals(waiting.items.get(row).getHouse_title())) row++;
        waiting.mToBeReleasedRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        waiting.mToBeReleasedRv.layout(0, 0, 1080, 4000);
        waiting.mToBeReleasedRv.getChildAt(row).findViewById(R.id.release).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        released.rbRentHouse.setChecked(true);
        await(() -> "发布量：7/20".equals(released.tvHousePromoteCount.getText().toString())
                && released.rentItems.stream().anyMatch(h -> "示例园区 整层写字楼 可注册".equals(h.getHouse_title())));
        com.zhuge.common.entity.RentHouseManagerEntity.DataBean.ListBean rent = released.rentItems.stream()
                .filter(h -> "示例园区 整层写字楼 可注册".equals(h.getHouse_title())).findFirst().get();
        assertEquals("2", rent.getHouse_type()); // shown as an office
        assertEquals("4.8", String.valueOf(rent.getHouse_price()));
    }

    @Test
    public void aRentHousePublishedOpensItsWholeDetailFromItsRow() throws Exception {
        SignedIn.agent();
        Router.getInstance().build("/app/house_manager").navigation();
        HouseManagerActivity manager = next(HouseManagerActivity.class);
        ReleaseHouseManagerFragment released = manager.releaseHouseFragment;
        await(() -> manager.payMaxCount != -1 && !released.houseList.isEmpty());
        manager.openInputHousing(2);
        publish(next(InputHousingResourcesActivity.class), "6800", "46", 0, "示例花园 整租一居 近地铁");

        await(() -> "发布量：7/20".equals(released.tvHousePromoteCount.getText().toString()) && !released.houseList.isEmpty());
        RentHouseDetailPageActivity detail = openRentRow(released, h -> "示例花园 整租一居 近地铁".equals(h.getHouse_title()));
        await(() -> detail.brokerAdapter != null);
        assertTrue(detail.mTvCreatedTime.getText().toString().startsWith("房源发布于" + new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())));
        assertEquals("整租 | 示例花园 整租一居 近地铁", detail.mTvHouseSourceTitle.getText().toString());
        assertEquals("整租", detail.mTvManner.getText().toString());
        assertEquals("6800元/月", detail.mTvUnitPrice.getText().toString());
        assertEquals(1, detail.brokerAdapter.getItemCount());
    }

    @Test
    public void aPublishedRentRowOpensItsDetailWithItsTimeMachine() throws Exception {
        SignedIn.agent();
        Router.getInstance().build("/app/house_manager").navigation();
        ReleaseHouseManagerFragment released = next(HouseManagerActivity.class).releaseHouseFragment;
        // The agent turns to the rent tab once the page's first list (the sale houses) shows.
        await(() -> !released.houseList.isEmpty());
        RentHouseDetailPageActivity detail = openRentRow(released, h -> "7003".equals(h.getHouse_id()));
        await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fl_time_machine) != null);
        RentHouseDetailTimeMachineFragment machine = (RentHouseDetailTimeMachineFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_time_machine);
        assertEquals(View.VISIBLE, detail.fl_time_machine.getVisibility());
        assertEquals(java.util.Arrays.asList("11/01", "12/01"), machine.chart0.getData().getXVals());
        assertEquals(2, machine.chart0.getData().getDataSetCount()); // one line a channel
        TouristsFragmentTest.layOut(machine.mLvTimeMachine);
        HouseDetailTimeMachineHolder first = (HouseDetailTimeMachineHolder) machine.mLvTimeMachine.findViewHolderForAdapterPosition(0);
        HouseDetailTimeMachineHolder last = (HouseDetailTimeMachineHolder) machine.mLvTimeMachine.findViewHolderForAdapterPosition(1);
        assertEquals("11/01", first.tvDate.getText().toString());
        assertEquals("示例房产 6800元/月\n安居房产 6900元/月", first.tvDesc.getText().toString());
        assertEquals("12/01", last.tvDate.getText().toString());
        assertEquals("目前有1个渠道:\n示例房产 6500元/月", last.tvDesc.getText().toString());
    }
}
