package com.zhuge.common;

import android.view.View;

/**
 * A click inside a nested list, reported with one flat position.
 */
public interface InnerItemOnClickListener {
    void onClick(View view, int position);
}
