package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.List;

/** The broker's news messages: each with its type (14 is a house dynamic) and text. */
public class MessageListEntity implements Serializable {
    private List<MessageBean> data;

    public List<MessageBean> getData() {
        return data;
    }

    public void setData(List<MessageBean> data) {
        this.data = data;
    }

    public static class MessageBean implements Serializable {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
