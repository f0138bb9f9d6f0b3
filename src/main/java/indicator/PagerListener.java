/*
 * Receives pager scroll, selection and scroll-state events, plus a new PositionData list whenever
 * the data set changes.
 */
package indicator;

import java.util.List;

import model.PositionData;

/**
 * 同viewpager的OnPageChangeListener，用法基本一致
 */

public interface PagerListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
    void onDataSetChanged(List<PositionData> dataSet);
}
