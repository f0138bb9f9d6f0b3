/*
 * Defines a custom IM message that carries three strings, tel, brokerid and city, and converts it
 * to and from two forms. encode and the byte[] constructor turn it into UTF-8 JSON and back, while
 * writeToParcel and the Parcel constructor, which CREATOR calls, do the same for an Android
 * Parcel. Both paths handle the fields in the order tel, brokerid, city, and each reader must stay
 * in step with its writer. New outgoing instances come from obtain, because the no-argument
 * constructor is private.
 */
package com.zhuge.common.immessage.selfmessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:SelfInfoPkgMsg", flag = 3)
public class SelfInfoMessage extends MessageContent {

    private String tel;
    private String brokerid;
    private String city;

    /**
     * The parameter order is tel, city, brokerid, which differs from the field order, so
     * obtain("t", "c", "b") sets city to "c" and brokerid to "b".
     */
    public static SelfInfoMessage obtain(String tel, String city,String brokerid) {
        SelfInfoMessage infoPackage = new SelfInfoMessage();
        infoPackage.setTel(tel);
        infoPackage.setBrokerid(brokerid);
        infoPackage.setCity(city);
        return infoPackage;
    }

    private SelfInfoMessage() {
    }

    @Override
    public byte[] encode() {
        // Android's JSONObject.put removes a key whose value is null, so an unset field is left
        // out of the JSON instead of being written as null. The byte[] constructor then leaves
        // that field null.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("tel", getTel());
            jsonObj.put("brokerid", getBrokerid());
            jsonObj.put("city",getCity());
        } catch (JSONException e) {
            // A JSONException is only logged; the keys put before it stay in the output.
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getTel());
        ParcelUtils.writeToParcel(dest, getBrokerid());
        ParcelUtils.writeToParcel(dest, getCity());
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, and it hands the work to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SelfInfoMessage> CREATOR = new Parcelable.Creator<SelfInfoMessage>() {

        @Override
        public SelfInfoMessage createFromParcel(Parcel source) {
            return new SelfInfoMessage(source);
        }

        @Override
        public SelfInfoMessage[] newArray(int size) {
            return new SelfInfoMessage[size];
        }
    };

    public SelfInfoMessage(Parcel in) {
        setTel(ParcelUtils.readFromParcel(in));
        setBrokerid(ParcelUtils.readFromParcel(in));
        setCity(ParcelUtils.readFromParcel(in));
    }

    /**
     * Rebuilds a message from the bytes made by encode. A missing key leaves its field null, and a
     * parse failure in new JSONObject is only logged, which leaves all three fields null.
     */
    public SelfInfoMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("tel")) {
                setTel(jsonObject.optString("tel"));
            }
            if (jsonObject.has("brokerid")) {
                setBrokerid(jsonObject.optString("brokerid"));
            }
            if (jsonObject.has("city")) {
                setCity(jsonObject.optString("city"));
            }

        } catch (JSONException e) {
            Log.d("JSONException", e.getMessage());
        }

    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getBrokerid() {
        return brokerid;
    }

    public void setBrokerid(String brokerid) {
        this.brokerid = brokerid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
