/*
 * Holds one house listing as a large set of mostly String fields with plain getters and setters.
 * It also holds lists of Agency objects, tag strings and feature strings, plus the nested
 * YichangBean and ChildrenBean. Identity rests on id alone, because equals and hashCode look only
 * at id. Two House objects with the same id are therefore the same in a HashSet, as a HashMap key
 * or in List.contains, even when every other field differs. Prices and areas are stored as
 * strings, while a few counters and flags are int, Integer or Number.
 */
package com.zhuge.common.model;

import java.io.Serializable;
import java.util.List;

public class House implements Serializable {

    /**
     * The only field that equals and hashCode use.
     */
    private String id;
    private String borough_id;
    private String house_title;
    private String house_img;
    private String match;
    /**
     * Prices are strings, so comparing or sorting them as numbers needs parsing first; as text,
     * "100" sorts before "99".
     */
    private String price;
    private String unit_price;
    private String fee_quan;
    private String borough_name;
    /**
     * house_price, pre_house_price and now_house_price are three separate strings; nothing in this
     * class derives one from another.
     */
    private String house_price;
    /**
     * A boxed Integer, so it stays null when no value was set; unboxing it into an int while it is
     * null throws NullPointerException.
     */
    private Integer cityarea_id;
    private String text_room;
    private String source;
    private String source_url;
    private String source_name;
    private String small_logo_url;
    /**
     * ctime is a String, while created_time below is a Number; the two are stored independently.
     */
    private String ctime;
    private String house_room;
    private String house_hall;
    /**
     * The area is kept as text, like the prices, so arithmetic on it needs parsing first.
     */
    private String house_totalarea;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int ranges;
    private String url_houseinfo;
    private String station_name;
    private String line_name;
    private String city;
    private String city_jc;
    private String trade_area;
    private String cityarea_name;
    private String cityarea2_id;
    private String cityarea2_name;
    private String datum_id;
    private String receive_status;
    /**
     * gov_id and gov_id_val are separate strings; setting one leaves the other unchanged.
     */
    private String gov_id;
    /**
     * is_new is a String, while flags such as is_off and is_video are ints, so a check on it
     * compares text, not a number.
     */
    private String is_new;
    private String abnormal;
    private String introduce;
    private int is_off;
    private String pre_house_price;
    /**
     * Agency is Serializable, so the entries of this list can be written out with the House.
     */
    private List<Agency> agency;
    private List<String> feature;
    /**
     * The nested YichangBean type; housechange below uses the top-level HousechangeBean, which has
     * the same two fields.
     */
    private YichangBean yichang;
    private HousechangeBean housechange;
    private List<String> tag;
    private String now_house_price;
    /**
     * The explicit 0 is the same value an int field gets anyway; show_type below is the same.
     */
    private int is_fangzhu=0;
    private String house_thumb;
    private String gov_id_val;
    private List<ChildrenBean> children;
    private int show_type=0;
    private String price_str;
    private int houseType;
    /**
     * created_time and updated are declared as Number, so they hold any numeric subtype and stay
     * null until set; reading one as a long needs longValue(), and a Double with a fractional part
     * loses that part there.
     */
    private Number created_time;
    /**
     * A boxed Integer, so unlike the int flags it can be null when never set.
     */
    private Integer is_claim;
    private Number updated;
    private String min_price;
    private String office_type_str;
    private int is_video;
    private int is_vr_video;
    /**
     * Its accessors are named isChecked and setChecked, so bean introspection sees the property as
     * checked.
     */
    private boolean isChecked;



    public int getIs_video() {
        return is_video;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getIs_vr_video() {
        return is_vr_video;
    }

    public void setIs_vr_video(int is_vr_video) {
        this.is_vr_video = is_vr_video;
    }

    public String getOffice_type_str() {
        return office_type_str;
    }

    public void setOffice_type_str(String office_type_str) {
        this.office_type_str = office_type_str;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public Number getUpdated() {
        return updated;
    }

    public void setUpdated(Number updated) {
        this.updated = updated;
    }

    public Integer getIs_claim() {
        return is_claim;
    }

    public void setIs_claim(Integer is_claim) {
        this.is_claim = is_claim;
    }

    public Number getCreated_time() {
        return created_time;
    }

    public void setCreated_time(Number created_time) {
        this.created_time = created_time;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getPrice_str() {
        return price_str;
    }

    public void setPrice_str(String price_str) {
        this.price_str = price_str;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setChecked... setChildren was never
     * called; the other list getters, such as getTag, getFeature and getAgency, behave the same
     * way.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public String getGov_id_val() {
        return gov_id_val;
    }

    public void setGov_id_val(String gov_id_val) {
        this.gov_id_val = gov_id_val;
    }

    public String getHouse_thumb() {
        return house_thumb;
    }

    public void setHouse_thumb(String house_thumb) {
        this.house_thumb = house_thumb;
    }

    public int getIs_fangzhu() {
        return is_fangzhu;
    }

    public void setIs_fangzhu(int is_fangzhu) {
        this.is_fangzhu = is_fangzhu;
    }

    public String getNow_house_price() {
        return now_house_price;
    }

    public void setNow_house_price(String now_house_price) {
        this.now_house_price = now_house_price;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public HousechangeBean getHousechange() {
        return housechange;
    }

    public void setHousechange(HousechangeBean housechange) {
        this.housechange = housechange;
    }

    public YichangBean getYichang() {
        return yichang;
    }

    public void setYichang(YichangBean yichang) {
        this.yichang = yichang;
    }

    public List<String> getFeature() {
        return feature;
    }

    public void setFeature(List<String> feature) {
        this.feature = feature;
    }

    public int getIs_off() {
        return is_off;
    }

    public void setIs_off(int is_off) {
        this.is_off = is_off;
    }

    public String getPre_house_price() {
        return pre_house_price;
    }

    public void setPre_house_price(String pre_house_price) {
        this.pre_house_price = pre_house_price;
    }

    /**
     * Compares only id: the same reference is equal, null or another class is not, and otherwise
     * the ids must both be null or be equal strings. For example, two Houses with id "5" and
     * different prices are equal, and two Houses with null ids are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this uses getClass instead of instanceof, an instance of a subclass never equals
        // a plain House, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        House house = (House) o;

        // Null-safe comparison: a null id here matches only a null id on the other side, and a
        // non-null id goes through String.equals.
        if (id != null ? !id.equals(house.id) : house.id != null) return false;

        return true;
    }

    /**
     * Hashes only id, with 0 for a null id, to match equals, so equal Houses always share a hash
     * code. Any field added to equals must also be added here, or HashMap and HashSet lookups
     * break.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing id while this House is in a HashSet or is a HashMap key changes its hash, and the
     * entry can no longer be found. Remove it first, change the id, then add it again.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img = house_img;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getFee_quan() {
        return fee_quan;
    }

    public void setFee_quan(String fee_quan) {
        this.fee_quan = fee_quan;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public String getHouse_price() {
        return house_price;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }

    public Integer getCityarea_id() {
        return cityarea_id;
    }

    public void setCityarea_id(Integer cityarea_id) {
        this.cityarea_id = cityarea_id;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSmall_logo_url() {
        return small_logo_url;
    }

    public void setSmall_logo_url(String small_logo_url) {
        this.small_logo_url = small_logo_url;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getHouse_room() {
        return house_room;
    }

    public void setHouse_room(String house_room) {
        this.house_room = house_room;
    }

    public String getHouse_hall() {
        return house_hall;
    }

    public void setHouse_hall(String house_hall) {
        this.house_hall = house_hall;
    }

    public String getHouse_totalarea() {
        return house_totalarea;
    }

    public void setHouse_totalarea(String house_totalarea) {
        this.house_totalarea = house_totalarea;
    }

    public int getRanges() {
        return ranges;
    }

    public void setRanges(int ranges) {
        this.ranges = ranges;
    }

    public String getUrl_houseinfo() {
        return url_houseinfo;
    }

    public void setUrl_houseinfo(String url_houseinfo) {
        this.url_houseinfo = url_houseinfo;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_jc() {
        return city_jc;
    }

    public void setCity_jc(String city_jc) {
        this.city_jc = city_jc;
    }

    public String getTrade_area() {
        return trade_area;
    }

    public void setTrade_area(String trade_area) {
        this.trade_area = trade_area;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public String getCityarea2_id() {
        return cityarea2_id;
    }

    public void setCityarea2_id(String cityarea2_id) {
        this.cityarea2_id = cityarea2_id;
    }

    public String getCityarea2_name() {
        return cityarea2_name;
    }

    public void setCityarea2_name(String cityarea2_name) {
        this.cityarea2_name = cityarea2_name;
    }

    public String getDatum_id() {
        return datum_id;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public String getGov_id() {
        return gov_id;
    }

    public void setGov_id(String gov_id) {
        this.gov_id = gov_id;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<Agency> getAgency() {
        return agency;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in this
     * House.
     */
    public void setAgency(List<Agency> agency) {
        this.agency = agency;
    }


    /**
     * Holds a tags_name and tags_url pair. Being static, it keeps no reference to an enclosing
     * House, and it is Serializable so it can be written out with the House that holds it.
     */
    public static class YichangBean implements Serializable{

        private String tags_name;
        private String tags_url;

        public String getTags_name() {
            return tags_name;
        }

        public void setTags_name(String tags_name) {
            this.tags_name = tags_name;
        }

        public String getTags_url() {
            return tags_url;
        }

        public void setTags_url(String tags_url) {
            this.tags_url = tags_url;
        }
    }

    /**
     * Holds one child entry of a House as nineteen String fields with plain accessors. It has no
     * equals or hashCode, so two entries are equal only when they are the same object.
     */
    public static class ChildrenBean implements Serializable{

        private String house_title;
        private String broker_num;
        private String tag;
        /**
         * updated is a String here, while House.updated is a Number, so copying a value between
         * the two needs conversion.
         */
        private String updated;
        private String source_logo;
        private String house_desc;
        private String house_fitment;
        private String source_name;
        private String source;
        /**
         * Unlike House.id, this id plays no part in equality.
         */
        private String id;
        private String gov_id;
        private String house_toward;
        private String house_floor;
        private String owner_name;
        private String owner_phone;
        private String created;
        private String source_url;
        private String house_built_year;
        private String house_price;

        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getBroker_num() {
            return broker_num;
        }

        public void setBroker_num(String broker_num) {
            this.broker_num = broker_num;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public String getSource_logo() {
            return source_logo;
        }

        public void setSource_logo(String source_logo) {
            this.source_logo = source_logo;
        }

        public String getHouse_desc() {
            return house_desc;
        }

        public void setHouse_desc(String house_desc) {
            this.house_desc = house_desc;
        }

        public String getHouse_fitment() {
            return house_fitment;
        }

        public void setHouse_fitment(String house_fitment) {
            this.house_fitment = house_fitment;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGov_id() {
            return gov_id;
        }

        public void setGov_id(String gov_id) {
            this.gov_id = gov_id;
        }

        public String getHouse_toward() {
            return house_toward;
        }

        public void setHouse_toward(String house_toward) {
            this.house_toward = house_toward;
        }

        public String getHouse_floor() {
            return house_floor;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getSource_url() {
            return source_url;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public String getHouse_built_year() {
            return house_built_year;
        }

        public void setHouse_built_year(String house_built_year) {
            this.house_built_year = house_built_year;
        }

        public String getHouse_price() {
            return house_price;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }
    }
}
