package com.zhuge.common.event;

/**
 * Posted when the customer centre's want-to-buy list should be loaded again.
 */
public class WantToBuyEvent {
}
