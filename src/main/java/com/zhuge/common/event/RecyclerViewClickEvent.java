package com.zhuge.common.event;

/**
 * Tag put on a clickable view of a list row: what was clicked (an adapter-defined code) and the
 * row position.
 */
public class RecyclerViewClickEvent {
    private int type;
    private int position;

    public RecyclerViewClickEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
