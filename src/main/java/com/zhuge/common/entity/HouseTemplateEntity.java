/*
 * Holds one response envelope: a status code, an error value, a message, a run time, a trace id,
 * an untyped page list and a list of DataBean records. Each wrapper type defaults to null, so an
 * unset value stays null instead of becoming zero. All fields are plain private values reached
 * only through the getter and setter pairs, with no checks, defaults or derived values between
 * them. Nothing here reads or writes text, so whatever fills the object decides which fields are
 * set. A field-name-based JSON mapper such as Gson would match these names exactly.
 */
package com.zhuge.common.entity;

import java.util.List;

public class HouseTemplateEntity {

    /**
     * Integer rather than int, so a missing code stays null and unboxing it in a caller throws
     * NullPointerException.
     */
    private Integer code;
    /**
     * Also a nullable Integer; nothing here relates it to code, so callers must check each one on
     * its own.
     */
    private Integer error;
    private String message;
    /**
     * Nullable Double. Reading it into a primitive double needs a null check first.
     */
    private Double totalRunTime;
    private String traceid;
    /**
     * Holds the DataBean records in the order they were supplied; null until set, and distinct
     * from an empty list.
     */
    private List<DataBean> data;
    /**
     * Element type is left open as a wildcard, so callers can read elements only as Object and
     * must cast them themselves.
     */
    private List<?> page;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes items
     * changes this object's data too.
     */
    public List<DataBean> getData() {
        return data;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<?> getPage() {
        return page;
    }

    public Double getTotalRunTime() {
        return totalRunTime;
    }

    public String getTraceid() {
        return traceid;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Keeps the given reference as is. Later changes to that list by its owner show up through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    public void setTotalRunTime(Double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    /**
     * One record of the data list. Every value is a String except update_time, so numbers such as
     * prices, areas and years arrive as text and each caller must parse them. Parsing can fail on
     * null or empty values.
     */
    public static class DataBean {

        private String attorney_img;
        private String borough_address;
        private String borough_id;
        private String borough_name;
        private String broker_id;
        private String city;
        private String cityarea2_id;
        private String cityarea2_name;
        private String cityarea_id;
        private String cityarea_name;
        private String create_time;
        private String house_built_year;
        private String house_fitment;
        private String house_floor;
        private String house_hall;
        private String house_kitchen;
        private String house_link;
        /**
         * The *_imgs fields each hold a single String, not a list, so any layout of several values
         * inside one string is up to whoever fills them.
         */
        private String house_outroom_imgs;
        /**
         * Both price fields, house_price and rent_price, sit side by side as separate Strings;
         * setting one leaves the other untouched.
         */
        private String house_price;
        private String house_room;
        private String house_room_imgs;
        private String house_support;
        private String house_title;
        private String house_toilet;
        private String house_topfloor;
        /**
         * Text, not a number: parse it before doing arithmetic, and guard against null or blank
         * input.
         */
        private String house_totalarea;
        private String house_toward;
        private String house_travel;
        private String house_type;
        private String house_type_imgs;
        /**
         * The record id is a String, so compare ids with equals, not ==.
         */
        private String id;
        private String owner_attitude;
        private String pay_type;
        private String rent_price;
        private String rent_type;
        private String selling_point;
        private String service_introduction;
        private String status;
        private String template_name;
        private String type;
        /**
         * Typed as Object while create_time is a String, so the runtime type is whatever the
         * setter received; check it with instanceof before casting.
         */
        private Object update_time;

        public String getAttorney_img() {
            return attorney_img;
        }

        public String getBorough_address() {
            return borough_address;
        }

        public String getBorough_id() {
            return borough_id;
        }

        public String getBorough_name() {
            return borough_name;
        }

        public String getBroker_id() {
            return broker_id;
        }

        public String getCity() {
            return city;
        }

        public String getCityarea2_id() {
            return cityarea2_id;
        }

        public String getCityarea2_name() {
            return cityarea2_name;
        }

        public String getCityarea_id() {
            return cityarea_id;
        }

        public String getCityarea_name() {
            return cityarea_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHouse_built_year() {
            return house_built_year;
        }

        public String getHouse_fitment() {
            return house_fitment;
        }

        public String getHouse_floor() {
            return house_floor;
        }

        public String getHouse_hall() {
            return house_hall;
        }

        public String getHouse_kitchen() {
            return house_kitchen;
        }

        public String getHouse_link() {
            return house_link;
        }

        public String getHouse_outroom_imgs() {
            return house_outroom_imgs;
        }

        public String getHouse_price() {
            return house_price;
        }

        public String getHouse_room() {
            return house_room;
        }

        public String getHouse_room_imgs() {
            return house_room_imgs;
        }

        public String getHouse_support() {
            return house_support;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getHouse_toilet() {
            return house_toilet;
        }

        public String getHouse_topfloor() {
            return house_topfloor;
        }

        public String getHouse_totalarea() {
            return house_totalarea;
        }

        public String getHouse_toward() {
            return house_toward;
        }

        public String getHouse_travel() {
            return house_travel;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getHouse_type_imgs() {
            return house_type_imgs;
        }

        public String getId() {
            return id;
        }

        public String getOwner_attitude() {
            return owner_attitude;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getRent_price() {
            return rent_price;
        }

        public String getRent_type() {
            return rent_type;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public String getService_introduction() {
            return service_introduction;
        }

        public String getStatus() {
            return status;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public String getType() {
            return type;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setAttorney_img(String attorney_img) {
            this.attorney_img = attorney_img;
        }

        public void setBorough_address(String borough_address) {
            this.borough_address = borough_address;
        }

        public void setBorough_id(String borough_id) {
            this.borough_id = borough_id;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityarea2_id(String cityarea2_id) {
            this.cityarea2_id = cityarea2_id;
        }

        public void setCityarea2_name(String cityarea2_name) {
            this.cityarea2_name = cityarea2_name;
        }

        public void setCityarea_id(String cityarea_id) {
            this.cityarea_id = cityarea_id;
        }

        public void setCityarea_name(String cityarea_name) {
            this.cityarea_name = cityarea_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setHouse_built_year(String house_built_year) {
            this.house_built_year = house_built_year;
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

        public void setHouse_kitchen(String house_kitchen) {
            this.house_kitchen = house_kitchen;
        }

        public void setHouse_link(String house_link) {
            this.house_link = house_link;
        }

        public void setHouse_outroom_imgs(String house_outroom_imgs) {
            this.house_outroom_imgs = house_outroom_imgs;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }

        public void setHouse_room(String house_room) {
            this.house_room = house_room;
        }

        public void setHouse_room_imgs(String house_room_imgs) {
            this.house_room_imgs = house_room_imgs;
        }

        public void setHouse_support(String house_support) {
            this.house_support = house_support;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public void setHouse_toilet(String house_toilet) {
            this.house_toilet = house_toilet;
        }

        public void setHouse_topfloor(String house_topfloor) {
            this.house_topfloor = house_topfloor;
        }

        public void setHouse_totalarea(String house_totalarea) {
            this.house_totalarea = house_totalarea;
        }

        public void setHouse_toward(String house_toward) {
            this.house_toward = house_toward;
        }

        public void setHouse_travel(String house_travel) {
            this.house_travel = house_travel;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public void setHouse_type_imgs(String house_type_imgs) {
            this.house_type_imgs = house_type_imgs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOwner_attitude(String owner_attitude) {
            this.owner_attitude = owner_attitude;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setRent_price(String rent_price) {
            this.rent_price = rent_price;
        }

        public void setRent_type(String rent_type) {
            this.rent_type = rent_type;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public void setService_introduction(String service_introduction) {
            this.service_introduction = service_introduction;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTemplate_name(String template_name) {
            this.template_name = template_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Accepts any object, including null, and stores it unchanged. getUpdate_time hands back
         * that same object.
         */
        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }
    }
}
