/*
 * Draws a line chart of average prices from a JSON string passed in as a fragment argument, with
 * one line per named area. The string is stored in onCreate, parsed into chart series by
 * loadChartData when the view is created, and handed to setupChart, which styles the axes, legend
 * and marker. A pre-draw listener keeps the marker view informed of the chart's current size for
 * as long as the view exists. houseType picks the unit text shown in the marker.
 */
package com.galtavo.agent.newhouse.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.time.TimeUtils;
import com.galtavo.agent.R;
import com.galtavo.agent.widget.MyMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.json.JSONArray;
import org.json.JSONObject;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class SimpleAvgChartFragment extends BaseFragment {
    public int houseType;
    public LineChart lineChart;
    /**
     * Series colors in the order series are created; the index wraps every four series, and
     * loadChartData then repaints the last series grey.
     */
    public int[] lineColors = new int[] {
            Color.parseColor("#1A66FF"),
            Color.parseColor("#FFD000"),
            Color.parseColor("#FF5c36"),
            Color.parseColor("#878787"),
    };
    /**
     * Raw JSON read from the "data" argument. Each top-level key is an x-axis label, and its value
     * holds the price objects for that label.
     */
    public String dataJson;
    /**
     * Held in a field so that onDestroyView removes the same listener instance that onCreateView
     * added.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = this::resizeMarkerView;

    /**
     * Only the arguments are stored here; nothing is parsed until onCreateView calls
     * loadChartData.
     */
    public static SimpleAvgChartFragment newInstance(String data, int houseType) {
        SimpleAvgChartFragment fragment = new SimpleAvgChartFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putInt("house_type", houseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, dataJson stays null so no chart data is loaded, and houseType stays 0
        // so the marker unit is empty.
        if (getArguments() != null) {
            dataJson = getArguments().getString("data");
            houseType = getArguments().getInt("house_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_simple_avg_chart, container, false);
        lineChart = contentView.findViewById(R.id.simple_avg_line_chart);
        lineChart.setNoDataText("暂无数据");

        // Runs before every draw, so the marker gets the chart's measured size after layout and
        // after any resize.
        lineChart.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        // Relies on onCreate having already filled dataJson from the arguments.
        loadChartData(dataJson);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        if (lineChart != null) {
            // Removing the listener here stops it from outliving the view.
            lineChart.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        super.onDestroyView();
    }

    /**
     * Before setupChart runs there is no marker, so the null check skips that case. The only
     * marker this class sets is a MyMarkerView, which is why the cast holds.
     */
    private boolean resizeMarkerView() {
        MarkerView markerView = lineChart.getMarkerView();
        if (markerView != null) {
            MyMarkerView mExtraMarkerView = (MyMarkerView)markerView;
            mExtraMarkerView.setContainerSize(lineChart.getWidth(), lineChart.getHeight());
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }

    public final void loadChartData(final String dataJson) {
        // Empty input sets no data, so the chart shows the no-data text set in onCreateView.
        if (TextUtils.isEmpty(dataJson)) return;
        try {
            JSONObject rootObj = new JSONObject(dataJson);
            JSONArray keyJsonArray = rootObj.names();
            List<String> dateStrList = new ArrayList<>();
            int len = keyJsonArray.length();

            for (int i = 0; i < len; i++) {
                String dateStr = (String) keyJsonArray.get(i);
                // A null or empty key stops key collection, and later keys are dropped.
                if (!TextUtils.isEmpty(dateStr) && dateStr != null) {
                    dateStrList.add(dateStr);
                } else {
                    break;
                }
            }
            // Keys are sorted as plain strings, and each key's place in this order becomes its x
            // index.
            Collections.sort(dateStrList);
            List<String> sortedXList = new ArrayList<>();
            // LinkedHashMap keeps series in the order their names first appear, and that order
            // drives the colors and which series ends up last.
            HashMap<String, List<Entry>> lineDataMap = new LinkedHashMap<>();
            for (int i = 0; i < dateStrList.size(); i++) {

                String dateStr = dateStrList.get(i);
                if (dateStr == null || TextUtils.isEmpty(dateStr)) break;
                sortedXList.add(dateStr);
                JSONObject dateObj = rootObj.optJSONObject(dateStr);
                // The label is already in sortedXList, so if its value is not an object it keeps
                // an x slot with no points, and all later labels are skipped.
                if (dateObj == null) break;

                // 处理borough数据
                JSONObject boroughObj = dateObj.optJSONObject("borough");
                // A missing "borough" object is skipped. A present one with an empty name ends the
                // whole date loop, not just this block.
                if (boroughObj != null) {
                    String keyname = boroughObj.optString("name");
                    if (TextUtils.isEmpty(keyname) || keyname == null) break;
                    List<Entry> pricePointList = lineDataMap.get(keyname);
                    if (pricePointList == null) {
                        pricePointList = new ArrayList<>();
                        lineDataMap.put(keyname, pricePointList);
                    }
                    // A missing price reads as 0 and is still plotted.
                    int price = boroughObj.optInt("price");
                    // The x index is the date's position i, so a series that is missing some dates
                    // places each of its points under its own label.
                    pricePointList.add(new Entry(price, i));
                }

                // 处理cityarea2数据
                JSONArray cityarea2Array = dateObj.optJSONArray("cityarea2");
                if (cityarea2Array != null) {
                    int cityarea2Len = cityarea2Array.length();
                    for (int j = 0; j < cityarea2Len; j++) {
                        JSONObject cityarea2Obj = cityarea2Array.optJSONObject(j);
                        // Inside this array, a bad entry or an empty name stops only the cityarea2
                        // loop, and the date's "cityarea" block still runs.
                        if (cityarea2Obj == null) break;

                        String keyname = cityarea2Obj.optString("name");
                        if (TextUtils.isEmpty(keyname) || keyname == null) break;
                        List<Entry> pricePointList = lineDataMap.get(keyname);
                        if (pricePointList == null) {
                            pricePointList = new ArrayList<>();
                            lineDataMap.put(keyname, pricePointList);
                        }
                        int price = cityarea2Obj.optInt("price");
                        pricePointList.add(new Entry(price, i));
                    }
                }

                // 处理cityarea数据
                JSONObject cityareaObj = dateObj.optJSONObject("cityarea");
                if (cityareaObj != null) {
                    String keyname = cityareaObj.optString("name");
                    // Unlike the cityarea2 case, this break ends the date loop, so the remaining
                    // dates are not read.
                    if (TextUtils.isEmpty(keyname) || keyname == null) break;
                    List<Entry> pricePointList = lineDataMap.get(keyname);
                    if (pricePointList == null) {
                        pricePointList = new ArrayList<>();
                        lineDataMap.put(keyname, pricePointList);
                    }
                    int price = cityareaObj.optInt("price");
                    pricePointList.add(new Entry(price, i));
                }

            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            Iterator<String> iter = lineDataMap.keySet().iterator();
            int colorIndex = 0;

            while (iter.hasNext()) {
                final String iterKey = iter.next();
                LineDataSet lineDataSet = new LineDataSet(lineDataMap.get(iterKey), iterKey);
                lineDataSet.setLineWidth(2.5f);
                lineDataSet.setCircleRadius(4.5f);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setHighLightColor(Color.parseColor("#878787"));
                // Colors cycle modulo 4: with five series, the indexes used are 0, 1, 2, 3, 0.
                lineDataSet.setColor(lineColors[colorIndex % 4]);
                lineDataSet.setCircleColor(lineColors[colorIndex % 4]);
                dataSets.add(lineDataSet);
                colorIndex++;
            }
            // The last series is whichever name was first seen last. For example, if the first
            // date has a borough, two cityarea2 entries and a cityarea, the cityarea line is drawn
            // grey.
            if (!dataSets.isEmpty()) {
                LineDataSet lastDataSet = (LineDataSet) dataSets.get(dataSets.size() - 1);
                lastDataSet.setColor(Color.parseColor("#878787"));
                lastDataSet.setCircleColor(Color.parseColor("#878787"));
            }

            // The label list and the x indexes of the entries are built in the same loop, so each
            // entry lines up with its label.
            LineData data = new LineData(sortedXList, dataSets);
            setupChart(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void setupChart(LineData lineData) {
        // Clearing first drops any data and highlight left over from an earlier call.
        lineChart.clear();
        lineChart.setData(lineData);
        lineChart.setDescription("");
        // 设置触摸事件
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false); // 关闭拖动
        lineChart.setScaleEnabled(false); // 关闭缩放
        lineChart.setHighlightPerTapEnabled(true); // 启用点击选择
        lineChart.setPinchZoom(false); // 设置为 false 可禁用缩放



        // 创建并设置自定义 MarkerView
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        // houseType 1 gives a per-square-meter unit, 2 gives a per-month unit, and any other value
        // gives no unit.
        String unit = "";
        if (houseType == 1) {
            unit = "(元/平)";
        } else if (houseType == 2) {
            unit = "(元/月)";
        }
        // The marker needs both the chart and the data to build its text for the highlighted
        // index.
        mv.setChartView(lineChart); // For bounds control
        mv.setLineData(lineData);
        mv.setUnit(unit);
        lineChart.setMarkerView(mv);
        lineChart.setDrawMarkerViews(true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setGridColor(Color.parseColor("#e7e7e7"));
        xAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));
        // Skips size/8 labels between the ones shown. With 20 labels it skips 2 and shows every
        // third; with fewer than 8 labels it skips 0 and shows all.
        xAxis.setLabelsToSkip(lineData.getXVals().size() / 8);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(Color.parseColor("#707070"));


        YAxis lAxis = lineChart.getAxisLeft();
        lAxis.enableGridDashedLine(10f,10f,0f);
        lAxis.setValueFormatter((value, axis) -> {
            return String.valueOf((int) value);
        });
        lAxis.setLabelCount(3, true);
        lAxis.setGridColor(Color.parseColor("#e7e7e7"));
        lAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));
        // Both bounds are cut to ints before rounding. A zero maximum is passed as 1, so num2Max
        // never gets 0.
        int maxValue = (int) lineData.getYMax();
        int minValue = (int) lineData.getYMin();
        lAxis.setAxisMaxValue(TimeUtils.num2Max(maxValue == 0 ? 1 : maxValue, false));
        lAxis.setAxisMinValue(TimeUtils.num2Min(minValue, false));
        lAxis.setTextColor(Color.parseColor("#707070"));

        YAxis rAxis = lineChart.getAxisRight();
        rAxis.setEnabled(false);

        Legend l = lineChart.getLegend();
        l.setTextSize(14f);
        l.setFormSize(15f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setWordWrapEnabled(true);
        // Highlights the last x index on the first series, so the marker shows the latest value as
        // soon as the chart appears.
        lineChart.highlightValue(lineData.getXValCount() - 1, 0);
        LineData chartData = lineChart.getData();
        chartData.setHighlightEnabled(true);
        lineChart.animateX(500);
    }

}
