package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to pushing a house again. No caller reads more than the envelope.
 */
public class PushAgainBean extends BaseEntity {
}
