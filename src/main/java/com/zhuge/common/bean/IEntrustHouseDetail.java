/*
 * Declares what an entrust house detail provides: a title, SummaryItem rows, MediaImg banner
 * entries and DetailItem rows.
 */
package com.zhuge.common.bean;

import com.zhuge.common.model.MediaImg;

import java.util.List;

public interface IEntrustHouseDetail {
    String getHouseDetailTitle();

    List<SummaryItem> getSummaryData();

    List<MediaImg> getBannerData();

    List<DetailItem> getDetailData();
}
