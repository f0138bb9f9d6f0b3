package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to thirdParty/accountInfo, the broker's bound accounts. No caller reads more than the
 * envelope.
 */
public class AccountBindMessageBean extends BaseEntity {
}
