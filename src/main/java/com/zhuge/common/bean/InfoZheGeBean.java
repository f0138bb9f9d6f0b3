package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to the "about" text request.
 */
public class InfoZheGeBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String aboutzhuge;

        public String getAboutzhuge() {
            return aboutzhuge;
        }
    }
}
