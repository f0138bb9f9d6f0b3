package com.zhuge.common.entity;

/**
 * A task activity page. Only DataBean is read, through Result.
 */
public class TaskActivity {
    public static class DataBean {
        private String id;
        private String name;
        private String link;
        private String img_url;
        private String share_title;
        private String share_text;
        private String share_url;
        private String share_image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_image() {
            return share_image;
        }
    }
}
