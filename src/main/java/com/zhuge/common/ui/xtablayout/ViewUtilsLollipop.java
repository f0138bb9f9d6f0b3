/*
 * Sets a view's outline to its bounding rectangle, using the platform's ready-made bounds outline
 * provider.
 */
package com.zhuge.common.ui.xtablayout;

import android.view.View;
import android.view.ViewOutlineProvider;

class ViewUtilsLollipop {
    public ViewUtilsLollipop() {
    }

    public static void setBoundsViewOutlineProvider(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }
}
