/*
 * Models a house-list response: parseJson turns a JSON string into a HourseListEntity whose
 * DataEntity holds the house list, per-borough entries with their sources, the filter set and
 * subscription info. Gson fills every nested class by matching JSON keys to field names, so each
 * field name here doubles as a wire key.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;
import com.zhuge.common.model.HourseFilter;
import com.zhuge.common.model.House;

import java.util.List;

import org.json.JSONObject;

/**
 * 房源列表页
 */
public class HourseListEntity extends BaseEntity {
    private DataEntity data;

    /**
     * Returns null instead of throwing when the text is not a JSON object or Gson cannot map it.
     * Every Exception is caught and only its stack trace is printed, so callers must check for
     * null.
     */
    public static HourseListEntity parseJson(String jsonString) {
        JSONObject jsonObject = null;
        try {
            // Parsing with JSONObject first means malformed text or a top-level JSON array fails
            // here, before Gson is reached.
            jsonObject = new JSONObject(jsonString);
            BaseEntity baseEntity = new HourseListEntity();
            baseEntity.setMessage(jsonObject.optString("message"));
            baseEntity.setCode(jsonObject.optInt("code"));
            baseEntity.setError(jsonObject.optInt("error"));

            // Gson builds a new instance from the full string. Keys absent from the JSON leave
            // their fields at null or 0, and keys with no matching field are ignored.
            return new Gson().fromJson(
                    jsonString, HourseListEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * descIndex and searchStatus stay as the strings received; nothing here checks their
         * values.
         */
        private String descIndex;
        private List<BoroughBean> list_bor;
        private HourseFilter housefilter;
        private SubInfo subInfo;
        private List<House> list;
        private String searchStatus;

        public String getDescIndex() {
            return descIndex;
        }

        public void setDescIndex(String descIndex) {
            this.descIndex = descIndex;
        }

        public List<BoroughBean> getList_bor() {
            return list_bor;
        }

        public void setList_bor(List<BoroughBean> list_bor) {
            this.list_bor = list_bor;
        }

        public String getSearchStatus() {
            return searchStatus;
        }

        public void setSearchStatus(String searchStatus) {
            this.searchStatus = searchStatus;
        }

        public HourseFilter getHousefilter() {
            return housefilter;
        }

        public void setHousefilter(HourseFilter housefilter) {
            this.housefilter = housefilter;
        }

        public SubInfo getSubInfo() {
            return subInfo;
        }

        public void setSubInfo(SubInfo subInfo) {
            this.subInfo = subInfo;
        }

        public List<House> getList() {
            return list;
        }

        public void setList(List<House> list) {
            this.list = list;
        }

        /**
         * avg and avg_up are strings, so a value such as "52000" must be parsed before any
         * comparison or arithmetic.
         */
        public static class BoroughBean {
            private String id;
            private String name;
            private String avg;
            private String avg_up;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvg() {
                return avg;
            }

            public void setAvg(String avg) {
                this.avg = avg;
            }

            public String getAvg_up() {
                return avg_up;
            }

            public void setAvg_up(String avg_up) {
                this.avg_up = avg_up;
            }

            /**
             * Declared after the accessors above, but Gson maps it by name like any other field,
             * so its place in the class does not matter.
             */
            private List<SourceBean> source_list;

            public List<SourceBean> getSource_list() {
                return source_list;
            }

            public void setSource_list(List<SourceBean> source_list) {
                this.source_list = source_list;
            }

            public static class SourceBean {
                private String id;
                private String name;
                private String small_logo_url;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSmall_logo_url() {
                    return small_logo_url;
                }

                public void setSmall_logo_url(String small_logo_url) {
                    this.small_logo_url = small_logo_url;
                }

            }
        }

        /**
         * ispush and status are ints. A missing key leaves 0, which cannot be told apart from a 0
         * sent in the JSON.
         */
        public static class SubInfo {
            private String sub_name;
            private int ispush;
            private int status;

            public String getSub_name() {
                return sub_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }

            public int getIspush() {
                return ispush;
            }

            public void setIspush(int ispush) {
                this.ispush = ispush;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
