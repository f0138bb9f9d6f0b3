package com.galtavo.agent.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.fragment.AvgChartFragment;
import com.galtavo.agent.newhouse.fragment.SimpleAvgChartFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The price charts: AvgChartFragment pages the "room" prices into a SimpleAvgChartFragment.
 * Nothing in the app hosts them (README); the test does, as the project's detail page would.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceChartFragmentTest {

    private static LineChart show(String json, int houseType) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        AvgChartFragment charts = new AvgChartFragment();
        Bundle args = new Bundle();
        args.putString("data", json);
        args.putInt("house_type", houseType);
        charts.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, charts).commitNow();
        ViewPager pager = charts.getView().findViewById(R.id.view_pager);
        assertEquals(1, pager.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 780);
        Fragment page = charts.getChildFragmentManager().getFragments().get(0);
        return ((SimpleAvgChartFragment) page).lineChart;
    }

    @Test
    public void drawsOneLinePerSeriesOverTheSortedDatesAndMarksTheLast() {
        String json = "{\"room\":{"
                + "\"2026-02\":{\"borough\":{\"name\":\"望京新城\",\"price\":61000},\"cityarea\":{\"name\":\"朝阳\",\"price\":56000}},"
                + "\"2026-01\":{\"borough\":{\"name\":\"望京新城\",\"price\":60000},\"cityarea\":{\"name\":\"朝阳\",\"price\":55000}}}}";
        LineChart chart = show(json, 1);

        LineData data = chart.getData();
        assertEquals(Arrays.asList("2026-01", "2026-02"), data.getXVals());
        assertEquals(2, data.getDataSetCount());
        assertEquals("望京新城", data.getDataSetByIndex(0).getLabel());
        assertEquals(60000f, data.getDataSetByIndex(0).getEntryForXIndex(0).getVal(), 0f);
        assertEquals(Color.parseColor("#1A66FF"), ((LineDataSet) data.getDataSetByIndex(0)).getColor());
        // The last series is always grey.
        assertEquals(Color.parseColor("#878787"), ((LineDataSet) data.getDataSetByIndex(1)).getColor());
        // The latest date is highlighted, and the marker shows it with the unit of house type 1.
        assertEquals(1, chart.getHighlighted().getXIndex());
        String marker = ((TextView) chart.getMarkerView().findViewById(R.id.tvContent)).getText().toString();
        assertTrue(marker, marker.startsWith("2026-02") && marker.contains("望京新城: 61000(元/平)"));
    }

    @Test
    public void anUnnamedBoroughEndsTheSeriesAtThatDate() {
        String json = "{\"room\":{"
                + "\"2026-01\":{\"borough\":{\"name\":\"望京新城\",\"price\":60000}},"
                + "\"2026-02\":{\"borough\":{\"price\":61000}},"
                + "\"2026-03\":{\"borough\":{\"name\":\"望京新城\",\"price\":62000}}}}";
        LineData data = show(json, 2).getData();

        assertEquals(Arrays.asList("2026-01", "2026-02"), data.getXVals());
        assertEquals(1, data.getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void withoutRoomPricesTheChartHasNoData() {
        LineChart chart = show("{}", 1);
        assertEquals(null, chart.getData());
    }
}
