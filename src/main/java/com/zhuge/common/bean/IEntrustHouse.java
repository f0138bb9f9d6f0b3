/*
 * Declares what an entrust house entry supplies: an int status image resource and strings for
 * title, info, prices, status and image.
 */
package com.zhuge.common.bean;

/**
 * 委托房源
 */
public interface IEntrustHouse {
    int getStatusImgRescouse();

    String getHouseTitle();

    String getHouseInfo();

    String getHousePrice();

    String getHouseUnitPrice();

    String getEntrustStatus();

    String getHouseImg();
}
