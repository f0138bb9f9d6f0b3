/*
 * Internal interface that lets refresh components read and set header and footer heights, cancel
 * or drive spinner animations, supply content views and a ContentChecker, and ask whether refresh
 * or load-more is allowed; annotated for library and subclass use only.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface RefreshKernel {


    int getHeaderHeight();
    int getFooterHeight();
    void setHeaderHeight(int headerHeight);
    void setFooterHeight(int footerHeight);
    void cancelAnimation();
    void setBounceOffset(int headerHeight, int footerHeight);
    void setContentChecker(ContentChecker checker);
    void setRefreshContent(RefreshStateSetter setter, View contentView, View fixedView);
    void onActionDown(MotionEvent e);
    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    View getView();
    View getScrollableView();
    // Unlike animateSpinner and moveSpinner, this returns a ValueAnimator update listener for a
    // spinner offset instead of acting directly.
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);
    void animateSpinner(int spinner, int duration);
    void moveSpinner(int spinner, int fixedOffset, int dragRate, int effect);

    ViewGroup.LayoutParams getLayoutParams();
    boolean canRefresh();
    boolean canLoadMore();
}
