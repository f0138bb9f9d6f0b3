/*
 * Maps a response carrying code, error and message plus six lists of strings onto plain fields
 * through Gson reflection.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class BrokerShopHouseIdsEntity {
    private int code;
    private DataBean data;
    private int error;
    private String message;

    /**
     * Only JsonSyntaxException is caught and turned into null; other Gson runtime exceptions reach
     * the caller, and a null or empty input yields null without any exception.
     */
    public static BrokerShopHouseIdsEntity parseJson(String jsonString) {
        try {
          return new Gson().fromJson(jsonString, BrokerShopHouseIdsEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each list is null when its key is absent. Field names are the JSON keys as they stand, so
     * platfrom and relase must keep those spellings to be filled.
     */
    public static class DataBean {
        private ArrayList<String> all;
        private ArrayList<String> company;
        private ArrayList<String> platfrom;
        private ArrayList<String> relase;
        /**
         * Has a getter but no setter; Gson still fills it by writing the field directly.
         */
        private ArrayList<String> rent_company;
        private ArrayList<String> yezhu;

        public ArrayList<String> getAll() {
            return all;
        }

        public ArrayList<String> getCompany() {
            return company;
        }

        public ArrayList<String> getPlatfrom() {
            return platfrom;
        }

        public ArrayList<String> getRelase() {
            return relase;
        }

        public ArrayList<String> getRent_company() {
            return rent_company;
        }

        public ArrayList<String> getYezhu() {
            return yezhu;
        }

        public void setAll(ArrayList<String> all) {
            this.all = all;
        }

        public void setCompany(ArrayList<String> company) {
            this.company = company;
        }

        public void setPlatfrom(ArrayList<String> platfrom) {
            this.platfrom = platfrom;
        }

        public void setRelase(ArrayList<String> relase) {
            this.relase = relase;
        }

        public void setYezhu(ArrayList<String> yezhu) {
            this.yezhu = yezhu;
        }
    }
}
