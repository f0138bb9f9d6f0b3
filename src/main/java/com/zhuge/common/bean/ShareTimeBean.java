/*
 * Holds an id and ctime pair, both strings whose getters and setters turn null into "", so callers
 * read only non-null values.
 */
package com.zhuge.common.bean;

import java.io.Serializable;

public class ShareTimeBean implements Serializable {
    private String id;

    private String ctime;

    public String getCtime() {
        return ctime == null ? "" : ctime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime == null ? "" : ctime;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }
}
