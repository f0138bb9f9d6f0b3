package com.zhuge.common.entity;

/**
 * Reply to taking a house off the Gaode equity channel; callers read code and message.
 */
public class GaodeEqulityOffShelfEntity extends BaseEntity {
}
