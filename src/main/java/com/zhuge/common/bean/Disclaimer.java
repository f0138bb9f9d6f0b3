/*
 * Carries a block of text and two URL strings through plain getters and setters, with no logic of
 * its own.
 */
package com.zhuge.common.bean;

public class Disclaimer {
    private String countent;
    private String url;
    private String click_url_str;



    public String getCountent() {
        return countent;
    }

    public void setCountent(String countent) {
        this.countent = countent;
    }

  public String getClick_url_str() {
        return click_url_str;
    }

    public void setClick_url_str(String click_url_str) {
        this.click_url_str = click_url_str;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
