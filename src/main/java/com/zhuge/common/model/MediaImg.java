package com.zhuge.common.model;

import java.io.Serializable;

/**
 * One page of an image gallery: the picture shown, the URL it opens (the video or VR page) and its
 * type (1 picture, 2 video, 6 VR; 0 is used for plain slides). Serializable because galleries
 * travel in Intents as "responsibilityList".
 */
public class MediaImg implements Serializable {
    private String img;
    private String url;
    private int type;

    public MediaImg(String img, String url, int type) {
        this.img = img;
        this.url = url;
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    /**
     * Two items are equal when they have the same type, so a HashSet of a gallery holds one item
     * per media type. The gallery indicator uses that set to decide which tabs (picture, video,
     * VR) to show, and shows only when there is more than one type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaImg)) return false;
        return type == ((MediaImg) o).type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
