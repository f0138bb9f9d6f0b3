/*
 * Describes a picture or video entry that can nest more entries of the same type through shapan,
 * which forms a tree. picCount and isPicItem are plain values set by callers; nothing here derives
 * them.
 */
package com.zhuge.common.entity;

import java.util.List;

public class HouseEvalVideoEntity {
    private String pic;
    private String video;
    private int picCount;
    private boolean isPicItem;
    /**
     * The list is recursive, so code walking it must stop wherever shapan is null.
     */
    private List<HouseEvalVideoEntity> shapan;

    public String getPic() {
        return pic;
    }

    public String getVideo() {
        return video;
    }

    public int getPicCount() {
        return picCount;
    }

    public boolean isPicItem() {
        return isPicItem;
    }

    public List<HouseEvalVideoEntity> getShapan() {
        return shapan;
    }

    public void setShapan(List<HouseEvalVideoEntity> shapan) {
        this.shapan = shapan;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public void setPicItem(boolean picItem) {
        isPicItem = picItem;
    }
}
