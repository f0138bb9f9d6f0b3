/*
 * Gathers four pieces of visitor data into one object: a WxVisitorStatisticsEntity, one
 * WatchHistoryEntity.DataBean held as the lock user, and two lists of that same DataBean type for
 * recent visitors and top shop visitors. It is built through its only constructor and changed by
 * setters; nothing is parsed or derived here.
 */
package com.zhuge.common.entity;

import java.util.List;

public class WxVisitorEntity {
	private WxVisitorStatisticsEntity wxVisitorStatisticsEntity;

	private WatchHistoryEntity.DataBean lockUserEntity;

	private List<WatchHistoryEntity.DataBean> recentVisitorRecordEntity;

	private List<WatchHistoryEntity.DataBean> shopTopVisitorEntity;

	/**
	 * Each argument reference is stored directly, without copying or null checks, so later changes
	 * to the passed lists show through the getters.
	 */
	public WxVisitorEntity(WxVisitorStatisticsEntity statisticsEntity, WatchHistoryEntity.DataBean lockUserEntity, List<WatchHistoryEntity.DataBean> recentVisitorRecordEntity, List<WatchHistoryEntity.DataBean> shopTopVisitorEntity) {
		this.wxVisitorStatisticsEntity = statisticsEntity;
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
