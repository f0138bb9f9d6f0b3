package com.zhuge.common.event;

/**
 * Posted when the broker's new header photo was saved and waits for approval.
 */
public class UpDataPhotoEvent {
}
