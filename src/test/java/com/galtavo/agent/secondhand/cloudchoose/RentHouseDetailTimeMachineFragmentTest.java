package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.RentHouseDetailTimeMachineFragment;
import com.galtavo.agent.secondhand.cloudchoose.widget.TimeMachineDialogFragment;
import com.galtavo.agent.secondhand.cloudchoose.widget.TimeMachineMarkerView;
import com.google.gson.Gson;
import com.zhuge.common.bean.HouseSourceInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RentHouseDetailTimeMachineFragmentTest {

    /** Days of prices, each "source:price" on that day. */
    private static ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean> prices(String[][] days) {
        StringBuilder json = new StringBuilder("[");
        for (int d = 0; d < days.length; d++) {
            json.append(d == 0 ? "" : ",").append("{\"date\":2026110").append(d + 1).append(",\"data\":[");
            for (int i = 1; i < days[d].length; i++) {
                String[] sp = days[d][i].split(":");
                json.append(i == 1 ? "" : ",").append("{\"source_name\":\"").append(sp[0]).append("\",\"now_house_price\":\"").append(sp[1]).append("\",\"desc\":\"调价\"}");
            }
            json.append("]}");
        }
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json.append("]").toString(), HouseSourceInfoEntity.DataBean.PriceArrBean[].class)));
    }

    @Test
    public void drawsOneLineASourceAndMarksTheLatestDay() {
        RentHouseDetailTimeMachineFragment fragment = RentHouseDetailTimeMachineFragment.newInstance(null,
                prices(new String[][]{{"d1", "链家:6500", "我爱我家:6600"}, {"d2", "链家:6300"}}));
        FragmentHost.show(fragment);

        assertEquals(2, fragment.chart0.getData().getDataSetCount());
        assertEquals(Arrays.asList("11/01", "11/02"), fragment.chart0.getData().getXVals());
        TimeMachineMarkerView marker = (TimeMachineMarkerView) fragment.chart0.getMarkerView();
        String shown = marker.tvContent.getText().toString();
        assertTrue(shown, shown.startsWith("11/02") && shown.contains("6300元/月") && shown.contains("6600元/月"));
        assertEquals(View.GONE, marker.tvAll.getVisibility());
        assertEquals(2, fragment.mLvTimeMachine.getAdapter().getItemCount());
    }

    @Test
    public void withMoreThanFourSourcesTheMarkerOpensAllOfThem() throws Exception {
        RentHouseDetailTimeMachineFragment fragment = RentHouseDetailTimeMachineFragment.newInstance(null,
                prices(new String[][]{{"d1", "A:6100", "B:6200", "C:6300", "D:6400", "E:6500"}}));
        FragmentHost host = FragmentHost.show(fragment);
        TimeMachineMarkerView marker = (TimeMachineMarkerView) fragment.chart0.getMarkerView();
        assertEquals(View.VISIBLE, marker.tvAll.getVisibility());

        marker.markViewClick();
        assertTrue(FragmentHost.until(() -> host.getFragmentManager().findFragmentByTag("TimeMachineDialogFragment") != null));
        TimeMachineDialogFragment dialog = (TimeMachineDialogFragment) host.getFragmentManager().findFragmentByTag("TimeMachineDialogFragment");
        assertNotNull(dialog);
        assertEquals(5, dialog.dataList.size());
        assertEquals("11/01", dialog.mTvDate.getText().toString());
    }
}
