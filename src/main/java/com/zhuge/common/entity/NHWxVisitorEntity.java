/*
 * Bundles four already-built results into one object so they can be handed around together: a
 * statistics entity, one WatchHistoryEntity.DataBean record and two lists of such records. It has
 * no parsing of its own. The only constructor takes all four parts, and the setters later replace
 * any one of them.
 */
package com.zhuge.common.entity;

import java.util.List;

public class NHWxVisitorEntity {
    
    private WxVisitorStatisticsEntity              wxVisitorStatisticsEntity;// 微信名片夹统计信息
    private WatchHistoryEntity.DataBean            lockUserEntity;// 锁定微客entity
    private List<WatchHistoryEntity.DataBean>      recentVisitorRecordEntity;// 最近访客
    private List<WatchHistoryEntity.DataBean>      shopTopVisitorEntity;// 商铺访客
    
    /**
     * Stores the four references as given, with no copying or null checks, so any of them may be
     * null and later changes to the passed lists show through the getters.
     */
    public NHWxVisitorEntity(WxVisitorStatisticsEntity wxVisitorStatisticsEntity,
                             WatchHistoryEntity.DataBean lockUserEntity,
                             List<WatchHistoryEntity.DataBean> recentVisitorRecordEntity,
                             List<WatchHistoryEntity.DataBean> shopTopVisitorEntity) {
        this.wxVisitorStatisticsEntity = wxVisitorStatisticsEntity;
        this.lockUserEntity = lockUserEntity;
        this.recentVisitorRecordEntity = recentVisitorRecordEntity;
        this.shopTopVisitorEntity = shopTopVisitorEntity;
    }
    public WatchHistoryEntity.DataBean getLockUserEntity() {
        return lockUserEntity;
    }
    
    public List<WatchHistoryEntity.DataBean> getRecentVisitorRecordEntity() {
        return recentVisitorRecordEntity;
    }
    
    public List<WatchHistoryEntity.DataBean> getShopTopVisitorEntity() {
        return shopTopVisitorEntity;
    }
    
    public WxVisitorStatisticsEntity getWxVisitorStatisticsEntity() {
        return wxVisitorStatisticsEntity;
    }
    
    public void setLockUserEntity(WatchHistoryEntity.DataBean lockUserEntity) {
        this.lockUserEntity = lockUserEntity;
    }
    
    /**
     * Replaces the list reference; the earlier list object is left unmodified.
     */
    public void setRecentVisitorRecordEntity(List<WatchHistoryEntity.DataBean> recentVisitorRecordEntity) {
        this.recentVisitorRecordEntity = recentVisitorRecordEntity;
    }
    
    public void setShopTopVisitorEntity(List<WatchHistoryEntity.DataBean> shopTopVisitorEntity) {
        this.shopTopVisitorEntity = shopTopVisitorEntity;
    }
    
    public void setWxVisitorStatisticsEntity(WxVisitorStatisticsEntity wxVisitorStatisticsEntity) {
        this.wxVisitorStatisticsEntity = wxVisitorStatisticsEntity;
    }
    
}
