/*
 * Counters read from a JSON string by Gson into a BaseEntity subclass; parseJson returns null
 * instead of throwing when parsing fails.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

public class PromoteInfoEntity extends BaseEntity {

    /**
     * great_maxcount : 0
     * super_maxcount : 0
     * great_count : 0
     * last_redcoi_count : 0
     * exType : 0
     */

    private int great_maxcount;
    /**
     * Any key missing from the JSON leaves its int field at 0, which looks the same as an explicit
     * 0 from the server.
     */
    private int super_maxcount;
    private int great_count;
    private int last_redcoi_count;
    private int exType;

    /**
     * Any exception, such as one from malformed JSON, is printed and turned into a null result, so
     * callers must check for null before reading the counters.
     */
    public static PromoteInfoEntity parseJson(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, PromoteInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public int getGreat_maxcount() {
        return great_maxcount;
    }

    public int getSuper_maxcount() {
        return super_maxcount;
    }

    public int getGreat_count() {
        return great_count;
    }

    public int getLast_redcoi_count() {
        return last_redcoi_count;
    }

    public int getExType() {
        return exType;
    }

    public void setGreat_maxcount(int great_maxcount) {
        this.great_maxcount = great_maxcount;
    }

    public void setSuper_maxcount(int super_maxcount) {
        this.super_maxcount = super_maxcount;
    }

    public void setGreat_count(int great_count) {
        this.great_count = great_count;
    }

    public void setLast_redcoi_count(int last_redcoi_count) {
        this.last_redcoi_count = last_redcoi_count;
    }

    public void setExType(int exType) {
        this.exType = exType;
    }
}
