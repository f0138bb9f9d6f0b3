/*
 * Builds the popup label shown over a highlighted point in a line chart of house prices. On each
 * highlight, refreshContent fills the tvContent text from the entry's attached ListBean, and
 * getPriceTypeName turns that bean's numeric price type into a label. getOffset uses the base
 * marker's placement unless useCustomOffset is true, in which case it centers the popup
 * horizontally and lifts it far above the point.
 */
package com.galtavo.agent.secondhand.other;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.xunlongdingxue.charting.components.MarkerView;
import com.zhuge.common.entity.ZGHousePredictModel;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.galtavo.agent.R;
import com.galtavo.agent.widget.MyMarkerView;

import com.github.xunlongdingxue.charting.data.Entry;
import com.github.xunlongdingxue.charting.data.LineData;
import com.github.xunlongdingxue.charting.highlight.Highlight;
import com.github.xunlongdingxue.charting.utils.MPPointF;

public class MyPredictMarkerView extends MarkerView {

    public TextView contentView;
    public MyMarkerView.CallBack callBack;
    public String unit;
    public LineData lineData;
    public int offsetPx;
    public boolean useCustomOffset;
    public boolean showLine = false;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context the context of the chart
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MyPredictMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout passed to the constructor must contain tvContent; otherwise contentView is
        // null and refreshContent fails on its first call.
        contentView = findViewById(R.id.tvContent);
        offsetPx = DevicesUtil.dip2px(context, 5.0F);

    }


    // updates the content for the selected entry
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Text is only filled when getData() yields a ListBean. Any other value, or null, hides the
        // label but still reaches super.b below.
        if (e.getData()!=null&&e.getData() instanceof ZGHousePredictModel.DataBean.ListBean) {
            contentView.setVisibility(VISIBLE);
            Log.d("yuZhou",((ZGHousePredictModel.DataBean.ListBean) e.getData()).getDate()+"\n"+getPriceTypeName(((ZGHousePredictModel.DataBean.ListBean) e.getData()).getPrice_type())+"："+((ZGHousePredictModel.DataBean.ListBean) e.getData()).getHouse_price()+"w");
            // The label has two lines: the date, then the price type name, a full-width colon and
            // house_price followed by w, so type 2 with price 350 gives 预测价：350w on the second
            // line.
            contentView.setText(((ZGHousePredictModel.DataBean.ListBean) e.getData()).getDate()+"\n"+getPriceTypeName(((ZGHousePredictModel.DataBean.ListBean) e.getData()).getPrice_type())+"："+((ZGHousePredictModel.DataBean.ListBean) e.getData()).getHouse_price()+"w");
        } else {
            contentView.setVisibility(GONE);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (useCustomOffset) {
            ViewGroup view = getChartView();

            // Every term is int math before the point is built: a 200 by 80 marker over a chart
            // 301 tall gives 301 / 2 = 150, times 5 is 750, so the offset is (-100, -830).
            return new MPPointF(-(getWidth() / 2), -getHeight() - view.getHeight() / 2 * 5);
        }
        return super.getOffset();
    }


    /**
     * Maps 1 to the listing price label and 2 to the predicted price label; any other value,
     * including 0 or negatives, falls back to the house value label.
     */
    public String getPriceTypeName(int i) {
        if (i == 1) {
            return "挂牌价";
        } else if (i == 2) {
            return "预测价";
        } else {
            return "房屋价值";
        }
    }


    public void setCallBack(MyMarkerView.CallBack callBack) {
        this.callBack = callBack;
    }

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }


    public void setUnit(String unit) {
        this.unit = unit;
    }


}
