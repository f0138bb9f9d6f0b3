package com.zhuge.common.entity;

import java.util.List;

/**
 * 通讯录号码列表：每条有号码（tel）和对应的名称（name）。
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
