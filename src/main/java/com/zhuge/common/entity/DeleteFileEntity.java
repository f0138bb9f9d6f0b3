package com.zhuge.common.entity;

/**
 * Reply to deleting a document. No caller reads more than the envelope.
 */
public class DeleteFileEntity extends BaseEntity {
}
