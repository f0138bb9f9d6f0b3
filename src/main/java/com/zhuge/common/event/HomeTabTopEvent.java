package com.zhuge.common.event;

/**
 * Posted by the home tab while it scrolls: true while its content is within the top 10 dp.
 */
public class HomeTabTopEvent {

    private final boolean top;

    public HomeTabTopEvent(boolean top) {
        this.top = top;
    }

    public boolean isTop() {
        return top;
    }
}
