/*
 * Turns the AppBarLayout's vertical offset into one of three states and calls onStateChanged only
 * when the state differs from the last one recorded. The offset i is zero or positive when fully
 * expanded and negative while scrolled up. The collapse fraction is |i| divided by the total
 * scroll range. For example, with a range of 300, i = -150 gives 0.5 (IDLE) and i = -300 gives 1.0
 * (COLLAPSED).
 */
package com.galtavo.agent.widget;

import android.util.Log;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, // 展开
        COLLAPSED,// 折叠
        IDLE// 中间态
    }

    /**
     * Starts as IDLE, so an intermediate first offset fires nothing, while a first expanded or
     * collapsed offset does fire a callback.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        //获取当前折叠的百分比
        float percentage = Math.abs(i * 1f / appBarLayout.getTotalScrollRange());
        // These three lines log to tag "main" on every offset callback, not only on state changes.
        Log.i("main", "i = " + i);
        Log.i("main", "percent = " + percentage);
        Log.i("main", "mCurrentState = " + mCurrentState);
        if (i >= 0) {//展开状态
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else {
            // Exact float equality: collapsed only when |i| equals the scroll range exactly, and
            // any smaller scroll counts as IDLE.
            if (percentage == 1.0f) {//折叠状态
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {//中间状态
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }
    }

    /**
     * Receives each transition once, because repeated offsets within the same state are filtered
     * out by mCurrentState.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
