package com.zhuge.common.event;

/** Asks the main screen to show the tab at position. */
public class MainActivityScrollFragmentEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
