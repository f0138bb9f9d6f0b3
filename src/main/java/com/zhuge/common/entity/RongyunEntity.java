/*
 * Turns a JSON reply into a RongyunEntity. parseJson copies code, error and message through
 * inherited setters, then builds a DataBean only when a "data" object is present, and a nested
 * UserINfoBean only when that object holds "userINfo". A string that is not valid JSON yields null
 * rather than an exception, so callers must null-check the result.
 */
package com.zhuge.common.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 容云token
 */

public class RongyunEntity extends BaseEntity {

    private DataBean data;

    /**
     * Example: {"code":200,"data":{"ry_token":"t1"}} gives code 200, error 0 and message "" (the
     * opt* defaults for missing keys), plus data with ry_token "t1" and a null userINfo.
     * new_ry_token is never filled here, so it stays null.
     */
    public static RongyunEntity parseJson(String str) {

        JSONObject jobj = null;
        try {
            jobj = new JSONObject(str);
            RongyunEntity baseEntity = new RongyunEntity();
            baseEntity.setCode(jobj.optInt("code"));
            baseEntity.setError(jobj.optInt("error"));
            baseEntity.setMessage(jobj.optString("message"));
            JSONObject dataJson;
            dataJson = jobj.optJSONObject("data");
            if (dataJson != null) {
                DataBean data = new DataBean();
                data.setRy_token(dataJson.optString("ry_token"));
                // The key is read with this exact mixed case; a reply that spells it differently
                // leaves userINfo null.
                JSONObject json = dataJson.optJSONObject("userINfo");
                if (json != null) {
                    DataBean.UserINfoBean userINfo = new DataBean.UserINfoBean();
                    userINfo.setName(json.optString("name"));
                    userINfo.setUserId(json.optString("userId"));
                    data.setUserINfo(userINfo);
                }

                baseEntity.setData(data);
            }
            return baseEntity;
        } catch (JSONException e) {
            // The exception is only printed, and control falls through to the null return below.
            e.printStackTrace();
        }
        return null;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ry_token;
        private String new_ry_token;
        private UserINfoBean userINfo;

        public String getNew_ry_token() {
            return new_ry_token;
        }

        public void setNew_ry_token(String new_ry_token) {
            this.new_ry_token = new_ry_token;
        }

        public String getRy_token() {
            return ry_token;
        }

        public void setRy_token(String ry_token) {
            this.ry_token = ry_token;
        }

        public UserINfoBean getUserINfo() {
            return userINfo;
        }

        public void setUserINfo(UserINfoBean userINfo) {
            this.userINfo = userINfo;
        }

        public static class UserINfoBean {

            private String name;
            private String userId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
