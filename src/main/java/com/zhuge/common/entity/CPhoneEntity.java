package com.zhuge.common.entity;

import java.util.List;

/**
 * A list of phone numbers with the name each belongs to (DecimalUtil.useList matches a number in
 * it).
 */
public class CPhoneEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String tel;
            private String name;

            public String getTel() {
                return tel;
            }

            public String getName() {
                return name;
            }
        }
    }
}
