package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

import app.refresh.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: a plain text row below the content that
 * tells the pull and load state.
 */
public class ClassicsFooter extends AppCompatTextView implements OnStateChangedListener {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * density));
        setText("上拉加载");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToLoad:
                setText("松开加载");
                break;
            case Loading:
                setText("正在加载");
                break;
            default:
                setText("上拉加载");
                break;
        }
    }
}
