package com.zhuge.common.event;

/**
 * The title a web page gives itself (its document title or setViewTitle from the page), posted by
 * WebViewFragment for the screen that shows it.
 */
public class WebViewTitleEvent {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
