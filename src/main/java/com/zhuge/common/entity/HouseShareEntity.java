/*
 * Contract for any type that supplies the String fields used to share a house: ids, names, layout,
 * area, address, fitment and price. Every getter returns a String, numbers included.
 */
package com.zhuge.common.entity;

public interface HouseShareEntity {



    public String getBoroughId();
    public String getBoroughName();
    public String getCityareaName();
    public String getCityarea2Name();
    public String getHouseId();
    public String getHouseImg();
    public String getHouseTitle();
    public String getHouseRoom();
    public String getHouseHall();
    public String getHouseToward();
    public String getHouseTotalarea();
    public String getHouseAddress();
    public String getHouseFitment();
    public String getMinPrice();
    /**
     * Sits beside getHouseHall, and implementers must provide both.
     */
    public String getHouse_hall();

}
