/*
 * Carries one public payment-success flag set by its only constructor.
 */
package com.zhuge.common.event;

public class RedMoneyEvent {
    public boolean isPaySuccess;

    public RedMoneyEvent(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }
}
