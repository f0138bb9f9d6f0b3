/*
 * Carries a building type, a completion value and a Gson JsonObject of check items; the string
 * getters and setters map null to an empty string.
 */
package com.zhuge.common.bean;

import com.google.gson.JsonObject;

public class BoroughVerifyEntity {
    /**
     * The fields are public, so code that reads them directly can still see null; only the
     * accessors guarantee a non-null string.
     */
    public String borough_buildingType;
    public String borough_completion;
    public JsonObject check_items_is_must;

    public String getBorough_buildingType() {
        return borough_buildingType == null ? "" : borough_buildingType;
    }

    public String getBorough_completion() {
        return borough_completion == null ? "" : borough_completion;
    }

    public JsonObject getCheck_items_is_must() {
        return check_items_is_must;
    }

    public void setBorough_buildingType(String borough_buildingType) {
        this.borough_buildingType = borough_buildingType == null ? "" : borough_buildingType;
    }

    public void setBorough_completion(String borough_completion) {
        this.borough_completion = borough_completion == null ? "" : borough_completion;
    }

    public void setCheck_items_is_must(JsonObject check_items_is_must) {
        this.check_items_is_must = check_items_is_must;
    }


}
