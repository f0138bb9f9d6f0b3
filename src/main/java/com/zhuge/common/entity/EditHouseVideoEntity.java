/*
 * Pairs an album library AlbumFile with a HouseVideoBean from ResourcesSolnoRelBean. The two
 * fields are set independently, either may be null, and nothing here keeps them in step.
 */
package com.zhuge.common.entity;

import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.ResourcesSolnoRelBean;

public class EditHouseVideoEntity {

    private AlbumFile albumFile;
    private ResourcesSolnoRelBean.DataBean.HouseVideoBean videoBean;

    public AlbumFile getAlbumFile() {
        return albumFile;
    }

    public ResourcesSolnoRelBean.DataBean.HouseVideoBean getVideoBean() {
        return videoBean;
    }

    public void setAlbumFile(AlbumFile albumFile) {
        this.albumFile = albumFile;
    }

    public void setVideoBean(ResourcesSolnoRelBean.DataBean.HouseVideoBean videoBean) {
        this.videoBean = videoBean;
    }
}
