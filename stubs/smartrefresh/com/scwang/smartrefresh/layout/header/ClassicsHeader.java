package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

import app.refresh.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: a plain text row above the content that
 * tells the pull and refresh state.
 */
public class ClassicsHeader extends AppCompatTextView implements OnStateChangedListener {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * density));
        setText("下拉刷新");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
                setText("松开刷新");
                break;
            case Refreshing:
                setText("正在刷新");
                break;
            default:
                setText("下拉刷新");
                break;
        }
    }
}
