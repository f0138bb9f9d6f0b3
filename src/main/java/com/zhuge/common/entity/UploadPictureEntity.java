/*
 * Models the reply to a house picture upload: a code, message and execution time, plus a DataBean
 * with a HouseImgBean of three image lists and a list of HouseVideoBean entries. Each video entry
 * carries a source URL, a status code kept as a string, a cover image and a reject cause. All
 * members are plain fields with getters and setters and no defaults, so any part that is not set
 * stays null.
 */
package com.zhuge.common.entity;

import java.util.List;

/**
 * <p>文件描述：图片上传<p>
 */
public class UploadPictureEntity {


    /**
     * code : 0
     * data : {"house_img":{"house_type_imgs":[],"house_room_imgs":[],"house_outroom_imgs":[]},"house_video":[{"video_source_url":"sale\u2010video\u20101534384299191.mp4","video_status":"3","video_img":"https://image.baidu.com/search/down?word=%E6%BC%AB%E5%9B%BE&tn=baiduimagedetail&ie=utf-8&in=&cl=&"}]}
     * exec_time : 0.0289
     * message : OK
     */

    private int code;
    private DataBean data;
    /**
     * A decimal such as 0.0289 in the sample reply, stored as given with no unit conversion.
     */
    private double exec_time;
    private String message;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public double getExec_time() {
        return exec_time;
    }

    public void setExec_time(double exec_time) {
        this.exec_time = exec_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * house_img : {"house_type_imgs":[],"house_room_imgs":[],"house_outroom_imgs":[]}
         * house_video : [{"video_source_url":"sale‐video‐1534384299191.mp4","video_status":"3","video_img":"https://image.baidu.com/search/down?word=%E6%BC%AB%E5%9B%BE&tn=baiduimagedetail&ie=utf-8&in=&cl=&"}]
         */

        private HouseImgBean house_img;
        /**
         * One entry per video, and empty or null when there are none.
         */
        private List<HouseVideoBean> house_video;

        public HouseImgBean getHouse_img() {
            return house_img;
        }

        public void setHouse_img(HouseImgBean house_img) {
            this.house_img = house_img;
        }

        public List<HouseVideoBean> getHouse_video() {
            return house_video;
        }

        public void setHouse_video(List<HouseVideoBean> house_video) {
            this.house_video = house_video;
        }

        /**
         * Three separate lists of image strings, one for each image kind, not linked to each other
         * by index.
         */
        public static class HouseImgBean {
            private List<String> house_type_imgs;
            private List<String> house_room_imgs;
            private List<String> house_outroom_imgs;

            public List<String> getHouse_type_imgs() {
                return house_type_imgs;
            }

            public void setHouse_type_imgs(List<String> house_type_imgs) {
                this.house_type_imgs = house_type_imgs;
            }

            public List<String> getHouse_room_imgs() {
                return house_room_imgs;
            }

            public void setHouse_room_imgs(List<String> house_room_imgs) {
                this.house_room_imgs = house_room_imgs;
            }

            public List<String> getHouse_outroom_imgs() {
                return house_outroom_imgs;
            }

            public void setHouse_outroom_imgs(List<String> house_outroom_imgs) {
                this.house_outroom_imgs = house_outroom_imgs;
            }
        }

        public static class HouseVideoBean {
            /**
             * video_source_url : sale‐video‐1534384299191.mp4
             * video_status : 3
             * video_img : https://image.baidu.com/search/down?word=%E6%BC%AB%E5%9B%BE&tn=baiduimagedetail&ie=utf-8&in=&cl=&
             */

            private String video_source_url;
            /**
             * The status is a String, such as "3" in the sample, so compare it with equals rather
             * than as a number.
             */
            private String video_status;
            private String video_img;
            /**
             * Absent from the sample reply; it stays null unless setReject_cause is called.
             */
            private String reject_cause;


            public String getVideo_source_url() {
                return video_source_url;
            }

            public void setVideo_source_url(String video_source_url) {
                this.video_source_url = video_source_url;
            }

            public String getVideo_status() {
                return video_status;
            }

            public void setVideo_status(String video_status) {
                this.video_status = video_status;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public String getReject_cause() {
                return reject_cause;
            }

            public void setReject_cause(String reject_cause) {
                this.reject_cause = reject_cause;
            }
        }
    }
}
