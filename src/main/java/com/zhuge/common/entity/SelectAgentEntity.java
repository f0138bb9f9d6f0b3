/*
 * Builds a SelectAgentEntity from a JSON string by hand with org.json rather than by reflection.
 * The static parseJson first fills the message, code and error values it inherits, then walks the
 * "data" array and copies four string keys from each object into a new nested DataBean. The list
 * of DataBeans is stored through setData and read back with getData. Parsing is all-or-nothing:
 * any JSONException stops the whole call and returns null, so callers must check the result.
 */
package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectAgentEntity extends BaseEntity {

    private List<DataBean> data;

    /**
     * Missing keys do not fail here: optString gives an empty string and optInt gives 0, so a
     * response with no "code" key reads as code 0.
     */
    public static SelectAgentEntity parseJson(String resultJsonString) {
        try {
            JSONObject jsonObject = new JSONObject(resultJsonString);
            SelectAgentEntity answerEntity = new SelectAgentEntity();
            answerEntity.setMessage(jsonObject.optString("message"));
            answerEntity.setCode(jsonObject.optInt("code"));
            answerEntity.setError(jsonObject.optInt("error"));
            // If "data" is absent or is not an array, optJSONArray returns null and data stays
            // null instead of becoming an empty list; an empty array gives an empty list.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                int length = jsonArray.length();
                List<DataBean> list = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws JSONException when an element is not an object, such as
                    // a bare number, which sends the whole parse to the catch and returns null.
                    JSONObject agentObject = jsonArray.getJSONObject(i);
                    if (agentObject != null) {
                        DataBean dataBean = new DataBean();
                        dataBean.setId(agentObject.optString("id"));
                        dataBean.setAbbr(agentObject.optString("abbr"));
                        dataBean.setName(agentObject.optString("name"));
                        dataBean.setSource_id(agentObject.optString("source_id"));
                        list.add(dataBean);
                    }
                }
                answerEntity.setData(list);
            }

            return answerEntity;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String abbr;
        private String name;
        private String source_id;

        public String getAbbr() {
            return abbr;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }
    }
}
