/*
 * Represents a residential community's data, meaning two levels of city-area ids and names, the
 * community id, name and address, and three price strings, together with the BaseEntity response
 * envelope. parseJson takes the nested data value, binds it with Gson onto a new instance, then
 * overwrites the envelope fields from the outer object. The Parcelable side carries only the seven
 * location fields.
 */
package com.zhuge.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhuge.common.entity.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小区数据
 */

public class CommunityData extends BaseEntity implements Parcelable {

    private String cityarea_id;
    private String cityarea_name;
    private String cityarea2_id;
    private String cityarea2_name;
    private String borough_id;
    private String borough_name;
    private String borough_address;

    /**
     * Prices are kept as strings exactly as the response gives them; nothing here parses or
     * compares them.
     */
    private String price;
    private String min_price;
    private String max_price;

    public static CommunityData parseJson(String strJson) {
        CommunityData data = null;

        try {
            JSONObject json = new JSONObject(strJson);
            // optString returns the data value as text even when it is a JSON object, and that
            // text is what Gson then parses; a missing or null data value, or an empty string,
            // leads to a bare CommunityData instead.
            String strData = json.optString("data");
            if (!json.isNull("data") && !TextUtils.isEmpty(strData)) {
                data = new Gson().fromJson(strData, CommunityData.class);
            } else
                data = new CommunityData();
            int code = json.optInt("code");
            int error = json.optInt("error");
            String message = json.optString("message");
            // Set after the Gson step, so the outer response's message, code and error always win
            // over any keys of the same name inside data.
            data.setMessage(message);
            data.setCode(code);
            data.setError(error);
        } catch (JSONException e) {
            // JSONException here comes only from the JSONObject constructor, so text that is not a
            // JSON object yields null.
            data = null;
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the seven location strings in the order the Parcel constructor reads them; price,
        // min_price, max_price and the envelope fields are not written, so a rebuilt instance has
        // them unset.
        parcel.writeString(cityarea_id);
        parcel.writeString(cityarea_name);
        parcel.writeString(cityarea2_id);
        parcel.writeString(cityarea2_name);
        parcel.writeString(borough_id);
        parcel.writeString(borough_name);
        parcel.writeString(borough_address);
    }

    public CommunityData() {
    }

    public CommunityData(Parcel in) {
        this.cityarea_id = in.readString();
        this.cityarea_name = in.readString();
        this.cityarea2_id = in.readString();
        this.cityarea2_name = in.readString();
        this.borough_id = in.readString();
        this.borough_name = in.readString();
        this.borough_address = in.readString();
    }

    public static final Creator<CommunityData> CREATOR = new Creator<CommunityData>() {
        @Override
        public CommunityData createFromParcel(Parcel source) {
            return new CommunityData(source);
        }

        @Override
        public CommunityData[] newArray(int size) {
            return new CommunityData[size];
        }
    };

    public String getBorough_address() {
        return borough_address;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public String getCityarea2_id() {
        return cityarea2_id;
    }

    public String getCityarea2_name() {
        return cityarea2_name;
    }

    public String getCityarea_id() {
        return cityarea_id;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getPrice() {
        return price;
    }

    public void setBorough_address(String borough_address) {
        this.borough_address = borough_address;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public void setCityarea2_id(String cityarea2_id) {
        this.cityarea2_id = cityarea2_id;
    }

    public void setCityarea2_name(String cityarea2_name) {
        this.cityarea2_name = cityarea2_name;
    }

    public void setCityarea_id(String cityarea_id) {
        this.cityarea_id = cityarea_id;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
