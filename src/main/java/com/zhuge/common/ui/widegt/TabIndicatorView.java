package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhuge.commonuitools.R;

/**
 * Bottom-tab cell with an icon, a label, an unread count, a badge and an animated back-to-top
 * view. While the tab is selected, the back-to-top view replaces the icon and label block.
 */
public class TabIndicatorView extends RelativeLayout {

    private ImageView ivTabIcon;
    private TextView tvTabHint;
    private TextView tvTabNums;
    private ImageView ivUserPoint;
    private ViewStub vsBackTop;
    private LinearLayout btnLayout;
    private boolean isShowbackTop = false;
    private View mBadge;

    public ImageView getIvUserPoint() {
        return ivUserPoint;
    }

    public boolean isShowbackTop() {
        return isShowbackTop;
    }

    public TabIndicatorView(Context context) {
        super(context);
        initView(context);
    }

    public TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.tab_indicator, this);
        ivTabIcon = (ImageView) findViewById(R.id.tab_indicator_icon);
        tvTabHint = (TextView) findViewById(R.id.tab_indicator_hint);
        tvTabNums = (TextView) findViewById(R.id.tab_indicator_news_number);
        ivUserPoint = findViewById(R.id.iv_user_point);
        vsBackTop = findViewById(R.id.vs_back_top);
        btnLayout = findViewById(R.id.btn_layout);
        mBadge = findViewById(R.id.badge);
    }

    public void setBadgeVisibility(int visibility){
        mBadge.setVisibility(visibility);
    }

    /**
     * 更新消息数量
     */
    public void setMsgNum(int num) {
        // A zero or negative count hides the number instead of showing "0".
        if (num <= 0) {
            tvTabNums.setVisibility(View.GONE);

        } else {
            tvTabNums.setVisibility(View.VISIBLE);
            tvTabNums.setText(num + "");

        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The back-to-top view appears only when this tab is selected and showBackTopIcon(true)
        // was called earlier. Otherwise the icon and label block is restored.
        if (selected && isShowbackTop) {
            vsBackTop.setVisibility(View.VISIBLE);
            btnLayout.setVisibility(View.GONE);
            // The lookup runs only after the stub is made visible, because a ViewStub inflates its
            // layout at that point. The image's drawable must be an AnimationDrawable or this cast
            // throws.
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) findViewById(R.id.view_anim)).getDrawable();
            animationDrawable.start();
        } else {
            vsBackTop.setVisibility(View.GONE);
            btnLayout.setVisibility(View.VISIBLE);
        }
        // The icon's selected state is set before its drawable is read, so getCurrent returns the
        // entry for the new state.
        ivTabIcon.setSelected(selected);
        setTabHintColor(selected);
        Drawable drawable = ivTabIcon.getDrawable();
        if (drawable instanceof StateListDrawable) {
            Drawable current = ((StateListDrawable) drawable).getCurrent();
            if (current instanceof AnimationDrawable) {
                ((AnimationDrawable) current).start();
            }
        }
    }

    public void setTabHint(String hint) {
        tvTabHint.setText(hint);
        // Setting only the label also hides any count shown before.
        tvTabNums.setVisibility(View.GONE);
    }

    /**
     * 设置字体颜色
     */
    public void setTabHintColor(boolean isLight) {
        if (isLight) {
            tvTabHint.setTextColor(getResources().getColor(R.color.color_CC333333));
        } else {
            tvTabHint.setTextColor(getResources().getColor(R.color.color_FF888888));
        }
    }



    public void showBackTopIcon(boolean showBackTop) {
        if(showBackTop) {
            // This flag decides whether later setSelected calls show the back-to-top view.
            this.isShowbackTop = showBackTop;
            vsBackTop.setVisibility(View.VISIBLE);
            btnLayout.setVisibility(View.GONE);
            AnimationDrawable drawable = (AnimationDrawable) ((ImageView) findViewById(R.id.view_anim))
                .getDrawable();
            drawable.start();
        } else {
            this.isShowbackTop = showBackTop;
            vsBackTop.setVisibility(View.GONE);
            btnLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setTabHint(String hint, int news_numbrt) {
        tvTabHint.setText(hint);
        // The number text is set even when it is hidden just below.
        tvTabNums.setText(news_numbrt + "");
        if (news_numbrt <= 0) {
            tvTabNums.setVisibility(View.GONE);
        } else {
            tvTabNums.setVisibility(View.VISIBLE);

        }
    }

    public void setTabIcon(int iconResId) {
        ivTabIcon.setImageResource(iconResId);
    }
}
