package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to the video total statistics. No caller reads more than the envelope.
 */
public class VideoTotalStatBean extends BaseEntity {
}
