/*
 * Holds a response envelope (code, message, time, traceId) whose DataBean payload carries account
 * counters and a list of ListBean listing records. ListBean and its nested PortListBean can be
 * written to an Android Parcel and rebuilt from one, and the write and read sequences must keep
 * the same field order and types. Many ListBean accessors turn null into "" or into an empty list.
 * The getters marked @Override, which ListBean takes from its supertypes, hand back the stored
 * fields unchanged, so the same value can come back as null or "" depending on which getter is
 * used. No code here checks ranges or relations between the counters.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response holder with no declared constructor, so a new instance starts with code and
 * time at 0 and the other fields null until the setters run.
 */
public class HouseManagerEntity {

    /**
     * Plain int result code; nothing here checks it or ties it to message, so any meaning of its
     * values lives in the callers.
     */
    private int code;
    private String message;
    /**
     * Stored as a 32-bit int; the code gives it no unit and does no conversion.
     */
    private int time;
    /**
     * Kept only as a string for callers; no accessor changes or checks it.
     */
    private String traceId;
    /**
     * May stay null; getData returns it as stored, so callers must null-check before reading
     * counters or the list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holder with no constructor; int counters start at 0, and the strings and list start
     * at null until set.
     */
    public static class DataBean {

        /**
         * Counters come in pairs, such as great_count with great_maxcount and super_count with
         * super_maxcount, but nothing here keeps a count at or below its maximum, and negative
         * values are stored as given.
         */
        private int redcoin_count;
        private int super_maxcount;
        private int great_count;
        private int pay_max_count;
        private int coll_max_count;
        private int great_maxcount;
        /**
         * Stored as its own int; nothing derives it from the size of list, so the two can differ.
         */
        private int total;
        private int del_count;
        private int super_count;
        /**
         * The field is capitalized while its accessors use the underscore form
         * getRedcoin_consume/setRedcoin_consume, so code that matches by field name and code that
         * matches by accessor name see two different names for this value.
         */
        private String RedcoinConsume;
        /**
         * Int flag stored next to redcoin_zero_text; no code here links the two, so a text can be
         * present while the flag is 0 and the reverse.
         */
        private int redcoin_zero_show;
        private String redcoin_zero_text;
        /**
         * Plain int like the other flags; no defaults beyond Java's 0.
         */
        private int gd_open;
        private String superCopyWriting;
        private String superId;
        /**
         * Unlike the ListBean list fields, this list has no null guard in its getter.
         */
        private List<ListBean> list;

        public int getRedcoin_count() {
            return redcoin_count;
        }

        public void setRedcoin_count(int redcoin_count) {
            this.redcoin_count = redcoin_count;
        }

        public int getSuper_maxcount() {
            return super_maxcount;
        }

        public void setSuper_maxcount(int super_maxcount) {
            this.super_maxcount = super_maxcount;
        }

        public int getGreat_count() {
            return great_count;
        }

        public void setGreat_count(int great_count) {
            this.great_count = great_count;
        }

        public int getPay_max_count() {
            return pay_max_count;
        }

        public void setPay_max_count(int pay_max_count) {
            this.pay_max_count = pay_max_count;
        }

        public int getColl_max_count() {
            return coll_max_count;
        }

        public void setColl_max_count(int coll_max_count) {
            this.coll_max_count = coll_max_count;
        }

        public int getGreat_maxcount() {
            return great_maxcount;
        }

        public void setGreat_maxcount(int great_maxcount) {
            this.great_maxcount = great_maxcount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getDel_count() {
            return del_count;
        }

        public void setDel_count(int del_count) {
            this.del_count = del_count;
        }

        public int getSuper_count() {
            return super_count;
        }

        public void setSuper_count(int super_count) {
            this.super_count = super_count;
        }

        public String getRedcoin_consume() {
            return RedcoinConsume;
        }

        public void setRedcoin_consume(String RedcoinConsume) {
            this.RedcoinConsume = RedcoinConsume;
        }

        public int getRedcoin_zero_show() {
            return redcoin_zero_show;
        }

        public void setRedcoin_zero_show(int redcoin_zero_show) {
            this.redcoin_zero_show = redcoin_zero_show;
        }

        public String getRedcoin_zero_text() {
            return redcoin_zero_text;
        }

        public void setRedcoin_zero_text(String redcoin_zero_text) {
            this.redcoin_zero_text = redcoin_zero_text;
        }

        public int getGd_open() {
            return gd_open;
        }

        public void setGd_open(int gd_open) {
            this.gd_open = gd_open;
        }

        public String getSuperCopyWriting() {
            return superCopyWriting;
        }

        public void setSuperCopyWriting(String superCopyWriting) {
            this.superCopyWriting = superCopyWriting;
        }

        public String getSuperId() {
            return superId;
        }

        public void setSuperId(String superId) {
            this.superId = superId;
        }

        /**
         * Returns the stored reference, which is null until setList runs; callers iterating it
         * must check for null themselves.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object itself, so later changes to that list show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One listing record used as a list row. It also serves as the data source for the
         * overridden getters of its supertypes, and it is both Serializable and written to and
         * read from a Parcel through writeToParcel, the Parcel constructor and CREATOR below.
         */
        public static class ListBean extends IHouseShareBeanImpl implements HouseShareEntity, Serializable {
            /**
             * UI selection flag; it is not written by writeToParcel, so a copy rebuilt from a
             * Parcel always starts false.
             */
            private boolean selectStatus;
            private String cid;
            /**
             * The initializer runs in both constructors, before the Parcel constructor's body.
             * Because housetype is never written to the Parcel, a rebuilt copy always has 1 here,
             * whatever the original held. It is distinct from the String house_type.
             */
            private int housetype = 1;
            private String house_id;
            private String gov_id;
            private String id;
            private String is_del;
            /**
             * Stored as an int, so it is parceled with writeInt/readInt, not as a string like most
             * fields.
             */
            private int is_shelf;
            private String cpa_status;
            private int cpt_status;
            private int cpt_sort;
            private int bd_cpt_status;
            private int bd_cpt_sort;
            /**
             * String field separate from the int housetype; getHouseType below returns housetype,
             * not this value.
             */
            private String house_type;
            private String extension;
            private int equity_auth_status;
            private String house_price_unit;
            private String borough_status;
            private String is_new;
            private int bd_auth_status;
            private String cityarea_name;
            /**
             * Normalized to "" by getHouse_hall but returned raw by getHouseHall;
             * getSecondHouseInfo treats null and "" alike and prints "0" for them.
             */
            private String house_hall;
            private String vr_status;
            private String vr_pic;
            private String vr_url;
            private String house_room;
            private String house_kitchen;
            private String house_toilet;
            /**
             * Used as stored in getSecondHouseInfo, with no "0" fallback, unlike the room counts.
             */
            private String house_totalarea;
            private String house_toward;
            private String cityarea2_name;
            /**
             * Inserted as stored into getSecondHouseInfo, with no empty-value fallback.
             */
            private String unit_price;
            private String borough_name;
            private String borough_address;
            private String house_floor;
            private String min_price;
            private String house_title;
            private String borough_id;
            private String property_type;
            private String is_cpa;
            private String created_time;
            private String ctime;
            private String extension_time;
            private String from_type;
            private String is_certify;
            private String datum_id;
            private String office_type;
            private String borough_del;
            private String house_fitment;
            private String is_verify;
            private String tipShowText;
            private String house_thumb;
            private String house_price;
            private String spread_type;
            private String video_status;
            private String video_pic;
            private String video_url;
            private String create_time;
            private String update_time;
            private String r_id;
            private String group_status;
            private String great_shelves;
            private String super_shelves;
            private String cpt_shelves;
            private String bd_cpt_shelves;
            private String equity_shelves;
            /**
             * The four list fields can be null after construction or after a Parcel read. Their
             * getters substitute a new empty list, and their setters store the given reference.
             */
            private List<String> tag;
            private List<String> feature;
            private List<String> port_tag;
            /**
             * Parceled as a typed list, so each element is written through
             * PortListBean.writeToParcel and read back through PortListBean.CREATOR.
             */
            private List<PortListBean> port_list;
            private String source_exist;
            private String geo_residence_time;
            private String geo_office_time;
            /**
             * The geo shelves and status values are ints, while the other shelves fields are
             * strings; each must keep its own Parcel call type.
             */
            private int geo_residence_shelves;
            private int geo_residence_status;
            private int geo_office_shelves;
            private int geo_office_status;

            public String getHouse_price_unit() {
                return house_price_unit;
            }

            public void setHouse_price_unit(String house_price_unit) {
                this.house_price_unit = house_price_unit;
            }

            public String getCpa_status() {
                return cpa_status;
            }

            public void setCpa_status(String cpa_status) {
                this.cpa_status = cpa_status;
            }

            public int getCpt_status() {
                return cpt_status;
            }

            public void setCpt_status(int cpt_status) {
                this.cpt_status = cpt_status;
            }

            public int getCpt_sort() {
                return cpt_sort;
            }

            public void setCpt_sort(int cpt_sort) {
                this.cpt_sort = cpt_sort;
            }

            public int getIs_shelf() {
                return is_shelf;
            }

            public void setIs_shelf(int is_shelf) {
                this.is_shelf = is_shelf;
            }

            /**
             * Returns the int field declared just below; field position in the class body has no
             * effect in Java.
             */
            public int getEquity_status() {
                return equity_status;
            }

            public void setEquity_status(int equity_status) {
                this.equity_status = equity_status;
            }

            /**
             * Parceled between cpt_sort and equity_time; its place in the Parcel order is fixed by
             * writeToParcel, not by where it is declared.
             */
            private int equity_status;

            private String equity_time;

            public String getEquity_time() {
                return equity_time;
            }

            public void setEquity_time(String equity_time) {
                this.equity_time = equity_time;
            }

            /**
             * When feature is null, each call returns a new empty ArrayList that is not stored, so
             * items added to it are lost and the field stays null; use setFeature to keep a list.
             * When the field is set, the stored list itself is returned and edits change this
             * record.
             */
            public List<String> getFeature() {
                if (feature == null) {
                    return new ArrayList<>();
                }
                return feature;
            }

            /**
             * Same null rule as getFeature: a fresh, unstored empty list when port_list is null,
             * otherwise the stored list.
             */
            public List<PortListBean> getPort_list() {
                if (port_list == null) {
                    return new ArrayList<>();
                }
                return port_list;
            }

            /**
             * Same null rule as getFeature, applied to port_tag.
             */
            public List<String> getPort_tag() {
                if (port_tag == null) {
                    return new ArrayList<>();
                }
                return port_tag;
            }

            /**
             * Builds a one-line summary: area with "m²", a slash, the room, hall, kitchen and
             * toilet counts each followed by its suffix (null or empty counts become "0"), a
             * slash, unit_price, then "/m²". For example, area "89", room "3", hall "", kitchen
             * "1", toilet "2" and unit_price "30000" give "89m²/3室0厅1厨2卫/30000/m²". The area and
             * unit price get no fallback.
             */
            public String getSecondHouseInfo() {
                return house_totalarea + "m\u00B2" + "/" +
                        (TextUtils.isEmpty(house_room) ? "0" : house_room) + "室" +
                        (TextUtils.isEmpty(house_hall) ? "0" : house_hall)+ "厅" +
                        (TextUtils.isEmpty(house_kitchen) ? "0" : house_kitchen)+ "厨" +
                        (TextUtils.isEmpty(house_toilet) ? "0" : house_toilet)+ "卫" + "/" +
                        unit_price + "/" + "m\u00B2";
            }

            /**
             * Same null rule as getFeature, applied to tag.
             */
            public List<String> getTag() {
                if (tag == null) {
                    return new ArrayList<>();
                }
                return tag;
            }

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            /**
             * Returns 1 unless setHousetype changed it; see the field note on Parcel copies.
             */
            public int getHousetype() {
                return housetype;
            }

            public void setHousetype(int housetype) {
                this.housetype = housetype;
            }

            public String getHouse_id() {
                return house_id;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public String getGov_id() {
                return gov_id;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }

            /**
             * Returns "" for null. The Parcel constructor assigns id directly, so the field itself
             * can still be null after a Parcel read, and this getter covers that case.
             */
            public String getId() {
                return id == null ? "" : id;
            }

            /**
             * Stores "" for null, so a record filled through this setter never holds a null id;
             * the same null-to-"" pattern is used by the other normalizing setters in this class.
             */
            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            /**
             * Same null-to-"" pattern as getId.
             */
            public String getIs_del() {
                return is_del == null ? "" : is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del == null ? "" : is_del;
            }

            public String getHouse_type() {
                return house_type;
            }

            public void setHouse_type(String house_type) {
                this.house_type = house_type;
            }

            public String getExtension() {
                return extension;
            }

            public void setExtension(String extension) {
                this.extension = extension;
            }

            public int getEquity_auth_status() {
                return equity_auth_status;
            }

            public void setEquity_auth_status(int equity_auth_status) {
                this.equity_auth_status = equity_auth_status;
            }

            public String getBorough_status() {
                return borough_status;
            }

            public void setBorough_status(String borough_status) {
                this.borough_status = borough_status;
            }

            public String getIs_new() {
                return is_new;
            }

            public void setIs_new(String is_new) {
                this.is_new = is_new;
            }

            public int getBd_auth_status() {
                return bd_auth_status;
            }

            public void setBd_auth_status(int bd_auth_status) {
                this.bd_auth_status = bd_auth_status;
            }

            /**
             * Returns "" for null, while the overriding getCityareaName below returns the raw
             * field, so the two can differ after a Parcel read that produced null.
             */
            public String getCityarea_name() {
                return cityarea_name == null ? "" : cityarea_name;
            }

            /**
             * Raw field without the "" fallback used by getCityarea_name.
             */
            @Override
            public String getCityareaName() {
                return cityarea_name;
            }

            public void setCityarea_name(String cityarea_name) {
                this.cityarea_name = cityarea_name == null ? "" : cityarea_name;
            }

            /**
             * Null becomes "" here; getHouseHall below returns the raw value.
             */
            public String getHouse_hall() {
                return house_hall == null ? "" : house_hall;
            }

            /**
             * Raw house_hall, which may be null after a Parcel read.
             */
            @Override
            public String getHouseHall() {
                return house_hall;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall == null ? "" : house_hall;
            }

            public String getVr_status() {
                return vr_status;
            }

            public void setVr_status(String vr_status) {
                this.vr_status = vr_status;
            }

            public String getVr_pic() {
                return vr_pic;
            }

            public void setVr_pic(String vr_pic) {
                this.vr_pic = vr_pic;
            }

            public String getVr_url() {
                return vr_url;
            }

            public void setVr_url(String vr_url) {
                this.vr_url = vr_url;
            }

            /**
             * Null becomes ""; getHouseRoom returns the raw value instead.
             */
            public String getHouse_room() {
                return house_room == null ? "" : house_room;
            }

            public void setHouse_room(String house_room) {
                this.house_room = house_room == null ? "" : house_room;
            }

            public String getHouse_kitchen() {
                return house_kitchen == null ? "" : house_kitchen;
            }

            public void setHouse_kitchen(String house_kitchen) {
                this.house_kitchen = house_kitchen == null ? "" : house_kitchen;
            }

            public String getHouse_toilet() {
                return house_toilet == null ? "" : house_toilet;
            }

            public void setHouse_toilet(String house_toilet) {
                this.house_toilet = house_toilet == null ? "" : house_toilet;
            }

            public String getHouse_totalarea() {
                return house_totalarea == null ? "" : house_totalarea;
            }

            public void setHouse_totalarea(String house_totalarea) {
                this.house_totalarea = house_totalarea == null ? "" : house_totalarea;
            }

            /**
             * Null becomes ""; getHouseToward returns the raw field.
             */
            public String getHouse_toward() {
                return house_toward == null ? "" : house_toward;
            }

            /**
             * Raw house_toward with no "" fallback.
             */
            @Override
            public String getHouseToward() {
                return house_toward;
            }

            /**
             * Returns house_id unchanged, the same as getHouse_id; neither guards against null.
             */
            @Override
            public String getHouseId() {
                return house_id;
            }

            /**
             * Raw borough_id, while getBorough_id maps null to "".
             */
            @Override
            public String getBoroughId() {
                return borough_id;
            }

            /**
             * Exposes house_thumb as the image value, raw; getHouse_thumb maps null to "".
             */
            @Override
            public String getHouseImg() {
                return house_thumb;
            }

            /**
             * Raw house_title, while getHouse_title maps null to "".
             */
            @Override
            public String getHouseTitle() {
                return house_title;
            }

            public void setHouse_toward(String house_toward) {
                this.house_toward = house_toward == null ? "" : house_toward;
            }

            public String getCityarea2_name() {
                return cityarea2_name == null ? "" : cityarea2_name;
            }

            /**
             * Raw cityarea2_name, while getCityarea2_name maps null to "".
             */
            @Override
            public String getCityarea2Name() {
                return cityarea2_name;
            }

            /**
             * Raw borough_name, while getBorough_name maps null to "".
             */
            @Override
            public String getBoroughName() {
                return borough_name;
            }

            public void setCityarea2_name(String cityarea2_name) {
                this.cityarea2_name = cityarea2_name == null ? "" : cityarea2_name;
            }

            public String getUnit_price() {
                return unit_price == null ? "" : unit_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price == null ? "" : unit_price;
            }

            public String getBorough_name() {
                return borough_name == null ? "" : borough_name;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name == null ? "" : borough_name;
            }

            public String getBorough_address() {
                return borough_address == null ? "" : borough_address;
            }

            public void setBorough_address(String borough_address) {
                this.borough_address = borough_address == null ? "" : borough_address;
            }

            public String getHouse_floor() {
                return house_floor == null ? "" : house_floor;
            }

            public void setHouse_floor(String house_floor) {
                this.house_floor = house_floor == null ? "" : house_floor;
            }

            /**
             * Null becomes ""; getMinPrice below returns the raw field.
             */
            public String getMin_price() {
                return min_price == null ? "" : min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price == null ? "" : min_price;
            }

            public String getHouse_title() {
                return house_title == null ? "" : house_title;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title == null ? "" : house_title;
            }

            public String getBorough_id() {
                return borough_id == null ? "" : borough_id;
            }

            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id == null ? "" : borough_id;
            }

            public String getProperty_type() {
                return property_type;
            }

            public void setProperty_type(String property_type) {
                this.property_type = property_type;
            }

            public String getIs_cpa() {
                return is_cpa;
            }

            public void setIs_cpa(String is_cpa) {
                this.is_cpa = is_cpa;
            }

            public String getCreated_time() {
                return created_time == null ? "" : created_time;
            }

            public void setCreated_time(String created_time) {
                this.created_time = created_time == null ? "" : created_time;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getExtension_time() {
                return extension_time == null ? "" : extension_time;
            }

            public void setExtension_time(String extension_time) {
                this.extension_time = extension_time == null ? "" : extension_time;
            }

            public String getFrom_type() {
                return from_type == null ? "" : from_type;
            }

            public void setFrom_type(String from_type) {
                this.from_type = from_type == null ? "" : from_type;
            }

            public String getIs_certify() {
                return is_certify == null ? "" : is_certify;
            }

            public void setIs_certify(String is_certify) {
                this.is_certify = is_certify == null ? "" : is_certify;
            }

            public String getDatum_id() {
                return datum_id == null ? "" : datum_id;
            }

            public void setDatum_id(String datum_id) {
                this.datum_id = datum_id == null ? "" : datum_id;
            }

            public String getOffice_type() {
                return office_type == null ? "" : office_type;
            }

            public void setOffice_type(String office_type) {
                this.office_type = office_type == null ? "" : office_type;
            }

            public String getBorough_del() {
                return borough_del == null ? "" : borough_del;
            }

            public void setBorough_del(String borough_del) {
                this.borough_del = borough_del == null ? "" : borough_del;
            }

            public String getHouse_fitment() {
                return house_fitment == null ? "" : house_fitment;
            }

            public void setHouse_fitment(String house_fitment) {
                this.house_fitment = house_fitment == null ? "" : house_fitment;
            }

            public String getIs_verify() {
                return is_verify == null ? "" : is_verify;
            }

            public void setIs_verify(String is_verify) {
                this.is_verify = is_verify == null ? "" : is_verify;
            }

            public String getTipShowText() {
                return tipShowText;
            }

            public void setTipShowText(String tipShowText) {
                this.tipShowText = tipShowText;
            }

            /**
             * Returns borough_address raw; getBorough_address is the null-to-"" variant.
             */
            @Override
            public String getHouseAddress() {
                return borough_address;
            }

            public String getHouse_thumb() {
                return house_thumb == null ? "" : house_thumb;
            }

            public void setHouse_thumb(String house_thumb) {
                this.house_thumb = house_thumb == null ? "" : house_thumb;
            }

            /**
             * No null fallback, unlike most neighbouring string getters.
             */
            public String getHouse_price() {
                return house_price;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public String getSpread_type() {
                return spread_type == null ? "" : spread_type;
            }

            /**
             * Raw min_price, possibly null.
             */
            @Override
            public String getMinPrice() {
                return min_price;
            }

            /**
             * Raw house_room; getHouse_room is the null-to-"" variant.
             */
            @Override
            public String getHouseRoom() {
                return house_room;
            }

            /**
             * Raw house_totalarea; getHouse_totalarea is the null-to-"" variant.
             */
            @Override
            public String getHouseTotalarea() {
                return house_totalarea;
            }

            /**
             * Raw house_fitment; getHouse_fitment is the null-to-"" variant.
             */
            @Override
            public String getHouseFitment() {
                return house_fitment;
            }

            /**
             * Returns the int housetype (default 1), not the String house_type field.
             */
            @Override
            public int getHouseType() {
                return housetype;
            }

            /**
             * The three share-text getters here always return null, so callers must handle null
             * for every share text taken from this type.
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

            public void setSpread_type(String spread_type) {
                this.spread_type = spread_type == null ? "" : spread_type;
            }

            public String getVideo_status() {
                return video_status == null ? "" : video_status;
            }

            public void setVideo_status(String video_status) {
                this.video_status = video_status == null ? "" : video_status;
            }

            public String getVideo_pic() {
                return video_pic;
            }

            public void setVideo_pic(String video_pic) {
                this.video_pic = video_pic;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getR_id() {
                return r_id == null ? "" : r_id;
            }

            public void setR_id(String r_id) {
                this.r_id = r_id == null ? "" : r_id;
            }

            public String getGroup_status() {
                return group_status == null ? "" : group_status;
            }

            public void setGroup_status(String group_status) {
                this.group_status = group_status == null ? "" : group_status;
            }

            /**
             * The great, super, cpt, bd_cpt and equity shelves values are strings with no null
             * fallback, unlike the int geo shelves values.
             */
            public String getGreat_shelves() {
                return great_shelves;
            }

            public void setGreat_shelves(String great_shelves) {
                this.great_shelves = great_shelves;
            }

            public String getSuper_shelves() {
                return super_shelves;
            }

            public void setSuper_shelves(String super_shelves) {
                this.super_shelves = super_shelves;
            }

            public String getCpt_shelves() {
                return cpt_shelves;
            }

            public void setCpt_shelves(String cpt_shelves) {
                this.cpt_shelves = cpt_shelves;
            }

            public int getBd_cpt_status() {
                return bd_cpt_status;
            }

            public void setBd_cpt_status(int bd_cpt_status) {
                this.bd_cpt_status = bd_cpt_status;
            }

            public int getBd_cpt_sort() {
                return bd_cpt_sort;
            }

            public void setBd_cpt_sort(int bd_cpt_sort) {
                this.bd_cpt_sort = bd_cpt_sort;
            }

            public String getBd_cpt_shelves() {
                return bd_cpt_shelves;
            }


            public void setBd_cpt_shelves(String bd_cpt_shelves) {
                this.bd_cpt_shelves = bd_cpt_shelves;
            }

            public String getEquity_shelves() {
                return equity_shelves;
            }

            public void setEquity_shelves(String equity_shelves) {
                this.equity_shelves = equity_shelves;
            }

            /**
             * Stores the given reference; getTag later returns that same list, so edits through
             * either side change this record.
             */
            public void setTag(List<String> tag) {
                this.tag = tag;
            }

            public void setFeature(List<String> feature) {
                this.feature = feature;
            }

            public void setPort_tag(List<String> port_tag) {
                this.port_tag = port_tag;
            }

            /**
             * Stores the caller's list; a null here makes getPort_list fall back to a new empty
             * list.
             */
            public void setPort_list(List<PortListBean> port_list) {
                this.port_list = port_list;
            }

            public String getSource_exist() {
                return source_exist == null ? "" : source_exist;
            }

            public void setSource_exist(String source_exist) {
                this.source_exist = source_exist == null ? "" : source_exist;
            }

            public String getGeo_residence_time() {
                return geo_residence_time;
            }

            public void setGeo_residence_time(String geo_residence_time) {
                this.geo_residence_time = geo_residence_time;
            }

            public String getGeo_office_time() {
                return geo_office_time;
            }

            public void setGeo_office_time(String geo_office_time) {
                this.geo_office_time = geo_office_time;
            }

            public int getGeo_residence_shelves() {
                return geo_residence_shelves;
            }

            public void setGeo_residence_shelves(int geo_residence_shelves) {
                this.geo_residence_shelves = geo_residence_shelves;
            }

            public int getGeo_residence_status() {
                return geo_residence_status;
            }

            public void setGeo_residence_status(int geo_residence_status) {
                this.geo_residence_status = geo_residence_status;
            }

            public int getGeo_office_shelves() {
                return geo_office_shelves;
            }

            public void setGeo_office_shelves(int geo_office_shelves) {
                this.geo_office_shelves = geo_office_shelves;
            }

            public int getGeo_office_status() {
                return geo_office_status;
            }

            public void setGeo_office_status(int geo_office_status) {
                this.geo_office_status = geo_office_status;
            }

            /**
             * One port entry holding type, status and name. It is parceled only as part of
             * ListBean.port_list. Apart from Java deserialization, it can only be built from a
             * Parcel, because no other constructor is declared.
             */
            public static class PortListBean implements Parcelable, Serializable {
                /**
                 * Android finds this through the public static CREATOR field to rebuild
                 * PortListBean instances, including the elements of ListBean.port_list.
                 */
                public static final Creator<PortListBean> CREATOR = new Creator<PortListBean>() {
                    @Override
                    public PortListBean createFromParcel(Parcel in) {
                        return new PortListBean(in);
                    }

                    @Override
                    public PortListBean[] newArray(int size) {
                        return new PortListBean[size];
                    }
                };
                private int type;
                private int status;
                private String name;

                /**
                 * Reads type, status, then name; this order must match writeToParcel below or
                 * every value after a mismatch is read into the wrong field.
                 */
                public PortListBean(Parcel in) {
                    type = in.readInt();
                    status = in.readInt();
                    name = in.readString();
                }

                /**
                 * Writes in the same order the Parcel constructor reads: two ints, then a possibly
                 * null string.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(type);
                    dest.writeInt(status);
                    dest.writeString(name);
                }

                /**
                 * Returns 0 because the parceled contents are only ints and strings, with no file
                 * descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Not parceled, so it resets to false in a copy rebuilt from a Parcel.
             */
            public boolean isSelectStatus() {
                return selectStatus;
            }

            public void setSelectStatus(boolean selectStatus) {
                this.selectStatus = selectStatus;
            }

            /**
             * city is not written by writeToParcel, so a rebuilt copy returns null here.
             */
            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            private String city;

            /**
             * Needed because declaring ListBean(Parcel) removes Java's implicit no-argument
             * constructor; without it, callers could no longer write new ListBean().
             */
            public ListBean() {
            }

            /**
             * Returns 0 because no file descriptors are written; the contents are strings, ints,
             * string lists and PortListBean elements.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here is the Parcel layout, and ListBean(Parcel) must read the same
             * sequence with matching call types. Adding or moving a field needs the same change in
             * both places. selectStatus, housetype and city are not written.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.cid);
                dest.writeString(this.house_id);
                dest.writeString(this.gov_id);
                // Fields are written raw, not through the normalizing getters, so a null here
                // stays null in the copy.
                dest.writeString(this.id);
                dest.writeString(this.is_del);
                // Int fields use writeInt, and their reads must use readInt at the same position;
                // changing one call type shifts every later read.
                dest.writeInt(this.is_shelf);
                dest.writeString(this.cpa_status);
                dest.writeInt(this.cpt_status);
                dest.writeInt(this.cpt_sort);
                // equity_status is written here, after cpt_sort and before equity_time, and the
                // constructor reads it at the same point.
                dest.writeInt(this.equity_status);
                dest.writeString(this.equity_time);
                dest.writeInt(this.bd_cpt_status);
                dest.writeInt(this.bd_cpt_sort);
                dest.writeString(this.house_type);
                dest.writeString(this.extension);
                dest.writeInt(this.equity_auth_status);
                dest.writeString(this.borough_status);
                dest.writeString(this.is_new);
                dest.writeInt(this.bd_auth_status);
                dest.writeString(this.cityarea_name);
                dest.writeString(this.house_hall);
                dest.writeString(this.vr_status);
                dest.writeString(this.vr_pic);
                dest.writeString(this.vr_url);
                dest.writeString(this.house_room);
                dest.writeString(this.house_kitchen);
                dest.writeString(this.house_toilet);
                dest.writeString(this.house_totalarea);
                dest.writeString(this.house_toward);
                dest.writeString(this.cityarea2_name);
                dest.writeString(this.unit_price);
                dest.writeString(this.borough_name);
                dest.writeString(this.borough_address);
                dest.writeString(this.house_floor);
                dest.writeString(this.min_price);
                dest.writeString(this.house_title);
                dest.writeString(this.borough_id);
                dest.writeString(this.property_type);
                dest.writeString(this.is_cpa);
                dest.writeString(this.created_time);
                dest.writeString(this.ctime);
                dest.writeString(this.extension_time);
                dest.writeString(this.from_type);
                dest.writeString(this.is_certify);
                dest.writeString(this.datum_id);
                dest.writeString(this.office_type);
                dest.writeString(this.borough_del);
                dest.writeString(this.house_fitment);
                dest.writeString(this.is_verify);
                dest.writeString(this.tipShowText);
                dest.writeString(this.house_thumb);
                dest.writeString(this.house_price);
                dest.writeString(this.spread_type);
                dest.writeString(this.video_status);
                dest.writeString(this.video_pic);
                dest.writeString(this.video_url);
                dest.writeString(this.create_time);
                dest.writeString(this.update_time);
                dest.writeString(this.r_id);
                dest.writeString(this.group_status);
                dest.writeString(this.great_shelves);
                dest.writeString(this.super_shelves);
                dest.writeString(this.cpt_shelves);
                dest.writeString(this.bd_cpt_shelves);
                dest.writeString(this.equity_shelves);
                // A null list is written so that the matching createStringArrayList call reads it
                // back as null, which is the case the list getters' empty-list fallback covers.
                dest.writeStringList(this.tag);
                dest.writeStringList(this.feature);
                dest.writeStringList(this.port_tag);
                // Each element is written through PortListBean.writeToParcel; a null list comes
                // back as null from createTypedArrayList.
                dest.writeTypedList(this.port_list);
                // The fields written after the lists must also be read after the lists, in this
                // order.
                dest.writeString(this.source_exist);
                dest.writeString(this.geo_residence_time);
                dest.writeString(this.geo_office_time);
                dest.writeInt(this.geo_residence_shelves);
                dest.writeInt(this.geo_residence_status);
                dest.writeInt(this.geo_office_shelves);
                dest.writeInt(this.geo_office_status);
            }

            /**
             * Mirrors writeToParcel one field at a time. Field initializers run first, so
             * housetype is 1, selectStatus is false and city is null in every copy built here.
             * Values are assigned directly, bypassing the normalizing setters, so strings written
             * as null stay null.
             */
            public ListBean(Parcel in) {
                this.cid = in.readString();
                this.house_id = in.readString();
                this.gov_id = in.readString();
                this.id = in.readString();
                this.is_del = in.readString();
                // Int read at the same position as writeInt(is_shelf); a string read here would
                // shift every later field.
                this.is_shelf = in.readInt();
                this.cpa_status = in.readString();
                this.cpt_status = in.readInt();
                this.cpt_sort = in.readInt();
                this.equity_status = in.readInt();
                this.equity_time = in.readString();
                this.bd_cpt_status = in.readInt();
                this.bd_cpt_sort = in.readInt();
                this.house_type = in.readString();
                this.extension = in.readString();
                this.equity_auth_status = in.readInt();
                this.borough_status = in.readString();
                this.is_new = in.readString();
                this.bd_auth_status = in.readInt();
                this.cityarea_name = in.readString();
                this.house_hall = in.readString();
                this.vr_status = in.readString();
                this.vr_pic = in.readString();
                this.vr_url = in.readString();
                this.house_room = in.readString();
                this.house_kitchen = in.readString();
                this.house_toilet = in.readString();
                this.house_totalarea = in.readString();
                this.house_toward = in.readString();
                this.cityarea2_name = in.readString();
                this.unit_price = in.readString();
                this.borough_name = in.readString();
                this.borough_address = in.readString();
                this.house_floor = in.readString();
                this.min_price = in.readString();
                this.house_title = in.readString();
                this.borough_id = in.readString();
                this.property_type = in.readString();
                this.is_cpa = in.readString();
                this.created_time = in.readString();
                this.ctime = in.readString();
                this.extension_time = in.readString();
                this.from_type = in.readString();
                this.is_certify = in.readString();
                this.datum_id = in.readString();
                this.office_type = in.readString();
                this.borough_del = in.readString();
                this.house_fitment = in.readString();
                this.is_verify = in.readString();
                this.tipShowText = in.readString();
                this.house_thumb = in.readString();
                this.house_price = in.readString();
                this.spread_type = in.readString();
                this.video_status = in.readString();
                this.video_pic = in.readString();
                this.video_url = in.readString();
                this.create_time = in.readString();
                this.update_time = in.readString();
                this.r_id = in.readString();
                this.group_status = in.readString();
                this.great_shelves = in.readString();
                this.super_shelves = in.readString();
                this.cpt_shelves = in.readString();
                this.bd_cpt_shelves = in.readString();
                this.equity_shelves = in.readString();
                // Each string list is rebuilt as a new ArrayList, or null if null was written.
                this.tag = in.createStringArrayList();
                this.feature = in.createStringArrayList();
                this.port_tag = in.createStringArrayList();
                // Uses PortListBean.CREATOR so each element goes through the PortListBean(Parcel)
                // constructor.
                this.port_list = in.createTypedArrayList(PortListBean.CREATOR);
                this.source_exist = in.readString();
                this.geo_residence_time = in.readString();
                this.geo_office_time = in.readString();
                this.geo_residence_shelves = in.readInt();
                this.geo_residence_status = in.readInt();
                this.geo_office_shelves = in.readInt();
                // This last read must match the last write, geo_office_status; anything read after
                // it would belong to the next object in the Parcel.
                this.geo_office_status = in.readInt();
            }

            /**
             * Public static CREATOR that Android uses to rebuild ListBean objects and arrays from
             * a Parcel; it delegates to the Parcel constructor above.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }

}
