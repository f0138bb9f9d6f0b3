/*
 * Holds a tags_name and tags_url string pair with plain accessors, the same two fields that
 * House.YichangBean has.
 */
package com.zhuge.common.model;

public class HousechangeBean {

    private String tags_name;
    private String tags_url;

    public String getTags_name() {
        return tags_name;
    }

    public void setTags_name(String tags_name) {
        this.tags_name = tags_name;
    }

    public String getTags_url() {
        return tags_url;
    }

    public void setTags_url(String tags_url) {
        this.tags_url = tags_url;
    }
}
