/*
 * Holds the result of turning one JSON response into Java objects with Gson: an outer envelope
 * with code, error, message and a single data payload. The payload bean keeps simple values as
 * public typed fields and keeps nested structures either as typed beans or as raw Object values
 * that Gson fills with its generic maps, lists, strings and doubles. Several interface getters are
 * worked out from other fields instead of read straight from one field, and the thumbnail getters
 * turn the raw image data into strings when called. The payload can also be written to and read
 * back from an Android Parcel, but only for a fixed subset of its fields, in one fixed order. Many
 * nested bean classes below describe shapes that no payload field is declared with.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zhuge.common.tools.utils.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer envelope. It is filled through parseJson or directly by Gson reflection, which writes the
 * private fields without calling the setters. Keys that are missing leave the Java defaults: 0 for
 * the ints and null for message and data. It implements Serializable, so its field values travel
 * with Java serialization.
 */
public class HouseSourceInfoEntity implements Serializable {


    /**
     * Builds the whole envelope from one JSON string. Any exception raised while parsing is caught
     * here, its stack trace is printed, and the method returns null, so callers must check for
     * null before reading data. For example, the text {"code":0,"data":{"id":"5"}} gives code 0,
     * error 0, message null and a payload whose id is "5".
     */
    public static HouseSourceInfoEntity parseJson(String jsonData) {
        try {
            // A new Gson instance is made on each call, so separate parses share no adapter state
            // and no configuration set anywhere else.
            Gson gson = new Gson();
            // These fields carry no @SerializedName, so JSON keys must match the Java field names
            // exactly. Gson skips keys it does not know, and it leaves fields whose keys are
            // absent at their defaults.
            return gson.fromJson(jsonData, HouseSourceInfoEntity.class);
        } catch (Exception e) {
            // After a failure, nothing reaches the caller except the null returned below. The
            // exception is printed and then dropped.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both code and error are primitives, so a response with no such key reads as 0. That is the
     * same value as an explicit 0, and callers cannot tell the two apart.
     */
    private int code;
    private int error;
    private String message;
    /**
     * Null when the response has no data key or holds JSON null there. getData hands out this same
     * reference, so changes through it are seen by every holder of the envelope.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints the nested payload through DataBean.toString. A null payload or message prints as the
     * word null rather than throwing.
     */
    @Override
    public String toString() {
        return "HouseSourceInfoEntity{" +
                "code=" + code +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements IHouseShareBean {

        /**
         * String fields also take JSON numbers and booleans, because Gson reads them as their
         * text. For example, a JSON borough_id of 123 is stored as "123".
         */
        public String borough_id;
        public String borough_name;
        public String id;
        public String house_id;
        public String house_title;
        public String house_totalarea;
        public String house_toward;
        public String house_floor;
        public String house_topfloor;
        public String downpayment_price;
        public String min_price;
        public String layout_map;//户型图
        public String house_fitment;
        /**
         * A JSON integer is stored here as is, and 0 when the key is absent. getHouseType does not
         * read this field.
         */
        public int house_type_id;
        /**
         * Declared with a typed bean, so Gson builds a BoroughLocBean straight from the nested
         * JSON object. It is not part of the Parcel layout, so it is null after a Parcel round
         * trip.
         */
        public BoroughLocBean borough_loc;
        public String cid;
        /**
         * Null when the key is absent. It is written to the Parcel as a string list near the end
         * of the layout, so it survives a round trip.
         */
        public List<String> feature;
        public String cityarea2_name;
        public String cityarea_name;
        public String line_name;
        public String station_name;
        public String subway_str;
        public String beehooinfo_cnt;

        //出租信息相关
        public String house_room;
        public String house_hall;
        public String addr;
        public String ranges;
        public String quan;
        public String fee_quan;
        public String tel_num;
        public String rent_type;
        public String pay_type;
        public String str_rent_config;
        public String click_num;
        public String tag_desc;//标签
        public String unit;
        public String created;
        public String created_time;
        public String updated;
        public String price_company;
        public String rent_claim;  // 要求
        public String house_toilet;//卫
        public String house_kitchen;//厨
        public String cnt;
        public String n_cnt;
        /**
         * A primitive int, so an absent key gives 0. In the Parcel layout it is the second of the
         * two ints, right after house_type_id.
         */
        public int had_receive_package;
        public String broker_receive_status;

        /**
         * false when absent. It is not in the Parcel layout, so a bean rebuilt from a Parcel
         * always reads false here.
         */
        public boolean house_have_predict;
        public String borough_property_right;
        public String borough_completion;
        public String borough_buildingType;
        /**
         * Declared as Object, so Gson stores its generic form here: a map for a JSON object, an
         * ArrayList for an array, a String, a Boolean, or a Double for any number. Callers must
         * check the runtime type before casting.
         */
        public Object tag_list;

        /**
         * Also a raw Object. A JSON number such as 1 arrives as the Double 1.0, so comparing it
         * with the Integer 1 through equals gives false.
         */
        public Object isCollectioned;


        /**
         * Raw image data for getHouse_thumb and getHouse_thumbs. Both convert it into
         * HouseThumbAttrBean items again on every call, and neither keeps the result.
         */
        public Object house_thumb_attr;
        /**
         * Only the setter and toString use this raw value. The thumbnail getters read
         * house_thumb_attr and house_thumb_arr instead.
         */
        public Object house_thumb;
        /**
         * Fallback list of image strings for both thumbnail getters. Unlike the Object image
         * fields, it is written to the Parcel.
         */
        public List<String> house_thumb_arr;


        /**
         * Typed, so Gson builds PriceArrBean items and their inner data lists directly. It is not
         * parceled.
         */
        public ArrayList<PriceArrBean> price_arr;
        /**
         * This field and the Object fields below all keep Gson's raw maps and lists. None of them
         * is written to the Parcel, so each one is null after a round trip.
         */
        public Object abnormal;

        public Object comment;

        public Object borough_info;
        /**
         * A plain String read by getHouse_price. It is not in the Parcel layout, unlike min_price.
         */
        public String house_price;
        public Object borough_houseprcie;
        public Object children;
        public Object broker_source_list;
        public Object coupon_package;
        public Object house_comment;
        /**
         * Gson writes its raw list here, made of maps, because the declared type is Object. The
         * typed List setter further down only matters for code that calls it.
         */
        public Object borough_sell_finish_list;//相关成交列表
        public Object schooltoborough;//附近学校
        public Object borough_sell_six_finish;
        public Object house_configpub;


        /**
         * Plain accessor. Gson does not call it when parsing, so putting logic here would not
         * affect values taken from JSON.
         */
        public String getBroker_receive_status() {
            return broker_receive_status;
        }

        public void setBroker_receive_status(String broker_receive_status) {
            this.broker_receive_status = broker_receive_status;
        }


        /**
         * Returns 0 both for a payload without the key and for one that sent 0.
         */
        public int getHad_receive_package() {
            return had_receive_package;
        }

        public void setHad_receive_package(int had_receive_package) {
            this.had_receive_package = had_receive_package;
        }

        public String getPrice_company() {
            return price_company;
        }

        public void setPrice_company(String price_company) {
            this.price_company = price_company;
        }

        public String getRent_claim() {
            return rent_claim;
        }

        public void setRent_claim(String rent_claim) {
            this.rent_claim = rent_claim;
        }

        /**
         * Interface getter. It returns the field as parsed or as read from the Parcel, where
         * house_toilet is the twelfth string.
         */
        @Override
        public String getHouse_toilet() {
            return house_toilet;
        }

        public void setHouse_toilet(String house_toilet) {
            this.house_toilet = house_toilet;
        }

        @Override
        public String getHouse_kitchen() {
            return house_kitchen;
        }

        public void setHouse_kitchen(String house_kitchen) {
            this.house_kitchen = house_kitchen;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTag_desc() {
            return tag_desc;
        }

        public void setTag_desc(String tag_desc) {
            this.tag_desc = tag_desc;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        @Override
        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public String getRent_type() {
            return rent_type;
        }

        public void setRent_type(String rent_type) {
            this.rent_type = rent_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getStr_rent_config() {
            return str_rent_config;
        }

        public void setStr_rent_config(String str_rent_config) {
            this.str_rent_config = str_rent_config;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getCnt() {
            return cnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }

        public String getN_cnt() {
            return n_cnt;
        }

        public void setN_cnt(String n_cnt) {
            this.n_cnt = n_cnt;
        }

        public String getTel_num() {
            return tel_num;
        }

        public void setTel_num(String tel_num) {
            this.tel_num = tel_num;
        }

        /**
         * Returns the raw id text. No trimming or number check is done.
         */
        @Override
        public String getBorough_id() {
            return borough_id;
        }

        public void setBorough_id(String borough_id) {
            this.borough_id = borough_id;
        }

        @Override
        public String getBorough_name() {
            return borough_name;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        /**
         * The interface asks for an address, but this returns house_title, not addr. If
         * house_title is "Block 3, 2F", that is also the address callers get, and setHouse_title
         * changes both results.
         */
        @Override
        public String getBorough_address() {
            return house_title;
        }

        /**
         * id and house_id are separate fields, filled from separate JSON keys and parceled
         * separately. getId never falls back to house_id, or the other way round.
         */
        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        @Override
        public String getHouse_title() {
            return house_title;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        @Override
        public String getHouse_room() {
            return house_room;
        }

        public void setHouse_room(String house_room) {
            this.house_room = house_room;
        }

        @Override
        public String getHouse_hall() {
            return house_hall;
        }

        public void setHouse_hall(String house_hall) {
            this.house_hall = house_hall;
        }

        @Override
        public String getHouse_fitment() {
            return house_fitment;
        }

        public void setHouse_fitment(String house_fitment) {
            this.house_fitment = house_fitment;
        }

        /**
         * The matching getter is declared much further down, next to the constructors.
         */
        public void setHouse_totalarea(String house_totalarea) {
            this.house_totalarea = house_totalarea;
        }

        @Override
        public String getHouse_toward() {
            return house_toward;
        }

        public void setHouse_toward(String house_toward) {
            this.house_toward = house_toward;
        }

        /**
         * Interface getter for the floor text. house_topfloor has its own getter below and is not
         * part of this value.
         */
        @Override
        public String getHouse_floor() {
            return house_floor;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor;
        }

        public String getHouse_topfloor() {
            return house_topfloor;
        }

        public void setHouse_topfloor(String house_topfloor) {
            this.house_topfloor = house_topfloor;
        }

        public String getDownpayment_price() {
            return downpayment_price;
        }

        public void setDownpayment_price(String downpayment_price) {
            this.downpayment_price = downpayment_price;
        }

        /**
         * Gives the same value as getUnit_price, which also returns min_price.
         */
        @Override
        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getLayout_map() {
            return layout_map;
        }

        public void setLayout_map(String layout_map) {
            this.layout_map = layout_map;
        }

        public int getHouse_type_id() {
            return house_type_id;
        }

        public void setHouse_type_id(int house_type_id) {
            this.house_type_id = house_type_id;
        }

        /**
         * Always returns 2, whatever the payload holds. A bean with house_type_id 5 still reports
         * 2 here.
         */
        @Override
        public int getHouseType() {
            return 2;
        }

        /**
         * The matching getter comes later in the class. The value set here is kept as an opaque
         * Object.
         */
        public void setBorough_info(Object borough_info) {
            this.borough_info = borough_info;
        }

        public BoroughLocBean getBorough_loc() {
            return borough_loc;
        }

        public void setBorough_loc(BoroughLocBean borough_loc) {
            this.borough_loc = borough_loc;
        }

        /**
         * Interface getter. Reading this.cid or cid is the same here, since no local variable
         * hides the field.
         */
        @Override
        public String getCid() {
            return this.cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that changes it changes the
         * bean. It is null when the JSON had no feature key.
         */
        @Override
        public List<String> getFeature() {
            return feature;
        }

        public void setFeature(List<String> feature) {
            this.feature = feature;
        }

        /**
         * Raw Gson value. CouponPackageBean is a separate type and is not built from this field
         * automatically.
         */
        public Object getCoupon_package() {
            return coupon_package;
        }

        public void setCoupon_package(Object coupon_package) {
            this.coupon_package = coupon_package;
        }

        /**
         * Interface getter for the second area name. It is parceled as the twenty-seventh string,
         * right after cityarea_name.
         */
        @Override
        public String getCityarea2_name() {
            return cityarea2_name;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name;
        }

        @Override
        public String getCityarea_name() {
            return cityarea_name;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public String getLine_name() {
            return line_name;
        }

        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getSubway_str() {
            return subway_str;
        }

        public void setSubway_str(String subway_str) {
            this.subway_str = subway_str;
        }

        public String getBeehooinfo_cnt() {
            return beehooinfo_cnt;
        }

        public void setBeehooinfo_cnt(String beehooinfo_cnt) {
            this.beehooinfo_cnt = beehooinfo_cnt;
        }

        /**
         * Hands back the raw value, which may be a Double, String, Boolean, map, list or null,
         * depending on the JSON.
         */
        public Object getIsCollectioned() {
            return isCollectioned;
        }

        public void setIsCollectioned(Object isCollectioned) {
            this.isCollectioned = isCollectioned;
        }

        /**
         * Uses the is prefix that goes with a boolean field. False when the key was absent or
         * after a Parcel round trip.
         */
        public boolean isHouse_have_predict() {
            return house_have_predict;
        }

        public void setHouse_have_predict(boolean house_have_predict) {
            this.house_have_predict = house_have_predict;
        }

        public String getBorough_property_right() {
            return borough_property_right;
        }

        public void setBorough_property_right(String borough_property_right) {
            this.borough_property_right = borough_property_right;
        }

        public String getBorough_completion() {
            return borough_completion;
        }

        public void setBorough_completion(String borough_completion) {
            this.borough_completion = borough_completion;
        }

        public String getBorough_buildingType() {
            return borough_buildingType;
        }

        public void setBorough_buildingType(String borough_buildingType) {
            this.borough_buildingType = borough_buildingType;
        }


        /**
         * Raw Gson value, passed through unchanged, with no cast or conversion.
         */
        public Object getTag_list() {
            return tag_list;
        }

        public void setTag_list(Object tag_list) {
            this.tag_list = tag_list;
        }

        /**
         * Interface getter for house_price as parsed. It is null after a Parcel round trip,
         * because that field is not written.
         */
        @Override
        public String getHouse_price() {
            return house_price;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }


        /**
         * The interface asks for this value, but this payload has no field for it, so the result
         * is always null and callers must allow for that.
         */
        @Override
        public String getR_id() {
            return null;
        }

        /**
         * Always null. This payload has no field for this value.
         */
        @Override
        public String getExtension_time() {
            return null;
        }

        /**
         * Serves the interface's unit price from min_price. For example, a min_price of "35000"
         * returns "35000" here and from getMin_price.
         */
        @Override
        public String getUnit_price() {
            return min_price;
        }

        /**
         * Always null. No field backs this value.
         */
        @Override
        public String getIs_certify() {
            return null;
        }

        /**
         * Unlike the neighbouring constant getters, this one returns an empty string rather than
         * null. A caller's null check therefore passes, and only a check for emptiness sees the
         * missing value.
         */
        @Override
        public String getIs_del() {
            return "";
        }

        /**
         * Always null. No field backs this value.
         */
        @Override
        public String getBorough_del() {
            return null;
        }

        /**
         * Always null here, even when house_video items carry their own video_status values.
         */
        @Override
        public String getVideo_status() {
            return null;
        }

        /**
         * Raw Gson value. BoroughHouseprcieBean describes a typed form but is not built from this
         * field automatically.
         */
        public Object getBorough_houseprcie() {
            return borough_houseprcie;
        }

        public void setBorough_houseprcie(Object borough_houseprcie) {
            this.borough_houseprcie = borough_houseprcie;
        }

        /**
         * Raw Gson value, most often a list of maps when the JSON holds an array of objects.
         * ChildrenBean is a separate typed form.
         */
        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        /**
         * Raw Gson value. It is not converted to BrokerSourceListBean.
         */
        public Object getBroker_source_list() {
            return broker_source_list;
        }

        public void setBroker_source_list(Object broker_source_list) {
            this.broker_source_list = broker_source_list;
        }

        // first image of house_thumb_attr, otherwise the first of house_thumb_arr
        @Override
        public String getHouse_thumb() {
            // Starts from an empty string, so when both image sources are missing or empty the
            // result is "" rather than null. It can still be null when the chosen first entry
            // itself has no img or is a null string. For example, an attr array whose first item
            // has img "a.jpg" returns "a.jpg" even if house_thumb_arr holds ["b.jpg"].
            String thumb = "";
            // The conversion runs on every call, and the target is given as an array class. The
            // null and size checks that follow cover a null or empty result.
            List<HouseThumbAttrBean> list = ObjectUtil.changeToList(house_thumb_attr, HouseThumbAttrBean[].class);
            if (null != list && list.size() > 0) {
                // Only the first element is used. The rest of the list and the type and url of
                // each entry do not affect the result.
                HouseThumbAttrBean attrBean = list.get(0);
                thumb = attrBean.getImg();
            } else if (null != this.house_thumb_arr && house_thumb_arr.size() > 0) {
                // Reached only when the attr conversion gave nothing. The first string of the
                // fallback list is returned as stored.
                thumb = this.house_thumb_arr.get(0);
            }
            return thumb;
        }

        /**
         * Stores the value in the house_thumb Object field, which getHouse_thumb never reads.
         * After this call getHouse_thumb still returns the image chosen from the other two fields.
         */
        public void setHouse_thumb(String house_thumb) {
            this.house_thumb = house_thumb;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        /**
         * Returns all image strings. When house_thumb_attr converts to a non-empty list, a new
         * list is made holding each entry's img in order, so two entries with "a.jpg" and "b.jpg"
         * give ["a.jpg", "b.jpg"]. Otherwise house_thumb_arr is returned itself, which may be null
         * or empty, and no new list is made.
         */
        @Override
        public List<String> getHouse_thumbs() {
            // Converted again on every call, so two calls give two separate lists, and changes to
            // one do not reach the bean.
            List<HouseThumbAttrBean> list = ObjectUtil.changeToList(house_thumb_attr, HouseThumbAttrBean[].class);
            List<String> houseList = new ArrayList<>();
            if (null != list && list.size() > 0) {
                for (HouseThumbAttrBean attrBean : list) {
                    // An entry without img adds a null element, so the list can hold nulls but
                    // keeps one slot per source entry.
                    houseList.add(attrBean.getImg());
                }
                return houseList;
            } else if (null != this.house_thumb_arr && house_thumb_arr.size() > 0) {
                // Both remaining branches return the same field reference. A caller that changes
                // the returned list changes house_thumb_arr itself.
                return this.house_thumb_arr;
            } else {
                return this.house_thumb_arr;
            }
        }

        /**
         * Returns the stored list, not a copy. getHouse_thumbs may return this same object.
         */
        public List<String> getHouse_thumb_arr() {
            return house_thumb_arr;
        }

        public void setHouse_thumb_arr(List<String> house_thumb_arr) {
            this.house_thumb_arr = house_thumb_arr;
        }

        public Object getHouse_comment() {
            return house_comment;
        }

        public void setHouse_comment(Object house_comment) {
            this.house_comment = house_comment;
        }

        /**
         * Returns Object because the field is declared that way. After a JSON parse it holds
         * Gson's raw list of maps, not BoroughSellFinishListBean items.
         */
        public Object getBorough_sell_finish_list() {
            return borough_sell_finish_list;
        }

        /**
         * Takes a typed list but stores it in the Object field. Only values set through here
         * arrive as BoroughSellFinishListBean instances; values parsed from JSON do not.
         */
        public void setBorough_sell_finish_list(List<BoroughSellFinishListBean> borough_sell_finish_list) {
            this.borough_sell_finish_list = borough_sell_finish_list;
        }

        public Object getSchooltoborough() {
            return schooltoborough;
        }

        public void setSchooltoborough(Object schooltoborough) {
            this.schooltoborough = schooltoborough;
        }

        public Object getBorough_sell_six_finish() {
            return borough_sell_six_finish;
        }

        public void setBorough_sell_six_finish(Object borough_sell_six_finish) {
            this.borough_sell_six_finish = borough_sell_six_finish;
        }

        public Object getHouse_configpub() {
            return house_configpub;
        }

        public void setHouse_configpub(Object house_configpub) {
            this.house_configpub = house_configpub;
        }

        /**
         * Raw image data as parsed. Changing it through the setter changes what both thumbnail
         * getters return on their next call.
         */
        public Object getHouse_thumb_attr() {
            return house_thumb_attr;
        }

        public void setHouse_thumb_attr(Object house_thumb_attr) {
            this.house_thumb_attr = house_thumb_attr;
        }


        /**
         * Returns the raw Object set by Gson or by setBorough_info. BoroughInfoBean is not built
         * from it here.
         */
        public Object getBorough_info() {
            return borough_info;
        }

        public Object getAbnormal() {
            return abnormal;
        }

        /**
         * Returns the stored ArrayList itself. Its PriceArrBean items are typed objects, so no
         * further conversion is needed.
         */
        public ArrayList<PriceArrBean> getPrice_arr() {
            return price_arr;
        }

        public void setAbnormal(Object abnormal) {
            this.abnormal = abnormal;
        }

        public void setPrice_arr(ArrayList<PriceArrBean> price_arr) {
            this.price_arr = price_arr;
        }

        /**
         * No share title is built from this payload. Callers of the interface always receive null.
         */
        @Override
        public String getShareTitle() {
            return null;
        }

        /**
         * Always null. No summary text is built here.
         */
        @Override
        public String getShareSummary2Friend() {
            return null;
        }

        /**
         * Always null, like the other share text getters.
         */
        @Override
        public String getShareSummary2Circle() {
            return null;
        }

        /**
         * Returns the typed list Gson built, or null when the key was absent or after a Parcel
         * round trip.
         */
        public List<HouseVideoBean> getHouse_video() {
            return house_video;
        }

        public void setHouse_video(List<HouseVideoBean> house_video) {
            this.house_video = house_video;
        }

        /**
         * Declared after its accessors, which Java allows. Gson still fills it by name from the
         * house_video key and builds HouseVideoBean items.
         */
        public List<HouseVideoBean> house_video;

        public static class HouseVideoBean {

            /**
             * The JSON key "id" fills idX. If this bean is written back with Gson, idX is output
             * under "id" again.
             */
            @SerializedName("id")
            private String idX;
            private String video_status;
            private String video_img;
            private String video_source_url;
            private String r_id;
            /**
             * The annotations on this field and the four below map broker_id, city, status,
             * create_time and update_time onto the X-suffixed fields.
             */
            @SerializedName("broker_id")
            private String broker_idX;
            @SerializedName("city")
            private String cityX;
            @SerializedName("status")
            private String statusX;
            private String reject_cause;
            @SerializedName("create_time")
            private String create_timeX;
            @SerializedName("update_time")
            private String update_timeX;
            /**
             * A primitive int, so an entry without type reads as 0.
             */
            private int type;


            public String getIdX() {
                return idX;
            }

            public void setIdX(String idX) {
                this.idX = idX;
            }

            public String getVideo_status() {
                return video_status;
            }

            public void setVideo_status(String video_status) {
                this.video_status = video_status;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public String getVideo_source_url() {
                return video_source_url;
            }

            public void setVideo_source_url(String video_source_url) {
                this.video_source_url = video_source_url;
            }

            public String getR_id() {
                return r_id;
            }

            public void setR_id(String r_id) {
                this.r_id = r_id;
            }

            public String getBroker_idX() {
                return broker_idX;
            }

            public void setBroker_idX(String broker_idX) {
                this.broker_idX = broker_idX;
            }

            public String getCityX() {
                return cityX;
            }

            public void setCityX(String cityX) {
                this.cityX = cityX;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getReject_cause() {
                return reject_cause;
            }

            public void setReject_cause(String reject_cause) {
                this.reject_cause = reject_cause;
            }

            public String getCreate_timeX() {
                return create_timeX;
            }

            public void setCreate_timeX(String create_timeX) {
                this.create_timeX = create_timeX;
            }

            public String getUpdate_timeX() {
                return update_timeX;
            }

            public void setUpdate_timeX(String update_timeX) {
                this.update_timeX = update_timeX;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Always null. No field backs this value.
         */
        @Override
        public String getDatum_id() {
            return null;
        }

        /**
         * Always null. No field backs this value.
         */
        @Override
        public String getIs_verify() {
            return null;
        }

        /**
         * Always null. No field backs this value.
         */
        @Override
        public String getFrom_type() {
            return null;
        }

        /**
         * Always null. No field backs this value.
         */
        @Override
        public String getSource_exist() {
            return null;
        }


        /**
         * Element type that the thumbnail getters convert house_thumb_attr into. Only img is read
         * by those getters; type and url are kept for other callers.
         */
        public static class HouseThumbAttrBean implements Serializable {

            private String img;
            private int type;
            private String url;

            public String getImg() {
                return img;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }


            /**
             * Prints img and url in quotes and type as a number. A missing img prints as 'null'.
             */
            @Override
            public String toString() {
                return "HouseThumbAttrBean{" +
                        "img='" + img + '\'' +
                        ", url='" + url + '\'' +
                        ", type=" + type +
                        '}';
            }
        }



        /**
         * Coordinates built directly by Gson from borough_loc. Missing keys give 0.0, so a point
         * at 0.0, 0.0 cannot be told apart from one with no data.
         */
        public static class BoroughLocBean implements Serializable {

            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }

        /**
         * No DataBean field has this type, so Gson never fills it from the payload directly. It
         * repeats the property_right and completion names that DataBean also holds as its own
         * String fields.
         */
        public static class BoroughInfoBean implements Serializable {

            private String borough_property_right;
            private String borough_completion;
            private String borough_url;

            public String getBorough_property_right() {
                return borough_property_right;
            }

            public String getBorough_completion() {
                return borough_completion;
            }

            public String getBorough_url() {
                return borough_url;
            }

            public void setBorough_property_right(String borough_property_right) {
                this.borough_property_right = borough_property_right;
            }

            public void setBorough_completion(String borough_completion) {
                this.borough_completion = borough_completion;
            }

            public void setBorough_url(String borough_url) {
                this.borough_url = borough_url;
            }

            @Override
            public String toString() {
                return "BoroughInfoBean{" +
                        "borough_completion='" + borough_completion + '\'' +
                        ", borough_property_right='" + borough_property_right + '\'' +
                        ", borough_url='" + borough_url + '\'' +
                        '}';
            }
        }

        /**
         * Item of price_arr, built by Gson because that field is typed. Each item pairs one long
         * date with a list of PriceArrDataBean entries.
         */
        public static class PriceArrBean implements Serializable {

            /**
             * A long, so a 13-digit count such as 1500000000000 fits here where an int could not
             * hold it.
             */
            private long date;
            private ArrayList<PriceArrDataBean> data;

            public long getDate() {
                return date;
            }

            public ArrayList<PriceArrDataBean> getData() {
                return data;
            }

            public void setDate(long date) {
                this.date = date;
            }

            public void setData(ArrayList<PriceArrDataBean> data) {
                this.data = data;
            }

            @Override
            public String toString() {
                return "PriceArrBean{" +
                        "date=" + date +
                        ", data=" + data +
                        '}';
            }

            /**
             * Every value is text, including the two prices and the area. Callers must parse them
             * before any arithmetic. For example, pre "300" and now "280" need converting before a
             * change of 20 can be computed.
             */
            public static class PriceArrDataBean implements Serializable {

                private String id;
                private String gov_id;
                private String source;
                private String source_url;
                private String pre_house_price;
                private String now_house_price;
                private String house_area;
                private String house_room;
                private String house_floor;
                private String borough_name;
                private String cityarea_id;
                private String change_type;
                private String type;
                private String source_name;
                private String desc;
                private String now_created;
                private String pre_created;


                public String getId() {
                    return id;
                }

                public String getGov_id() {
                    return gov_id;
                }

                public String getSource() {
                    return source;
                }

                public String getNow_created() {
                    return now_created;
                }

                public String getPre_created() {
                    return pre_created;
                }

                public String getSource_url() {
                    return source_url;
                }

                public String getPre_house_price() {
                    return pre_house_price;
                }

                public String getNow_house_price() {
                    return now_house_price;
                }

                public String getHouse_area() {
                    return house_area;
                }

                public String getHouse_room() {
                    return house_room;
                }

                public String getHouse_floor() {
                    return house_floor;
                }

                public String getBorough_name() {
                    return borough_name;
                }

                public String getCityarea_id() {
                    return cityarea_id;
                }

                public String getChange_type() {
                    return change_type;
                }

                public String getType() {
                    return type;
                }

                public String getSource_name() {
                    return source_name;
                }

                public String getDesc() {
                    return desc;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setGov_id(String gov_id) {
                    this.gov_id = gov_id;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setNow_created(String now_created) {
                    this.now_created = now_created;
                }

                public void setPre_created(String pre_created) {
                    this.pre_created = pre_created;
                }

                public void setSource_url(String source_url) {
                    this.source_url = source_url;
                }

                public void setPre_house_price(String pre_house_price) {
                    this.pre_house_price = pre_house_price;
                }

                public void setNow_house_price(String now_house_price) {
                    this.now_house_price = now_house_price;
                }

                public void setHouse_area(String house_area) {
                    this.house_area = house_area;
                }

                public void setHouse_room(String house_room) {
                    this.house_room = house_room;
                }

                public void setHouse_floor(String house_floor) {
                    this.house_floor = house_floor;
                }

                public void setBorough_name(String borough_name) {
                    this.borough_name = borough_name;
                }

                public void setCityarea_id(String cityarea_id) {
                    this.cityarea_id = cityarea_id;
                }

                public void setChange_type(String change_type) {
                    this.change_type = change_type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setSource_name(String source_name) {
                    this.source_name = source_name;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                /**
                 * Prints every field of this bean, in an order that differs from the declaration
                 * order.
                 */
                @Override
                public String toString() {
                    return "PriceArrDataBean{" +
                            "id='" + id + '\'' +
                            ", gov_id='" + gov_id + '\'' +
                            ", source='" + source + '\'' +
                            ", now_created='" + now_created + '\'' +
                            ", pre_created='" + pre_created + '\'' +
                            ", source_url='" + source_url + '\'' +
                            ", pre_house_price='" + pre_house_price + '\'' +
                            ", now_house_price='" + now_house_price + '\'' +
                            ", house_area='" + house_area + '\'' +
                            ", house_room='" + house_room + '\'' +
                            ", house_floor='" + house_floor + '\'' +
                            ", borough_name='" + borough_name + '\'' +
                            ", cityarea_id='" + cityarea_id + '\'' +
                            ", change_type='" + change_type + '\'' +
                            ", type='" + type + '\'' +
                            ", source_name='" + source_name + '\'' +
                            ", desc='" + desc + '\'' +
                            '}';
                }
            }
        }


        /**
         * The raw addr field. It has no link to getBorough_address, which returns house_title.
         */
        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getRanges() {
            return ranges;
        }

        public void setRanges(String ranges) {
            this.ranges = ranges;
        }

        public String getQuan() {
            return quan;
        }

        public void setQuan(String quan) {
            this.quan = quan;
        }

        public String getFee_quan() {
            return fee_quan;
        }

        public void setFee_quan(String fee_quan) {
            this.fee_quan = fee_quan;
        }

        /**
         * No DataBean field has this type. sourceData is an Object, so Gson leaves it as raw maps
         * and lists, even though SourceDataBean is nested here.
         */
        public static class AnalysisPrcieBean implements Serializable {
            private String yesterdayTime;
            private String ninetydayTime;
            private Object sourceData;

            public String getYesterdayTime() {
                return yesterdayTime;
            }

            public String getNinetydayTime() {
                return ninetydayTime;
            }

            public Object getSourceData() {
                return sourceData;
            }

            public void setYesterdayTime(String yesterdayTime) {
                this.yesterdayTime = yesterdayTime;
            }

            public void setNinetydayTime(String ninetydayTime) {
                this.ninetydayTime = ninetydayTime;
            }

            public void setSourceData(Object sourceData) {
                this.sourceData = sourceData;
            }

            @Override
            public String toString() {
                return "AnalysisPrcieBean{" +
                        "yesterdayTime='" + yesterdayTime + '\'' +
                        ", ninetydayTime='" + ninetydayTime + '\'' +
                        ", sourceData=" + sourceData +
                        '}';
            }

            /**
             * Named pair of a source and its data. data is also an Object, so Gson keeps the raw
             * form rather than building DataBeanTwo items.
             */
            public static class SourceDataBean implements Serializable {
                private String source_name;
                private Object data;

                public String getSource_name() {
                    return source_name;
                }

                public Object getData() {
                    return data;
                }

                public void setSource_name(String source_name) {
                    this.source_name = source_name;
                }

                public void setData(Object data) {
                    this.data = data;
                }

                @Override
                public String toString() {
                    return "SourceDataBean{" +
                            "source_name='" + source_name + '\'' +
                            ", data=" + data +
                            '}';
                }

                /**
                 * Date and price point. The price is a float, which holds about seven significant
                 * digits, so a value such as 12345678.9 is stored as 12345679.
                 */
                public static class DataBeanTwo {
                    private int date;
                    private float price;

                    public int getDate() {
                        return date;
                    }

                    public float getPrice() {
                        return price;
                    }

                    public void setDate(int date) {
                        this.date = date;
                    }

                    public void setPrice(float price) {
                        this.price = price;
                    }

                    @Override
                    public String toString() {
                        return "DataBeanTwo{" +
                                "date=" + date +
                                ", price=" + price +
                                '}';
                    }
                }

            }

        }

        /**
         * No DataBean field has this type. broker_source_list keeps its raw form unless other code
         * converts it.
         */
        public static class BrokerSourceListBean implements Serializable {

            private String broker_id;
            private String receive_status;
            private String house_id;
            private String owner_phone;
            private String gov_id;
            private String receive_time;
            private String city;
            private String house_type;
            private String source;
            private String owner_name;
            private String source_name;
            private String source_logo;
            private String service_phone;
            private String fee;
            private String house_price;
            private String source_url;

            public String getBroker_id() {
                return broker_id;
            }

            public String getReceive_status() {
                return receive_status;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getOwner_phone() {
                return owner_phone;
            }

            public String getGov_id() {
                return gov_id;
            }

            public String getReceive_time() {
                return receive_time;
            }

            public String getCity() {
                return city;
            }

            public String getHouse_type() {
                return house_type;
            }

            public String getSource() {
                return source;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public String getSource_name() {
                return source_name;
            }

            public String getSource_logo() {
                return source_logo;
            }

            public String getService_phone() {
                return service_phone;
            }

            public String getFee() {
                return fee;
            }

            public String getHouse_price() {
                return house_price;
            }

            public String getSource_url() {
                return source_url;
            }

            public void setBroker_id(String broker_id) {
                this.broker_id = broker_id;
            }

            public void setReceive_status(String receive_status) {
                this.receive_status = receive_status;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setOwner_phone(String owner_phone) {
                this.owner_phone = owner_phone;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }

            public void setReceive_time(String receive_time) {
                this.receive_time = receive_time;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setHouse_type(String house_type) {
                this.house_type = house_type;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public void setSource_name(String source_name) {
                this.source_name = source_name;
            }

            public void setSource_logo(String source_logo) {
                this.source_logo = source_logo;
            }

            public void setService_phone(String service_phone) {
                this.service_phone = service_phone;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public void setSource_url(String source_url) {
                this.source_url = source_url;
            }

            /**
             * Prints all sixteen fields, including the owner and phone values, so anything written
             * from it to a log carries them.
             */
            @Override
            public String toString() {
                return "BrokerSourceListBean{" +
                        "broker_id='" + broker_id + '\'' +
                        ", receive_status='" + receive_status + '\'' +
                        ", house_id='" + house_id + '\'' +
                        ", owner_phone='" + owner_phone + '\'' +
                        ", gov_id='" + gov_id + '\'' +
                        ", receive_time='" + receive_time + '\'' +
                        ", city='" + city + '\'' +
                        ", house_type='" + house_type + '\'' +
                        ", source='" + source + '\'' +
                        ", owner_name='" + owner_name + '\'' +
                        ", source_name='" + source_name + '\'' +
                        ", source_logo='" + source_logo + '\'' +
                        ", service_phone='" + service_phone + '\'' +
                        ", fee='" + fee + '\'' +
                        ", house_price='" + house_price + '\'' +
                        ", source_url='" + source_url + '\'' +
                        '}';
            }
        }

        /**
         * Every price field is an Object, so when Gson fills this bean they stay raw maps, lists
         * or doubles. The nested BaseBean gives one typed form for a single price point.
         */
        public static class BoroughHouseprcieBean implements Serializable {

            private Object done_price;
            private Object tagout_price;
            private Object one_room_price;
            private Object two_room_price;
            private Object three_room_price;

            public Object getDone_price() {
                return done_price;
            }

            public Object getTagout_price() {
                return tagout_price;
            }

            public Object getOne_room_price() {
                return one_room_price;
            }

            public Object getTwo_room_price() {
                return two_room_price;
            }

            public Object getThree_room_price() {
                return three_room_price;
            }

            public void setDone_price(Object done_price) {
                this.done_price = done_price;
            }

            public void setTagout_price(Object tagout_price) {
                this.tagout_price = tagout_price;
            }

            public void setOne_room_price(Object one_room_price) {
                this.one_room_price = one_room_price;
            }

            public void setTwo_room_price(Object two_room_price) {
                this.two_room_price = two_room_price;
            }

            public void setThree_room_price(Object three_room_price) {
                this.three_room_price = three_room_price;
            }

            @Override
            public String toString() {
                return "BoroughHouseprcieBean{" +
                        "done_price=" + done_price +
                        ", tagout_price=" + tagout_price +
                        ", one_room_price=" + one_room_price +
                        ", two_room_price=" + two_room_price +
                        ", three_room_price=" + three_room_price +
                        '}';
            }

            /**
             * A typed price point with an int price and a long date. When Gson fills it, a missing
             * key gives 0.
             */
            public static class BaseBean {

                private int price;
                private long date;

                public int getPrice() {
                    return price;
                }

                public long getDate() {
                    return date;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public void setDate(long date) {
                    this.date = date;
                }

                @Override
                public String toString() {
                    return "BaseBean{" +
                            "price=" + price +
                            ", date=" + date +
                            '}';
                }
            }
        }

        /**
         * Numeric prices and ids are ints here. The _id field name matches a JSON key of _id
         * directly, so it needs no annotation, and its accessors are named get_id and set_id.
         */
        public static class HousePriceBean implements Serializable {

            private String _id;
            /**
             * When Gson reads a JSON number into an int, any value beyond 2147483647 makes the
             * read fail. That failure stops the whole conversion, not only this field.
             */
            private int high_price;
            private int low_price;
            private int house_sell_id;
            private int borough_id;
            private int house_price;
            private String date;

            public String get_id() {
                return _id;
            }

            public int getHigh_price() {
                return high_price;
            }

            public int getLow_price() {
                return low_price;
            }

            public int getHouse_sell_id() {
                return house_sell_id;
            }

            public int getBorough_id() {
                return borough_id;
            }

            public int getHouse_price() {
                return house_price;
            }

            public String getDate() {
                return date;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setHigh_price(int high_price) {
                this.high_price = high_price;
            }

            public void setLow_price(int low_price) {
                this.low_price = low_price;
            }

            public void setHouse_sell_id(int house_sell_id) {
                this.house_sell_id = house_sell_id;
            }

            public void setBorough_id(int borough_id) {
                this.borough_id = borough_id;
            }

            public void setHouse_price(int house_price) {
                this.house_price = house_price;
            }

            public void setDate(String date) {
                this.date = date;
            }

            @Override
            public String toString() {
                return "HousePriceBean{" +
                        "_id='" + _id + '\'' +
                        ", high_price=" + high_price +
                        ", low_price=" + low_price +
                        ", house_sell_id=" + house_sell_id +
                        ", borough_id=" + borough_id +
                        ", house_price=" + house_price +
                        ", date='" + date + '\'' +
                        '}';
            }
        }

        /**
         * The type that setBorough_sell_finish_list accepts. Values parsed from JSON do not become
         * instances of it, because the DataBean field is an Object.
         */
        public static class BoroughSellFinishListBean implements Serializable {

            private String id;
            private String borough_id;
            private String borough_name;
            private String finish_time;
            private String finish_price;
            private String house_area;
            private String house_room;
            private String house_hall;
            private String house_toward;
            private String house_floor;
            private String house_topfloor;
            private String broker_name;
            private String source_url;
            private String source;
            private String company_name;
            private String finish_num;
            /**
             * An Object, so its value may be a string, a Double or a structure, depending on the
             * JSON.
             */
            private Object building_number;

            public String getId() {
                return id;
            }

            public String getBorough_id() {
                return borough_id;
            }

            public String getBorough_name() {
                return borough_name;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public String getFinish_price() {
                return finish_price;
            }

            public String getHouse_area() {
                return house_area;
            }

            public String getHouse_room() {
                return house_room;
            }

            public String getHouse_hall() {
                return house_hall;
            }

            public String getHouse_toward() {
                return house_toward;
            }

            public String getHouse_floor() {
                return house_floor;
            }

            public String getHouse_topfloor() {
                return house_topfloor;
            }

            public String getBroker_name() {
                return broker_name;
            }

            public String getSource_url() {
                return source_url;
            }

            public String getSource() {
                return source;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getFinish_num() {
                return finish_num;
            }

            public Object getBuilding_number() {
                return building_number;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            public void setFinish_price(String finish_price) {
                this.finish_price = finish_price;
            }

            public void setHouse_area(String house_area) {
                this.house_area = house_area;
            }

            public void setHouse_room(String house_room) {
                this.house_room = house_room;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall;
            }

            public void setHouse_toward(String house_toward) {
                this.house_toward = house_toward;
            }

            public void setHouse_floor(String house_floor) {
                this.house_floor = house_floor;
            }

            public void setHouse_topfloor(String house_topfloor) {
                this.house_topfloor = house_topfloor;
            }

            public void setBroker_name(String broker_name) {
                this.broker_name = broker_name;
            }

            public void setSource_url(String source_url) {
                this.source_url = source_url;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setFinish_num(String finish_num) {
                this.finish_num = finish_num;
            }

            public void setBuilding_number(Object building_number) {
                this.building_number = building_number;
            }

            @Override
            public String toString() {
                return "BoroughSellFinishListBean{" +
                        "id='" + id + '\'' +
                        ", borough_id='" + borough_id + '\'' +
                        ", borough_name='" + borough_name + '\'' +
                        ", finish_time='" + finish_time + '\'' +
                        ", finish_price='" + finish_price + '\'' +
                        ", house_area='" + house_area + '\'' +
                        ", house_room='" + house_room + '\'' +
                        ", house_hall='" + house_hall + '\'' +
                        ", house_toward='" + house_toward + '\'' +
                        ", house_floor='" + house_floor + '\'' +
                        ", house_topfloor='" + house_topfloor + '\'' +
                        ", broker_name='" + broker_name + '\'' +
                        ", source_url='" + source_url + '\'' +
                        ", source='" + source + '\'' +
                        ", company_name='" + company_name + '\'' +
                        ", finish_num='" + finish_num + '\'' +
                        ", building_number=" + building_number +
                        '}';
            }
        }

        /**
         * A single name. It does not implement Serializable, unlike most of the sibling beans.
         */
        public static class SchooltoboroughBean {

            private String school_name;

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            @Override
            public String toString() {
                return "SchooltoboroughBean{" +
                        "school_name='" + school_name + '\'' +
                        '}';
            }
        }

        /**
         * Listing row with mixed types. Numeric flags and ids are ints, totalprice is a double,
         * and the rest are strings.
         */
        public static class ChildrenBean implements Serializable {

            private String id;
            private String source;
            private String source_url;
            private String gov_id;
            private String house_title;
            private String house_price;
            private String house_desc;
            private String cityarea2_id;
            private String created;
            private String owner_name;
            private String owner_phone;
            private String service_phone;
            private String fee;
            private double totalprice;
            private String icon;
            /**
             * This flag and the two below are ints. Missing keys read as 0.
             */
            private int is400;
            private int not_shop;
            private int not_phone;
            private String source_logo;
            private String source_name;
            private String broker_name;
            private String broker_pic;
            private String price_desc;
            private String broker_username;
            /**
             * An int, so a seconds count fits, but a 13-digit millisecond count does not. If Gson
             * fills this bean with such a value, the read fails.
             */
            private int create_time;
            private String fee_new;
            private String broker_desc;
            private int company_id;
            private String company_name;

            public String getId() {
                return id;
            }

            public String getSource() {
                return source;
            }

            public String getSource_url() {
                return source_url;
            }

            public String getGov_id() {
                return gov_id;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getHouse_price() {
                return house_price;
            }

            public String getHouse_desc() {
                return house_desc;
            }

            public String getCityarea2_id() {
                return cityarea2_id;
            }

            public String getCreated() {
                return created;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public String getOwner_phone() {
                return owner_phone;
            }

            public String getService_phone() {
                return service_phone;
            }

            public String getFee() {
                return fee;
            }

            public double getTotalprice() {
                return totalprice;
            }

            public String getIcon() {
                return icon;
            }

            public int getIs400() {
                return is400;
            }

            public int getNot_shop() {
                return not_shop;
            }

            public int getNot_phone() {
                return not_phone;
            }

            public String getSource_logo() {
                return source_logo;
            }

            public String getSource_name() {
                return source_name;
            }

            public String getBroker_name() {
                return broker_name;
            }

            public String getBroker_pic() {
                return broker_pic;
            }

            public String getPrice_desc() {
                return price_desc;
            }

            public String getBroker_username() {
                return broker_username;
            }

            public int getCreate_time() {
                return create_time;
            }

            public String getFee_new() {
                return fee_new;
            }

            public String getBroker_desc() {
                return broker_desc;
            }

            public int getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSource_url(String source_url) {
                this.source_url = source_url;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public void setHouse_desc(String house_desc) {
                this.house_desc = house_desc;
            }

            public void setCityarea2_id(String cityarea2_id) {
                this.cityarea2_id = cityarea2_id;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public void setOwner_phone(String owner_phone) {
                this.owner_phone = owner_phone;
            }

            public void setService_phone(String service_phone) {
                this.service_phone = service_phone;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setTotalprice(double totalprice) {
                this.totalprice = totalprice;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIs400(int is400) {
                this.is400 = is400;
            }

            public void setNot_shop(int not_shop) {
                this.not_shop = not_shop;
            }

            public void setNot_phone(int not_phone) {
                this.not_phone = not_phone;
            }

            public void setSource_logo(String source_logo) {
                this.source_logo = source_logo;
            }

            public void setSource_name(String source_name) {
                this.source_name = source_name;
            }

            public void setBroker_name(String broker_name) {
                this.broker_name = broker_name;
            }

            public void setBroker_pic(String broker_pic) {
                this.broker_pic = broker_pic;
            }

            public void setPrice_desc(String price_desc) {
                this.price_desc = price_desc;
            }

            public void setBroker_username(String broker_username) {
                this.broker_username = broker_username;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setFee_new(String fee_new) {
                this.fee_new = fee_new;
            }

            public void setBroker_desc(String broker_desc) {
                this.broker_desc = broker_desc;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            /**
             * Prints the fields only up to source_name. The broker, price_desc, create_time,
             * fee_new and company values are left out of the text.
             */
            @Override
            public String toString() {
                return "ChildrenBean{" +
                        "id='" + id + '\'' +
                        ", source='" + source + '\'' +
                        ", source_url='" + source_url + '\'' +
                        ", gov_id='" + gov_id + '\'' +
                        ", house_title='" + house_title + '\'' +
                        ", house_price='" + house_price + '\'' +
                        ", house_desc='" + house_desc + '\'' +
                        ", cityarea2_id='" + cityarea2_id + '\'' +
                        ", created='" + created + '\'' +
                        ", owner_name='" + owner_name + '\'' +
                        ", owner_phone='" + owner_phone + '\'' +
                        ", service_phone='" + service_phone + '\'' +
                        ", fee='" + fee + '\'' +
                        ", totalprice=" + totalprice +
                        ", icon='" + icon + '\'' +
                        ", is400=" + is400 +
                        ", not_shop=" + not_shop +
                        ", not_phone=" + not_phone +
                        ", source_logo='" + source_logo + '\'' +
                        ", source_name='" + source_name + '\'' +
                        '}';
            }
        }


        /**
         * Every value is text, including value, balance and unit_price. Callers must parse them
         * before any arithmetic.
         */
        public static class CouponPackageBean implements Serializable {
            private String id;
            private String type_id;
            private String title;
            private String value;
            private String descript;
            private String balance;
            private String unit_price;
            private String mode;
            private String type_name;

            public String getId() {
                return id;
            }

            public String getType_id() {
                return type_id;
            }

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getDescript() {
                return descript;
            }

            public String getBalance() {
                return balance;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public String getMode() {
                return mode;
            }

            public String getType_name() {
                return type_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setDescript(String descript) {
                this.descript = descript;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            /**
             * Prints all nine fields, each in quotes.
             */
            @Override
            public String toString() {
                return "CouponPackageBean{" +
                        "id='" + id + '\'' +
                        ", type_id='" + type_id + '\'' +
                        ", title='" + title + '\'' +
                        ", value='" + value + '\'' +
                        ", descript='" + descript + '\'' +
                        ", balance='" + balance + '\'' +
                        ", unit_price='" + unit_price + '\'' +
                        ", mode='" + mode + '\'' +
                        ", type_name='" + type_name + '\'' +
                        '}';
            }
        }


        /**
         * Interface getter for the area text. It is parceled as the fourteenth string.
         */
        @Override
        public String getHouse_totalarea() {
            return house_totalarea;
        }

        /**
         * Needed because the class also declares a Parcel constructor. Without this one, code
         * calling new DataBean() would not compile. Gson also uses a no-argument constructor when
         * one exists.
         */
        public DataBean() {
        }

        /**
         * Reads values back in exactly the order writeToParcel wrote them: 34 strings, two ints,
         * 12 more strings, then two string lists. Any change in either method must be made at the
         * same position in both. Otherwise every later value lands in the wrong field or fails to
         * read.
         */
        public DataBean(Parcel in) {
            broker_receive_status = in.readString();
            pay_type = in.readString();
            str_rent_config = in.readString();
            id = in.readString();
            cid = in.readString();
            house_id = in.readString();
            borough_name = in.readString();
            house_title = in.readString();
            borough_id = in.readString();
            house_room = in.readString();
            house_hall = in.readString();
            house_toilet = in.readString();
            house_kitchen = in.readString();
            house_totalarea = in.readString();
            updated = in.readString();
            min_price = in.readString();
            downpayment_price = in.readString();
            cnt = in.readString();
            n_cnt = in.readString();
            house_toward = in.readString();
            house_fitment = in.readString();
            click_num = in.readString();
            created = in.readString();
            house_floor = in.readString();
            house_topfloor = in.readString();
            cityarea_name = in.readString();
            cityarea2_name = in.readString();
            addr = in.readString();
            layout_map = in.readString();
            line_name = in.readString();
            station_name = in.readString();
            ranges = in.readString();
            quan = in.readString();
            fee_quan = in.readString();
            // These two ints sit between fee_quan and beehooinfo_cnt, matching their place in
            // writeToParcel.
            house_type_id = in.readInt();
            had_receive_package = in.readInt();
            beehooinfo_cnt = in.readString();
            tel_num = in.readString();
            borough_completion = in.readString();
            borough_buildingType = in.readString();
            subway_str = in.readString();
            borough_property_right = in.readString();
            rent_type = in.readString();
            created_time = in.readString();
            price_company = in.readString();
            unit = in.readString();
            tag_desc = in.readString();
            rent_claim = in.readString();
            // The two lists come last. A list written as null is read back as null.
            feature = in.createStringArrayList();
            house_thumb_arr = in.createStringArrayList();
        }


        /**
         * 0 means the Parcel holds no file descriptors, which fits, since only strings, ints and
         * string lists are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fixed layout that the Parcel constructor reads. Fields not written here,
         * including every Object field, borough_loc, price_arr, house_video, house_price and
         * house_have_predict, come back as null, false or 0 in the rebuilt bean.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(broker_receive_status);
            dest.writeString(pay_type);
            dest.writeString(str_rent_config);
            dest.writeString(id);
            dest.writeString(cid);
            dest.writeString(house_id);
            dest.writeString(borough_name);
            dest.writeString(house_title);
            dest.writeString(borough_id);
            dest.writeString(house_room);
            dest.writeString(house_hall);
            dest.writeString(house_toilet);
            dest.writeString(house_kitchen);
            dest.writeString(house_totalarea);
            dest.writeString(updated);
            dest.writeString(min_price);
            dest.writeString(downpayment_price);
            dest.writeString(cnt);
            dest.writeString(n_cnt);
            dest.writeString(house_toward);
            dest.writeString(house_fitment);
            dest.writeString(click_num);
            dest.writeString(created);
            dest.writeString(house_floor);
            dest.writeString(house_topfloor);
            dest.writeString(cityarea_name);
            dest.writeString(cityarea2_name);
            dest.writeString(addr);
            dest.writeString(layout_map);
            dest.writeString(line_name);
            dest.writeString(station_name);
            dest.writeString(ranges);
            dest.writeString(quan);
            dest.writeString(fee_quan);
            // The two ints go between fee_quan and beehooinfo_cnt. The reading constructor takes
            // them from the same place.
            dest.writeInt(house_type_id);
            dest.writeInt(had_receive_package);
            dest.writeString(beehooinfo_cnt);
            dest.writeString(tel_num);
            dest.writeString(borough_completion);
            dest.writeString(borough_buildingType);
            dest.writeString(subway_str);
            dest.writeString(borough_property_right);
            dest.writeString(rent_type);
            dest.writeString(created_time);
            dest.writeString(price_company);
            dest.writeString(unit);
            dest.writeString(tag_desc);
            dest.writeString(rent_claim);
            // Each list is written with its length first, so the reader rebuilds the same number
            // of strings.
            dest.writeStringList(feature);
            dest.writeStringList(house_thumb_arr);
        }

        /**
         * Android finds this field by its exact name CREATOR when it rebuilds a DataBean from a
         * Parcel. createFromParcel delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            // Makes an empty typed array of the requested size for the Parcel framework. Its slots
            // are filled later.
            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };


        /**
         * Prints the raw stored fields, not the derived getters. house_thumb shows the Object
         * field rather than the image getHouse_thumb would pick, and raw maps print in their own
         * {key=value} form. Some fields, such as feature, house_video and borough_loc, are not
         * printed.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "house_thumb_attr=" + house_thumb_attr +
                    ", broker_receive_status='" + broker_receive_status + '\'' +
                    ", price_arr=" + price_arr +
                    ", abnormal=" + abnormal +
                    ", pay_type='" + pay_type + '\'' +
                    ", str_rent_config='" + str_rent_config + '\'' +
                    ", id='" + id + '\'' +
                    ", borough_name='" + borough_name + '\'' +
                    ", house_title='" + house_title + '\'' +
                    ", borough_id='" + borough_id + '\'' +
                    ", house_room=" + house_room +
                    ", house_hall=" + house_hall +
                    ", house_toilet=" + house_toilet +
                    ", house_kitchen=" + house_kitchen +
                    ", house_totalarea='" + house_totalarea + '\'' +
                    ", updated='" + updated + '\'' +
                    ", min_price='" + min_price + '\'' +
                    ", downpayment_price='" + downpayment_price + '\'' +
                    ", cnt='" + cnt + '\'' +
                    ", n_cnt='" + n_cnt + '\'' +
                    ", house_toward='" + house_toward + '\'' +
                    ", house_fitment='" + house_fitment + '\'' +
                    ", click_num='" + click_num + '\'' +
                    ", created='" + created + '\'' +
                    ", house_floor='" + house_floor + '\'' +
                    ", house_topfloor='" + house_topfloor + '\'' +
                    ", house_configpub=" + house_configpub +
                    ", cityarea_name='" + cityarea_name + '\'' +
                    ", cityarea2_name='" + cityarea2_name + '\'' +
                    ", addr='" + addr + '\'' +
                    ", layout_map='" + layout_map + '\'' +
                    ", line_name='" + line_name + '\'' +
                    ", station_name='" + station_name + '\'' +
                    ", ranges='" + ranges + '\'' +
                    ", quan='" + quan + '\'' +
                    ", fee_quan='" + fee_quan + '\'' +
                    ", house_type_id=" + house_type_id +
                    ", isCollectioned=" + isCollectioned +
                    ", had_receive_package=" + had_receive_package +
                    ", comment=" + comment +
                    ", borough_info=" + borough_info +
                    ", beehooinfo_cnt='" + beehooinfo_cnt + '\'' +
                    ", house_price=" + house_price +
                    ", borough_houseprcie=" + borough_houseprcie +
                    ", children=" + children +
                    ", broker_source_list=" + broker_source_list +
                    ", house_thumb=" + house_thumb +
                    ", coupon_package=" + coupon_package +
                    ", house_comment=" + house_comment +
                    ", borough_sell_finish_list=" + borough_sell_finish_list +
                    ", schooltoborough=" + schooltoborough +
                    ", borough_sell_six_finish=" + borough_sell_six_finish +
                    ", tag_list=" + tag_list +
                    ", tel_num='" + tel_num + '\'' +
                    ", borough_completion='" + borough_completion + '\'' +
                    ", borough_buildingType='" + borough_buildingType + '\'' +
                    '}';
        }
    }

}
