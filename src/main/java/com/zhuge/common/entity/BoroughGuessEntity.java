/*
 * Turns a JSON response string into an object with inherited code, error and message values and a
 * list of suggestion rows, each a DataBean. The static parseJson method is the only place in this
 * file that reads JSON. It uses the org.json opt* accessors, so a missing key becomes a default
 * value instead of an exception, and it returns null only when the text cannot be parsed as a JSON
 * object. Of DataBean's many fields, parseJson fills eleven; the rest keep their Java defaults
 * unless other code calls their setters.
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * setCode, setError and setMessage are not declared here, so they are inherited from BaseEntity.
 */
public class BoroughGuessEntity extends BaseEntity {

    /**
     * Builds the entity in one pass. It reads the envelope keys, then walks the "data" array if
     * there is one, turning each object element into a DataBean. For example, an array of three
     * items where the second is a number rather than an object gives a list of two beans, kept in
     * their original order.
     */
    public static BoroughGuessEntity parseJson(String json) {
        try {
            // Throws JSONException when the input is not a valid JSON object. The catch below
            // turns that into a null return, so callers must check for null.
            JSONObject obj = new JSONObject(json);
            BoroughGuessEntity entity = new BoroughGuessEntity();
            // optInt yields 0 when the key is missing or its value cannot be converted, so 0 here
            // does not tell "absent" apart from a real zero.
            entity.setCode(obj.optInt("code"));
            entity.setError(obj.optInt("error"));
            entity.setMessage(obj.optString("message"));
            // optJSONArray returns null when "data" is missing or is not an array. In that case
            // the data list is never set and getData stays null, not an empty list.
            JSONArray arr = obj.optJSONArray("data");
            if (arr != null) {
                DataBean data;
                List<DataBean> list = new ArrayList<>();
                // The array length is read once into count before the loop, so it is not looked up
                // again on every pass.
                for (int i = 0, count = arr.length(); i < count; i++) {
                    JSONObject objData = arr.optJSONObject(i);
                    // Elements that are not JSON objects are skipped silently, so the list can be
                    // shorter than the array.
                    if (objData != null) {
                        // A new bean is created on each pass, so every list entry is its own
                        // object even though the data variable is reused.
                        data = new DataBean();
                        data.set_id(objData.optString("_id"));
                        data.setAddr(objData.optString("addr"));
                        data.setKeyword(objData.optString("keyword"));
                        data.setType_id(objData.optInt("type_id"));
                        data.setPinyin(objData.optString("pinyin"));
                        data.setType_name(objData.optString("type_name"));
                        data.setLogogram(objData.optString("logogram"));
                        // other_id, type_id and count_broker are read as ints. A string value such
                        // as "12" is converted by optInt, while a missing or non-numeric value
                        // becomes 0.
                        data.setOther_id(objData.optInt("other_id"));
                        data.setCount_broker(objData.optInt("count_broker"));
                        data.setField(objData.optString("field"));
                        data.setIs_add(objData.optString("is_add"));
                        list.add(data);
                    }
                }
                // The list is attached only after every element has been processed. An empty array
                // gives an empty, non-null list.
                entity.setData(list);
            }
            return entity;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a JSONException was caught above; the stack trace is printed and the
        // caller gets null.
        return null;
    }


    /**
     * Null until parseJson finds a "data" array or setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One suggestion row. Only _id, addr, keyword, type_id, pinyin, type_name, logogram, other_id,
     * count_broker, field and is_add are filled by parseJson. borough, filter, price, the
     * city-area fields and the other remaining fields stay null or zero unless set elsewhere.
     */
    public static class DataBean {


        private String _id;
        private String addr;
        private String is_add;
        private String field;
        private String keyword;
        private String pinyin;
        private String logogram;
        private String type_name;
        /**
         * Numeric ids are primitives, so an id that was never set reads as 0, not null.
         */
        private int type_id;
        private String borough;
        private int other_id;
        private int count_broker;
        private String filter;
        private String property_list;
        private String house_type;
        private String borough_address;
        private int borough_id;
        private String msg;
        private String cityarea_name;
        private int cityarea_id;
        private String cityarea2_name;
        private int cityarea2_id;
        /**
         * A primitive double, which defaults to 0.0. parseJson never sets it.
         */
        private double price;
        private String level_en;
        private String city;

        public String getAddr() {
            return addr;
        }

        public String getBorough() {
            return borough;
        }

        public String getBorough_address() {
            return borough_address;
        }

        public int getBorough_id() {
            return borough_id;
        }

        public String getCity() {
            return city;
        }

        public int getCityarea2_id() {
            return cityarea2_id;
        }

        public String getCityarea2_name() {
            return cityarea2_name;
        }

        public int getCityarea_id() {
            return cityarea_id;
        }

        public String getCityarea_name() {
            return cityarea_name;
        }

        public int getCount_broker() {
            return count_broker;
        }

        public String getField() {
            return field;
        }

        public String getFilter() {
            return filter;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getIs_add() {
            return is_add;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getLevel_en() {
            return level_en;
        }

        public String getLogogram() {
            return logogram;
        }

        public String getMsg() {
            return msg;
        }

        public int getOther_id() {
            return other_id;
        }

        public String getPinyin() {
            return pinyin;
        }

        public double getPrice() {
            return price;
        }

        public String getProperty_list() {
            return property_list;
        }

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String get_id() {
            return _id;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setBorough(String borough) {
            this.borough = borough;
        }

        public void setBorough_address(String borough_address) {
            this.borough_address = borough_address;
        }

        public void setBorough_id(int borough_id) {
            this.borough_id = borough_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityarea2_id(int cityarea2_id) {
            this.cityarea2_id = cityarea2_id;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name;
        }

        public void setCityarea_id(int cityarea_id) {
            this.cityarea_id = cityarea_id;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public void setCount_broker(int count_broker) {
            this.count_broker = count_broker;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public void setIs_add(String is_add) {
            this.is_add = is_add;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLevel_en(String level_en) {
            this.level_en = level_en;
        }

        public void setLogogram(String logogram) {
            this.logogram = logogram;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOther_id(int other_id) {
            this.other_id = other_id;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProperty_list(String property_list) {
            this.property_list = property_list;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
