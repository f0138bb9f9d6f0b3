/*
 * Carries a share result code fixed at construction; CODE_SUCCESS is 200 and CODE_FAIL 100, but
 * any int is accepted.
 */
package com.zhuge.common.event;

public class ShareEvent {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAIL = 100;

    private int resultCode;

    public ShareEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
