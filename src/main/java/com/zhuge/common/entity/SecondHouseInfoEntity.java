/*
 * Holds a list of house listings with a reply code and message, and lets both the wrapper and each
 * DataBean travel through an Android Parcel. The wrapper writes code, message and the typed
 * DataBean list, and its Parcel constructor reads them back in that order, using DataBean.CREATOR
 * to rebuild each entry. Each DataBean is a flat set of string fields, two string lists and an int
 * house type, and also acts as an IHouseShareBean. Most getters turn null into "" or an empty
 * list, but a few return the raw value.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhuge.common.bean.IHouseShareBean;

import java.util.ArrayList;
import java.util.List;

public class SecondHouseInfoEntity implements Parcelable {

    private int code;
    private String message;
    /**
     * This is null after the no-argument constructor, or after a Parcel read of a null list; read
     * it through getData to get an empty list instead.
     */
    private List<DataBean> data;

    /**
     * Leaves code at 0 and message and data null; getMessage and getData cover the nulls.
     */
    public SecondHouseInfoEntity() {
    }

    /**
     * When data is null, a fresh empty list is returned on each call and is not stored, so adding
     * to that result does not change this entity.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Order here is the contract with SecondHouseInfoEntity(Parcel): int code, string message,
     * then the list. writeTypedList writes each element through DataBean.writeToParcel without its
     * class name, which is why the reader must name DataBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeTypedList(this.data);
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later read and corrupts the fields that follow.
     */
    public SecondHouseInfoEntity(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // A null list written by writeTypedList comes back as null here, and getData then reports
        // it as an empty list.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the entity from a Parcel,
     * for example when it is passed in an Intent or Bundle.
     */
    public static final Creator<SecondHouseInfoEntity> CREATOR = new Creator<SecondHouseInfoEntity>() {
        @Override
        public SecondHouseInfoEntity createFromParcel(Parcel source) {
            return new SecondHouseInfoEntity(source);
        }

        @Override
        public SecondHouseInfoEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcel needs for arrays
            // of this type.
            return new SecondHouseInfoEntity[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Null reads as "", and setMessage stores "" for null, but a message read from a Parcel
        // can still be null inside the field.
        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    /**
     * One listing. The fields mirror reply keys and are kept as strings; housetype is the only
     * number and starts at 1.
     */
    public static class DataBean implements IHouseShareBean, Parcelable {

        private String borough_address;
        private String borough_del;
        private String borough_id;
        private String borough_name;
        private String cid;
        private String cityarea2_name;
        private String cityarea_name;
        private String created_time;
        private String datum_id;
        private String extension;
        private String extension_time;
        private String from_type;
        private String house_fitment;
        private String house_floor;
        private String house_hall;
        private String house_id;
        private String house_kitchen;
        private String house_price;
        private String house_room;
        private String house_thumb;
        private String house_title;
        private String house_toilet;
        private String house_toward;
        private String house_totalarea;
        private String id;
        private String is_certify;
        private String is_del;
        private String is_verify;
        private String office_type;
        private String property_type;
        private String min_price;
        private String r_id;
        private String source_exist;
        private String unit_price;
        private String video_status;
        private String house_price_unit;
        /**
         * The Parcel constructor overwrites this start value with whatever was written, so a copy
         * keeps the sender's value.
         */
        private int housetype = 1;//1 新房，2二手房

        /**
         * Part of IHouseShareBean. A null feature list reads as a fresh empty list, which is not
         * stored.
         */
        @Override
        public List<String> getFeature() {
            return feature == null ? new ArrayList<>() : feature;
        }

        /**
         * Wraps the single house_thumb in a new one-element list on each call. It reads the field
         * directly, so the result always has size 1 and can hold a null entry. Example:
         * house_thumb "a.jpg" gives ["a.jpg"], and an unset thumb gives [null].
         */
        @Override
        public List<String> getHouse_thumbs() {
            List<String> thumbs = new ArrayList<>();
            thumbs.add(house_thumb);
            return thumbs;
        }

        /**
         * Uses the same empty-list fallback as getFeature; the fallback list is not kept.
         */
        public List<String> getTag() {
            return tag == null ? new ArrayList<>() : tag;
        }

        /**
         * These lists are declared after the methods that use them. Field order in the class does
         * not affect the Parcel layout, which is fixed only by writeToParcel and DataBean(Parcel).
         */
        private List<String> feature;
        private List<String> tag;

        /**
         * Returns 0 because no file descriptors are among the written values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 39 values: 31 strings, tag, feature, five more strings, then housetype.
            // DataBean(Parcel) must read them in the same order. Adding a field means adding it at
            // the same position on both sides.
            dest.writeString(this.id);
            dest.writeString(this.cid);
            dest.writeString(this.house_id);
            dest.writeString(this.house_price);
            dest.writeString(this.is_del);
            dest.writeString(this.cityarea_name);
            dest.writeString(this.house_hall);
            dest.writeString(this.house_room);
            dest.writeString(this.house_kitchen);
            dest.writeString(this.house_toilet);
            dest.writeString(this.house_totalarea);
            dest.writeString(this.borough_address);
            dest.writeString(this.house_toward);
            dest.writeString(this.house_fitment);
            dest.writeString(this.unit_price);
            dest.writeString(this.borough_name);
            dest.writeString(this.min_price);
            dest.writeString(this.house_title);
            dest.writeString(this.borough_id);
            dest.writeString(this.created_time);
            dest.writeString(this.extension);
            dest.writeString(this.extension_time);
            dest.writeString(this.from_type);
            dest.writeString(this.is_certify);
            dest.writeString(this.datum_id);
            dest.writeString(this.office_type);
            dest.writeString(this.video_status);
            dest.writeString(this.source_exist);
            dest.writeString(this.borough_del);
            dest.writeString(this.is_verify);
            dest.writeString(this.house_thumb);
            // writeStringList writes a marker for a null list, which createStringArrayList turns
            // back into null, so an unset tag or feature stays null after a round trip.
            dest.writeStringList(this.tag);
            dest.writeStringList(this.feature);
            dest.writeString(this.cityarea2_name);
            dest.writeString(this.house_floor);
            dest.writeString(this.r_id);
            dest.writeString(this.house_price_unit);
            dest.writeString(this.property_type);
            // The only int in the layout, written last; the reader takes it with readInt at the
            // same final position.
            dest.writeInt(this.housetype);
        }

        /**
         * Fields start null and housetype starts at 1. Most setters replace null with "", so a
         * bean filled through them differs from one that is left unset or read from a Parcel.
         */
        public DataBean() {
        }

        /**
         * Assigns the fields directly, without the setters' null-to-"" mapping, so a null written
         * by writeToParcel stays null here and only the getters' guards hide it.
         */
        public DataBean(Parcel in) {
            this.id = in.readString();
            this.cid = in.readString();
            this.house_id = in.readString();
            this.house_price = in.readString();
            this.is_del = in.readString();
            this.cityarea_name = in.readString();
            this.house_hall = in.readString();
            this.house_room = in.readString();
            this.house_kitchen = in.readString();
            this.house_toilet = in.readString();
            this.house_totalarea = in.readString();
            this.borough_address = in.readString();
            this.house_toward = in.readString();
            this.house_fitment = in.readString();
            this.unit_price = in.readString();
            this.borough_name = in.readString();
            this.min_price = in.readString();
            this.house_title = in.readString();
            this.borough_id = in.readString();
            this.created_time = in.readString();
            this.extension = in.readString();
            this.extension_time = in.readString();
            this.from_type = in.readString();
            this.is_certify = in.readString();
            this.datum_id = in.readString();
            this.office_type = in.readString();
            this.video_status = in.readString();
            this.source_exist = in.readString();
            this.borough_del = in.readString();
            this.is_verify = in.readString();
            this.house_thumb = in.readString();
            // Must come after house_thumb and before cityarea2_name, matching the order in which
            // tag and then feature were written.
            this.tag = in.createStringArrayList();
            this.feature = in.createStringArrayList();
            this.cityarea2_name = in.readString();
            this.house_floor = in.readString();
            this.r_id = in.readString();
            this.house_price_unit = in.readString();
            this.property_type = in.readString();
            this.housetype = in.readInt();
        }

        /**
         * Used by the outer entity's Parcel constructor through createTypedArrayList, and by
         * Android whenever a DataBean is read on its own.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getBorough_address() {
            return borough_address == null ? "" : borough_address;
        }

        public String getBorough_del() {
            return borough_del == null ? "" : borough_del;
        }

        public String getBorough_id() {
            return borough_id == null ? "" : borough_id;
        }

        public String getBorough_name() {
            return borough_name == null ? "" : borough_name;
        }

        /**
         * Returns the raw value, so unlike most getters here it can be null; setCid likewise
         * stores null as given.
         */
        public String getCid() {
            return cid;
        }

        public String getCityarea2_name() {
            return cityarea2_name == null ? "" : cityarea2_name;
        }

        public String getCityarea_name() {
            return cityarea_name == null ? "" : cityarea_name;
        }

        public String getCreated_time() {
            return created_time == null ? "" : created_time;
        }

        public String getDatum_id() {
            return datum_id == null ? "" : datum_id;
        }

        public String getExtension() {
            return extension == null ? "" : extension;
        }

        public String getExtension_time() {
            return extension_time == null ? "" : extension_time;
        }

        public String getFrom_type() {
            return from_type == null ? "" : from_type;
        }

        public String getHouse_fitment() {
            return house_fitment == null ? "" : house_fitment;
        }

        public String getHouse_floor() {
            return house_floor == null ? "" : house_floor;
        }

        public String getHouse_hall() {
            return house_hall == null ? "" : house_hall;
        }

        /**
         * House id has no null guard in its getter or its setter, so it can come back null.
         */
        public String getHouse_id() {
            return house_id;
        }

        public String getHouse_kitchen() {
            return house_kitchen == null ? "" : house_kitchen;
        }

        /**
         * Price is passed through raw, while min_price and unit_price are guarded; check for null
         * before formatting it.
         */
        public String getHouse_price() {
            return house_price;
        }

        public String getHouse_price_unit() {
            // Stored as given, so it can be null.
            return house_price_unit;
        }

        public String getHouse_room() {
            return house_room == null ? "" : house_room;
        }

        public String getHouse_thumb() {
            return house_thumb == null ? "" : house_thumb;
        }

        public String getHouse_title() {
            return house_title == null ? "" : house_title;
        }

        public String getHouse_toilet() {
            return house_toilet == null ? "" : house_toilet;
        }

        public String getHouse_totalarea() {
            return house_totalarea == null ? "" : house_totalarea;
        }

        public String getHouse_toward() {
            return house_toward == null ? "" : house_toward;
        }

        /**
         * Returns the raw value, which may be null.
         */
        public String getOffice_type() {
            return office_type;
        }

        public String getProperty_type() {
            // Stored as given, so it can be null.
            return property_type;
        }

        /**
         * Null reads as "", so callers cannot tell an unset id from an empty one.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public String getIs_certify() {
            return is_certify == null ? "" : is_certify;
        }

        public String getIs_del() {
            return is_del == null ? "" : is_del;
        }

        public String getIs_verify() {
            return is_verify == null ? "" : is_verify;
        }

        public String getMin_price() {
            return min_price == null ? "" : min_price;
        }

        public String getR_id() {
            return r_id == null ? "" : r_id;
        }

        public String getSource_exist() {
            return source_exist == null ? "" : source_exist;
        }

        public String getUnit_price() {
            return unit_price == null ? "" : unit_price;
        }

        public String getVideo_status() {
            return video_status == null ? "" : video_status;
        }


        /**
         * Returns 1 unless setHousetype or a Parcel read supplied another value.
         */
        public int getHouseType() {
            return housetype;
        }

        /**
         * Any int is accepted; nothing here limits it to 1 or 2.
         */
        public void setHousetype(int housetype) {
            this.housetype = housetype;
        }

        /**
         * Each setter of this form stores "" for null, so once a value has gone through here, a
         * Parcel receives "" rather than null.
         */
        public void setBorough_address(String borough_address) {
            this.borough_address = borough_address == null ? "" : borough_address;
        }

        public void setBorough_del(String borough_del) {
            this.borough_del = borough_del == null ? "" : borough_del;
        }

        public void setBorough_id(String borough_id) {
            this.borough_id = borough_id == null ? "" : borough_id;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name == null ? "" : borough_name;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name == null ? "" : cityarea2_name;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name == null ? "" : cityarea_name;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time == null ? "" : created_time;
        }

        public void setDatum_id(String datum_id) {
            this.datum_id = datum_id == null ? "" : datum_id;
        }

        public void setExtension(String extension) {
            this.extension = extension == null ? "" : extension;
        }

        public void setExtension_time(String extension_time) {
            this.extension_time = extension_time == null ? "" : extension_time;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type == null ? "" : from_type;
        }

        public void setHouse_fitment(String house_fitment) {
            this.house_fitment = house_fitment == null ? "" : house_fitment;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor == null ? "" : house_floor;
        }

        public void setHouse_hall(String house_hall) {
            this.house_hall = house_hall == null ? "" : house_hall;
        }

        /**
         * Stores null as given, unlike the guarded setters around it.
         */
        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setHouse_kitchen(String house_kitchen) {
            this.house_kitchen = house_kitchen == null ? "" : house_kitchen;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }

        public void setHouse_price_unit(String house_price_unit) {
            this.house_price_unit = house_price_unit;
        }

        public void setHouse_room(String house_room) {
            this.house_room = house_room == null ? "" : house_room;
        }

        public void setHouse_thumb(String house_thumb) {
            this.house_thumb = house_thumb == null ? "" : house_thumb;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title == null ? "" : house_title;
        }

        public void setHouse_toilet(String house_toilet) {
            this.house_toilet = house_toilet == null ? "" : house_toilet;
        }

        public void setHouse_toward(String house_toward) {
            this.house_toward = house_toward == null ? "" : house_toward;
        }

        public void setHouse_totalarea(String house_totalarea) {
            this.house_totalarea = house_totalarea == null ? "" : house_totalarea;
        }


        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public void setIs_certify(String is_certify) {
            this.is_certify = is_certify == null ? "" : is_certify;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del == null ? "" : is_del;
        }

        public void setIs_verify(String is_verify) {
            this.is_verify = is_verify == null ? "" : is_verify;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price == null ? "" : min_price;
        }

        public void setR_id(String r_id) {
            this.r_id = r_id == null ? "" : r_id;
        }

        public void setSource_exist(String source_exist) {
            this.source_exist = source_exist == null ? "" : source_exist;
        }

        /**
         * Lists are stored by reference as given, null included; getFeature and getTag supply
         * empty lists for null.
         */
        public void setFeature(List<String> feature) {
            this.feature = feature;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price == null ? "" : unit_price;
        }

        public void setVideo_status(String video_status) {
            this.video_status = video_status == null ? "" : video_status;
        }

        public void setOffice_type(String office_type) {
            this.office_type = office_type;
        }

        public void setProperty_type(String property_type) {
            this.property_type = property_type;
        }

        @Override
        public String getShareTitle() {
            return null;
        }

        @Override
        public String getShareSummary2Circle() {
            return null;
        }

        @Override
        public String getShareSummary2Friend() {
            return null;
        }
    }
}
