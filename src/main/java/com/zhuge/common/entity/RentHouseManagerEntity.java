/*
 * Holds a status envelope around a list of listing records, and lets each record move between
 * Android components as a Parcelable. RentHouseManagerEntity carries code, message, time and
 * traceId next to a DataBean. The DataBean holds three counters and the list of ListBean records.
 * Each ListBean is rebuilt from a Parcel by its constructor and flattened again by writeToParcel,
 * so the two must handle the same fields in the same order with the same types. ListBean also
 * serves the HouseShareEntity getters, and several of those getters return the same field under
 * different names.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder with no logic. Getters return the stored references unchanged, so getData
 * stays null until setData is called, and callers must check it before reaching the list.
 */
public class RentHouseManagerEntity {

    /**
     * Primitive int, so it reads 0 until setCode is called; an unset code and a real 0 look the
     * same.
     */
    private int code;
    private DataBean data;
    private String message;
    /**
     * Stored as an int, so it holds values up to 2147483647; the setter copies its argument
     * without any range check.
     */
    private int time;
    /**
     * Stored and returned as is; nothing in this file reads or checks it.
     */
    private String traceId;

    public int getCode() {
        return code;
    }

    /**
     * May return null when no DataBean has been set; nothing here creates a default instance.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Groups three int counters with the record list. None of the counters is computed from the
     * list, so total and list.size() can differ, for example total 35 beside a list of 10 records.
     */
    public static class DataBean {

        /**
         * Each int counter below defaults to 0 until its setter runs.
         */
        private int del_count;
        private int gd_open;
        private int total;
        /**
         * Unlike ListBean.getPort_list, this list has no empty-list substitute, so it can be null.
         */
        private List<ListBean> list;

        public int getDel_count() {
            return del_count;
        }

        public int getGd_open() {
            return gd_open;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the field itself, possibly null; callers iterating it must guard for null.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setDel_count(int del_count) {
            this.del_count = del_count;
        }

        public void setGd_open(int gd_open) {
            this.gd_open = gd_open;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Stores the caller's reference, not a copy, so later changes to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean extends IHouseShareBeanImpl implements HouseShareEntity {

            /**
             * Android finds this static field by its name when it rebuilds a ListBean from a
             * Parcel; createFromParcel hands the Parcel to the Parcel constructor below.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel parcel) {
                    return new ListBean(parcel);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null, for the
                    // Parcel to fill.
                    return new ListBean[size];
                }
            };

            /**
             * Neither the Parcel constructor nor writeToParcel touches this flag, so a copy
             * rebuilt from a Parcel starts at false even if the sender had set it to true.
             */
            private boolean selectStatus;
            /**
             * The initializer value 2 is overwritten by the readInt in the Parcel constructor.
             * getHouseType does not read this field and returns its own literal instead.
             */
            private int housetype = 2;
            private String cid;
            private String house_id;
            private String gov_id;
            private String id;
            /**
             * Flags such as is_del are Strings while is_shelf is an int; each field's Java type
             * decides whether the parcel code uses readString/writeString or readInt/writeInt.
             */
            private String is_del;
            private int is_shelf;
            private String cpa_status;
            /**
             * The cpt, equity and bd_cpt status and sort values are ints, so they hold 0 rather
             * than null when unset.
             */
            private int cpt_status;
            private int cpt_sort;
            private int equity_status;
            private String equity_time;
            private int bd_cpt_status;
            private int bd_cpt_sort;
            private String house_type;
            private String cityarea_name;
            private String cityarea2_name;
            private String house_hall;
            private String vr_status;
            private String vr_pic;
            private String vr_url;
            private String house_room;
            private String house_kitchen;
            private String house_toilet;
            private String house_totalarea;
            private String borough_name;
            private String borough_address;
            private String house_toward;
            private String min_price;
            private String house_title;
            private String house_floor;
            private String borough_id;
            private String property_type;
            private String is_cpa;
            private String created_time;
            private String ctime;
            private String house_fitment;
            /**
             * extension, equity_auth_status and bd_auth_status are the only ints among this
             * stretch of String fields, and the parcel code alternates readInt and readString to
             * match.
             */
            private int extension;
            private String extension_time;
            private int equity_auth_status;
            private String borough_status;
            private int bd_auth_status;
            private String from_type;
            private String great_shelves;
            private String super_shelves;
            private String cpt_shelves;
            private String bd_cpt_shelves;
            private String is_certify;
            private String datum_id;
            private String office_type;
            private String house_thumb;
            private String r_id;
            private String borough_del;
            private String rent_type;
            private String rent_type_cn;
            private String house_price;
            private String house_price_unit;
            private String unit_price;
            private String is_verify;
            private String tipShowText;
            private String video_status;
            private String video_pic;
            private String video_url;
            private String create_time;
            private String update_time;
            /**
             * Can be null; getFeature returns it without the empty-list substitute used for
             * port_tag and port_list.
             */
            private List<String> feature;
            private String equity_shelves;
            private String geo_residence_time;
            private String geo_office_time;
            /**
             * The four geo shelves and status values are ints, while their matching time fields
             * are Strings.
             */
            private int geo_residence_shelves;
            private int geo_residence_status;
            private int geo_office_shelves;
            private int geo_office_status;
            /**
             * Holds null until set or read from a Parcel; getPort_tag hides that null from
             * callers.
             */
            private List<String> port_tag;
            /**
             * Elements use the PortListBean type nested in HouseManagerEntity, and the Parcel
             * constructor reads them with that type's CREATOR.
             */
            private List<HouseManagerEntity.DataBean.ListBean.PortListBean> port_list;

            /**
             * A Parcel stores values without field names, so each read takes the next value in the
             * exact sequence writeToParcel wrote. If one read is added, dropped or moved without
             * the same change in writeToParcel, every later field receives a neighbour's value or
             * the wrong kind of data.
             */
            public ListBean(Parcel parcel) {
                // readString returns null where writeString was given null, so null String fields
                // survive the round trip.
                cid = parcel.readString();
                house_id = parcel.readString();
                gov_id = parcel.readString();
                id = parcel.readString();
                is_del = parcel.readString();
                // First int in the sequence. It must line up with writeInt(is_shelf) in
                // writeToParcel; reading a String here would consume the int slot and shift every
                // read after it.
                is_shelf = parcel.readInt();
                cpa_status = parcel.readString();
                cpt_status = parcel.readInt();
                cpt_sort = parcel.readInt();
                equity_status = parcel.readInt();
                equity_time = parcel.readString();
                bd_cpt_status = parcel.readInt();
                bd_cpt_sort = parcel.readInt();
                house_type = parcel.readString();
                cityarea_name = parcel.readString();
                cityarea2_name = parcel.readString();
                house_hall = parcel.readString();
                vr_status = parcel.readString();
                vr_pic = parcel.readString();
                vr_url = parcel.readString();
                house_room = parcel.readString();
                house_kitchen = parcel.readString();
                house_toilet = parcel.readString();
                house_totalarea = parcel.readString();
                borough_name = parcel.readString();
                borough_address = parcel.readString();
                house_toward = parcel.readString();
                min_price = parcel.readString();
                house_title = parcel.readString();
                house_floor = parcel.readString();
                borough_id = parcel.readString();
                property_type = parcel.readString();
                is_cpa = parcel.readString();
                created_time = parcel.readString();
                ctime = parcel.readString();
                house_fitment = parcel.readString();
                // Int read that sits between two String reads, mirroring writeInt(extension)
                // between writeString calls in writeToParcel.
                extension = parcel.readInt();
                extension_time = parcel.readString();
                equity_auth_status = parcel.readInt();
                borough_status = parcel.readString();
                bd_auth_status = parcel.readInt();
                from_type = parcel.readString();
                great_shelves = parcel.readString();
                super_shelves = parcel.readString();
                cpt_shelves = parcel.readString();
                bd_cpt_shelves = parcel.readString();
                is_certify = parcel.readString();
                datum_id = parcel.readString();
                office_type = parcel.readString();
                house_thumb = parcel.readString();
                r_id = parcel.readString();
                borough_del = parcel.readString();
                rent_type = parcel.readString();
                rent_type_cn = parcel.readString();
                house_price = parcel.readString();
                house_price_unit = parcel.readString();
                unit_price = parcel.readString();
                is_verify = parcel.readString();
                tipShowText = parcel.readString();
                video_status = parcel.readString();
                video_pic = parcel.readString();
                video_url = parcel.readString();
                create_time = parcel.readString();
                update_time = parcel.readString();
                // createStringArrayList returns null when writeStringList was given a null list,
                // so a null feature comes back null rather than empty.
                feature = parcel.createStringArrayList();
                // housetype is read here, after feature and not at its declaration position,
                // because the order follows writeToParcel and not the field list. This read
                // replaces the initializer value 2.
                housetype = parcel.readInt();
                equity_shelves = parcel.readString();
                geo_residence_time = parcel.readString();
                geo_office_time = parcel.readString();
                // Four consecutive int reads; swapping any two would exchange the values silently,
                // because all four share the same type.
                geo_residence_shelves = parcel.readInt();
                geo_residence_status = parcel.readInt();
                geo_office_shelves = parcel.readInt();
                geo_office_status = parcel.readInt();
                // Read in the same position as writeStringList(port_tag); a null list written
                // there comes back as null.
                port_tag = parcel.createStringArrayList();
                // Each element is rebuilt by the HouseManagerEntity PortListBean CREATOR, so the
                // elements must have been written by writeTypedList with that same element type.
                port_list = parcel.createTypedArrayList(HouseManagerEntity.DataBean.ListBean.PortListBean.CREATOR);
            }

            /**
             * Substitutes a fresh empty list when the field is null, but does not store it. For
             * example, adding one entry to the returned list while port_list is null is lost, and
             * the next call returns another list of size 0; use setPort_list to keep entries.
             */
            public List<HouseManagerEntity.DataBean.ListBean.PortListBean> getPort_list() {
                List<HouseManagerEntity.DataBean.ListBean.PortListBean> port_list = this.port_list;
                return port_list == null ? new ArrayList<>() : port_list;
            }

            /**
             * Same rule as getPort_list: when the field is null, each call returns a new empty
             * list that is never saved back into port_tag.
             */
            public List<String> getPort_tag() {
                List<String> port_tag = this.port_tag;
                return port_tag == null ? new ArrayList<>() : port_tag;
            }

            // Write order must match the reading order of the Parcel constructor
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                // writeString accepts null, and the matching readString gives null back, so no
                // String field needs a default before writing.
                parcel.writeString(cid);
                parcel.writeString(house_id);
                parcel.writeString(gov_id);
                parcel.writeString(id);
                parcel.writeString(is_del);
                // Int fields cannot be null, so an unset value is written as 0 and read back as 0.
                parcel.writeInt(is_shelf);
                parcel.writeString(cpa_status);
                parcel.writeInt(cpt_status);
                parcel.writeInt(cpt_sort);
                parcel.writeInt(equity_status);
                parcel.writeString(equity_time);
                parcel.writeInt(bd_cpt_status);
                parcel.writeInt(bd_cpt_sort);
                parcel.writeString(house_type);
                parcel.writeString(cityarea_name);
                parcel.writeString(cityarea2_name);
                parcel.writeString(house_hall);
                parcel.writeString(vr_status);
                parcel.writeString(vr_pic);
                parcel.writeString(vr_url);
                parcel.writeString(house_room);
                parcel.writeString(house_kitchen);
                parcel.writeString(house_toilet);
                parcel.writeString(house_totalarea);
                parcel.writeString(borough_name);
                parcel.writeString(borough_address);
                parcel.writeString(house_toward);
                parcel.writeString(min_price);
                parcel.writeString(house_title);
                parcel.writeString(house_floor);
                parcel.writeString(borough_id);
                parcel.writeString(property_type);
                parcel.writeString(is_cpa);
                parcel.writeString(created_time);
                parcel.writeString(ctime);
                parcel.writeString(house_fitment);
                // The int writes in this stretch must stay at the same positions as the readInt
                // calls in the constructor, here extension, equity_auth_status and bd_auth_status.
                parcel.writeInt(extension);
                parcel.writeString(extension_time);
                parcel.writeInt(equity_auth_status);
                parcel.writeString(borough_status);
                parcel.writeInt(bd_auth_status);
                parcel.writeString(from_type);
                parcel.writeString(great_shelves);
                parcel.writeString(super_shelves);
                parcel.writeString(cpt_shelves);
                parcel.writeString(bd_cpt_shelves);
                parcel.writeString(is_certify);
                parcel.writeString(datum_id);
                parcel.writeString(office_type);
                parcel.writeString(house_thumb);
                parcel.writeString(r_id);
                parcel.writeString(borough_del);
                parcel.writeString(rent_type);
                parcel.writeString(rent_type_cn);
                parcel.writeString(house_price);
                parcel.writeString(house_price_unit);
                parcel.writeString(unit_price);
                parcel.writeString(is_verify);
                parcel.writeString(tipShowText);
                parcel.writeString(video_status);
                parcel.writeString(video_pic);
                parcel.writeString(video_url);
                parcel.writeString(create_time);
                parcel.writeString(update_time);
                // A null feature list is written as a null marker, which createStringArrayList
                // turns back into null.
                parcel.writeStringList(feature);
                // Written after feature to match where the constructor reads housetype; the
                // field's declaration position plays no part.
                parcel.writeInt(housetype);
                parcel.writeString(equity_shelves);
                parcel.writeString(geo_residence_time);
                parcel.writeString(geo_office_time);
                parcel.writeInt(geo_residence_shelves);
                parcel.writeInt(geo_residence_status);
                parcel.writeInt(geo_office_shelves);
                parcel.writeInt(geo_office_status);
                // The last two writes close the sequence; anything appended here needs a matching
                // read at the end of the constructor.
                parcel.writeStringList(port_tag);
                // writeTypedList writes each element through that element's own writeToParcel, so
                // the element layout is set by the port bean type.
                parcel.writeTypedList(port_list);
            }

            @Override
            public int describeContents() {
                // Returns 0 because none of the written values is a file descriptor, so there are
                // no special contents to flag.
                return 0;
            }

            public int getBd_auth_status() {
                return bd_auth_status;
            }

            public String getBd_cpt_shelves() {
                return bd_cpt_shelves;
            }

            public int getBd_cpt_sort() {
                return bd_cpt_sort;
            }

            public int getBd_cpt_status() {
                return bd_cpt_status;
            }

            /**
             * getBoroughId and getBorough_id both read borough_id, so setBorough_id changes the
             * result of both.
             */
            @Override
            public String getBoroughId() {
                return borough_id;
            }

            /**
             * getBoroughName and getBorough_name share the borough_name field.
             */
            @Override
            public String getBoroughName() {
                return borough_name;
            }

            /**
             * The same borough_address value is also returned by getHouseAddress.
             */
            @Override
            public String getBorough_address() {
                return borough_address;
            }

            @Override
            public String getBorough_del() {
                return borough_del;
            }

            @Override
            public String getBorough_id() {
                return borough_id;
            }

            @Override
            public String getBorough_name() {
                return borough_name;
            }

            public String getBorough_status() {
                return borough_status;
            }

            /**
             * cid is written and read first in the parcel sequence.
             */
            @Override
            public String getCid() {
                return cid;
            }

            /**
             * getCityarea2Name and getCityarea2_name both return cityarea2_name.
             */
            @Override
            public String getCityarea2Name() {
                return cityarea2_name;
            }

            @Override
            public String getCityarea2_name() {
                return cityarea2_name;
            }

            /**
             * getCityareaName and getCityarea_name both return cityarea_name, which is separate
             * from cityarea2_name.
             */
            @Override
            public String getCityareaName() {
                return cityarea_name;
            }

            @Override
            public String getCityarea_name() {
                return cityarea_name;
            }

            public String getCpa_status() {
                return cpa_status;
            }

            public String getCpt_shelves() {
                return cpt_shelves;
            }

            public int getCpt_sort() {
                return cpt_sort;
            }

            public int getCpt_status() {
                return cpt_status;
            }

            /**
             * create_time, created_time and ctime are three separate fields with separate parcel
             * slots; setting one leaves the other two unchanged.
             */
            public String getCreate_time() {
                return create_time;
            }

            @Override
            public String getCreated_time() {
                return created_time;
            }

            public String getCtime() {
                return ctime;
            }

            @Override
            public String getDatum_id() {
                return datum_id;
            }

            public int getEquity_auth_status() {
                return equity_auth_status;
            }

            public String getEquity_shelves() {
                return equity_shelves;
            }

            public int getEquity_status() {
                return equity_status;
            }

            public String getEquity_time() {
                return equity_time;
            }

            public int getExtension() {
                return extension;
            }

            @Override
            public String getExtension_time() {
                return extension_time;
            }

            /**
             * Returns the raw field, which may be null, unlike the port list getters.
             */
            @Override
            public List<String> getFeature() {
                return feature;
            }

            /**
             * Replaces null with an empty string so callers can call String methods on the result.
             * For example, after setFrom_type(null) this returns "", while the field stays null
             * and writeToParcel writes null.
             */
            @Override
            public String getFrom_type() {
                String from_type = this.from_type;
                return from_type == null ? "" : from_type;
            }

            public int getGeo_office_shelves() {
                return geo_office_shelves;
            }

            public int getGeo_office_status() {
                return geo_office_status;
            }

            public String getGeo_office_time() {
                return geo_office_time;
            }

            public int getGeo_residence_shelves() {
                return geo_residence_shelves;
            }

            public int getGeo_residence_status() {
                return geo_residence_status;
            }

            public String getGeo_residence_time() {
                return geo_residence_time;
            }

            public String getGov_id() {
                return gov_id;
            }

            public String getGreat_shelves() {
                return great_shelves;
            }

            /**
             * Returns borough_address, the same value as getBorough_address.
             */
            @Override
            public String getHouseAddress() {
                return borough_address;
            }

            @Override
            public String getHouseFitment() {
                return house_fitment;
            }

            @Override
            public String getHouseHall() {
                return house_hall;
            }

            /**
             * getHouseId and getHouse_id both return house_id; id is a separate field read through
             * getId.
             */
            @Override
            public String getHouseId() {
                return house_id;
            }

            /**
             * Returns house_thumb, the same value as getHouse_thumb.
             */
            @Override
            public String getHouseImg() {
                return house_thumb;
            }

            @Override
            public String getHouseRoom() {
                return house_room;
            }

            @Override
            public String getHouseTitle() {
                return house_title;
            }

            @Override
            public String getHouseTotalarea() {
                return house_totalarea;
            }

            @Override
            public String getHouseToward() {
                return house_toward;
            }

            /**
             * Returns the literal 2 for every instance and ignores the housetype field. For
             * example, after setHousetype(5), getHousetype gives 5 while this still gives 2.
             */
            @Override
            public int getHouseType() {
                return 2;
            }

            @Override
            public String getHouse_fitment() {
                return house_fitment;
            }

            @Override
            public String getHouse_floor() {
                return house_floor;
            }

            @Override
            public String getHouse_hall() {
                return house_hall;
            }

            @Override
            public String getHouse_id() {
                return house_id;
            }

            @Override
            public String getHouse_kitchen() {
                return house_kitchen;
            }

            @Override
            public String getHouse_price() {
                return house_price;
            }

            public String getHouse_price_unit() {
                return house_price_unit;
            }

            @Override
            public String getHouse_room() {
                return house_room;
            }

            @Override
            public String getHouse_thumb() {
                return house_thumb;
            }

            @Override
            public String getHouse_title() {
                return house_title;
            }

            @Override
            public String getHouse_toilet() {
                return house_toilet;
            }

            @Override
            public String getHouse_totalarea() {
                return house_totalarea;
            }

            @Override
            public String getHouse_toward() {
                return house_toward;
            }

            /**
             * A String field separate from the int housetype; neither value is derived from the
             * other.
             */
            public String getHouse_type() {
                return house_type;
            }

            /**
             * Reads the housetype field, which holds whatever the Parcel constructor read or
             * setHousetype stored, not necessarily 2.
             */
            public int getHousetype() {
                return housetype;
            }

            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getIs_certify() {
                return is_certify;
            }

            public String getIs_cpa() {
                return is_cpa;
            }

            @Override
            public String getIs_del() {
                return is_del;
            }

            public int getIs_shelf() {
                return is_shelf;
            }

            @Override
            public String getIs_verify() {
                return is_verify;
            }

            /**
             * getMinPrice and getMin_price both return min_price, so setMin_price changes both.
             */
            @Override
            public String getMinPrice() {
                return min_price;
            }

            @Override
            public String getMin_price() {
                return min_price;
            }

            public String getOffice_type() {
                return office_type;
            }

            public String getProperty_type() {
                return property_type;
            }

            @Override
            public String getR_id() {
                return r_id;
            }

            public String getRent_type() {
                return rent_type;
            }

            public String getRent_type_cn() {
                return rent_type_cn;
            }

            /**
             * The share-text getters return null for every instance, so HouseShareEntity callers
             * must handle null from this type.
             */
            @Override
            public String getShareSummary2Circle() {
                return null;
            }

            @Override
            public String getShareSummary2Friend() {
                return null;
            }

            @Override
            public String getShareTitle() {
                return null;
            }

            /**
             * Also returns null for every instance, with no backing field in this class.
             */
            @Override
            public String getSource_exist() {
                return null;
            }

            public String getSuper_shelves() {
                return super_shelves;
            }

            public String getTipShowText() {
                return tipShowText;
            }

            /**
             * getUnit_Price and getUnit_price both return unit_price; setUnit_Price is the only
             * setter for that field.
             */
            public String getUnit_Price() {
                return unit_price;
            }

            @Override
            public String getUnit_price() {
                return unit_price;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getVideo_pic() {
                return video_pic;
            }

            @Override
            public String getVideo_status() {
                return video_status;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVr_pic() {
                return vr_pic;
            }

            public String getVr_status() {
                return vr_status;
            }

            public String getVr_url() {
                return vr_url;
            }

            /**
             * Reflects only setSelectStatus calls made on this instance, because the flag is not
             * carried in the Parcel.
             */
            public boolean isSelectStatus() {
                return selectStatus;
            }

            public void setBd_auth_status(int bd_auth_status) {
                this.bd_auth_status = bd_auth_status;
            }

            public void setBd_cpt_shelves(String bd_cpt_shelves) {
                this.bd_cpt_shelves = bd_cpt_shelves;
            }

            public void setBd_cpt_sort(int bd_cpt_sort) {
                this.bd_cpt_sort = bd_cpt_sort;
            }

            public void setBd_cpt_status(int bd_cpt_status) {
                this.bd_cpt_status = bd_cpt_status;
            }

            public void setBorough_address(String borough_address) {
                this.borough_address = borough_address;
            }

            public void setBorough_del(String borough_del) {
                this.borough_del = borough_del;
            }

            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public void setBorough_status(String borough_status) {
                this.borough_status = borough_status;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCityarea2_name(String cityarea2_name) {
                this.cityarea2_name = cityarea2_name;
            }

            public void setCityarea_name(String cityarea_name) {
                this.cityarea_name = cityarea_name;
            }

            public void setCpa_status(String cpa_status) {
                this.cpa_status = cpa_status;
            }

            public void setCpt_shelves(String cpt_shelves) {
                this.cpt_shelves = cpt_shelves;
            }

            public void setCpt_sort(int cpt_sort) {
                this.cpt_sort = cpt_sort;
            }

            public void setCpt_status(int cpt_status) {
                this.cpt_status = cpt_status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreated_time(String created_time) {
                this.created_time = created_time;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setDatum_id(String datum_id) {
                this.datum_id = datum_id;
            }

            public void setEquity_auth_status(int equity_auth_status) {
                this.equity_auth_status = equity_auth_status;
            }

            public void setEquity_shelves(String equity_shelves) {
                this.equity_shelves = equity_shelves;
            }

            public void setEquity_status(int equity_status) {
                this.equity_status = equity_status;
            }

            public void setEquity_time(String equity_time) {
                this.equity_time = equity_time;
            }

            public void setExtension(int extension) {
                this.extension = extension;
            }

            public void setExtension_time(String extension_time) {
                this.extension_time = extension_time;
            }

            public void setFeature(List<String> feature) {
                this.feature = feature;
            }

            /**
             * Stores null as given; only the getter turns null into an empty string.
             */
            public void setFrom_type(String from_type) {
                this.from_type = from_type;
            }

            public void setGeo_office_shelves(int geo_office_shelves) {
                this.geo_office_shelves = geo_office_shelves;
            }

            public void setGeo_office_status(int geo_office_status) {
                this.geo_office_status = geo_office_status;
            }

            public void setGeo_office_time(String geo_office_time) {
                this.geo_office_time = geo_office_time;
            }

            public void setGeo_residence_shelves(int geo_residence_shelves) {
                this.geo_residence_shelves = geo_residence_shelves;
            }

            public void setGeo_residence_status(int geo_residence_status) {
                this.geo_residence_status = geo_residence_status;
            }

            public void setGeo_residence_time(String geo_residence_time) {
                this.geo_residence_time = geo_residence_time;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }

            public void setGreat_shelves(String great_shelves) {
                this.great_shelves = great_shelves;
            }

            public void setHouse_fitment(String house_fitment) {
                this.house_fitment = house_fitment;
            }

            public void setHouse_floor(String house_floor) {
                this.house_floor = house_floor;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setHouse_kitchen(String house_kitchen) {
                this.house_kitchen = house_kitchen;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public void setHouse_price_unit(String house_price_unit) {
                this.house_price_unit = house_price_unit;
            }

            public void setHouse_room(String house_room) {
                this.house_room = house_room;
            }

            public void setHouse_thumb(String house_thumb) {
                this.house_thumb = house_thumb;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public void setHouse_toilet(String house_toilet) {
                this.house_toilet = house_toilet;
            }

            public void setHouse_totalarea(String house_totalarea) {
                this.house_totalarea = house_totalarea;
            }

            public void setHouse_toward(String house_toward) {
                this.house_toward = house_toward;
            }

            public void setHouse_type(String house_type) {
                this.house_type = house_type;
            }

            /**
             * Changes getHousetype and the value written to the Parcel, but not getHouseType.
             */
            public void setHousetype(int housetype) {
                this.housetype = housetype;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_certify(String is_certify) {
                this.is_certify = is_certify;
            }

            public void setIs_cpa(String is_cpa) {
                this.is_cpa = is_cpa;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setIs_shelf(int is_shelf) {
                this.is_shelf = is_shelf;
            }

            public void setIs_verify(String is_verify) {
                this.is_verify = is_verify;
            }

            /**
             * One field backs both getMinPrice and getMin_price.
             */
            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public void setOffice_type(String office_type) {
                this.office_type = office_type;
            }

            /**
             * Stores the reference as given; passing null makes getPort_list return empty lists
             * again, and writeToParcel passes that null to writeTypedList.
             */
            public void setPort_list(List<HouseManagerEntity.DataBean.ListBean.PortListBean> port_list) {
                this.port_list = port_list;
            }

            /**
             * Stores the reference as given; a null here is hidden by getPort_tag but written to
             * the Parcel as null.
             */
            public void setPort_tag(List<String> port_tag) {
                this.port_tag = port_tag;
            }

            public void setProperty_type(String property_type) {
                this.property_type = property_type;
            }

            public void setR_id(String r_id) {
                this.r_id = r_id;
            }

            public void setRent_type(String rent_type) {
                this.rent_type = rent_type;
            }

            public void setRent_type_cn(String rent_type_cn) {
                this.rent_type_cn = rent_type_cn;
            }

            /**
             * Kept only in memory; writeToParcel does not write this flag.
             */
            public void setSelectStatus(boolean selectStatus) {
                this.selectStatus = selectStatus;
            }

            public void setSuper_shelves(String super_shelves) {
                this.super_shelves = super_shelves;
            }

            public void setTipShowText(String tipShowText) {
                this.tipShowText = tipShowText;
            }

            /**
             * The only setter for unit_price, which both getUnit_Price and getUnit_price read.
             */
            public void setUnit_Price(String unit_price) {
                this.unit_price = unit_price;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setVideo_pic(String video_pic) {
                this.video_pic = video_pic;
            }

            public void setVideo_status(String video_status) {
                this.video_status = video_status;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setVr_pic(String vr_pic) {
                this.vr_pic = vr_pic;
            }

            public void setVr_status(String vr_status) {
                this.vr_status = vr_status;
            }

            public void setVr_url(String vr_url) {
                this.vr_url = vr_url;
            }

            /**
             * Three values, type, status and name, that move through a Parcel in that order.
             */
            public static class PortListBean implements Parcelable {
                public static final Parcelable.Creator<HouseManagerEntity.DataBean.ListBean.PortListBean> CREATOR = new Parcelable.Creator<HouseManagerEntity.DataBean.ListBean.PortListBean>() {
                    @Override
                    public HouseManagerEntity.DataBean.ListBean.PortListBean createFromParcel(Parcel parcel) {
                        return new HouseManagerEntity.DataBean.ListBean.PortListBean(parcel);
                    }

                    @Override
                    public HouseManagerEntity.DataBean.ListBean.PortListBean[] newArray(int size) {
                        return new HouseManagerEntity.DataBean.ListBean.PortListBean[size];
                    }
                };
                private int type;
                private int status;
                private String name;

                /**
                 * Reads two ints and then one String, the same order writeToParcel below writes
                 * them.
                 */
                public PortListBean(Parcel parcel) {
                    type = parcel.readInt();
                    status = parcel.readInt();
                    name = parcel.readString();
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                    // Order must stay int, int, String to match the constructor; swapping type and
                    // status would exchange their values without any error, since both are ints.
                    parcel.writeInt(type);
                    parcel.writeInt(status);
                    parcel.writeString(name);
                }

                @Override
                public int describeContents() {
                    // Returns 0 because none of the three written values is a file descriptor.
                    return 0;
                }

                /**
                 * May return null, since readString gives back null when writeString was given
                 * null.
                 */
                public String getName() {
                    return name;
                }

                public int getStatus() {
                    return status;
                }

                public int getType() {
                    return type;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
