/*
 * Fills a chart marker popup for the highlighted x position. The popup shows the x label in
 * enlarged text, followed by one "name:value" line for each data set that has an entry at that
 * index. refreshContent rebuilds entities and selectedDate. When there are more than four entries,
 * it lists only the first three and shows tvAll. The chart later calls isTouch to test whether a
 * touch landed on tvAll inside the marker, and markViewClick then opens TimeMachineDialogFragment
 * with the full list and date.
 */
package com.galtavo.agent.secondhand.cloudchoose.widget;

import android.content.Context;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.MarkerViewEntity;
import com.galtavo.agent.widget.MyMarkerView;

import java.util.ArrayList;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.BaseDataSet;

import com.github.mikephil.charting.utils.Utils;

public class TimeMachineMarkerView extends MyMarkerView {
    public final TextView tvAll;
    /**
     * Rebuilt on every refreshContent and passed whole to the dialog by markViewClick.
     */
    public ArrayList<MarkerViewEntity> entities = new ArrayList<>();
    /**
     * Updated only for a non-empty x label, so an empty label keeps the previous date.
     */
    public String selectedDate = "";
    public Context context;

    public TimeMachineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;
        tvAll = (TextView) findViewById(R.id.tv_all);
    }

    @Override
    public boolean isTouch(MotionEvent event) {
        // A zero mpPointF.x rejects the touch at once. The method also resets the point to zero
        // before returning, so each recorded point is tested at most once.
        if (mpPointF.x == 0) return false;
        // The marker box is taken to run from the chart's content top down by the marker's height.
        float bottom = getHeight() + getChartView().getViewPortHandler().contentTop();
        float top = getChartView().getViewPortHandler().contentTop();
        float left;
        float right;
        // A negative mOffset2.x puts the marker to the left of the point. For example, with x =
        // 300 and width 200, the box spans 100 to 300, otherwise 300 to 500.
        if (mOffset2.x < 0) {
            left = mpPointF.x - getWidth();
            right = mpPointF.x;
        } else {
            left = mpPointF.x;
            right = left + getWidth();
        }
        RectF rectF = new RectF(left, top, right, bottom);

        boolean flag = rectF.contains(event.getX(), event.getY());
        if (flag) {
            // The touch is converted to marker-local coordinates, because tvAll's bounds are
            // relative to this view. For example, touch x = 150 with left = 100 gives 50.
            float x = event.getX() - left;
            float y = event.getY() - top;
            float allLeft = tvAll.getLeft();
            float allTop = tvAll.getTop();
            float allRight = tvAll.getRight();
            float allBottom = tvAll.getBottom();
            RectF allRectF = new RectF(allLeft, allTop, allRight, allBottom);
            flag = allRectF.contains(x, y);
        }
        mpPointF.x = 0;
        mpPointF.y = 0;
        return flag;
    }

    @Override
    public void markViewClick() {
        // tvAll is visible only after a refresh that found more than four entries, so smaller
        // lists never open the dialog.
        if (tvAll.getVisibility() == View.VISIBLE)
            TimeMachineDialogFragment.show(((FragmentActivity) context).getFragmentManager(), entities,selectedDate);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Cleared first, so the candle and callback paths leave an empty list for markViewClick.
        entities.clear();
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            // A candle entry shows only its high value, formatted with zero decimals.
            tvContent.setText(String.valueOf(Utils.formatNumber(ce.getHigh(), 0, true)));
        } else {
            int xIndex = highlight.getXIndex();
            if (lineData != null) {
                int dataSetSize = lineData.getDataSetCount();
                StringBuilder sb = new StringBuilder();
                // The x label becomes the first, enlarged line.
                String xValue = lineData.getXVals().get(xIndex);
                sb.append(xValue);
                if(!LogicOlderUtil.isEmptyValue(xValue)){
                    selectedDate = xValue;
                }
                for (int i = 0; i < dataSetSize; i++) {
                    // Each data set adds at most one entity: the break stops at its first entry
                    // whose x index matches.
                    BaseDataSet set = (DataSet) lineData.getDataSetByIndex(i);
                    int size = set.getEntryCount();
                    for (int j = 0; j < size; j++) {
                        Entry entry = set.getEntryForIndex(j);
                        if (entry.getXIndex() == xIndex) {
                            String setLabel = set.getLabel();
                            if (LogicOlderUtil.isEmptyValue(setLabel)) {
                                setLabel = "";
                            }
                            float yValue = entry.getVal();
                            MarkerViewEntity entity = new MarkerViewEntity();
                            entity.setName(setLabel);
                            // The value is truncated to an int before the unit is added. For
                            // example, 12.9 with unit "k" becomes "12k", and with no unit it
                            // becomes "12".
                            if (TextUtils.isEmpty(unit)) {
                                entity.setUnitPrice("" + (int) yValue);
                            } else {
                                entity.setUnitPrice((int) yValue + unit);
                            }
                            entities.add(entity);
                            break;
                        }
                    }
                }

                // Five or more entries list the first three and show tvAll. Up to four entries
                // list every one and hide tvAll. For example, five sets give three lines, while
                // four sets give four.
                if (entities.size() > 4) {
                    for (int i = 0; i < 3; i++) {
                        MarkerViewEntity entity = entities.get(i);
                        sb.append("\n" + entity.getName() + ":" + entity.getUnitPrice());
                    }
                    tvAll.setVisibility(View.VISIBLE);
                } else {
                    tvAll.setVisibility(View.GONE);
                    for (int i = 0; i < entities.size(); i++) {
                        MarkerViewEntity entity = entities.get(i);
                        sb.append("\n" + entity.getName() + ":" + entity.getUnitPrice());
                    }
                }

                SpannableString ss = new SpannableString(sb.toString());
                // Only the first xValue.length() characters, which are the label, grow to 1.2
                // times the text size. For example, 30px becomes 36px.
                ss.setSpan(new AbsoluteSizeSpan((int) (tvContent.getTextSize() * 1.2)), 0, xValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(ss);
            } else {
                // Without lineData, the text comes from callBack when one is set. Otherwise the
                // previous text stays.
                if (callBack != null) {
                    tvContent.setText(callBack.getInfo(xIndex));
                }
            }

        }
    }
}
