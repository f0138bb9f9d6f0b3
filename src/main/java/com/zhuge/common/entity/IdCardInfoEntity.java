/*
 * Builds an IdCardInfoEntity by hand from JSON text with org.json. It copies message, code and
 * error into the fields inherited from BaseEntity, and fills a nested DataBean only when a "data"
 * object is present.
 */
package com.zhuge.common.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardInfoEntity extends BaseEntity {

    private DataBean data;

    /**
     * Uses opt* reads, so missing keys become "" for strings and 0 for ints. For example, text of
     * {"message":"x"} gives code 0, error 0 and data null. Only a JSONException, such as text that
     * is not a JSON object, makes it return null.
     */
    public static IdCardInfoEntity parseJson(String josn) {
        try {
            JSONObject jsonObject = new JSONObject(josn);
            IdCardInfoEntity idCardInfoEntity = new IdCardInfoEntity();

            idCardInfoEntity.setMessage(jsonObject.optString("message"));
            idCardInfoEntity.setCode(jsonObject.optInt("code"));
            idCardInfoEntity.setError(jsonObject.optInt("error"));

            DataBean dataBean = null;
            // optJSONObject yields null when "data" is absent or not an object; in that case
            // setData is skipped and getData returns null.
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                dataBean = new DataBean();
                // The lookup keys are case-sensitive and capitalised as shown, so "resultCode"
                // would not match and would give "".
                dataBean.setResultCode(dataObject.optString("ResultCode"));
                dataBean.setResultMsg(dataObject.optString("ResultMsg"));
                dataBean.setTransactionID(dataObject.optString("TransactionID"));
                idCardInfoEntity.setData(dataBean);
            }
            return idCardInfoEntity;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ResultCode;
        private String ResultMsg;
        private String TransactionID;

        public String getResultCode() {
            return ResultCode;
        }

        public String getResultMsg() {
            return ResultMsg;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setResultCode(String ResultCode) {
            this.ResultCode = ResultCode;
        }

        public void setResultMsg(String ResultMsg) {
            this.ResultMsg = ResultMsg;
        }

        public void setTransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
        }
    }
}
