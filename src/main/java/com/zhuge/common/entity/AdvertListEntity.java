package com.zhuge.common.entity;

import java.util.List;

/**
 * The home banner's adverts: data.result, each with its image, link and share texts.
 */
public class AdvertListEntity {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String id;
            private String img_url;
            private String link;
            private String share_title;
            private String share_text;
            private String share_url;
            private String share_image;

            public String getId() {
                return id;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getLink() {
                return link;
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
}
