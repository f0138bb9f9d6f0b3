package chart;

import android.content.Context;

import com.github.xunlongdingxue.charting.formatter.ValueFormatter;

/**
 * The listing prices' value labels on the prediction chart, in the chart's unit "w" (as its axis
 * and marker show them).
 */
public class ContextValueFormatter extends ValueFormatter {
    public final Context context;

    public ContextValueFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + "w";
    }
}
