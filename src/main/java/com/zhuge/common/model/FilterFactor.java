package com.zhuge.common.model;

import java.io.Serializable;

/**
 * One applied house list filter: the label shown on its tag and the value sent to the server.
 * Serializable because filter maps travel in Intents and Bundles.
 */
public class FilterFactor implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
