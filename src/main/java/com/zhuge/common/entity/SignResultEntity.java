/*
 * Parses a JSON result with Gson into a BaseEntity subclass whose data holds two int values, after
 * first removing an empty-string "data" entry; any failure returns null.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

public class SignResultEntity extends BaseEntity {
    private DataBean data;

    public static SignResultEntity parseJson(String jsonStr) {
        try {
            // An empty string "data" would not map onto DataBean, so drop it
            String errorPrefix = ",\"data\":\"\"";
            // String.replace removes every exact match, so a "data":"" written with spaces or
            // without the leading comma stays in place.
            jsonStr = jsonStr.replace(errorPrefix,"");
            return new Gson().fromJson(jsonStr, SignResultEntity.class);
        } catch (Exception e) {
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

        private int is_receive;
        private int signNum;

        public int getIs_receive() {
            return is_receive;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }
    }
}
