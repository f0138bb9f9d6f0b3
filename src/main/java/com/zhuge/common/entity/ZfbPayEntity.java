/*
 * Builds a payment response by hand from JSON text with org.json: parseJson copies message, code
 * and error through inherited BaseEntity setters and, when a data object exists, its info and
 * return_msg into a WXPay holder.
 */
package com.zhuge.common.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ZfbPayEntity extends BaseEntity{
    private WXPay data;

    public static ZfbPayEntity parseJson(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            ZfbPayEntity entity=new ZfbPayEntity();
            // optString yields an empty string and optInt yields 0 for missing keys.
            entity.setMessage(jsonObject.optString("message"));
            entity.setCode(jsonObject.optInt("code"));
            entity.setError(jsonObject.optInt("error"));
            // optJSONObject gives null when data is missing or not an object, leaving data null.
            JSONObject dataJson = jsonObject.optJSONObject("data");
            if (dataJson!=null){
                WXPay wxPay=new WXPay();
                wxPay.setInfo(dataJson.optString("info"));
                wxPay.setReturn_msg(dataJson.optString("return_msg"));
                entity.setData(wxPay);
            }
            return entity;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, such as malformed text, so callers must handle a
        // null result.
        return null;
    }


    public static class  WXPay {
        private String info;
        private String return_msg;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getReturn_msg() {
            return return_msg;
        }

        public void setReturn_msg(String return_msg) {
            this.return_msg = return_msg;
        }
    }

    public WXPay getData() {
        return data;
    }

    public void setData(WXPay data) {
        this.data = data;
    }
}
