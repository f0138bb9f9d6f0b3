package com.zhuge.common.event;

/**
 * Posted on EventBus when the cloud shop's houses change, so its pages reload.
 */
public class CloudShopEvent {

    public enum TYPE {
        ADD_HOUSE,
        /** A house was added from the add-house list; the cloud shop reloads on this one. */
        ADD_HOUSE_FLAG,
        DELETE_HOUSE,
        Verify_House
    }

    private TYPE type;

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }
}
