package chart;

import com.github.xunlongdingxue.charting.formatter.ValueFormatter;

/**
 * A chart value as a whole number followed by the unit (none when null); callers override it for
 * their own labels.
 */
public class ChartValueFormatter extends ValueFormatter {
    public final String unit;

    public ChartValueFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + (unit == null ? "" : unit);
    }
}
