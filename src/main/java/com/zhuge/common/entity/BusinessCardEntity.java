/*
 * Models a paged set of business cards: a total count plus a list of ListBean items, filled from
 * JSON. Each ListBean can also travel between Android components as a Parcel. Only id, url and
 * is_vip survive that trip, written and read back in the same order.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//名片

public class BusinessCardEntity {

    /**
     * total : 6
     * list : [{"id":15,"ctime":2018102202,"city":"cd","utime":0,"status":0,"broker_id":470},{},...]
     */

    private int total;
    /**
     * Cards in this response. The total field is a separate count, and nothing here keeps it equal
     * to list.size().
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements IBusinessCard {
        /**
         * id : 15
         * ctime : 2018102202
         * city : cd
         * utime : 0
         * status : 0
         * broker_id : 470
         */

        private int id;
        private String url;
        private int ctime;
        private String city;
        private int utime;
        private int status;
        private int broker_id;
        /**
         * The initializer of 2 applies when the object is built through one of its constructors,
         * such as new ListBean(id). The Parcel constructor then overwrites it with the value it
         * reads.
         */
        private int is_vip = 2;  //1 vip 2 非vip
        /**
         * UI selection flag only. It is not written to the Parcel, so a card rebuilt from one
         * always comes back unselected.
         */
        private boolean isSelect;

        public ListBean(int id) {
            this.id = id;
        }

        /**
         * Reads id, url and is_vip in exactly the order writeToParcel writes them; changing one
         * side without the other shifts every later value. Fields not read here keep their
         * defaults, such as ctime 0, city null and broker_id 0.
         */
        public ListBean(Parcel in) {
            id = in.readInt();
            url = in.readString();
            is_vip = in.readInt();
        }

        /**
         * Rebuilds cards through the Parcel constructor. newArray only allocates an array of the
         * given size filled with nulls.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int isVip() {
            return is_vip;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getUtime() {
            return utime;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(int broker_id) {
            this.broker_id = broker_id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }


        @Override
        public String getImgUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(url);
            dest.writeInt(is_vip);
        }
    }
}
