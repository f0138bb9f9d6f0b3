package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.cloudchoose.CloudChooseActivity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.HouseChooseFragment;
import com.galtavo.agent.secondhand.smalltalk.activity.ChooseActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.selecthouse.SelectHouseActivity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router;

/** The second-hand house lists and pickers, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class HouseListsTest {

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
        Screens.signIn();
        TestApp.backend.store().add("houses", todaysHouse("9101", "10"));
        TestApp.backend.store().add("houses", todaysHouse("9102", "5"));
        SelectHouseActivity a = Screens.open(Router.getInstance().build("/wetalker/select_house").withString("cUserId", "u5001"));
        TextView all = a.findViewById(R.id.text_all_house_desc);
        Screens.until(() -> all.getText().length() > 0 && a.totalHouseIds > 0);
        assertEquals("今日新增 2 套", all.getText().toString());
        assertEquals("今日新增 1 套", ((TextView) a.findViewById(R.id.text_all_owner_desc)).getText().toString());
        // The shop's houses from the whole network (9001), the owners (9002) and the platforms (7001, 7002).
        assertEquals(4, a.totalHouseIds);
        assertTrue(a.ownerHouseIds.contains("9002"));
        assertEquals("u5001", a.userId);
    }

    @Test
    public void houseListShowsTheCitysHousesAndTheBrokersBoroughs() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity.class,
                new android.content.Intent().putExtra("houseType", 1).putExtra("city", "bj"));
        Screens.until(() -> a.listFragment.houseAdapter != null && a.listFragment.houseAdapter.getList().size() >= 2
                && !a.boroughList.isEmpty() && !a.houseIds.isEmpty());
        assertEquals("示例花园", a.boroughList.get(0).getBorough_name());
        // The shop's ids came from the broker's shop (getHouseIds), on an answer of their own.
        assertTrue(a.houseIds.contains("9001"));

        a.findViewById(R.id.tv_house_search).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.galtavo.agent.secondhand.housing.activity.SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownerHousesListOthersSourcesAndAddOneToTheShop() throws Exception {
        Screens.signIn();
        // Opened as the house home's 业主房源 entry opens it (no from_type).
        com.galtavo.agent.secondhand.housing.activity.OwnerCompetitorActivity a = Screens.open(
                Router.getInstance().build("/app/owner_competitor").withInt("type", 0));
        Screens.until(() -> a.listFragment.houseAdapter != null && !a.listFragment.houseAdapter.getList().isEmpty());
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object h : a.listFragment.houseAdapter.getList()) {
            ids.add(((com.zhuge.common.model.House) h).getId());
        }
        // Owners' houses only (source 10), never the broker's own source (12).
        assertTrue(ids.toString(), ids.contains("9202") && !ids.contains("9203"));

        int row = ids.indexOf("9202");
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.house_recycler_view);
        Screens.row(rv, row).findViewById(R.id.tv_recommend_house).performClick();
        com.google.gson.JsonArray shop = TestApp.backend.store().list("broker_houses");
        Screens.until(() -> server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id").equals("9202"));
        assertEquals("1", server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "from_type"));
    }

    static com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity addHouseScreen(int payMax, int inShop) {
        return Screens.start(com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity.class,
                new android.content.Intent().putExtra("houseType", 1).putExtra("city", "bj").putExtra("from_type", "1")
                        .putExtra("payMaxCount", payMax).putExtra("coll_max_count", payMax).putExtra("houseIdListSize", inShop)
                        .putStringArrayListExtra("houseIdList", new java.util.ArrayList<>()));
    }

    static void tapAdd(com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a, String houseId) throws Exception {
        Screens.until(() -> a.listFragment.houseAdapter != null && !a.listFragment.houseAdapter.getList().isEmpty());
        int row = 0;
        while (!a.listFragment.houseAdapter.getList().get(row).getId().equals(houseId)) row++;
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.house_recycler_view);
        Screens.row(rv, row).findViewById(R.id.tv_recommend_house).performClick();
    }

    @Test
    public void cloudShopAddsAHouseFromTheList() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity a = addHouseScreen(20, 0);
        tapAdd(a, "5001");
        com.google.gson.JsonArray shop = TestApp.backend.store().list("broker_houses");
        Screens.until(() -> server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id").equals("5001"));
        assertEquals("1", server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "from_type"));
        Screens.until(() -> a.listFragment.houseIdListCount == 1);
    }

    @Test
    public void theCompanysHousesAloneAreListedAndOneIsAddedByItsRecordNumber() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity a = Screens.open(Router.getInstance()
                .build("/app/cloud_shop_add_house").withInt("coll_max_count", 20).withInt("payMaxCount", 20)
                .withBoolean("isEnterpriseHouse", true).withInt("houseType", 1).withString("from_type", "10"));
        Screens.until(() -> a.listFragment.houseAdapter != null && !a.listFragment.houseAdapter.getList().isEmpty());
        assertEquals(java.util.Collections.singleton("5004"), shown(a));
        tapAdd(a, "5004");
        // Its borough (3002) is certified: the agent confirms the certification first.
        Screens.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_cpt_confirm).performClick();
        com.google.gson.JsonArray shop = TestApp.backend.store().list("broker_houses");
        Screens.until(() -> server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id").equals("5004"));
        assertEquals("10", server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "from_type"));
    }

    @Test
    public void aFullShopShowsTheQuotaDialogAndAddsNothing() throws Exception {
        Screens.signIn();
        int before = TestApp.backend.store().list("broker_houses").size();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddHouseActivity a = addHouseScreen(2, 2);
        tapAdd(a, "5001");
        Screens.toast();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        TextView content = d.findViewById(R.id.content);
        assertTrue(String.valueOf(content == null ? null : content.getText()),
                content != null && content.getText().toString().contains("店铺内最多添加 2 套房源"));
        Thread.sleep(300);
        Screens.toast();
        assertEquals(before, TestApp.backend.store().list("broker_houses").size());
    }

    @Test
    public void cloudShopAddsAnOwnersHouse() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddOwnerCompetitorActivity a = Screens.start(
                com.galtavo.agent.secondhand.cloudchoose.activity.CloudShopAddOwnerCompetitorActivity.class,
                new android.content.Intent().putExtra("coll_max_count", 20).putExtra("payMaxCount", 20)
                        .putStringArrayListExtra("houseIdList", new java.util.ArrayList<>()));
        Screens.until(() -> a.listFragment.houseAdapter != null && !a.listFragment.houseAdapter.getList().isEmpty());
        int row = 0;
        while (!a.listFragment.houseAdapter.getList().get(row).getId().equals("9202")) row++;
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.house_recycler_view);
        Screens.row(rv, row).findViewById(R.id.tv_recommend_house).performClick();
        com.google.gson.JsonArray shop = TestApp.backend.store().list("broker_houses");
        Screens.until(() -> server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id").equals("9202"));
        assertEquals("2", server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "from_type"));
    }

    @Test
    public void cloudSelectHouseOffersOnlyTheCompanysHouses() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.cloudchoose.activity.CloudSelectHouseActivity a = Screens.start(
                com.galtavo.agent.secondhand.cloudchoose.activity.CloudSelectHouseActivity.class,
                new android.content.Intent().putExtra("coll_max_count", 20).putExtra("payMaxCount", 20).putExtra("houseIdListSize", 2));
        TextView desc = a.findViewById(R.id.enterprise_house_desc);
        Screens.until(() -> a.totalHouseIds > 0 && desc.getText().length() > 0); // two calls of their own
        assertEquals(android.view.View.GONE, a.allHouseLayout.getVisibility());
        assertEquals(android.view.View.GONE, a.allOwnerdLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, a.mEnterpriseEntrance.getVisibility());
        assertEquals("所属经纪公司对接的房源库", desc.getText().toString());
        // A house added elsewhere counts against the quota handed to the next pages.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.zhuge.common.tools.base.AppEvent(293));
        Screens.until(() -> a.recordCount == 3);

        // The agent's borough (the job settings' one) is a row; it opens that borough's houses to add.
        tapFirstBorough(a);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloudChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getBundleExtra("bundle").getString("boroughId"));
        assertEquals("示例花园", next.getBundleExtra("bundle").getString("boroughName"));
    }

    /** A finger down and up on the first row of the agent's boroughs (the list takes taps by touch). */
    static void tapFirstBorough(SelectHouseActivity a) throws Exception {
        Screens.until(() -> a.boroughs.size() == 1);
        RecyclerView rv = a.responsibilityRecyclerView;
        float y = Screens.row(rv, 0).getTop() + 1;
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, y, 0));
        Screens.toast();
    }

    @Test
    public void aBoroughOfTheAgentListsItsHousesToChooseFrom() throws Exception {
        Screens.signIn();
        SelectHouseActivity a = Screens.open(Router.getInstance().build("/wetalker/select_house").withString("cUserId", "u5001"));
        Screens.until(() -> a.boroughs.size() == 1);
        assertEquals("示例花园", ((TextView) Screens.row(a.responsibilityRecyclerView, 0).findViewById(R.id.item_borough_name_txt)).getText().toString());
        tapFirstBorough(a);
        ChooseActivity choose = Screens.start(ChooseActivity.class, org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent);
        HouseChooseFragment houses = (HouseChooseFragment) choose.parentFragment.chooseFragment;
        // The city's sale houses of that borough (3001) only: no rent (9003), no other borough's (5002).
        java.util.Set<String> ids = new java.util.TreeSet<>();
        Screens.until(() -> {
            ids.clear();
            houses.houses.forEach(h -> ids.add(h.getId()));
            return ids.equals(new java.util.TreeSet<>(java.util.Arrays.asList("5001", "9001", "9201", "9202", "9203")));
        });
        assertEquals(android.view.View.GONE, houses.emptyView.getVisibility());
    }

    @Test
    public void aHouseRecommendedFromABoroughsHousesIsSavedBeforeThePickersClose() throws Exception {
        Screens.signIn();
        SelectHouseActivity a = Screens.open(Router.getInstance().build("/wetalker/select_house").withString("cUserId", "u5001"));
        tapFirstBorough(a);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        ChooseActivity choose = Screens.start(ChooseActivity.class, pick.intent);
        HouseChooseFragment houses = (HouseChooseFragment) choose.parentFragment.chooseFragment;
        Screens.until(() -> !houses.houses.isEmpty());
        String houseId = houses.houses.get(0).getId();
        Screens.row(houses.houseRecyclerView, 0).findViewById(R.id.tv_recommend_house).performClick();

        com.google.gson.JsonArray sent = TestApp.backend.store().list("house_recommends");
        Screens.until(() -> sent.size() == 1 && org.robolectric.Shadows.shadowOf(choose).getResultCode() == android.app.Activity.RESULT_OK);
        assertEquals("u5001", server.Store.str(sent.get(0).getAsJsonObject(), "user_id"));
        assertTrue(server.Store.str(sent.get(0).getAsJsonObject(), "house_info_json").contains(houseId));
        // The answer was handled on the open picker: its "推荐此房..." progress is gone, then it closes.
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(choose.isFinishing());
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());

        // The card sent to the customer leads to the sale house's page (the backend's jump rule).
        String card = com.google.gson.JsonParser.parseString(((io.rong.message.RichContentMessage) Screens.chat("u5001").get(0).getContent())
                .getExtra()).getAsJsonObject().get("android").getAsString();
        assertTrue(card, card.contains("/static/card-sellinfo.html?") && card.endsWith("&house_id=" + houseId));
    }

    /** The ids of the houses the list shows. */
    static java.util.Set<String> shown(com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a) {
        java.util.Set<String> ids = new java.util.TreeSet<>();
        for (Object h : a.listFragment.houseAdapter.getList()) {
            ids.add(((com.zhuge.common.model.House) h).getId());
        }
        return ids;
    }

    @Test
    public void theHouseListFiltersByPriceAndByTheSearchedWord() throws Exception {
        com.zhuge.common.app.SignedIn.agent();
        com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a = Screens.open(
                Router.getInstance().build("/app/house_list").withInt("houseType", 1));
        Screens.until(() -> a.listFragment.houseAdapter != null && shown(a).contains("9002"));

        android.view.View price = a.dropDownViewList.get(1);
        ((android.widget.EditText) price.findViewById(R.id.price_min)).setText("400");
        ((android.widget.EditText) price.findViewById(R.id.price_max)).setText("600");
        price.findViewById(R.id.price_ok).performClick();
        // The city's sale houses of 400 to 600万 (9002 at 1180万 and 9203 at 360万 are not).
        Screens.until(() -> shown(a).equals(new java.util.TreeSet<>(java.util.Arrays.asList("5001", "5002", "5004", "9001", "9202"))));

        a.findViewById(R.id.tv_house_search).performClick();
        com.galtavo.agent.secondhand.housing.activity.SearchActivity search = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.SearchActivity.class, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
        android.widget.EditText word = search.findViewById(R.id.search_edit_view);
        word.setText("朝阳公园");
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity found = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.until(() -> found.listFragment.houseAdapter != null
                && shown(found).equals(new java.util.TreeSet<>(java.util.Arrays.asList("5002", "5004"))));
    }

    @Test
    public void aListedHouseOpensItsDetailWithItsTitlePriceAndArea() throws Exception {
        com.zhuge.common.app.SignedIn.agent();
        com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a = Screens.open(
                Router.getInstance().build("/app/house_list").withInt("houseType", 1));
        Screens.until(() -> a.listFragment.houseAdapter != null && shown(a).contains("5001"));
        int row = 0;
        while (!a.listFragment.houseAdapter.getList().get(row).getId().equals("5001")) row++;
        android.view.View item = Screens.row(a.findViewById(R.id.house_recycler_view), row);
        assertEquals("望京花园 南北通透三居", ((TextView) item.findViewById(R.id.hourse_item_title)).getText().toString());
        assertEquals("560万", ((TextView) item.findViewById(R.id.hourse_item_price)).getText().toString());
        item.performClick();
        Screens.toast();

        com.galtavo.agent.secondhand.housing.activity.details.HouseDetailsActivity detail = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.details.HouseDetailsActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.until(() -> detail.hourseSourceTitle.getText().length() > 0);
        assertEquals("望京花园 南北通透三居", detail.hourseSourceTitle.getText().toString());
        assertEquals("560万\n最低报价", detail.housePrice.getText().toString());
        assertEquals("120m²\n面积", detail.area.getText().toString());
    }

    @Test
    public void houseListPriceFilterRefusesABadRangeAndAppliesAGoodOne() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity a = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity.class,
                new android.content.Intent().putExtra("houseType", 1).putExtra("city", "bj"));
        android.view.View price = a.dropDownViewList.get(1);
        android.widget.EditText min = price.findViewById(R.id.price_min), max = price.findViewById(R.id.price_max);
        min.setText("600");
        max.setText("300");
        price.findViewById(R.id.price_ok).performClick();
        assertEquals("输入有误", Screens.toast());
        assertTrue(!a.listFragment.filterFactors.containsKey("price"));

        min.setText("300");
        max.setText("600");
        price.findViewById(R.id.price_ok).performClick();
        assertEquals("300-600", a.listFragment.filterFactors.get("price").getContent());
        assertEquals("300-600万", a.listFragment.filterFactors.get("price").getName());
    }
}
