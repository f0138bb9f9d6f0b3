/*
 * Parses a notification-list response with org.json into the BaseEntity envelope fields plus a
 * list of Notify items, each holding an id, verify type, notice type, creation time and content as
 * strings. Entries in the data array that are not JSON objects are skipped, so the list can be
 * shorter than the array. Notify also offers getIntOther_id to read other_id as an int.
 */
package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatNotifyEntity extends BaseEntity
{
    private List<Notify> data;

    public static ChatNotifyEntity parseJson(String strJson)
    {
        ChatNotifyEntity entity = null;
        try {
            JSONObject jsonObj = new JSONObject(strJson);
            entity = new ChatNotifyEntity();
            entity.setMessage(jsonObj.optString("message"));
            entity.setCode(jsonObj.optInt("code"));
            entity.setError(jsonObj.optInt("error"));
            // When data is missing or is not an array, setData is never called and getData()
            // returns null rather than an empty list; an array holding only non-object entries
            // gives an empty list.
            JSONArray jsonData = jsonObj.optJSONArray("data");
            List<Notify> notifies = new ArrayList<>();
            if (jsonData != null) {
                int len = jsonData.length();
                for (int i = 0; i < len; i++) {
                    JSONObject notifyObject = jsonData.optJSONObject(i);
                    if (notifyObject != null) {
                        Notify notify = new Notify();
                        notify.setId(notifyObject.optString("id"));
                        notify.setVerify_type(notifyObject.optString("verify_type"));
                        notify.setNotice_type(notifyObject.optString("notice_type"));
                        notify.setCreate_time(notifyObject.optString("create_time"));
                        notify.setContent(notifyObject.optString("content"));
                        notifies.add(notify);
                    }
                }
                entity.setData(notifies);
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so text that is not a JSON object
            // makes the whole result null.
            entity = null;
            e.printStackTrace();
        }
        return entity;
    }

    public List<Notify> getData()
    {
        return data;
    }

    public void setData(List<Notify> data)
    {
        this.data = data;
    }

    public static class Notify
    {

        /**
         * Parses other_id as a decimal int and returns 0 when that fails: "42" gives 42, while
         * null, "" or "abc" give 0 after the stack trace is printed. parseJson never sets
         * other_id, so items it builds return 0 unless setOther_id is called.
         */
        public int getIntOther_id() {
            int i = 0;
            try {
                i = Integer.parseInt(other_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return i;
        }

        private String id;
        private String verify_type;
        private String notice_type;
        private String create_time;
        private String content;
        private String other_id;

        public String getContent()
        {
            return content;
        }

        public String getCreate_time()
        {
            return create_time;
        }

        public String getId()
        {
            return id;
        }

        public String getNotice_type()
        {
            return notice_type;
        }

        public String getOther_id() {
            return other_id;
        }

        public String getVerify_type()
        {
            return verify_type;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public void setCreate_time(String create_time)
        {
            this.create_time = create_time;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setNotice_type(String notice_type)
        {
            this.notice_type = notice_type;
        }

        public void setOther_id(String other_id) {
            this.other_id = other_id;
        }

        public void setVerify_type(String verify_type)
        {
            this.verify_type = verify_type;
        }
    }

}
