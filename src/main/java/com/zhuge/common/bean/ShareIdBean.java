package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to thirdParty/getShareId. No caller reads more than the envelope.
 */
public class ShareIdBean extends BaseEntity {
}
