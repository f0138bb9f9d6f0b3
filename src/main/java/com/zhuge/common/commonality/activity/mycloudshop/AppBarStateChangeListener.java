/*
 * Turns the vertical offsets an AppBarLayout reports into three coarse states and calls
 * onStateChanged only when the state differs from the last one recorded. Offset 0 is expanded, an
 * absolute offset at or past the total scroll range is collapsed, and anything between is IDLE;
 * subclasses supply onStateChanged.
 */
package com.zhuge.common.commonality.activity.mycloudshop;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        // 展开
        EXPANDED,
        // 折叠
        COLLAPSED,
        // 中间状态
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset inside the range fires nothing, while a first 0 or full
     * offset fires EXPANDED or COLLAPSED.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i 是 appbar 在 y 轴上的偏移量
        // getTotalScrollRange(): 是 appbar 展开到折叠态，能够滚动的总高度

        if (i == 0){ // 完全展开状态
            if (mCurrentState != State.EXPANDED) {
                // 状态发生变化时回调
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED; // 记录当前appbar 的状态
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) { // 完全折叠状态
            if (mCurrentState != State.COLLAPSED) {
                // 状态发生变化时回调
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else { // 那剩下的就是中间状态
            if (mCurrentState != State.IDLE) {
                // 状态发生变化时回调
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
