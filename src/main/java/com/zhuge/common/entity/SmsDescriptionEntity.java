/*
 * Parses a JSON string with Gson into a BaseEntity subclass whose data holds one content string,
 * and returns null when parsing throws.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

/**
 * Describe:描述 文本
 */
public class SmsDescriptionEntity extends BaseEntity {

    private SmsDescription data;

    public static SmsDescriptionEntity parseJson(String jsonString) {
        try {
            return new Gson().fromJson(jsonString, SmsDescriptionEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public SmsDescription getData() {
        return data;
    }

    public void setData(SmsDescription data) {
        this.data = data;
    }

    public static class SmsDescription {

        /**
         * Public, so it can be read and written without the accessors; null until set.
         */
        public String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
