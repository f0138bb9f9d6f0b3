package com.zhuge.common.entity;

/**
 * Reply to deleting several documents. No caller reads more than the envelope.
 */
public class DeleteMoreFileEntity extends BaseEntity {
}
