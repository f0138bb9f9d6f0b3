/*
 * Models a city sub-area record with its id, name, parent id and parent name, a count, a creation
 * time and two hot-label strings, and can travel between Android components by Java serialization
 * or as a Parcelable. Equality and hashing use only the parent id and the area id, so two beans
 * with the same pair count as the same entry in sets and maps. Parcel writing and reading must
 * keep the same field order.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 板块模型
 */

public class CityAreaBean implements Serializable, Parcelable {

    private String cityarea_id;
    private String cityarea_name;
    private String created_at;
    private String cityarea_pid;
    private int cityarea_num;
    private String cityarea_pname;
    private String hot_icon;
    private String hot_desc;

    /**
     * Two beans are equal when both their parent id and area id are equal strings; name, count,
     * creation time and the hot fields play no part.
     */
    @Override
    public boolean equals(Object c) {
        CityAreaBean cityAreaBean = (CityAreaBean) c;
        return cityarea_pid.equals(cityAreaBean.cityarea_pid) && cityarea_id.equals(cityAreaBean.cityarea_id);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, so equal beans hash alike, and a null
        // field counts as 0. For pid "1" (hash 49) and id "2" (hash 50) the result is 31 * 49 + 50
        // = 1569.
        int result = cityarea_pid == null ? 0 : cityarea_pid.hashCode();
        return 31 * result + (cityarea_id == null ? 0 : cityarea_id.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six fields in a fixed order that the Parcel constructor reads back in the same
        // order; hot_icon and hot_desc are not written, so a rebuilt bean has them null and their
        // getters return an empty string.
        dest.writeString(this.cityarea_id);
        dest.writeString(this.cityarea_name);
        dest.writeString(this.created_at);
        dest.writeString(this.cityarea_pid);
        dest.writeInt(this.cityarea_num);
        dest.writeString(this.cityarea_pname);
    }

    public CityAreaBean() {
    }

    public CityAreaBean(Parcel in) {
        this.cityarea_id = in.readString();
        this.cityarea_name = in.readString();
        this.created_at = in.readString();
        this.cityarea_pid = in.readString();
        this.cityarea_num = in.readInt();
        this.cityarea_pname = in.readString();
    }

    public static final Parcelable.Creator<CityAreaBean> CREATOR = new Parcelable.Creator<CityAreaBean>() {
        @Override
        public CityAreaBean createFromParcel(Parcel source) {
            return new CityAreaBean(source);
        }

        @Override
        public CityAreaBean[] newArray(int size) {
            return new CityAreaBean[size];
        }
    };

    public String getCityarea_id() {
        return cityarea_id;
    }

    public void setCityarea_id(String cityarea_id) {
        this.cityarea_id = cityarea_id;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCityarea_pid() {
        return cityarea_pid;
    }

    public void setCityarea_pid(String cityarea_pid) {
        this.cityarea_pid = cityarea_pid;
    }

    public int getCityarea_num() {
        return cityarea_num;
    }

    public void setCityarea_num(int cityarea_num) {
        this.cityarea_num = cityarea_num;
    }

    public String getCityarea_pname() {
        return cityarea_pname;
    }

    public void setCityarea_pname(String cityarea_pname) {
        this.cityarea_pname = cityarea_pname;
    }

    public String getHot_desc() {
        return hot_desc == null ? "" : hot_desc;
    }

    public void setHot_desc(String hot_desc) {
        this.hot_desc = hot_desc == null ? "" : hot_desc;
    }

    public String getHot_icon() {
        return hot_icon == null ? "" : hot_icon;
    }

    public void setHot_icon(String hot_icon) {
        this.hot_icon = hot_icon == null ? "" : hot_icon;
    }
}
