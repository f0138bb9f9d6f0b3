/*
 * Holds the seven text values for an activity: an icon, a target url, and a share picture, text,
 * title, type and url. Every field is a String that stays null until its setter runs. The
 * accessors neither copy nor check values.
 */
package com.zhuge.common.entity;

public class GetActivityInfoEntity {

    private String icon;
    private String share_pic;
    private String share_text;
    private String share_title;
    /**
     * share_type is text rather than a number, so any comparison against it must use string
     * equality.
     */
    private String share_type;
    private String share_url;
    /**
     * Kept apart from share_url, so the page that is opened and the page that is shared can
     * differ.
     */
    private String url;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
