/*
 * Holds two tag lists read from JSON, tag1 and tag2. Each item carries an icon, a check flag, a
 * house type, a type, a title and an id. Tag1Bean and Tag2Bean have identical fields and accessors
 * but are separate classes, so a list of one cannot be assigned to the other.
 */
package com.zhuge.common.entity;

import java.util.List;

public class BusinessTagEntity {

    /**
     * Null when the JSON omits the key; an empty array gives an empty list.
     */
    private List<Tag1Bean> tag1;
    private List<Tag2Bean> tag2;

    public List<Tag1Bean> getTag1() {
        return tag1;
    }

    public void setTag1(List<Tag1Bean> tag1) {
        this.tag1 = tag1;
    }

    public List<Tag2Bean> getTag2() {
        return tag2;
    }

    public void setTag2(List<Tag2Bean> tag2) {
        this.tag2 = tag2;
    }

    /**
     * All numeric fields are boxed, so missing keys read as null. Unboxing is_check or id into an
     * int without a null check throws NullPointerException.
     */
    public static class Tag1Bean {
        /**
         * icon :
         * is_check : 0
         * house_type : 5
         * type : 1
         * title : 花园
         * id : 100
         */

        private String icon;
        /**
         * The sample value is 0, but nothing here limits this flag to 0 or 1.
         */
        private Integer is_check;
        private Integer house_type;
        private Integer type;
        private String title;
        private Integer id;


        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Integer getIs_check() {
            return is_check;
        }

        /**
         * Changes only this bean; nothing is sent back or copied to the matching item in the other
         * list.
         */
        public void setIs_check(Integer is_check) {
            this.is_check = is_check;
        }

        public Integer getHouse_type() {
            return house_type;
        }

        public void setHouse_type(Integer house_type) {
            this.house_type = house_type;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }

    /**
     * A separate copy of Tag1Bean's shape, so a field added to one class is not picked up by the
     * other.
     */
    public static class Tag2Bean {
        /**
         * icon :
         * is_check : 0
         * house_type : 5
         * type : 1
         * title : 花园
         * id : 100
         */

        private String icon;
        private Integer is_check;
        private Integer house_type;
        private Integer type;
        private String title;
        private Integer id;


        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Integer getIs_check() {
            return is_check;
        }

        public void setIs_check(Integer is_check) {
            this.is_check = is_check;
        }

        public Integer getHouse_type() {
            return house_type;
        }

        public void setHouse_type(Integer house_type) {
            this.house_type = house_type;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
