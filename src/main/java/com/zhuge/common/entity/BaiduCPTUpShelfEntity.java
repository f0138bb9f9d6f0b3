package com.zhuge.common.entity;

/**
 * Reply to putting houses on the Baidu CPT or port channel; callers read code and message.
 */
public class BaiduCPTUpShelfEntity extends BaseEntity {
}
