package com.zhuge.common.model;

import java.io.Serializable;

/**
 * A filter tag: the request key (e.g. "price", "subway"), the text shown on the tag and the
 * value sent.
 */
public class SearchType implements Serializable {
    private String key;
    private String showContent;
    private String content;

    public SearchType(String key, String showContent, String content) {
        this.key = key;
        this.showContent = showContent;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getContent() {
        return content;
    }
}
