/*
 * Parses a customer-allocation response by hand with org.json. The top level gives message, code
 * and error, and an optional data object yields a DataBean with the allot time, an optional
 * no-customer message, a list of Tourists and an optional Msg. parseJson copies the data-level
 * allotTime into every Tourists entry it builds. Parts missing from the JSON stay null on DataBean
 * rather than empty.
 */
package com.zhuge.common.entity;

import com.zhuge.common.bean.Tourists;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TouristsEntity extends BaseEntity {

    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public static class DataBean {

        /**
         * info : [{"user_id":"客源编号","rc_userid":"云信编号","headimgurl":"头像","descStrStart":"需求概括","descStrMiddle":"","descStrEnd":"","careAreaStr":"✔区域/商圈/学区20个字以内","careOtherStr":"关注点2个点","requireInfo":"真实1111111","mirror_id":"234","robTime":"","user_tag":0,"collect_tag":0,"status":0}]
         * msg : {"behavior_id":"订单id","cost":1.21,"count":2,"next_behavior_id":"102","turns":3,"status":"可抢类型：1签约 2收藏房源 2实勘 1咨询400 1咨询webp"}
         */


        private String allotTime;
        /**
         * Set only when the key is present, so an absent key leaves null here, not an empty
         * string.
         */
        private String noCustomerMsg;
        /**
         * Null when info is missing or not an array; otherwise one entry per object element of the
         * array.
         */
        private List<Tourists> info;
        /**
         * Null when msg is missing or not an object.
         */
        private Msg msg;


        public String getAllotTime() {
            return allotTime;
        }

        public String getNoCustomerMsg() {
            return noCustomerMsg;
        }

        public void setNoCustomerMsg(String noCustomerMsg) {
            this.noCustomerMsg = noCustomerMsg;
        }

        public void setAllotTime(String allotTime) {
            this.allotTime = allotTime;
        }

        public List<Tourists> getInfo() {
            return info;
        }

        public void setInfo(List<Tourists> info) {
            this.info = info;
        }

        public Msg getMsg() {
            return msg;
        }

        public void setMsg(Msg msg) {
            this.msg = msg;
        }

        public static class Msg {
            /**
             * behavior_id : 订单id
             * cost : 1.21
             * count : 2
             * next_behavior_id : 102
             * turns : 3
             * status : 可抢类型：1签约 2收藏房源 2实勘 1咨询400 1咨询webp
             */

            private String behavior_id;
            private double cost;
            private int count;
            private String next_behavior_id;
            private int turns;
            private String status;

            public String getBehavior_id() {
                return behavior_id;
            }

            public void setBehavior_id(String behavior_id) {
                this.behavior_id = behavior_id;
            }

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getNext_behavior_id() {
                return next_behavior_id;
            }

            public void setNext_behavior_id(String next_behavior_id) {
                this.next_behavior_id = next_behavior_id;
            }

            public int getTurns() {
                return turns;
            }

            public void setTurns(int turns) {
                this.turns = turns;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns null when a JSONException is thrown, for example when the text is not a JSON object.
     * Missing top-level keys do not fail: optString gives an empty string and optInt gives 0.
     */
    public static TouristsEntity parseJson(String json) {
        TouristsEntity entity = null;
        try {
            JSONObject jsonObject = new JSONObject(json);

            entity = new TouristsEntity();
            entity.setMessage(jsonObject.optString("message"));
            entity.setCode(jsonObject.optInt("code"));
            entity.setError(jsonObject.optInt("error"));
            JSONObject dataJSONObject = jsonObject.optJSONObject("data");

            if (dataJSONObject != null) {
                DataBean dataBean = new DataBean();
                entity.setData(dataBean);

                JSONArray infoArray = dataJSONObject.optJSONArray("info");
                // optString gives an empty string when allotTime is missing; this value is stored
                // on the DataBean and on every Tourists built below.
                String allotTime = dataJSONObject.optString("allotTime");
                // The has() check keeps noCustomerMsg null when the key is absent, instead of the
                // empty string optString would give.
                if (dataJSONObject.has("noCustomerMsg")) {
                    dataBean.setNoCustomerMsg(dataJSONObject.optString("noCustomerMsg"));
                }
                dataBean.setAllotTime(allotTime);
                if (infoArray != null) {
                    int len = infoArray.length();
                    List<Tourists> tourists = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        // optJSONObject gives null for a non-object element, so such elements are
                        // skipped and the list can be shorter than the array; for example [obj, 5,
                        // obj] yields two entries.
                        JSONObject infoJSONObject = infoArray.optJSONObject(i);
                        if (infoJSONObject != null) {
                            Tourists tourist = new Tourists();
                            // isNull is true both for a missing key and for JSON null, so each of
                            // these string fields becomes Java null in either case instead of
                            // whatever optString would return.
                            tourist.setUser_id(infoJSONObject.isNull("user_id") ? null : infoJSONObject.optString("user_id"));
                            tourist.setRc_id(infoJSONObject.isNull("rc_userid") ? null : infoJSONObject.optString("rc_userid"));
                            tourist.setHeadimgurl(infoJSONObject.isNull("headimgurl") ? null : infoJSONObject.optString("headimgurl"));
                            tourist.setDescStrStart(infoJSONObject.isNull("descStrStart") ? null : infoJSONObject.optString("descStrStart"));
                            tourist.setDescStrMiddle(infoJSONObject.isNull("descStrMiddle") ? null : infoJSONObject.optString("descStrMiddle"));
                            tourist.setDescStrEnd(infoJSONObject.isNull("descStrEnd") ? null : infoJSONObject.optString("descStrEnd"));
                            tourist.setCareAreaStr(infoJSONObject.isNull("careAreaStr") ? null : infoJSONObject.optString("careAreaStr"));
                            tourist.setCareOtherStr(infoJSONObject.isNull("careOtherStr") ? null : infoJSONObject.optString("careOtherStr"));
                            tourist.setRequireInfo(infoJSONObject.isNull("requireInfo") ? null : infoJSONObject.optString("requireInfo"));
                            tourist.setMirror_id(infoJSONObject.isNull("mirror_id") ? null : infoJSONObject.optString("mirror_id"));
                            tourist.setRobTime(infoJSONObject.isNull("robTime") ? null : infoJSONObject.optString("robTime"));
                            // optInt falls back to 0 when the key is missing or not a number, so a
                            // missing tag reads as 0.
                            tourist.setUser_tag(infoJSONObject.optInt("user_tag"));
                            tourist.setCollect_tag(infoJSONObject.optInt("collect_tag"));
                            tourist.setStatus(infoJSONObject.optInt("status", 0));
                            tourist.setLabel(infoJSONObject.optInt("label", 0));
                            // userType defaults to "1" when missing or null, while requireUserType
                            // on the next line stays null instead.
                            tourist.setUserType(infoJSONObject.isNull("userType") ? "1" : infoJSONObject.optString("userType"));
                            tourist.setRequireUserType(infoJSONObject.isNull("requireUserType") ? null : infoJSONObject.optString("requireUserType"));
                            tourist.setAllotTime(allotTime);
                            // Set only when the key is present and not null. Otherwise the Tourists
                            // default is kept.
                            if (!infoJSONObject.isNull("label_url")) {
                                // getString cannot fail on a missing key here, because isNull has
                                // just excluded that case.
                                tourist.setLabel_url(infoJSONObject.getString("label_url"));
                            }
                            if (!infoJSONObject.isNull("customer_lost_url")) {
                                tourist.setCustomer_lost_url(infoJSONObject.getString("customer_lost_url"));
                            }

                            tourists.add(tourist);
                        }

                    }
                    dataBean.setInfo(tourists);
                }

                // optJSONObject returns null if msg is missing or not an object, which leaves the
                // DataBean msg null.
                JSONObject msgJSONObject = dataJSONObject.optJSONObject("msg");
                if (msgJSONObject != null) {
                    DataBean.Msg msg = new DataBean.Msg();
                    msg.setBehavior_id(msgJSONObject.optString("behavior_id"));
                    // optDouble returns NaN when cost is missing or not numeric, so a missing cost
                    // reads as NaN, not 0.
                    msg.setCost(msgJSONObject.optDouble("cost"));
                    // count and turns fall back to 0 through optInt; the behavior ids and status
                    // fall back to empty strings through optString.
                    msg.setCount(msgJSONObject.optInt("count"));
                    msg.setNext_behavior_id(msgJSONObject.optString("next_behavior_id"));
                    msg.setTurns(msgJSONObject.optInt("turns"));
                    msg.setStatus(msgJSONObject.optString("status"));
                    dataBean.setMsg(msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return entity;
    }
}
