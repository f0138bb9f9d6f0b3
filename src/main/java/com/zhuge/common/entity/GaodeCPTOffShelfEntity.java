package com.zhuge.common.entity;

/**
 * Reply to taking a house off the Gaode CPT channel; callers read code and message.
 */
public class GaodeCPTOffShelfEntity extends BaseEntity {
}
