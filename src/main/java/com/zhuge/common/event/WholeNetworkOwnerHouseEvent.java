package com.zhuge.common.event;

/**
 * Posted when the whole network's or the owners' houses changed; the house lists reload.
 */
public class WholeNetworkOwnerHouseEvent {
}
