package com.zhuge.common.event;

/**
 * A share picture made for the web view screen (the screen takes it and does nothing more yet).
 */
public class SharePicEvent {
}
