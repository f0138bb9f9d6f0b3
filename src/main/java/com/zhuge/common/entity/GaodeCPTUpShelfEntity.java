package com.zhuge.common.entity;

/**
 * Reply to putting a house on the Gaode CPT channel; callers read code and message.
 */
public class GaodeCPTUpShelfEntity extends BaseEntity {
}
