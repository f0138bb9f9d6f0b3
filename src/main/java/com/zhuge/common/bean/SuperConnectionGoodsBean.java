/*
 * Carries one goods record as twelve strings, covering city, two times, house type, id, a default
 * flag, red_coin, single_cost, sort, status, transfer_num and version, and moves it between
 * Android components as a Parcelable. The only constructor reads a Parcel, and CREATOR uses it to
 * rebuild instances. writeToParcel writes the same twelve fields in the same order.
 * Numeric-looking values such as sort or transfer_num stay strings, so callers parse them
 * themselves.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SuperConnectionGoodsBean implements Parcelable {
    private String city;
    private String ctime;
    private String house_type;
    private String id;
    private String is_default;
    private String red_coin;
    private String single_cost;
    private String sort;
    private String status;
    private String transfer_num;
    private String utime;
    private String version;

    /**
     * Reads in the exact order writeToParcel writes, from city through version. A field added to
     * one method but not the other shifts every later value into the wrong field. Null strings
     * come back as null.
     */
    public SuperConnectionGoodsBean(Parcel parcel) {
        this.city = parcel.readString();
        this.ctime = parcel.readString();
        this.house_type = parcel.readString();
        this.id = parcel.readString();
        this.is_default = parcel.readString();
        this.red_coin = parcel.readString();
        this.single_cost = parcel.readString();
        this.sort = parcel.readString();
        this.status = parcel.readString();
        this.transfer_num = parcel.readString();
        this.utime = parcel.readString();
        this.version = parcel.readString();
    }

    /**
     * Keep this order matched to the Parcel constructor. flags is not read, so every write is the
     * same whatever the context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(ctime);
        dest.writeString(house_type);
        dest.writeString(id);
        dest.writeString(is_default);
        dest.writeString(red_coin);
        dest.writeString(single_cost);
        dest.writeString(sort);
        dest.writeString(status);
        dest.writeString(transfer_num);
        dest.writeString(utime);
        dest.writeString(version);
    }

    /**
     * Zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a record and newArray to allocate a typed array of
     * the given size whose slots start null.
     */
    public static final Creator<SuperConnectionGoodsBean> CREATOR = new Creator<SuperConnectionGoodsBean>() {
        @Override
        public SuperConnectionGoodsBean createFromParcel(Parcel in) {
            return new SuperConnectionGoodsBean(in);
        }

        @Override
        public SuperConnectionGoodsBean[] newArray(int size) {
            return new SuperConnectionGoodsBean[size];
        }
    };

    public String getCity() {
        return city;
    }

    public String getCtime() {
        return ctime;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getId() {
        return id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getRed_coin() {
        return red_coin;
    }

    public String getSingle_cost() {
        return single_cost;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTransfer_num() {
        return transfer_num;
    }

    public String getUtime() {
        return utime;
    }

    public String getVersion() {
        return version;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setRed_coin(String red_coin) {
        this.red_coin = red_coin;
    }

    public void setSingle_cost(String single_cost) {
        this.single_cost = single_cost;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransfer_num(String transfer_num) {
        this.transfer_num = transfer_num;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
