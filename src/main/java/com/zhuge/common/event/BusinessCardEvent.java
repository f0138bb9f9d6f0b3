/*
 * Carries one isSave flag, false until setSave is called after the no-arg constructor.
 */
package com.zhuge.common.event;

public class BusinessCardEvent {
    private boolean isSave;

    public BusinessCardEvent() {

    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }
}
