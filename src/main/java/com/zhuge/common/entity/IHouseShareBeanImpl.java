/*
 * Base for share beans: it stores thumbnail URLs and returns them as the interface's house thumbs.
 */
package com.zhuge.common.entity;

import com.zhuge.common.bean.IHouseShareBean;

import java.util.List;

public abstract class IHouseShareBeanImpl implements IHouseShareBean {
    /**
     * 房源分享图片
     */
    public List<String> houseThumbs;

    /**
     * Returns the public field itself, which may be null if it was never set.
     */
    @Override
    public List<String> getHouse_thumbs() {
        return houseThumbs;
    }

    public void setHouseThumbs(List<String> houseThumbs) {
        this.houseThumbs = houseThumbs;
    }
}
