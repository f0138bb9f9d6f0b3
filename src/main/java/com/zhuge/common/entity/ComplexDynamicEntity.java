package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.List;

/** A new-home project's news: dated entries with a title and text. */
public class ComplexDynamicEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String building_time;
            private String building_title;
            private String building_content;

            public String getBuilding_time() {
                return building_time;
            }

            public void setBuilding_time(String building_time) {
                this.building_time = building_time;
            }

            public String getBuilding_title() {
                return building_title;
            }

            public void setBuilding_title(String building_title) {
                this.building_title = building_title;
            }

            public String getBuilding_content() {
                return building_content;
            }

            public void setBuilding_content(String building_content) {
                this.building_content = building_content;
            }
        }
    }
}
