package com.zhuge.common.entity;

/**
 * Reply to city/getSpecialCity. No caller reads more than the envelope.
 */
public class SpecialCityEntity extends BaseEntity {
}
