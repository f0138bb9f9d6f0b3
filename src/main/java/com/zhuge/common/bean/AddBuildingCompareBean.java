package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to adding a building to the compare list. No caller reads more than the envelope.
 */
public class AddBuildingCompareBean extends BaseEntity {
}
