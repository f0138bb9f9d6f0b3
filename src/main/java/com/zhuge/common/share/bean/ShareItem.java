/*
 * One entry in a share menu: an int image, a label, and a type code that picks the share target or
 * action. It is a plain mutable holder and checks nothing.
 */
package com.zhuge.common.share.bean;

public class ShareItem {
    /**
     * Share-target codes run from 10 to 16. Each value must stay distinct from every other TYPE_
     * constant, because types are compared by number.
     */
    public static final int TYPE_SHARE_QQ = 10;
    public static final int TYPE_SHARE_Q_ZONE = 11;
    public static final int TYPE_SHARE_WX = 12;
    public static final int TYPE_SHARE_PYQ = 13;
    public static final int TYPE_SHARE_WB = 14;
    public static final int TYPE_SHARE_CHAT_CLIENT = 15;
    public static final int TYPE_SHARE_SAVE = 16;//保存至相册

    /**
     * These codes start at 20, but 23 to 26 are share targets placed after the action codes, so a
     * numeric range does not separate targets from actions.
     */
    public static final int TYPE_ACTION_COPY_LINE = 20;
    public static final int TYPE_ACTION_SAVE_PIC = 21;
    public static final int TYPE_ACTION_SHARE_LINK = 22;
    public static final int TYPE_SHARE_DOUYIN = 23;
    public static final int TYPE_SHARE_KUAISHOU = 24;
    public static final int TYPE_SHARE_MINI_PROGRAM = 25;
    public static final int TYPE_SHARE_ENTERPRISE_WECHAT = 26;

    private int img;
    private String text;
    private int type;

    /**
     * The type is stored as given and is never checked against the constants above.
     */
    public ShareItem(int img, String text, int type) {
        this.img = img;
        this.text = text;
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
