package com.zhuge.common.entity;

/**
 * Reply to reporting an uploaded Qiniu URL. No caller reads more than the envelope.
 */
public class UpQiniuUrlEntity extends BaseEntity {
}
