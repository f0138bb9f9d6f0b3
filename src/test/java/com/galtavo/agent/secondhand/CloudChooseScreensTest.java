package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.ThirdPlatformActivity;
import com.galtavo.agent.secondhand.cloudchoose.activity.cloudchoose.CloudChooseActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.ChooseActivity;
import com.google.gson.JsonArray;
import com.zhuge.common.app.App;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Group J: the third-platform add list, a borough's add list and the chat's house picker. */
@RunWith(RobolectricTestRunner.class)
public class CloudChooseScreensTest {

    static String lastShopHouse() {
        JsonArray shop = TestApp.backend.store().list("broker_houses");
        return shop.size() == 0 ? "" : server.Store.str(shop.get(shop.size() - 1).getAsJsonObject(), "house_id");
    }

    @Test
    public void thirdPlatformListsTheCitysHousesAndAddsOneToTheShop() throws Exception {
        Screens.signIn();
        ThirdPlatformActivity a = Screens.start(ThirdPlatformActivity.class, new Intent()
                .putExtra("houseType", 1).putExtra("city", "bj").putExtra("from_type", "1")
                .putExtra("payMaxCount", 20).putExtra("coll_max_count", 20)
                .putStringArrayListExtra("allHouseIdList", new ArrayList<>(Arrays.asList("9001"))));
        assertEquals(Arrays.asList("9001"), a.listFragment.allHouseIdList);
        HouseListsTest.tapAdd(a, "5001");
        Screens.until(() -> lastShopHouse().equals("5001"));
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void thirdPlatformOffersNoSourceFilter() throws Exception {
        Screens.signIn();
        ThirdPlatformActivity a = Screens.start(ThirdPlatformActivity.class, new Intent().putExtra("houseType", 1).putExtra("city", "bj"));
        Screens.until(() -> a.listFragment.houseAdapter != null);
        // The filter row as the filter load caches it for the city.
        com.zhuge.common.bean.MoreFilterInfo row = new com.zhuge.common.bean.MoreFilterInfo();
        row.setCity(com.zhuge.common.usersystem.UserSystemTool.getCityEn());
        row.setType(1);
        row.setId(77L);
        row.setData("{\"code\":200,\"error\":0,\"data\":{\"more\":[{\"key\":\"source\",\"name\":\"来源\",\"data\":[]},"
                + "{\"key\":\"louceng\",\"name\":\"楼层\",\"data\":[{\"key\":\"1\",\"value\":\"低楼层\"}]}],\"price\":[{\"title\":\"300万以下\",\"pms\":\"0-300\"}]}}");
        App.getApp().getDaoSession().getMoreFilterInfoDao().deleteAll();
        App.getApp().getDaoSession().getMoreFilterInfoDao().insertOrReplace(row);
        a.onFilterLoaded(1);
        assertEquals(1, a.moreFilterList.size());
        assertEquals("louceng", a.moreFilterList.get(0).getKey());
        assertEquals("0-300", a.priceList.get(0).getPms());
    }

    static CloudChooseActivity boroughScreen(int max, int inShop) {
        Bundle bundle = new Bundle();
        bundle.putString("boroughId", "3001");
        bundle.putString("boroughName", "望京花园");
        bundle.putInt("coll_max_count", max);
        bundle.putInt("payMaxCount", max);
        bundle.putInt("houseIdListSize", inShop);
        bundle.putStringArrayList("houseIdList", new ArrayList<>());
        return Screens.start(CloudChooseActivity.class, new Intent().putExtra("bundle", bundle));
    }

    @Test
    public void aBoroughsAddListShowsItsHousesAndAddsOne() throws Exception {
        Screens.signIn();
        CloudChooseActivity a = boroughScreen(20, 0);
        assertEquals("望京花园", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        com.galtavo.agent.secondhand.housing.fragment.houselistmodel.CloudChooseFragment f =
                (com.galtavo.agent.secondhand.housing.fragment.houselistmodel.CloudChooseFragment)
                        a.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        Screens.until(() -> f.houseAdapter != null && !f.houseAdapter.getList().isEmpty());
        // Only the borough's houses (望京花园 3001), not the city's others.
        for (Object h : f.houseAdapter.getList()) {
            assertEquals("3001", ((com.zhuge.common.model.House) h).getBorough_id());
        }
        int row = 0;
        while (!f.houseAdapter.getList().get(row).getId().equals("5001")) row++;
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.house_recycler_view);
        Screens.row(rv, row).findViewById(R.id.tv_recommend_house).performClick();
        Screens.until(() -> lastShopHouse().equals("5001"));
    }

    @Test
    public void chooseHouseCachesTheCitysAreasAndStationsAndShowsThePicker() throws Exception {
        // With its status: the borough's houses now show, and their rows read it.
        Screens.signIn();
        ChooseActivity a = Screens.start(ChooseActivity.class, new Intent()
                .putExtra("cUserId", "c1001").putExtra("boroughId", "3001").putExtra("boroughName", "望京花园"));
        assertEquals("选择房源", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        Screens.until(() -> App.getApp().getDaoSession().getSubwayDao().count() == 3
                && App.getApp().getDaoSession().getAreaDao().count() > 0);
        assertEquals("bj", App.getApp().getDaoSession().getSubwayDao().loadAll().get(0).getCity());
        assertTrue(a.parentFragment.isAdded());
        assertEquals("c1001", a.userId);
    }

    @Test
    public void chooseHouseWithoutAUserSaysSoAndCloses() {
        Screens.signIn();
        ChooseActivity a = Screens.start(ChooseActivity.class);
        assertEquals("用户不存在", Screens.toast());
        assertTrue(a.isFinishing());
        assertTrue(a.parentFragment == null);
    }
}
