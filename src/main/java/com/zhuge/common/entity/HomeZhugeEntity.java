/*
 * Holds a titled block of city sale-price and house rise/drop figures, kept in a ListBean of
 * display strings plus two lists of SearchType filters. Both outer classes implement Serializable,
 * so the whole tree can be written with Java serialization. FilterBean and TagBean hold tag
 * content and name but do not implement that interface.
 */
package com.zhuge.common.entity;

import com.zhuge.common.model.SearchType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and streams written before the change then fail to read with
 * InvalidClassException.
 */
public class HomeZhugeEntity implements Serializable {

    private ListBean list;
    private String title;

    public ListBean getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ListBean implements Serializable {

        /**
         * Price, percentage and count values are strings, so a count such as "320" reaches callers
         * as text and must be parsed before any comparison.
         */
        private String sell_city_price_average;
        private String sell_city_price_description;
        private String sell_city_price_percentage;
        private String sell_city_price_title;
        private String house_rise_title;
        private String house_rise_count;
        private String house_drop_title;
        private String house_drop_count;
        /**
         * Java serialization writes each element, so serializing a ListBean succeeds only when
         * every SearchType in these lists is itself serializable; otherwise
         * NotSerializableException is thrown. A null list is written and read back as null.
         */
        private ArrayList<SearchType> filter_house_rise;
        private ArrayList<SearchType> filter_house_drop;

        public ArrayList<SearchType> getFilter_house_drop() {
            return filter_house_drop;
        }

        public ArrayList<SearchType> getFilter_house_rise() {
            return filter_house_rise;
        }

        public String getHouse_drop_count() {
            return house_drop_count;
        }

        public String getHouse_drop_title() {
            return house_drop_title;
        }

        public String getHouse_rise_count() {
            return house_rise_count;
        }

        public String getHouse_rise_title() {
            return house_rise_title;
        }

        public String getSell_city_price_average() {
            return sell_city_price_average;
        }

        public String getSell_city_price_description() {
            return sell_city_price_description;
        }

        public String getSell_city_price_percentage() {
            return sell_city_price_percentage;
        }

        public String getSell_city_price_title() {
            return sell_city_price_title;
        }

        public void setFilter_house_drop(ArrayList<SearchType> filter_house_drop) {
            this.filter_house_drop = filter_house_drop;
        }

        public void setFilter_house_rise(ArrayList<SearchType> filter_house_rise) {
            this.filter_house_rise = filter_house_rise;
        }

        public void setHouse_drop_count(String house_drop_count) {
            this.house_drop_count = house_drop_count;
        }

        public void setHouse_drop_title(String house_drop_title) {
            this.house_drop_title = house_drop_title;
        }

        public void setHouse_rise_count(String house_rise_count) {
            this.house_rise_count = house_rise_count;
        }

        public void setHouse_rise_title(String house_rise_title) {
            this.house_rise_title = house_rise_title;
        }

        public void setSell_city_price_average(String sell_city_price_average) {
            this.sell_city_price_average = sell_city_price_average;
        }

        public void setSell_city_price_description(String sell_city_price_description) {
            this.sell_city_price_description = sell_city_price_description;
        }

        public void setSell_city_price_percentage(String sell_city_price_percentage) {
            this.sell_city_price_percentage = sell_city_price_percentage;
        }

        public void setSell_city_price_title(String sell_city_price_title) {
            this.sell_city_price_title = sell_city_price_title;
        }

        /**
         * Not Serializable, so it cannot be placed in a field of the serializable classes above
         * unless it implements that interface too.
         */
        public static class FilterBean {
            private TagBean tag;

            public TagBean getTag() {
                return tag;
            }

            public void setTag(TagBean tag) {
                this.tag = tag;
            }

            public static class TagBean {
                private String content;
                private String name;

                public String getContent() {
                    return content;
                }

                public String getName() {
                    return name;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
