/*
 * Tab label view that inflates its own layout and switches its hint text's background and color to
 * show whether the tab is selected.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtavo.agent.R;

public class TabIndicatorViewRoom extends RelativeLayout {
    private TextView tvTabHint;
    public TabIndicatorViewRoom(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this view, so the layout's children exist before the hint TextView is
        // looked up; both constructors call this before any setter can run.
        inflate(context, R.layout.tab_indicator_room, this);
        tvTabHint=(TextView) findViewById(R.id.tab_indicator_hint);

    }
    public void setBackGround(boolean ischeck){
        if (ischeck){
            tvTabHint.setBackgroundResource(R.drawable.room_back);
        }else {
            // Passing null removes the background, so an unselected tab has none.
            tvTabHint.setBackgroundDrawable(null);
        }
    }
    public void setTabHint(String tab_hint) {
        tvTabHint.setText(tab_hint);
    }
    public void setTabHintColor(boolean ischeck){
        if (ischeck){
            tvTabHint.setTextColor(getResources().getColor(R.color.white));
        }else {
            tvTabHint.setTextColor(getResources().getColor(R.color.color_888888));
        }
    }

    public void setTabHint(String tab_hint, int index) {
        tvTabHint.setText(tab_hint);
    }
    public TabIndicatorViewRoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}
