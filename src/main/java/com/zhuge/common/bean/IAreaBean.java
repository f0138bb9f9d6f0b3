/*
 * Declares the string accessors a borough entry exposes, covering names, counts, ids, level,
 * picture, link and address. Extending Parcelable means every implementation must also write and
 * read itself as a Parcel, so it can travel in an Intent or Bundle.
 */
package com.zhuge.common.bean;

import android.os.Parcelable;

/**
 * 小区单元
 */
public interface IAreaBean extends Parcelable {
    /**
     * 小区名称，楼盘名称
     */
    String getBorough_name();

    /**
     * 城区名称
     */
    String getCityarea_name();

    /**
     * 房源数量
     */
    String getBorough_num();

    String getBorough_id();

    String getAverage();

    String getLevel();

    String getPic();

    String getCityarea2_name();

    String getBroker_id();

    String getCreated_at();

    String getH5_url();

    String getBorough_address();
}
