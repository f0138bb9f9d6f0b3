/*
 * Holds two template lists, picture templates and video templates. Each entry carries a title
 * picture plus either one picture string or a list of them. Getters never return null: a missing
 * list comes back as a new empty ArrayList and a missing string as "".
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板数据实体
 */

public class SLModelEntity {

    private List<PicTemBean> pic_tem;
    private List<VideoTemBean> video_tem;

    /**
     * The empty list is created on each call and is not stored, so items added to it while pic_tem
     * is null are lost; call setPic_tem to keep a list.
     */
    public List<PicTemBean> getPic_tem() {
        return pic_tem == null ? new ArrayList<>() : pic_tem;
    }

    public List<VideoTemBean> getVideo_tem() {
        return video_tem == null ? new ArrayList<>() : video_tem;
    }

    public void setPic_tem(List<PicTemBean> pic_tem) {
        this.pic_tem = pic_tem;
    }

    public void setVideo_tem(List<VideoTemBean> video_tem) {
        this.video_tem = video_tem;
    }

    public static class VideoTemBean {
        private String tem_title_pic;
        private List<String> tem_pic;

        public List<String> getTem_pic() {
            return tem_pic == null ? new ArrayList<>() : tem_pic;
        }

        public String getTem_title_pic() {
            return tem_title_pic == null ? "" : tem_title_pic;
        }

        /**
         * Unlike the string setters, this stores null as given; only the getter masks it.
         */
        public void setTem_pic(List<String> tem_pic) {
            this.tem_pic = tem_pic;
        }

        public void setTem_title_pic(String tem_title_pic) {
            this.tem_title_pic = tem_title_pic == null ? "" : tem_title_pic;
        }
    }

    public static class PicTemBean {

        private String tem_pic;
        private String tem_title_pic;

        public String getTem_pic() {
            return tem_pic == null ? "" : tem_pic;
        }

        public String getTem_title_pic() {
            return tem_title_pic == null ? "" : tem_title_pic;
        }

        public void setTem_pic(String tem_pic) {
            this.tem_pic = tem_pic == null ? "" : tem_pic;
        }

        public void setTem_title_pic(String tem_title_pic) {
            this.tem_title_pic = tem_title_pic == null ? "" : tem_title_pic;
        }
    }
}
