package com.galtavo.agent.pickers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.zhuge.common.app.TestApp;

import java.util.function.BooleanSupplier;

/** What the recharge, identity, video and picker tests share. */
final class ScreenActions {
    private ScreenActions() {
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        if (!TestApp.await(condition)) {
            throw new AssertionError("timed out");
        }
    }

    /** A click, then the main looper idled (ButterKnife takes clicks again from it). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up at (x, y) of the view, then the main looper idled. */
    static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragged from (x, y0) to (x, y1) over the view. */
    static void drag(View view, float x, float y0, float y1) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The "/app" route of a screen the tested screen opens: ARouter$$Group$$app, which holds them
     * all, is not in the build yet, so the one route is registered as it would register it.
     */
    static void route(String path, Class<?> screen) throws Exception {
        LogisticsCenter.addRouteGroupDynamic("app", atlas ->
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, "app", null, -1, Integer.MIN_VALUE)));
    }
}
