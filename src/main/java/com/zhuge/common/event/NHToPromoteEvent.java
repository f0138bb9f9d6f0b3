/*
 * Carries one target position, 0 unless set, stored without any range check.
 */
package com.zhuge.common.event;

public class NHToPromoteEvent {

    private int toPosition;

    public int getToPosition() {
        return toPosition;
    }

    public void setToPosition(int toPosition) {
        this.toPosition = toPosition;
    }

}
