package com.zhuge.common.entity;

import java.io.Serializable;

/**
 * Holds four String values: modular, secondModular, title and url. It is Serializable with no
 * serialVersionUID, so Java derives the version id from the class shape, and changing fields can
 * make older serialized instances fail to load.
 */
public class InformationChildEntity implements Serializable {

    private String modular;
    private String secondModular;
    private String title;
    private String url;

    public String getModular() {
        return modular;
    }

    public String getSecondModular() {
        return secondModular;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setModular(String modular) {
        this.modular = modular;
    }

    public void setSecondModular(String secondModular) {
        this.secondModular = secondModular;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
