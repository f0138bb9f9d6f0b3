/*
 * Holds a listing payload as nested mutable beans: an outer object carries one DataBean, which
 * carries a list of ListBean rows, each a flat set of listing fields. Nothing is computed or
 * checked; every accessor reads or writes its field directly, so callers build or fill the tree
 * top-down and read it the same way. Accessor names keep the snake_case of the fields
 * (getHouse_title, setIs_new), so anything that maps by bean property names sees those underscored
 * names as the keys.
 */
package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

import java.util.List;

/**
 * Extends BaseEntity, so any fields it declares sit beside data at the top level of this object.
 */
public class ToBeReleasedBean extends BaseEntity {
    /**
     * Null until setData is called, and getData returns it as is, so readers must null-check
     * before reaching into the list.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper level between the outer object and the rows; it adds no fields beyond the list.
     */
    public static class DataBean {
        /**
         * Stored by reference and never defaulted: getList returns null if unset and returns the
         * very list that was set, so changes to it show through both sides.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One listing row; every field but index is a String, and no field is parsed, trimmed or
         * validated here.
         */
        public static class ListBean {
            private String id;
            private String property_type;
            private String house_title;
            private String house_room;
            private String house_hall;
            private String house_toilet;
            private String house_kitchen;
            /**
             * Prices, unit and area are kept as text, so any sum, sort or comparison must parse
             * them first and handle null or non-numeric values.
             */
            private String house_price;
            private String house_price_unit;
            private String unit_price;
            private String house_totalarea;
            private String borough_id;
            private String create_time;
            private String cityarea_name;
            private String borough_name;
            private String pic_url;
            /**
             * Primitive int, so it reads 0 when never set, which cannot be told apart from an
             * explicit 0.
             */
            private int index;
            /**
             * These three flags are Strings rather than booleans, so tests on them are text
             * comparisons and a null means the value was never set.
             */
            private String is_new;
            private String is_down;
            private String is_expired;

            public String getBorough_id() {
                return borough_id;
            }

            public String getBorough_name() {
                return borough_name;
            }

            public String getCityarea_name() {
                return cityarea_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getHouse_hall() {
                return house_hall;
            }

            public String getHouse_kitchen() {
                return house_kitchen;
            }

            public String getHouse_price() {
                return house_price;
            }

            public String getHouse_price_unit() {
                return house_price_unit;
            }

            public String getHouse_room() {
                return house_room;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getHouse_toilet() {
                return house_toilet;
            }

            public String getHouse_totalarea() {
                return house_totalarea;
            }

            public String getId() {
                return id;
            }

            public int getIndex() {
                return index;
            }

            public String getIs_down() {
                return is_down;
            }

            public String getIs_expired() {
                return is_expired;
            }

            public String getIs_new() {
                return is_new;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getProperty_type() {
                return property_type;
            }

            public String getUnit_price() {
                return unit_price;
            }

            /**
             * Setters store their argument unchanged, including null or empty strings.
             */
            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public void setCityarea_name(String cityarea_name) {
                this.cityarea_name = cityarea_name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall;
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

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public void setHouse_toilet(String house_toilet) {
                this.house_toilet = house_toilet;
            }

            public void setHouse_totalarea(String house_totalarea) {
                this.house_totalarea = house_totalarea;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Takes a primitive, so a null Integer passed here would fail on unboxing before the
             * field is touched.
             */
            public void setIndex(int index) {
                this.index = index;
            }

            public void setIs_down(String is_down) {
                this.is_down = is_down;
            }

            public void setIs_expired(String is_expired) {
                this.is_expired = is_expired;
            }

            public void setIs_new(String is_new) {
                this.is_new = is_new;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setProperty_type(String property_type) {
                this.property_type = property_type;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }
        }
    }
}
