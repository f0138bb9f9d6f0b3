/*
 * Carries a building comparison request as six strings: a compare_need_flag, the house id to
 * compare, and need fields for city area, second city area, room layout and average price. All
 * start null and are only stored, never parsed, so even the flag and the price arrive as text that
 * a receiver must parse or compare as strings.
 */
package com.zhuge.common.event;

public class BuildingCompareInfoEvent {
    private String compare_need_flag;
    private String need_cityarea_name;
    private String need_houseroom;
    private String need_averageprice;
    private String compare_house_id;
    private String need_cityarea2_name;

    public String getCompare_house_id() {
        return compare_house_id;
    }

    public String getCompare_need_flag() {
        return compare_need_flag;
    }

    public String getNeed_averageprice() {
        return need_averageprice;
    }

    public String getNeed_cityarea2_name() {
        return need_cityarea2_name;
    }

    public String getNeed_cityarea_name() {
        return need_cityarea_name;
    }

    public String getNeed_houseroom() {
        return need_houseroom;
    }

    public void setCompare_house_id(String compare_house_id) {
        this.compare_house_id = compare_house_id;
    }

    public void setCompare_need_flag(String compare_need_flag) {
        this.compare_need_flag = compare_need_flag;
    }

    public void setNeed_averageprice(String need_averageprice) {
        this.need_averageprice = need_averageprice;
    }

    public void setNeed_cityarea2_name(String need_cityarea2_name) {
        this.need_cityarea2_name = need_cityarea2_name;
    }

    public void setNeed_cityarea_name(String need_cityarea_name) {
        this.need_cityarea_name = need_cityarea_name;
    }

    public void setNeed_houseroom(String need_houseroom) {
        this.need_houseroom = need_houseroom;
    }
}
