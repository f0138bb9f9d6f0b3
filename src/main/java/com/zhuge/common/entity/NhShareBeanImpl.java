/*
 * Holds the data for sharing one property listing, exposes it through IHouseShareBean and moves it
 * between Android components as a Parcelable. Fields are filled through the setters or directly,
 * since most are public, and the interface getters map them onto the share contract. Several of
 * those getters return null, or 0, for data this bean does not keep. writeToParcel and the Parcel
 * constructor move the same sixteen fields in the same order; only that shared order ties them
 * together, and NhBroughShareBeanImpl appends its own field after them.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.zhuge.common.bean.IHouseShareBean;

import java.util.ArrayList;
import java.util.List;

public class NhShareBeanImpl implements IHouseShareBean, Parcelable {


    public String unit;
    public String cid;
    public String cityarea_name;
    public String house_price;
    public String house_id;
    public String shareImgUrl;
    /**
     * 公共
     */
    public String content_friend;
    public String title_friend;
    public String content_circle;
    public String title_circle;
    public String houseTitle;
    public String borough_address;
    public String estateType;
    public String from_type;//分享来源
    public List<String> house_thumbs;
    public String unitPrice;

    /**
     * Unlike the other fields, propertyYears is private, so outside code reaches it only through
     * its getter and setter; it still crosses the parcel, as the last field.
     */
    private String propertyYears;

    public String id;//楼盘的ID


    public NhShareBeanImpl() {
    }


    /**
     * Guarantees at least one entry: a null list is replaced by a new list holding "", and an
     * empty list gets "" added. For example, after setHouse_thumbs(new ArrayList<>()) this returns
     * [""]. The stored list itself is changed, so a later writeToParcel also sends the
     * placeholder.
     */
    @Override
    public List<String> getHouse_thumbs() {
        if (house_thumbs == null) {
            house_thumbs = new ArrayList<>();
            house_thumbs.add("");
        }
        if (house_thumbs.size() == 0) {
            house_thumbs.add("");
        }

        return house_thumbs;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Each write here must match the Parcel constructor read for read, so a new field has to go at
     * the same position in both methods. unit and title_circle are not written, so after a round
     * trip they come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cid);
        dest.writeString(this.house_id);
        dest.writeString(this.house_price);
        dest.writeString(this.cityarea_name);
        dest.writeString(this.borough_address);
        // A null list survives the trip: writeStringList accepts null, and createStringArrayList
        // then returns null on the reading side.
        dest.writeStringList(this.house_thumbs);
        dest.writeString(this.houseTitle);
        dest.writeString(this.unitPrice);
        dest.writeString(this.estateType);
        dest.writeString(this.title_friend);
        dest.writeString(this.content_friend);
        dest.writeString(this.content_circle);
        dest.writeString(this.shareImgUrl);
        dest.writeString(this.from_type);
        dest.writeString(this.propertyYears);
    }

    public NhShareBeanImpl(Parcel in) {
        this.id = in.readString();
        this.cid = in.readString();
        this.house_id = in.readString();
        this.house_price = in.readString();
        this.cityarea_name = in.readString();
        this.borough_address = in.readString();
        this.house_thumbs = in.createStringArrayList();
        this.houseTitle = in.readString();
        this.unitPrice = in.readString();
        this.estateType = in.readString();
        title_friend = in.readString();
        this.content_friend = in.readString();
        this.content_circle = in.readString();
        this.shareImgUrl = in.readString();
        this.from_type = in.readString();
        this.propertyYears = in.readString();
    }

    /**
     * Android's Parcelable contract needs this public static field. createFromParcel delegates to
     * the Parcel constructor, and newArray logs the requested size before it allocates the array.
     */
    public static final Creator<NhShareBeanImpl> CREATOR = new Creator<NhShareBeanImpl>() {
        @Override
        public NhShareBeanImpl createFromParcel(Parcel in) {
            return new NhShareBeanImpl(in);
        }

        @Override
        public NhShareBeanImpl[] newArray(int size) {
            Log.i("main", size + "******");
            return new NhShareBeanImpl[size];
        }
    };


    @Override
    public String getHouse_title() {
        return houseTitle;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Getters such as this one return a constant null because no field backs them in this bean, so
     * callers of IHouseShareBean must handle null here.
     */
    @Override
    public String getIs_certify() {
        return null;
    }

    @Override
    public String getIs_verify() {
        return null;
    }

    @Override
    public String getIs_del() {
        return null;
    }

    @Override
    public List<String> getFeature() {
        return null;
    }

    @Override
    public String getDatum_id() {
        return null;
    }

    @Override
    public String getCreated_time() {
        return null;
    }

    @Override
    public String getExtension_time() {
        return null;
    }

    @Override
    public String getMin_price() {
        return null;
    }

    @Override
    public String getBorough_del() {
        return null;
    }

    @Override
    public String getR_id() {
        return null;
    }

    @Override
    public String getSource_exist() {
        return null;
    }

    @Override
    public String getBorough_address() {
        return borough_address;
    }

    @Override
    public String getBorough_id() {
        return null;
    }

    /**
     * Borough name and house title both read houseTitle, so these two getters always return the
     * same text.
     */
    @Override
    public String getBorough_name() {
        return houseTitle;
    }

    /**
     * The share title is the friend title; title_circle is read only by getTitle_circle and by no
     * IHouseShareBean getter.
     */
    @Override
    public String getShareTitle() {
        return title_friend;
    }

    @Override
    public String getShareSummary2Circle() {
        return content_circle;
    }

    @Override
    public String getShareSummary2Friend() {
        return content_friend;
    }

    @Override
    public String getHouse_totalarea() {
        return null;
    }

    @Override
    public String getVideo_status() {
        return null;
    }

    @Override
    public String getFrom_type() {
        return from_type;
    }


    @Override
    public String getCityarea_name() {
        return cityarea_name;
    }

    /**
     * Returns shareImgUrl, not an entry of house_thumbs, so the single share image and the
     * thumbnail list are set independently.
     */
    @Override
    public String getHouse_thumb() {
        return shareImgUrl;
    }

    @Override
    public String getHouse_room() {
        return null;
    }

    @Override
    public String getHouse_hall() {
        return null;
    }

    @Override
    public String getHouse_toilet() {
        return null;
    }

    @Override
    public String getCid() {
        return cid;
    }

    @Override
    public String getCityarea2_name() {
        return null;
    }

    /**
     * getUnit_price and getUnitPrice both return unitPrice; unit is a separate field that is never
     * parceled.
     */
    @Override
    public String getUnit_price() {
        return unitPrice;
    }

    @Override
    public String getHouse_kitchen() {
        return null;
    }

    @Override
    public String getHouse_floor() {
        return null;
    }

    @Override
    public String getHouse_toward() {
        return null;
    }

    @Override
    public String getHouse_fitment() {
        return null;
    }

    @Override
    public String getHouse_id() {
        return house_id;
    }

    @Override
    public String getHouse_price() {
        return house_price;
    }

    /**
     * Always 0 for this bean, whatever its fields hold.
     */
    @Override
    public int getHouseType() {
        return 0;
    }


    /**
     * Extra accessors outside the interface; they read the same fields that the interface getters
     * use.
     */
    public String getContent_circle() {
        return content_circle;
    }

    public String getContent_friend() {
        return content_friend;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getEstateType() {
        return estateType;
    }

    public String getPropertyYears() {
        return propertyYears;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getTitle_circle() {
        return title_circle;
    }

    public String getTitle_friend() {
        return title_friend;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitPrice() {
        return unitPrice;
    }


    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public void setContent_circle(String content_circle) {
        this.content_circle = content_circle;
    }

    public void setContent_friend(String content_friend) {
        this.content_friend = content_friend;
    }

    public void setEstateType(String estateType) {
        this.estateType = estateType;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }

    /**
     * The given list is stored without copying, so if it is empty getHouse_thumbs will add a ""
     * placeholder to the caller's own list.
     */
    public void setHouse_thumbs(List<String> house_thumbs) {
        this.house_thumbs = house_thumbs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPropertyYears(String propertyYears) {
        this.propertyYears = propertyYears;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setTitle_circle(String title_circle) {
        this.title_circle = title_circle;
    }

    public void setTitle_friend(String title_friend) {
        this.title_friend = title_friend;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
