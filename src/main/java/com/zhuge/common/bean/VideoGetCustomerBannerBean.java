package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to the video customer banner list. No caller reads more than the envelope.
 */
public class VideoGetCustomerBannerBean extends BaseEntity {
}
