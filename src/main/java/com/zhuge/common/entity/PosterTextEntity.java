/*
 * One page of poster text entries: total is a count held apart from the list, and each ListBean
 * carries one entry's content, city, numeric ids and flags. Nothing is parsed or checked here; the
 * getters return exactly what was set.
 */
package com.zhuge.common.entity;

import java.util.List;

public class PosterTextEntity {

    /**
     * total is stored as given and never compared with list, so a bean with total 20 and three
     * entries in list is kept as it is.
     */
    private int total;

    /**
     * list stays null until setList is called; getList does not substitute an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry. Every int field reads 0 until it is set, while city and content read null.
     */
    public static class ListBean {
        private int broker_id;
        private String city;
        private int classify_id;
        private String content;
        private int ctime;
        private int id;
        private int is_hot;
        private int status;
        private int utime;

        public int getBroker_id() {
            return broker_id;
        }

        public String getCity() {
            return city;
        }

        public int getClassify_id() {
            return classify_id;
        }

        public String getContent() {
            return content;
        }

        public int getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getStatus() {
            return status;
        }

        public int getUtime() {
            return utime;
        }

        public void setBroker_id(int broker_id) {
            this.broker_id = broker_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClassify_id(int classify_id) {
            this.classify_id = classify_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }
    }
}
