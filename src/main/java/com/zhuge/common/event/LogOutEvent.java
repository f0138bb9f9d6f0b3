/*
 * Marker event with no state; only its type conveys meaning.
 */
package com.zhuge.common.event;

/**
 * 登出
 */
public class LogOutEvent {
    public LogOutEvent() {

    }
}
