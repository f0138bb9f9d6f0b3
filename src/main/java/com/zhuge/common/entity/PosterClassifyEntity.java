package com.zhuge.common.entity;

import java.util.List;

/**
 * The poster folders (picture or text) of a city, as PosterApi's getPicClassify and
 * getTextClassify return them.
 */
public class PosterClassifyEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements IPosterCategory {
        private int id;
        private String name;
        private boolean isSelect;

        @Override
        public boolean isSelected() {
            return isSelect;
        }

        @Override
        public String getCategoryId() {
            return id + "";
        }

        @Override
        public String getCategoryName() {
            return name;
        }
    }
}
