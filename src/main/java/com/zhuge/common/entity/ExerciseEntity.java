package com.zhuge.common.entity;

import java.io.Serializable;

/**
 * Marketing activity (splash ad, table plaque, shared web page). Only ActivityBean is used.
 */
public class ExerciseEntity {
    /**
     * Serializable because it travels in Intents ("data", "activityBean", "exerciseEntity").
     */
    public static class ActivityBean implements Serializable {
        private String id;
        private String activity_name;
        private String activity_content;
        private String activity_pic;
        private String app_url;

        /**
         * How long the ad is shown, as a whole number in text; reported as event_duration.
         */
        private String stop_time;
        private String share_title;
        private String share_text;
        private String share_image;
        private String share_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getActivity_content() {
            return activity_content;
        }

        public void setActivity_content(String activity_content) {
            this.activity_content = activity_content;
        }

        public String getActivity_pic() {
            return activity_pic;
        }

        public void setActivity_pic(String activity_pic) {
            this.activity_pic = activity_pic;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        public String getStop_time() {
            return stop_time;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
