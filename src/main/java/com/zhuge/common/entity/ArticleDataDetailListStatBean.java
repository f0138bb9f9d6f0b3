package com.zhuge.common.entity;

/**
 * Reply to the article visitor list statistics. No caller reads more than the envelope.
 */
public class ArticleDataDetailListStatBean extends BaseEntity {
}
