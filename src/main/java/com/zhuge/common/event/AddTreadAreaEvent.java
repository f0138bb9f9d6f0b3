package com.zhuge.common.event;

/**
 * 说明: 新建商圈
 */
public class AddTreadAreaEvent {
}
