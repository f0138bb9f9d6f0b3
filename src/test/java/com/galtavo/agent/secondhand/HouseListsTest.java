package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.smalltalk.activity.selecthouse.SelectHouseActivity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import router.Router;

/** Part 12's house lists and pickers (group E), opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class HouseListsTest {

    /** The data file's agent signed in, with the status (ext) that sign-in stores. */
    static void signInWithStatus() {
        P12.signIn();
        com.zhuge.common.usersystem.UserSystemTool.setUserStatus(new com.google.gson.Gson().fromJson(
                TestApp.backend.store().agentByPhone("13800138000").get("ext"), com.zhuge.common.usersystem.model.UserStatus.class));
    }

    static JsonObject todaysHouse(String id, String source) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("house_type", 1);
        h.addProperty("city", "bj");
        h.addProperty("borough_id", "3001");
        h.addProperty("borough_name", "示例花园");
        h.addProperty("house_title", "示例花园 新上三居");
        h.addProperty("source", source);
        h.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        return h;
    }

    @Test
    public void selectHouseShowsTodaysAddsAndTheShopsHouses() throws Exception {
        P12.signIn();
        TestApp.backend.store().add("houses", todaysHouse("9101", "10"));
        TestApp.backend.store().add("houses", todaysHouse("9102", "5"));
        SelectHouseActivity a = P12.open(Router.getInstance().build("/wetalker/select_house").withString("cUserId", "u5001"));
        TextView all = a.findViewById(R.id.text_all_house_desc);
        P12.until(() -> all.getText().length() > 0 && a.totalHouseIds > 0);
        assertEquals("今日新增 2 套", all.getText().toString());
        assertEquals("今日新增 1 套", ((TextView) a.findViewById(R.id.text_all_owner_desc)).getText().toString());
        assertEquals(2, a.totalHouseIds);
        assertTrue(a.ownerHouseIds.contains("9002"));
        assertEquals("u5001", a.userId);
    }

    @Test
    public void houseListShowsTheCitysHousesAndTheBrokersBoroughs() throws Exception {
        signInWithStatus(); // the rows, now laid out, read the status
        com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a = P12.start(
                com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity.class,
                new android.content.Intent().putExtra("houseType", 1).putExtra("city", "bj"));
        P12.until(() -> a.listFragment.houseAdapter != null && a.listFragment.houseAdapter.getList().size() >= 2
                && !a.boroughList.isEmpty());
        assertEquals("示例花园", a.boroughList.get(0).getBorough_name());
        // The shop's ids came from the broker's shop (getHouseIds).
        assertTrue(a.houseIds.contains("9001"));

        a.findViewById(R.id.tv_house_search).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.galtavo.agent.secondhand.housing.activity.SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownerHousesListOthersSourcesAndAddOneToTheShop() throws Exception {
        signInWithStatus();
        com.galtavo.agent.secondhand.housing.activity.OwnerCompetitorActivity a = P12.start(
                com.galtavo.agent.secondhand.housing.activity.OwnerCompetitorActivity.class,
                new android.content.Intent().putExtra("type", 0).putExtra("from_type", "2"));
        P12.until(() -> a.listFragment.houseAdapter != null && !a.listFragment.houseAdapter.getList().isEmpty());
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object h : a.listFragment.houseAdapter.getList()) {
            ids.add(((com.zhuge.common.model.House) h).getId());
        }
        // Owners' houses only (source 10), never the broker's own source (12).
        assertTrue(ids.toString(), ids.contains("9202") && !ids.contains("9203"));

        int row = ids.indexOf("9202");
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.house_recycler_view);
        P12.row(rv, row).findViewById(R.id.tv_recommend_house).performClick();
        com.google.gson.JsonArray shop = TestApp.backend.store().list("shop_houses");
        P12.until(() -> server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id").equals("9202"));
        assertEquals("2", server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "from_type"));
    }

    static com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity addHouseScreen(int payMax, int inShop) {
        return P12.start(com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity.class,
                new android.content.Intent().putExtra("houseType", 1).putExtra("city", "bj").putExtra("from_type", "1")
                        .putExtra("payMaxCount", payMax).putExtra("coll_max_count", payMax).putExtra("houseIdListSize", inShop)
                        .putStringArrayListExtra("houseIdList", new java.util.ArrayList<>()));
    }

    static void tapAdd(com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a, String houseId) throws Exception {
        P12.until(() -> a.listFragment.houseAdapter != null && !a.listFragment.houseAdapter.getList().isEmpty());
        int row = 0;
        while (!a.listFragment.houseAdapter.getList().get(row).getId().equals(houseId)) row++;
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.house_recycler_view);
        P12.row(rv, row).findViewById(R.id.tv_recommend_house).performClick();
    }

    @Test
    public void cloudShopAddsAHouseFromTheList() throws Exception {
        signInWithStatus();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity a = addHouseScreen(20, 0);
        tapAdd(a, "5001");
        com.google.gson.JsonArray shop = TestApp.backend.store().list("shop_houses");
        P12.until(() -> server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id").equals("5001"));
        assertEquals("1", server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "from_type"));
        P12.until(() -> a.listFragment.houseIdListCount == 1);
    }

    @Test
    public void aFullShopShowsTheQuotaDialogAndAddsNothing() throws Exception {
        signInWithStatus();
        int before = TestApp.backend.store().list("shop_houses").size();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity a = addHouseScreen(2, 2);
        tapAdd(a, "5001");
        P12.toast();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        TextView content = d.findViewById(R.id.content);
        assertTrue(String.valueOf(content == null ? null : content.getText()),
                content != null && content.getText().toString().contains("店铺内最多添加 2 套房源"));
        Thread.sleep(300);
        P12.toast();
        assertEquals(before, TestApp.backend.store().list("shop_houses").size());
    }

    @Test
    public void cloudShopAddsAnOwnersHouse() throws Exception {
        signInWithStatus();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddOwnerCompetitorActivity a = P12.start(
                com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddOwnerCompetitorActivity.class,
                new android.content.Intent().putExtra("coll_max_count", 20).putExtra("payMaxCount", 20)
                        .putStringArrayListExtra("houseIdList", new java.util.ArrayList<>()));
        P12.until(() -> a.listFragment.houseAdapter != null && !a.listFragment.houseAdapter.getList().isEmpty());
        int row = 0;
        while (!a.listFragment.houseAdapter.getList().get(row).getId().equals("9202")) row++;
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.house_recycler_view);
        P12.row(rv, row).findViewById(R.id.tv_recommend_house).performClick();
        com.google.gson.JsonArray shop = TestApp.backend.store().list("shop_houses");
        P12.until(() -> server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id").equals("9202"));
        assertEquals("2", server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "from_type"));
    }

    @Test
    public void cloudSelectHouseOffersOnlyTheCompanysHouses() throws Exception {
        signInWithStatus();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudSelectHouseActivity a = P12.start(
                com.galtavo.agent.secondhand.cloudchoose.activity.CloudSelectHouseActivity.class,
                new android.content.Intent().putExtra("coll_max_count", 20).putExtra("payMaxCount", 20).putExtra("houseIdListSize", 2));
        TextView desc = a.findViewById(R.id.enterprise_house_desc);
        P12.until(() -> a.totalHouseIds > 0 && desc.getText().length() > 0); // two calls of their own
        assertEquals(android.view.View.GONE, a.allHouseLayout.getVisibility());
        assertEquals(android.view.View.GONE, a.allOwnerdLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, a.mEnterpriseEntrance.getVisibility());
        assertEquals("所属经纪公司对接的房源库", desc.getText().toString());
        // A house added elsewhere counts against the quota handed to the next pages.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.zhuge.common.tools.base.AppEvent(293));
        P12.until(() -> a.recordCount == 3);
    }

    @Test
    public void houseListPriceFilterRefusesABadRangeAndAppliesAGoodOne() throws Exception {
        signInWithStatus();
        com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a = P12.start(
                com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity.class,
                new android.content.Intent().putExtra("houseType", 1).putExtra("city", "bj"));
        android.view.View price = a.dropDownViewList.get(1);
        android.widget.EditText min = price.findViewById(R.id.price_min), max = price.findViewById(R.id.price_max);
        min.setText("600");
        max.setText("300");
        price.findViewById(R.id.price_ok).performClick();
        assertEquals("输入有误", P12.toast());
        assertTrue(!a.listFragment.filterFactors.containsKey("price"));

        min.setText("300");
        max.setText("600");
        price.findViewById(R.id.price_ok).performClick();
        assertEquals("300-600", a.listFragment.filterFactors.get("price").getContent());
        assertEquals("300-600万", a.listFragment.filterFactors.get("price").getName());
    }
}
