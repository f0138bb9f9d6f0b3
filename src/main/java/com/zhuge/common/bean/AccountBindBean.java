package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to submitting a third-party auth code (thirdParty/add). No caller reads more than the
 * envelope.
 */
public class AccountBindBean extends BaseEntity {
}
