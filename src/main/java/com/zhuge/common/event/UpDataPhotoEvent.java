package com.zhuge.common.event;

/**
 * Posted when the signed-in agent's avatar changed (the stored user info already holds it).
 */
public class UpDataPhotoEvent {
}
