package com.zhuge.common.entity;

/**
 * Reply to taking a house off the Baidu CPT channel; callers read code and message.
 */
public class BaiduCPTOffShelfEntity extends BaseEntity {
}
