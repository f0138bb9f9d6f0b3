package com.zhuge.common.bean;

/**
 * Payload of activity/getActivityList, read through Result. No caller reads any of its fields.
 */
public class FeaturedEventsEntity {
}
