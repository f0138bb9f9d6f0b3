package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to thirdParty/addPhoto. No caller reads more than the envelope.
 */
public class AddVideoBean extends BaseEntity {
}
