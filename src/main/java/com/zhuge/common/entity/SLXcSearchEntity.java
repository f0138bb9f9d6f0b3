/*
 * Carries a list of property search results, each with an id, a name and an address kept as
 * strings. The getters return an empty ArrayList or "" in place of null, and the string setters
 * store "" for null, so readers can use the values without null checks.
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘搜索实体
 */

public class SLXcSearchEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The list is stored as given; a null list reads back as a fresh empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String premise_id;
        private String premise_name;
        private String address;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getPremise_id() {
            return premise_id == null ? "" : premise_id;
        }

        public String getPremise_name() {
            return premise_name == null ? "" : premise_name;
        }

        public void setAddress(String address) {
            this.address = address == null ? "" : address;
        }

        public void setPremise_id(String premise_id) {
            this.premise_id = premise_id == null ? "" : premise_id;
        }

        public void setPremise_name(String premise_name) {
            this.premise_name = premise_name == null ? "" : premise_name;
        }
    }
}
