/*
 * Parses a filter options response with Gson into a FilterDataBean. That bean holds price and room
 * lists of Pms entries plus a more list of option groups. Each MoreFilterBean names its group by
 * key and name and carries its MoreFileterItem choices. Each choice has an isChecked flag that can
 * be toggled after parsing to record a selection on the same objects.
 */
package com.zhuge.common.bean;

import com.google.gson.Gson;
import com.zhuge.common.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FilterEntity extends BaseEntity {

    private FilterDataBean data;

    /**
     * Returns null after printing the stack trace when Gson throws. Gson also gives null for a
     * null or empty string, so callers must check the result before calling getData.
     */
    public static FilterEntity parseJson(String resultDataString) {
        try {
            return new Gson().fromJson(resultDataString, FilterEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public FilterDataBean getData() {
        return data;
    }

    public void setData(FilterDataBean data) {
        this.data = data;
    }

    /**
     * FilterDataBean is not Serializable, while MoreFilterBean and MoreFileterItem are. Only the
     * more groups and their choices can be passed on their own through Java serialization; writing
     * a FilterDataBean would throw NotSerializableException.
     */
    public static class FilterDataBean {
        /**
         * Each list is null when its key is missing from the JSON, so check it before iterating.
         */
        private List<Pms> price;
        private List<Pms> room;
        private List<MoreFilterBean> more;

        public List<MoreFilterBean> getMore() {
            return more;
        }

        public void setMore(List<MoreFilterBean> more) {
            this.more = more;
        }

        public List<Pms> getPrice() {
            return price;
        }

        public void setPrice(List<Pms> price) {
            this.price = price;
        }

        public List<Pms> getRoom() {
            return room;
        }

        public void setRoom(List<Pms> room) {
            this.room = room;
        }

        /**
         * Pms pairs a pms string with a title. Both are filled from the JSON keys of the same
         * names.
         */
        public static class Pms {
            private String pms;
            private String title;

            public String getPms() {
                return pms;
            }

            public void setPms(String pms) {
                this.pms = pms;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class MoreFilterBean implements Serializable {
            private String key;
            private String name;
            /**
             * is_checkbox is stored as the raw string from the JSON, and nothing here interprets
             * it.
             */
            private String is_checkbox;
            private List<MoreFileterItem> data;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIs_checkbox() {
                return is_checkbox;
            }

            public void setIs_checkbox(String is_checkbox) {
                this.is_checkbox = is_checkbox;
            }

            public List<MoreFileterItem> getData() {
                return data;
            }

            public void setData(List<MoreFileterItem> data) {
                this.data = data;
            }

            public static class MoreFileterItem implements Serializable {
                private String key;
                private String value;
                /**
                 * isChecked is false after parsing unless the JSON carries a key named isChecked,
                 * since Gson matches on the field name. setChecked changes it in place on the
                 * parsed item.
                 */
                private boolean isChecked;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public boolean isChecked() {
                    return isChecked;
                }

                public void setChecked(boolean checked) {
                    isChecked = checked;
                }
            }
        }
    }

}
