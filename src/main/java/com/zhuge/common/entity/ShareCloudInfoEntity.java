/*
 * Groups three values that are already built, a Gson JsonObject tree and two entity objects, so
 * they can be passed around as one; it builds or parses none of them itself.
 */
package com.zhuge.common.entity;

import com.google.gson.JsonObject;

public class ShareCloudInfoEntity {
    /**
     * This is Gson's JsonObject, not the org.json JSONObject used by SelectAgentEntity, so
     * org.json methods do not apply to it.
     */
    private JsonObject jsonObject;
    private HouseManagerNumEntity houseManagerNumEntity;
    private MainAreaInfoEntity mainAreaInfoEntity;

    public HouseManagerNumEntity getHouseManagerNumEntity() {
        return houseManagerNumEntity;
    }

    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public MainAreaInfoEntity getMainAreaInfoEntity() {
        return mainAreaInfoEntity;
    }

    public void setHouseManagerNumEntity(HouseManagerNumEntity houseManagerNumEntity) {
        this.houseManagerNumEntity = houseManagerNumEntity;
    }

    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setMainAreaInfoEntity(MainAreaInfoEntity mainAreaInfoEntity) {
        this.mainAreaInfoEntity = mainAreaInfoEntity;
    }
}
