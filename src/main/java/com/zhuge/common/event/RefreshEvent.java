/*
 * Empty marker event; its arrival alone carries the meaning.
 */
package com.zhuge.common.event;

public class RefreshEvent {
}
