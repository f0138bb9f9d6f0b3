/*
 * Data carrier for a response envelope whose payload is a DataBean wrapping a list of ListBean
 * entries, each holding five string values (origin_from, house_id, visit_type, visit_text and
 * visit_time). All values are set and read through plain setters and getters, with no parsing or
 * checks, so times and types stay as raw strings.
 */
package com.zhuge.common.entity;

import java.util.List;

public class BrokerHistorylistEntity {


    private int code;
    private DataBean data;
    private int error;
    private String message;
    private double totalRunTime;
    /**
     * The element type is left open, so items read from it need a type check.
     */
    private List<?> page;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }


    public double getTotalRunTime() {
        return totalRunTime;
    }

    public List<?> getPage() {
        return page;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    public static class DataBean {
        /**
         * Null until setList is called. getList returns the stored reference, so changes made
         * through it affect this object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. All five fields are strings, so sorting by visit_time is done on
         * text and only gives time order if the strings share one fixed format.
         */
        public static class ListBean {

            private String origin_from;
            private String house_id;
            private String visit_type;
            private String visit_text;
            private String visit_time;

            public String getOrigin_from() {
                return origin_from;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getVisit_type() {
                return visit_type;
            }

            public String getVisit_text() {
                return visit_text;
            }

            public String getVisit_time() {
                return visit_time;
            }

            public void setOrigin_from(String origin_from) {
                this.origin_from = origin_from;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setVisit_type(String visit_type) {
                this.visit_type = visit_type;
            }

            public void setVisit_text(String visit_text) {
                this.visit_text = visit_text;
            }

            public void setVisit_time(String visit_time) {
                this.visit_time = visit_time;
            }
        }
    }
}
