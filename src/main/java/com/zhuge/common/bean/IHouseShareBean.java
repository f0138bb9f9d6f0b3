/*
 * Declares what a shareable house entry exposes. That covers a share title, two share
 * descriptions, an int house type, and string fields for price, layout, area, ids, status flags
 * and location. Extending Parcelable means implementations must write and read every value through
 * a Parcel to be passed in an Intent or Bundle.
 */
package com.zhuge.common.bean;

import android.os.Parcelable;

import java.util.List;

public interface IHouseShareBean extends Parcelable {

    String getShareTitle();

    /**
     * 微信朋友分享的时候的描述
     */
    String getShareSummary2Friend();

    /**
     * 朋友圈分享的时候的描述
     */
    String getShareSummary2Circle();

    /**
     * getHouseType is the only accessor here returning an int. The other values are Strings or
     * lists of Strings.
     */
    int getHouseType();


    String getHouse_price();
    String getUnit_price();

    String getHouse_title();

    String getHouse_room();

    String getHouse_hall();

    String getHouse_toilet();

    String getHouse_fitment();

    String getHouse_toward();

    String getHouse_totalarea();

    String getHouse_floor();

    /**
     * getFeature and getHouse_thumbs return lists. getHouse_thumb returns a single String of its
     * own.
     */
    List<String> getFeature();

    List<String> getHouse_thumbs();

    String getCid();

    String getR_id();

    String getMin_price();

    String getId();

    String getHouse_id();

    String getHouse_kitchen();

    String getDatum_id();

    String getExtension_time();

    String getHouse_thumb();

    String getBorough_id();

    String getVideo_status();

    String getIs_del();

    String getBorough_del();

    String getSource_exist();

    String getIs_verify();

    String getIs_certify();

    String getBorough_name();

    String getCreated_time();

    String getCityarea2_name();

    String getCityarea_name();

    String getFrom_type();

    String getBorough_address();

}
