/*
 * Adds the link, title, text, image path and icon path of a shared web page.
 */
package com.zhuge.common.share.bean;

public interface IShareWebBean extends IShareBean {
    String getUrl();

    String getTitle();

    String getContent();

    String getImagePath();

    String getIconPath();
}
