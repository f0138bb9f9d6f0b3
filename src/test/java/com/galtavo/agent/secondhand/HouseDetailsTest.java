package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.details.HouseDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The second-hand house details page, opened as the route /app/house_details opens it. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsTest {

    static HouseDetailsActivity open(String houseId) {
        return Screens.start(HouseDetailsActivity.class, new Intent()
                .putExtra("houseId", houseId).putExtra("city", "bj").putExtra("houseType", 1));
    }

    @Test
    public void detailsShowTheHouseItsPricesAndItsAgencies() throws Exception {
        Screens.signIn();
        HouseDetailsActivity a = open("9201");
        TextView title = a.findViewById(R.id.tv_house_source_title);
        Screens.until(() -> title.getText().length() > 0);
        assertEquals("示例花园 南北通透三居 满五唯一", title.getText().toString());
        android.widget.ListView agencies = a.findViewById(R.id.lv_medium_info);
        TextView predict = a.findViewById(R.id.tv_predictHouse_value);
        TextView hint = a.findViewById(R.id.house_price_desc);
        Screens.until(() -> agencies.getAdapter() != null && agencies.getAdapter().getCount() == 2
                && predict.getText().length() > 0 && hint.getText().length() > 0 && a.chart0.getData() != null);
        assertEquals("安居房产", ((com.zhuge.common.entity.HouseBrokerClaim.OuterDataBean.DataBean) agencies.getAdapter().getItem(1)).getSource_name());
        assertEquals("852万", predict.getText().toString());
        // 850万 over 120 m² is 70833 a m², the top of the borough's band (65169 to 70833).
        assertEquals("该套房源当前价格偏高，建议与房东/经纪人砍价。", hint.getText().toString());
        // The price history: one line per agency over the three months.
        assertEquals(2, a.chart0.getData().getDataSetCount());
        assertEquals(3, a.chart0.getData().getXValCount());
        assertTrue(a.housePredictLineChart.getData().getDataSets().size() == 3);
    }

    @Test
    public void theLowestQuoteIsShownAndAnAgencyWithoutPriceHidesNoOtherLine() throws Exception {
        // The house is listed by two agencies, and a third agency gave no price in January.
        JsonObject house = TestApp.backend.store().find("houses", "9201");
        house.add("children", new Gson().fromJson("[{\"source_name\": \"示例房产\", \"totalprice\": 850},"
                + " {\"source_name\": \"安居房产\", \"totalprice\": 855}]", JsonArray.class));
        house.getAsJsonArray("price_arr").get(0).getAsJsonObject().getAsJsonArray("data")
                .add(new Gson().fromJson("{\"source_name\": \"链家\", \"now_house_price\": \"0\"}", JsonObject.class));
        Screens.signIn();
        HouseDetailsActivity a = open("9201");
        TextView hint = a.findViewById(R.id.house_price_desc);
        Screens.until(() -> hint.getText().length() > 0 && a.chart0.getData() != null);
        assertEquals("本房源已委托2个经纪公司出售。当前最低报价为来自示例房产该套房源当前价格偏高，建议与房东/经纪人砍价。", hint.getText().toString());
        assertEquals(2, a.chart0.getData().getDataSetCount());
    }

    @Test
    public void anUnknownHouseSaysTheServerFailed() throws Exception {
        Screens.signIn();
        HouseDetailsActivity a = open("9999");
        Screens.until(() -> a.getString(R.string.server_exception).equals(Screens.toast()));
        assertEquals("", ((TextView) a.findViewById(R.id.tv_house_source_title)).getText().toString());
    }

    @Test
    public void callingAnAgencyIsPaidForBrokersWithoutVip() throws Exception {
        // The agent's membership has lapsed on the server (vip_status 0) when the agent signs in.
        com.zhuge.common.app.TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("ext").addProperty("vip_status", 0);
        Screens.signIn();
        HouseDetailsActivity a = open("9201");
        android.widget.ListView agencies = a.findViewById(R.id.lv_medium_info);
        Screens.until(() -> agencies.getAdapter() != null && agencies.getAdapter().getCount() == 2);
        agencies.getAdapter().getView(0, null, agencies).findViewById(R.id.tv_medium_call).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        assertEquals("该功能为付费功能", ((TextView) d.findViewById(R.id.content)).getText().toString());
    }
}
