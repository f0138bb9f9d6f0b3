/*
 * Carries fourteen string values, from content and title through image, poster, link and layout
 * strings. Each is stored and returned unchanged by a plain getter and setter pair with no
 * default, so any field never set reads null.
 */
package com.zhuge.common.entity;

/**
 * Silences unused-member warnings for the whole class, so tools will not flag accessors that
 * nothing calls.
 */
@SuppressWarnings("unused")
public class JobShareEntity {
    private String content;
    private String img;
    private String job_desc;

    private String wechat_url;

    /**
     * Kept as text, so its formatting is whatever the caller stored.
     */
    private String job_salary;
    private String poster_url;
    /**
     * textColor and marginTop are plain strings that nothing here parses, so a reader converting
     * marginTop to a number must handle text that does not parse.
     */
    private String textColor;
    private String marginTop;
    private String job_title;
    private String title;
    private String url;
    private String miniQrCode;
    private String wechat_path;
    private String wechat_img;

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getJob_desc() {
        return job_desc;
    }

    public String getJob_salary() {
        return job_salary;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getMarginTop() {
        return marginTop;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getMiniQrCode() {
        return miniQrCode;
    }

    public String getWechat_path() {
        return wechat_path;
    }

    public String getWechat_img() {
        return wechat_img;
    }

    public String getWechat_url() {
        return wechat_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJob_desc(String job_desc) {
        this.job_desc = job_desc;
    }

    public void setJob_salary(String job_salary) {
        this.job_salary = job_salary;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setMarginTop(String marginTop) {
        this.marginTop = marginTop;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMiniQrCode(String miniQrCode) {
        this.miniQrCode = miniQrCode;
    }

    public void setWechat_path(String wechat_path) {
        this.wechat_path = wechat_path;
    }

    public void setWechat_img(String wechat_img) {
        this.wechat_img = wechat_img;
    }

    public void setWechat_url(String wechat_url) {
        this.wechat_url = wechat_url;
    }
}
