package com.zhuge.common.entity;

/**
 * Reply to the Gaode CPA house upload; callers read code and message.
 */
public class GaodeOffShelfEntity extends BaseEntity {
}
