package com.zhuge.common.event;

/**
 * What a web page asks to share: its link, title, text and image URL.
 */
public class WebViewShareEvent {
    private String sharesurl;
    private String sharestitle;
    private String sharescontent;
    private String sharesImg;

    public WebViewShareEvent(String sharesurl, String sharestitle, String sharescontent, String sharesImg) {
        this.sharesurl = sharesurl;
        this.sharestitle = sharestitle;
        this.sharescontent = sharescontent;
        this.sharesImg = sharesImg;
    }

    public String getSharesurl() {
        return sharesurl;
    }

    public String getSharestitle() {
        return sharestitle;
    }

    public String getSharescontent() {
        return sharescontent;
    }

    public String getSharesImg() {
        return sharesImg;
    }
}
