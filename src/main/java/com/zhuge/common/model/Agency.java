/*
 * Holds four strings for an agency entry, abbr, id, small_logo_url and source_id, with plain
 * getters and setters. It is Serializable, so a House that holds a list of these can be serialized
 * along with it.
 */
package com.zhuge.common.model;

import java.io.Serializable;

public class Agency implements Serializable {

    private String abbr;
    private String id;
    private String small_logo_url;
    private String source_id;

    public String getAbbr() {
        return abbr;
    }

    public String getId() {
        return id;
    }

    public String getSmall_logo_url() {
        return small_logo_url;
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

    public void setSmall_logo_url(String small_logo_url) {
        this.small_logo_url = small_logo_url;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }
}
