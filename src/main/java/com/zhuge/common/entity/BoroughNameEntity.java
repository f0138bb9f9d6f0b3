package com.zhuge.common.entity;

import java.util.List;

/**
 * Boroughs of the broker's released houses. Only DataBean is read, through Result.
 */
public class BoroughNameEntity {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private Integer borough_id;
            private String borough_name;

            public Integer getBorough_id() {
                return borough_id;
            }

            public String getBorough_name() {
                return borough_name;
            }
        }
    }
}
