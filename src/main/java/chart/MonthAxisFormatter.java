package chart;

import com.github.xunlongdingxue.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * The prediction chart's x labels: the month ("yyyy/MM") at each x index; no label past the list.
 */
public class MonthAxisFormatter extends ValueFormatter {
    public final List<String> months;

    public MonthAxisFormatter(List<String> months) {
        this.months = months;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return months != null && index >= 0 && index < months.size() ? months.get(index) : "";
    }
}
