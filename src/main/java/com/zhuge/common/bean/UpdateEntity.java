package com.zhuge.common.bean;

import com.zhuge.common.entity.BaseEntity;

/**
 * Reply to the app update check.
 */
public class UpdateEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 0 means up to date, 1 an optional update, 2 a forced one.
         */
        private int updateType;
        private String downloadUrl;
        private String latestVersion;
        private String description;

        public int getUpdateType() {
            return updateType;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getLatestVersion() {
            return latestVersion;
        }

        public String getDescription() {
            return description;
        }
    }
}
