/*
 * Full-screen image viewer variant that reuses the parent viewer but replaces its title area with
 * an album overlay and a two-colour page counter. onCreate hides the parent's title, name and
 * counter views and shows the album layout. onUpdateTipInfo then writes each position as
 * "page/total" text. A click on the return button closes the screen.
 */
package com.galtavo.agent.newhouse.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.activity.ShowImageViewActivity;

@Route(path = "/app/ComplexShowIVActivity")
public class ComplexShowIVActivity extends ShowImageViewActivity {

    @BindView(R.id.album_layout)
    public View album_layout;

    @BindView(R.id.tv_pageNum)
    public TextView tv_pageNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which the inherited view fields are used after. tv_pageNum
        // inside the album layout takes over the counter role from the hidden tvCurrentNum.
        album_layout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.GONE);
        tvBoroughName.setVisibility(View.GONE);
        tvBoroughTitle.setVisibility(View.GONE);
        tvCurrentNum.setVisibility(View.GONE);
    }

    /**
     * The white colour set here shows on the slash and the total, while the span from
     * formatPageNum keeps the page number in the accent colour.
     */
    @Override
    public void onUpdateTipInfo(int current, int index) {
        tv_pageNum.setText(this.formatPageNum(current, index));
        tv_pageNum.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
    }

    /**
     * Colours everything before the last slash. For page 3 of 10 the text is "3/10" and
     * lastIndexOf("/") is 1, so only "3" gets color_1A66FF.
     */
    private CharSequence formatPageNum(int page, int total) {
        String text = page + "/" + total;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF)), 0, text.lastIndexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @OnClick({2131297208})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_return) {
            finish();
        }
    }
}
