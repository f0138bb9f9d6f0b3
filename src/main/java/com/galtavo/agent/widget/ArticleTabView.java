/*
 * A tab view that inflates tabview_article into itself, with a text label and an indicator image
 * under it. It offers two independent styling paths. setTextColor switches between color_1A66FF
 * and color_FF000000. setTextImg sets the label, size, bold and indicator, then switches between
 * color_FF000000 and color_bbbbbb.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhuge.common.tools.utils.DevicesUtil;
import com.galtavo.agent.R;

public class ArticleTabView extends RelativeLayout {

    private TextView tv;
    private ImageView iv;

    public ArticleTabView(Context context) {
        // Delegates with null attrs so inflation happens only in the two-argument constructor.
        this(context, null);
    }

    public Context mContext;

    public ArticleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout, so the returned view is this and
        // findViewById searches the new children.
        View view = inflate(context, R.layout.tabview_article, this);
        tv = view.findViewById(R.id.tv);
        iv = view.findViewById(R.id.iv);
    }

    /**
     * Selected shows color_1A66FF text and the indicator. Otherwise the indicator is INVISIBLE
     * rather than GONE, so it keeps its space and the tab height does not jump.
     */
    public void setTextColor(boolean isginn) {
        if (isginn) {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_1A66FF));
            iv.setVisibility(VISIBLE);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_FF000000));
            iv.setVisibility(INVISIBLE);
        }

    }

    public void setTextImg(String _text, boolean isselected) {
        tv.setText(_text);
        // getDimension returns pixels while setTextSize(float) expects sp, hence the px2sp
        // conversion back to sp.
        tv.setTextSize(DevicesUtil.px2sp(mContext, getResources().getDimension(R.dimen.design_tab_text_size)));
        tv.getPaint().setFakeBoldText(true);//加粗
        // The indicator image is always line_black here; only its visibility depends on
        // isselected.
        iv.setImageResource(R.mipmap.line_black);
        if (isselected) {
            tv.setTextColor(getResources().getColor(R.color.color_FF000000));
            iv.setVisibility(VISIBLE);
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            iv.setVisibility(INVISIBLE);
        }
    }

    public String getText() {
        return tv.getText().toString();
    }

    public void setText(String _text) {
        tv.setText(_text);
    }
}
