/*
 * Parses a JSON response by hand with org.json, copying the code, error and message fields and a
 * status taken from the nested data object.
 */
package com.zhuge.common.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:这是抢客户实体类
 */
public class RobcustomerEntity extends BaseEntity {

    /**
     * Returns null only when the text is not valid JSON; missing keys fall back to the optInt and
     * optString defaults instead of throwing. data stays null when the response has no data
     * object, and code, error and message are stored through inherited setters.
     */
    public static RobcustomerEntity parseJson(String data) {
        RobcustomerEntity entity=null;

        try {
            JSONObject jsonObject = new JSONObject(data);
            entity=new RobcustomerEntity();
            int code = jsonObject.optInt("code");
            int error = jsonObject.optInt("error");
            String message = jsonObject.optString("message");
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject!=null){
                DataBean dataBean=new DataBean();
                int status = dataObject.optInt("status");
                dataBean.setStatus(status);
                entity.setData(dataBean);
            }
            entity.setMessage(message);
            entity.setCode(code);
            entity.setError(error);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
