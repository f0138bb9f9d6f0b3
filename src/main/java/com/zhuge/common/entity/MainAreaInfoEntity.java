/*
 * Wraps a code, a message and a list of DataBean area records, and makes both the wrapper and each
 * record parcelable. The wrapper parcels its list with writeTypedList and rebuilds it through
 * DataBean.CREATOR, so each record's writeToParcel and Parcel constructor decide how the items are
 * laid out. Null handling happens at the accessors: the string getters and most setters turn null
 * into the empty string, and getData turns a missing list into an empty one. As a result, readers
 * never get null from those getters.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhuge.common.bean.IAreaBean;

import java.util.ArrayList;
import java.util.List;

public class MainAreaInfoEntity implements Parcelable {

    private int code;
    private String message;
    private List<DataBean> data;


    /**
     * When data is null this returns a fresh empty ArrayList that is not stored, so items added to
     * that result are lost; call setData first if the list must be kept.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }


    /**
     * No-argument constructor kept alongside the Parcel one, so the class can also be built empty
     * and filled through setters.
     */
    public MainAreaInfoEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, message, data must match the Parcel constructor below.
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeTypedList(this.data);
    }

    public MainAreaInfoEntity(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // createTypedArrayList pairs with writeTypedList and uses DataBean.CREATOR for each item,
        // so the items come back in the list's original order.
        this.data = in.createTypedArrayList(MainAreaInfoEntity.DataBean.CREATOR);
    }

    public static final Parcelable.Creator<MainAreaInfoEntity> CREATOR = new Parcelable.Creator<MainAreaInfoEntity>() {
        @Override
        public MainAreaInfoEntity createFromParcel(Parcel source) {
            return new MainAreaInfoEntity(source);
        }

        @Override
        public MainAreaInfoEntity[] newArray(int size) {
            return new MainAreaInfoEntity[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // A null message, including one read back from a parcel where null was written, comes out
        // as the empty string.
        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }


    /**
     * Unlike setMessage, this stores null as it is; getData still shields readers by substituting
     * an empty list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    public static class DataBean implements IAreaBean {

        private String broker_id;
        private String borough_id;
        private String borough_name;
        private String borough_address;
        private String borough_num;
        private String average;
        private String h5_url;
        private String pic;
        private String created_at;
        private String level;
        private String cityarea_name;
        private String cityarea2_name;

        public DataBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parcel order differs from the declaration order: created_at and level come right
         * after borough_name, and borough_address goes last. The DataBean(Parcel) constructor
         * reads the same twelve strings in this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.broker_id);
            dest.writeString(this.borough_id);
            dest.writeString(this.borough_name);
            dest.writeString(this.created_at);
            dest.writeString(this.level);
            dest.writeString(this.borough_num);
            dest.writeString(this.cityarea_name);
            dest.writeString(this.cityarea2_name);
            dest.writeString(this.average);
            dest.writeString(this.h5_url);
            dest.writeString(this.pic);
            dest.writeString(this.borough_address);
        }

        public DataBean(Parcel in) {
            this.broker_id = in.readString();
            this.borough_id = in.readString();
            this.borough_name = in.readString();
            this.created_at = in.readString();
            this.level = in.readString();
            this.borough_num = in.readString();
            this.cityarea_name = in.readString();
            this.cityarea2_name = in.readString();
            this.average = in.readString();
            this.h5_url = in.readString();
            this.pic = in.readString();
            this.borough_address = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each list item.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Each getter maps a stored null to the empty string. Nulls can still be stored when read
         * from a parcel, because the Parcel constructor assigns readString results directly
         * without normalizing.
         */
        @Override
        public String getAverage() {
            return average == null ? "" : average;
        }

        @Override
        public String getBorough_address() {
            return borough_address == null ? "" : borough_address;
        }

        @Override
        public String getBorough_id() {
            return borough_id == null ? "" : borough_id;
        }

        @Override
        public String getBorough_name() {
            return borough_name == null ? "" : borough_name;
        }

        @Override
        public String getBorough_num() {
            return borough_num == null ? "" : borough_num;
        }

        @Override
        public String getBroker_id() {
            return broker_id == null ? "" : broker_id;
        }

        /**
         * Every setter in this class replaces null with the empty string, so values set this way
         * are never null.
         */
        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id == null ? "" : broker_id;
        }

        @Override
        public String getCityarea2_name() {
            return cityarea2_name == null ? "" : cityarea2_name;
        }

        @Override
        public String getCityarea_name() {
            return cityarea_name == null ? "" : cityarea_name;
        }

        @Override
        public String getCreated_at() {
            return created_at == null ? "" : created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at == null ? "" : created_at;
        }

        @Override
        public String getH5_url() {
            return h5_url == null ? "" : h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url == null ? "" : h5_url;
        }

        @Override
        public String getLevel() {
            return level == null ? "" : level;
        }

        public void setLevel(String level) {
            this.level = level == null ? "" : level;
        }

        @Override
        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setAverage(String average) {
            this.average = average == null ? "" : average;
        }

        public void setBorough_address(String borough_address) {
            this.borough_address = borough_address == null ? "" : borough_address;
        }

        public void setBorough_id(String borough_id) {
            this.borough_id = borough_id == null ? "" : borough_id;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name == null ? "" : borough_name;
        }

        public void setBorough_num(String borough_num) {
            this.borough_num = borough_num == null ? "" : borough_num;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name == null ? "" : cityarea2_name;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name == null ? "" : cityarea_name;
        }

        public void setPic(String pic) {
            this.pic = pic == null ? "" : pic;
        }
    }


}
