/*
 * Wraps a recommend-history record bean and its nested house-info bean, both from
 * RecommendHistoryEntity, together with an int type. The two beans are set independently; nothing
 * here checks that the house info belongs to the record or limits the type values, and either bean
 * may be null.
 */
package com.zhuge.common.model;

import com.zhuge.common.entity.RecommendHistoryEntity;

public class RecommendHistoryItem {
    private RecommendHistoryEntity.RecommendHistoryDataBean recommendHistoryDataBean;
    private RecommendHistoryEntity.RecommendHistoryDataBean.HouseInfoBean houseInfoBean;
    private int type;

    public RecommendHistoryEntity.RecommendHistoryDataBean.HouseInfoBean getHouseInfoBean() {
        return houseInfoBean;
    }

    public void setHouseInfoBean(RecommendHistoryEntity.RecommendHistoryDataBean.HouseInfoBean houseInfoBean) {
        this.houseInfoBean = houseInfoBean;
    }

    public RecommendHistoryEntity.RecommendHistoryDataBean getRecommendHistoryDataBean() {
        return recommendHistoryDataBean;
    }

    public void setRecommendHistoryDataBean(RecommendHistoryEntity.RecommendHistoryDataBean recommendHistoryDataBean) {
        this.recommendHistoryDataBean = recommendHistoryDataBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
