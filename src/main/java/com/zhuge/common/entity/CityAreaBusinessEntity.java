package com.zhuge.common.entity;

/**
 * Reply to the city area business list. No caller reads more than the envelope.
 */
public class CityAreaBusinessEntity extends BaseEntity {
}
