/*
 * Shows a title, a number and a progress bar, all set together by setData.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtavo.agent.R;

public class LockUserCountView extends LinearLayout {
    private TextView tvTitle, tvAddNum;
    private ProgressBar progressBar;

    public LockUserCountView(Context context) {
        this(context, null);
    }

    public LockUserCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockUserCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_lock_user_count, this);
        tvTitle = findViewById(R.id.tv_title);
        tvAddNum = findViewById(R.id.tv_add_num);
        progressBar = findViewById(R.id.progressBar);
    }

    public void setData(String title, int max, int progress) {
        tvTitle.setText(title);
        tvAddNum.setText(String.valueOf(progress));
        // max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 100, setting progress 300 first would leave 100 even after the max became
        // 500.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }
}
