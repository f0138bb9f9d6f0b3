/*
 * A tab made of an icon, a label and a bottom indicator, inflated in the two-argument constructor.
 * setTabIcon and setTabHint fill the content. setTextColor switches between the selected look
 * (color_1A66FF text, visible indicator) and the unselected look (color_FF333333 text, hidden
 * indicator).
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavo.agent.R;

public class CustomTabView extends LinearLayout {

    public Context mContext;
    private TextView tv;
    private ImageView iv;
    private ImageView iv_bottom;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context _context, AttributeSet attrs) {
        super(_context, attrs);
        mContext=_context;
        LayoutInflater inflater = LayoutInflater.from(_context);
        // attachToRoot true makes the inflated children part of this LinearLayout.
        View view = inflater.inflate(R.layout.custom_tab_view, this, true);
        iv = (ImageView) view.findViewById(R.id.iv);
        tv = (TextView) view.findViewById(R.id.tv);
        iv_bottom =  view.findViewById(R.id.iv_bottom);
    }

	
    public void setTabIcon(int resId) {
        iv.setImageResource(resId);
    }

    public void setTabHint(String text) {
        tv.setText(text);
    }

    /**
     * Drops defStyle and delegates, so inflation and view lookup still happen only once.
     */
    public CustomTabView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public void setTextColor(boolean isginn){
        if(isginn){
            tv.setTextColor(mContext.getResources().getColor( R.color.color_1A66FF));
            iv_bottom.setVisibility(VISIBLE);
        }else{
            tv.setTextColor(mContext.getResources().getColor(R.color.color_FF333333));
            // INVISIBLE keeps the indicator's space, so selected and unselected tabs have the same
            // height.
            iv_bottom.setVisibility(INVISIBLE);
        }

    }
}
