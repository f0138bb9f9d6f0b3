/*
 * Shows a listing's rent price history as a list plus a line chart with one line per listing
 * source. newInstance puts the price list in the arguments under "data". onCreateView binds the
 * views, readArguments copies that list into priceArrList, and showTimeMachine fills the
 * RecyclerView and then passes the list through buildLineData into renderChart. buildLineData maps
 * each date to an x index and each source to a series, carrying the last known price forward over
 * dates that have none. renderChart styles the chart, attaches the marker and highlights the last
 * date.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.ui.widegt.MyRecyclerView;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.HouseDetailTimeMachineAdapter;
import com.galtavo.agent.secondhand.cloudchoose.widget.TimeMachineMarkerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class RentHouseDetailTimeMachineFragment extends BaseFragment {

  @BindView(R.id.lv_timeMachine)  public MyRecyclerView  mLvTimeMachine;
  @BindView(R.id.chart0)          public LineChart       chart0;
  public ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean> priceArrList;


  /**
   * Zero becomes "0". Any other value is formatted with the "###" pattern, which drops the
   * fraction (DecimalFormat rounds half-even), and gets the monthly unit appended; for example
   * 3500.4f gives "3500元/月".
   */
  public static String formatPriceLabel(float t, YAxis z) {
    if (t == 0) return "0";
    DecimalFormat f = new DecimalFormat("###");
    return f.format(t) + "元/月";
  }

  /**
   * The list is stored under the key "data", which readArguments reads back, so the two keys must
   * stay the same.
   */
  public static RentHouseDetailTimeMachineFragment newInstance(HouseSourceInfoEntity.DataBean data, ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean> dataList) {
    RentHouseDetailTimeMachineFragment secondHouseDetailFragment = new RentHouseDetailTimeMachineFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("data", dataList);
    secondHouseDetailFragment.setArguments(arguments);
    return secondHouseDetailFragment;
  }
  /**
   * Each element of dataList gets one x label and x index i, even when it carries no prices, so
   * series from different sources line up on the same dates.
   */
  public LineData buildLineData(List<HouseSourceInfoEntity.DataBean.PriceArrBean> dataList) {
    List<String> dateScopeList = new ArrayList<>();
    Map<String, List<Entry>> sourceMap = new HashMap<>();

    int len = dataList.size();
    for (int i = 0; i < len; i++) {
      HouseSourceInfoEntity.DataBean.PriceArrBean pageData = dataList.get(i);
      long date =pageData.getDate();
      // An eight-digit yyyyMMdd number is reparsed through its decimal string and relabelled as
      // MM/dd.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
      SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd");
      try {
        dateScopeList.add(sdf2.format(sdf.parse(date+"")));
      } catch (ParseException e) {
        e.printStackTrace();
        // The raw number is used as the label on parse failure, so the label list still has one
        // entry per index.
        dateScopeList.add(date+"");
      }
      ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean> priceData = pageData.getData();
      // The date label has already been added here, so skipping keeps later indices aligned with
      // their labels.
      if (priceData == null || priceData.isEmpty()) continue;
      for (HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean priceArrDataBean : priceData) {
      }
      for (HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean priceArrDataBean : priceData) {
        List<Entry> entries = sourceMap.get(priceArrDataBean.getSource_name());
        if (entries == null) {
          entries = new ArrayList<>();
          sourceMap.put(priceArrDataBean.getSource_name(), entries);
        }
        String price = priceArrDataBean.getNow_house_price();
        // A price that is missing, unparsable or not positive leaves p at 0, adds no point, and is
        // covered later by carrying the previous price forward.
        float p = 0;
        try{
          p = Float.parseFloat(price);
        }catch (Exception e){
          e.printStackTrace();
        }
        if (p > 0) {
          // keep only one price per date index for each source
          for (Iterator<Entry> iterator = entries.iterator(); iterator.hasNext(); ) {
            Entry pricePoint = iterator.next();
            if (pricePoint.getXIndex() == i) {
              iterator.remove();
            }
          }
          // Indices arrive in increasing order of i, so each source's list stays sorted by x
          // index, which the fill pass below relies on.
          entries.add(new Entry(p, i));
        }
      }
    }


    ArrayList<ILineDataSet> sets = new ArrayList<>();
    // HashMap order decides the order of the datasets, so legend order and dataset 0, which
    // renderChart highlights, are not fixed.
    for (String name : sourceMap.keySet()) {
      List<Entry> oldEntries = sourceMap.get(name);
      if (oldEntries == null || oldEntries.isEmpty()) continue;
      List<Entry> newEntries = new ArrayList<>();
      // The fill pass walks the source's points from last to first. Each point's value is copied
      // to every index from its own up to just before the previous point's index, starting with
      // dateLen. Example with dateLen 5, 3200 at index 3 and 3000 at index 1: indices 3 and 4 get
      // 3200, preDate becomes 3, then indices 1 and 2 get 3000. Index 0 stays empty because
      // nothing comes before the first price.
      int valueIndex = oldEntries.size() - 1;
      int dateLen = dateScopeList.size();
      int preDate = dateLen;
      for (int i = dateLen - 1; i >= 0; i--) {
        Entry indexVal = oldEntries.get(valueIndex);
        for (int j = indexVal.getXIndex(); j < preDate; j++) {
          newEntries.add(new Entry(indexVal.getVal(), j));
        }
        preDate = indexVal.getXIndex();//记录上一天的日期：如：日期未100,99,98，那当日期到98时把前面99也添加了就是往前单调递减（倒着排）
        valueIndex--;
        // The number of points is at most dateLen, so this break, not the loop bound, normally
        // ends the walk.
        if (valueIndex < 0) break;//这时就代表没数据了
      }
      // Points were added from high index to low, and the chart needs them in ascending x order.
      Collections.sort(newEntries, RentHouseDetailTimeMachineFragment::compareEntryIndex);

      LineDataSet dataSet = new LineDataSet(newEntries, name);

      dataSet.setLineWidth(2.5f);
      dataSet.setCircleRadius(4.5f);
      dataSet.setDrawValues(false);
      dataSet.setDrawHorizontalHighlightIndicator(false);
      dataSet.setHighLightColor(Color.parseColor("#878787"));
      // Line and circle colours come from the source name, so the same source keeps its colour
      // across charts.
      dataSet.setColor(App.getApp().getAgencyColors().getColorStr(name));
      dataSet.setCircleColor(App.getApp().getAgencyColors().getColorStr(name));
      sets.add(dataSet);
    }

    // With no positive prices at all, this holds the date labels and no datasets.
    return new LineData(dateScopeList, sets);
  }

  /**
   * chart0 must already be bound, so this may only run after ButterKnife.bind in onCreateView.
   */
  public void renderChart(LineData lineData) {
    if (lineData == null) return;

    chart0.setDescription("");
    chart0.setTouchEnabled(true);
    chart0.setDragEnabled(false);
    chart0.setScaleEnabled(false);
    chart0.setHighlightPerTapEnabled(true);
    // if disabled, scaling can be done on x- and y-axis separately
    chart0.setPinchZoom(false);
    TimeMachineMarkerView marker = new TimeMachineMarkerView(getActivity(), R.layout.marker_view_time_matchine);
    // The marker gets the full LineData and the unit so that it can show prices for the
    // highlighted date.
    marker.setLineData(lineData);
    marker.setUnit("元/月");
    marker.setChartView(chart0);
    chart0.setMarkerView(marker);
    chart0.setDrawMarkerViews(true);

    XAxis xAxis = chart0.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    xAxis.setTextSize(10f);
    xAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));
    xAxis.setGridColor(Color.parseColor("#e7e7e7"));
    // Skipping size/8 labels keeps about eight visible; for example, 20 dates skip 2 and show
    // every third label, and under 8 dates show all.
    xAxis.setLabelsToSkip(lineData.getXVals().size() / 8);
    xAxis.setAvoidFirstLastClipping(true);
    xAxis.setTextColor(Color.parseColor("#707070"));

    YAxis leftAxis = chart0.getAxisLeft();
    leftAxis.enableGridDashedLine(10f, 10f, 0f);

    leftAxis.setValueFormatter((t, z) -> {
      return formatPriceLabel(t, z);
    });


    leftAxis.setLabelCount(3, true);
    leftAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));
    leftAxis.setGridColor(Color.parseColor("#e7e7e7"));

    // The casts truncate toward zero. A maximum of 0 is replaced by 1 before it is passed to
    // num2Max.
    int max = (int) lineData.getYMax();
    int min = (int) lineData.getYMin();
    if (max == 0) max = 1;
    leftAxis.setAxisMaxValue(TimeUtils.num2Max(max,true));
    leftAxis.setAxisMinValue(TimeUtils.num2Min(min,true));
    leftAxis.setTextColor(Color.parseColor("#707070"));

    YAxis rightAxis = chart0.getAxisRight();
    rightAxis.setEnabled(false);

    Legend legend = chart0.getLegend();
    legend.setYOffset(14f);
    legend.setXEntrySpace(15f);
    legend.setForm(Legend.LegendForm.CIRCLE);
    legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
    legend.setWordWrapEnabled(true);


    chart0.setData(lineData);
    // The last date is highlighted at first, on dataset 0, so the marker starts on the newest
    // price.
    int i = lineData.getXValCount() - 1;
    chart0.highlightValue(i, 0);
    chart0.getData().setHighlightEnabled(true);
    chart0.animateX(500);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Views are inflated and bound before showTimeMachine runs, because it uses both bound fields.
    View view = inflater.inflate(R.layout.second_house_detail_time_machine, container, false);
    ButterKnife.bind(this, view);
    Bundle bundle = getArguments();
    if (bundle != null) {
      readArguments(bundle);
    }
    showTimeMachine();
    return view;
  }

  public final void showTimeMachine() {
    // With no price list, neither the adapter nor the chart data is set, so both views stay empty.
    if (priceArrList == null || priceArrList.isEmpty()) return;
    HouseDetailTimeMachineAdapter houseDetailTimeMachineAdapter = new HouseDetailTimeMachineAdapter(priceArrList, getActivity());
    mLvTimeMachine.setLayoutManager(new LinearLayoutManager(getContext()));
    mLvTimeMachine.setAdapter(houseDetailTimeMachineAdapter);
    renderChart(buildLineData(priceArrList));
  }

  /**
   * Ascending by getXIndex(). The subtraction cannot overflow here, since the values are small,
   * non-negative date indices.
   */
  public static int compareEntryIndex(Entry e1, Entry e2) {
    return e1.getXIndex() - e2.getXIndex();
  }

  public final void readArguments(Bundle bundle) {
    // This is an unchecked cast. It yields null if the key is absent, which showTimeMachine then
    // treats as no data.
    priceArrList = (ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean>) bundle.getSerializable("data");
  }
}
