package com.zhuge.common.entity;

/**
 * Reply to the article total statistics. No caller reads more than the envelope.
 */
public class ArticleDataDetailTotalStatBean extends BaseEntity {
}
