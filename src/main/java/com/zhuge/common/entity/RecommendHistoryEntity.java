/*
 * Turns a recommendation-history JSON text into a three-level object tree: a top object with code,
 * message and a list of records, each record holding user and time text plus a list of house
 * entries. The static parseJson is the only builder shown; it walks the top "data" array and each
 * record's "house_info" array, creating one bean per JSON object and skipping anything that isn't
 * an object. Missing keys become empty strings or 0 rather than errors, while missing arrays leave
 * the matching list null. Each house's agency list is never touched by parsing and is set only by
 * callers.
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of parseJson is either a fully built tree or null; there is no partial result when
 * JSONException is thrown.
 */
public class RecommendHistoryEntity {

    private int code;
    private String message;
    /**
     * Null when the input has no "data" array (or it isn't an array); an empty array gives an
     * empty list instead.
     */
    private List<RecommendHistoryDataBean> data;

    /**
     * 解析推荐记录 JSON，格式错误时返回 null
     */
    public static RecommendHistoryEntity parseJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            RecommendHistoryEntity entity = new RecommendHistoryEntity();
            // optInt gives 0 when "code" is absent or not a number, so a missing code and a
            // literal 0 look the same.
            entity.setCode(jsonObject.optInt("code"));
            // optString gives an empty string for a missing key and converts non-string values to
            // text, e.g. "message":5 becomes "5".
            entity.setMessage(jsonObject.optString("message"));
            // optJSONArray returns null both for a missing key and for a non-array value, and
            // either way the data list is left unset.
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null) {
                List<RecommendHistoryDataBean> list = new ArrayList<>();
                // The length is read once into c; the array isn't changed during the loop, so this
                // only saves repeated calls.
                for (int i = 0, c = array.length(); i < c; i++) {
                    // Elements that aren't JSON objects are skipped, so the record list can be
                    // shorter than the array. Example: data [{"user_id":"7"}, 3, null] yields one
                    // record with user_id "7" and empty strings for the other four fields.
                    JSONObject object_i = array.optJSONObject(i);
                    if (object_i == null)
                        continue;

                    RecommendHistoryDataBean data = new RecommendHistoryDataBean();
                    data.setUser_id(object_i.optString("user_id"));
                    data.setCareAreaStr(object_i.optString("careAreaStr"));
                    data.setCareOtherStr(object_i.optString("careOtherStr"));
                    data.setRecommend_time(object_i.optString("recommend_time"));
                    data.setHeadimgurl(object_i.optString("headimgurl"));

                    // Same rule as the outer array: a missing or non-array "house_info" leaves
                    // house_info null on this record rather than an empty list.
                    JSONArray array_house = object_i.optJSONArray("house_info");
                    if (array_house != null) {
                        List<RecommendHistoryDataBean.HouseInfoBean> houseList = new ArrayList<>();
                        // Each house entry is built only from the twelve keys read below; any
                        // other keys in the JSON object are ignored, and agency stays null.
                        for (int j = 0, cc = array_house.length(); j < cc; j++) {
                            // Non-object house elements are skipped, e.g. [{"house_id":3}, "x"]
                            // gives one house whose house_id is the text "3".
                            JSONObject object_j = array_house.optJSONObject(j);
                            if (object_j == null)
                                continue;

                            RecommendHistoryDataBean.HouseInfoBean house = new RecommendHistoryDataBean.HouseInfoBean();
                            house.setIntroduce(object_j.optString("introduce"));
                            house.setHouse_id(object_j.optString("house_id"));
                            house.setHouse_type(object_j.optString("house_type"));
                            house.setHouse_city_id(object_j.optString("house_city_id"));
                            house.setHouse_city_jc(object_j.optString("house_city_jc"));
                            house.setHouse_thumb(object_j.optString("house_thumb"));
                            house.setHouse_title(object_j.optString("house_title"));
                            house.setUnit_price(object_j.optString("unit_price"));
                            house.setHouse_room(object_j.optString("house_room"));
                            house.setHouse_totalarea(object_j.optString("house_totalarea"));
                            house.setHouse_hall(object_j.optString("house_hall"));
                            house.setMin_price(object_j.optString("min_price"));

                            // Houses keep their JSON array order minus skipped elements.
                            houseList.add(house);
                        }
                        // Set only after the inner loop finishes, so a record never holds a
                        // half-built house list.
                        data.setHouse_info(houseList);
                    }

                    // Added even if all its fields came out empty, so one record is produced per
                    // JSON object in the array.
                    list.add(data);
                }
                // Assigned after the outer loop, so the entity sees the whole list at once.
                entity.setData(list);
            }
            return entity;
        } catch(JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public List<RecommendHistoryDataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<RecommendHistoryDataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One recommendation record; all fields are text, and house_info is null when the source had
     * no "house_info" array.
     */
    public static class RecommendHistoryDataBean {
        private String user_id;
        private String careAreaStr;
        private String careOtherStr;
        private String recommend_time;
        private String headimgurl;
        /**
         * Its elements are built by parseJson, in JSON array order minus skipped elements.
         */
        private List<HouseInfoBean> house_info;

        public String getCareAreaStr() {
            return careAreaStr;
        }

        public String getCareOtherStr() {
            return careOtherStr;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public List<HouseInfoBean> getHouse_info() {
            return house_info;
        }

        public String getRecommend_time() {
            return recommend_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCareAreaStr(String careAreaStr) {
            this.careAreaStr = careAreaStr;
        }

        public void setCareOtherStr(String careOtherStr) {
            this.careOtherStr = careOtherStr;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setHouse_info(List<HouseInfoBean> house_info) {
            this.house_info = house_info;
        }

        public void setRecommend_time(String recommend_time) {
            this.recommend_time = recommend_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * All scalar fields are text, including prices, room and hall counts and area, so any
         * arithmetic needs the caller to parse them first.
         */
        public static class HouseInfoBean {
            private String house_id;
            private String introduce;
            private String house_type;
            private String house_city_id;
            private String house_city_jc;
            private String house_thumb;
            private String house_title;
            /**
             * Stored exactly as the JSON gave it after optString, so it can be empty when the key
             * was missing.
             */
            private String unit_price;
            private String house_room;
            private String house_hall;
            private String house_totalarea;
            private String min_price;
            /**
             * Public and also reachable through getAgency/setAgency; parseJson never sets it, so
             * it stays null until a caller assigns it.
             */
            public List<agency> agency;

            public List<agency> getAgency() {
                return agency;
            }

            public String getHouse_city_id() {
                return house_city_id;
            }

            public String getHouse_city_jc() {
                return house_city_jc;
            }

            public String getHouse_hall() {
                return house_hall;
            }

            public String getHouse_id() {
                return house_id;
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

            public String getHouse_type() {
                return house_type;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public void setAgency(List<agency> agency) {
                this.agency = agency;
            }

            public void setHouse_city_id(String house_city_id) {
                this.house_city_id = house_city_id;
            }

            public void setHouse_city_jc(String house_city_jc) {
                this.house_city_jc = house_city_jc;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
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

            public void setHouse_type(String house_type) {
                this.house_type = house_type;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            /**
             * Plain text holder for an agency's ids, names and logo URLs; nothing in this file
             * creates instances.
             */
            public static class agency {
                private String abbr;
                private String id;
                private String name;
                private String logo_url;
                private String small_logo_url;
                private String source_id;

                public String getAbbr() {
                    return abbr;
                }

                public String getId() {
                    return id;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public String getName() {
                    return name;
                }

                public String getSmall_logo_url() {
                    return small_logo_url;
                }

                public String getSource_id() {
                    return source_id;
                }

                public void setAbbr(String abbr) {
                    this.abbr = abbr;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSmall_logo_url(String small_logo_url) {
                    this.small_logo_url = small_logo_url;
                }

                public void setSource_id(String source_id) {
                    this.source_id = source_id;
                }
            }
        }
    }
}
