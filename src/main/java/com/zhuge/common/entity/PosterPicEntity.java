package com.zhuge.common.entity;

import java.util.List;

/**
 * One page of poster pictures, with total alongside the list, as PosterApi's getPosterPicList
 * returns it.
 */
public class PosterPicEntity {

    private int total;

    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int classify_id;
        private String url;
        private int width;
        private int height;

        public int getId() {
            return id;
        }

        public int getClassify_id() {
            return classify_id;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
