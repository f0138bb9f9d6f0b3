/*
 * Holds a count and a list of WechatGroupBean entries, each with a group name, id, URL, creation
 * time, a count and a relationship count. The @SerializedName annotations let Gson map snake_case
 * keys such as wechat_group_name onto camelCase fields, while ctime and count bind by their own
 * names.
 */
package com.zhuge.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WechatGroupEntity {
    /**
     * The outer count is an int while each entry's count is a String, so the two are not
     * interchangeable without parsing, and nothing here ties the outer count to the list size.
     */
    private int count;
    private List<WechatGroupBean> list;

    public int getCount() {
        return count;
    }

    public List<WechatGroupBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<WechatGroupBean> list) {
        this.list = list;
    }

    public static class WechatGroupBean {
        @SerializedName("wechat_group_name")
        private String wechatGroupName;
        @SerializedName("wechat_group_id")
        private String wechatGroupId;
        @SerializedName("wechat_group_url")
        private String wechatGroupUrl;
        private String ctime;
        private String count;
        /**
         * This is a boxed Integer, so a missing relationship_count reads null rather than 0.
         */
        @SerializedName("relationship_count")
        private Integer relationshipCount;

        public String getCount() {
            return count;
        }

        public String getCtime() {
            return ctime;
        }

        public Integer getRelationshipCount() {
            return relationshipCount;
        }

        public String getWechatGroupId() {
            return wechatGroupId;
        }

        public String getWechatGroupName() {
            return wechatGroupName;
        }

        public String getWechatGroupUrl() {
            return wechatGroupUrl;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setRelationshipCount(Integer relationshipCount) {
            this.relationshipCount = relationshipCount;
        }

        public void setWechatGroupId(String wechatGroupId) {
            this.wechatGroupId = wechatGroupId;
        }

        public void setWechatGroupName(String wechatGroupName) {
            this.wechatGroupName = wechatGroupName;
        }

        public void setWechatGroupUrl(String wechatGroupUrl) {
            this.wechatGroupUrl = wechatGroupUrl;
        }
    }
}
