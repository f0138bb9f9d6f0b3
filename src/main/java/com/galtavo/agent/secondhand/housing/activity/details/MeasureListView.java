/*
 * Overrides measurement so the list's height covers every row instead of being capped by its
 * parent.
 */
package com.galtavo.agent.secondhand.housing.activity.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

//嵌套在ScrollView中时展开显示全部条目
public class MeasureListView extends ListView {
    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MAX_VALUE >> 2 is the largest size a measure spec can carry, and AT_MOST lets the list
        // take its full rows height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
