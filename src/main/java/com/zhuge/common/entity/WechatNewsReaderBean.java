package com.zhuge.common.entity;

/**
 * One reader of a news item shared to a WeChat group (readerList.data).
 */
public class WechatNewsReaderBean {
    private String user_id;
    private String nickname;
    private String headimgurl;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
