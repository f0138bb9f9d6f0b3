/*
 * Carries whether the payment succeeded, fixed by the only constructor.
 */
package com.zhuge.common.event;

/**
 * 购买vip会员套餐
 */
public class BuyUpgradePkgEvent {
    public boolean isPaySuccess;

    public BuyUpgradePkgEvent(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }
}
