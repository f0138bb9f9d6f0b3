package com.zhuge.common.entity;

/**
 * Reply to putting houses on the Gaode equity channel; callers read code and message.
 */
public class GaodeEqulityUpShelfEntity extends BaseEntity {
}
