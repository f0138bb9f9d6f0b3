/*
 * Models a browsing-history response for houses with its user context. The envelope holds a status
 * code, an error value, a message, a run time and an untyped page list, plus a list of DataBean
 * records, each describing one viewed house. Both classes only store values through getters and
 * setters, with no checks or conversions.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory;

import java.util.List;

/**
 * 带用户的房源浏览历史
 */
public class VisitorHouseWithUserEntity {

    private int code;
    private int error;
    private String message;
    private double totalRunTime;
    /**
     * This stays null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;
    /**
     * The element type is left open, so any use of the items needs a cast.
     */
    private List<?> page;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<?> getPage() {
        return page;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    /**
     * One viewed house. Prices and area are kept as strings, so numeric use must parse them and
     * handle failures. The two time fields are plain ints with no conversion here.
     */
    public static class DataBean {

        private int borough_id;
        private String borough_name;
        private String cityarea_name;
        private int created_time;
        private String faq_desc;
        private String faq_title;
        private String house_hall;
        private String house_room;
        private String house_thumb;
        private String house_title;
        private String house_totalarea;
        private String id;
        /**
         * This is a string, not a boolean, so callers compare it against whatever values the data
         * carries.
         */
        private String is_del;
        private String min_price;
        private String unit_price;
        private String view_type;
        private int watch_time;
        private List<String> feature;
        private List<String> tag;

        public int getBorough_id() {
            return borough_id;
        }

        public String getBorough_name() {
            return borough_name;
        }

        public String getCityarea_name() {
            return cityarea_name;
        }

        public int getCreated_time() {
            return created_time;
        }

        public String getFaq_desc() {
            return faq_desc;
        }

        public String getFaq_title() {
            return faq_title;
        }

        /**
         * This returns the stored list itself, not a copy, so changes made by the caller show up
         * in this bean; the same applies to getTag.
         */
        public List<String> getFeature() {
            return feature;
        }

        public String getHouse_hall() {
            return house_hall;
        }

        public String getHouse_room() {
            return house_room;
        }

        public String getHouse_thumb() {
            return house_thumb;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getHouse_totalarea() {
            return house_totalarea;
        }

        public String getId() {
            return id;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getMin_price() {
            return min_price;
        }

        public List<String> getTag() {
            return tag;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getView_type() {
            return view_type;
        }

        /**
         * This is returned exactly as set, with no unit or format applied.
         */
        public int getWatch_time() {
            return watch_time;
        }

        public void setBorough_id(int borough_id) {
            this.borough_id = borough_id;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public void setCreated_time(int created_time) {
            this.created_time = created_time;
        }

        public void setFaq_desc(String faq_desc) {
            this.faq_desc = faq_desc;
        }

        public void setFaq_title(String faq_title) {
            this.faq_title = faq_title;
        }

        public void setFeature(List<String> feature) {
            this.feature = feature;
        }

        public void setHouse_hall(String house_hall) {
            this.house_hall = house_hall;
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

        public void setHouse_totalarea(String house_totalarea) {
            this.house_totalarea = house_totalarea;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public void setView_type(String view_type) {
            this.view_type = view_type;
        }

        public void setWatch_time(int watch_time) {
            this.watch_time = watch_time;
        }
    }
}
