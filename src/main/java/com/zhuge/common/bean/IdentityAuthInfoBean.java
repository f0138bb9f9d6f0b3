/*
 * Models an identity authentication response. It has top-level code, message, error, run time,
 * trace id and page fields, and data holds one DataBean with card holder name, card number, three
 * picture strings, status and timestamps. Every field is a boxed number, list or String, so any
 * value never set stays null rather than defaulting to 0.
 */
package com.zhuge.common.bean;

import java.util.List;

public class IdentityAuthInfoBean {

    /**
     * code and error are boxed Integers. A null here throws NullPointerException when unboxed, as
     * in getCode() == 0, so null-check first or compare with equals.
     */
    private Integer code;
    private String message;
    private DataBean data;
    private Integer error;
    private Double totalRunTime;
    private String traceid;
    /**
     * page is a wildcard list, so its elements can only be read as Object.
     */
    private List<?> page;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public Double getTotalRunTime() {
        return totalRunTime;
    }

    public void setTotalRunTime(Double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public String getTraceid() {
        return traceid;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public List<?> getPage() {
        return page;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    /**
     * DataBean holds every value as a String, including status and card_time_status. Those codes
     * must be compared as strings, for example with equals, not ==.
     */
    public static class DataBean {

        private String broker_id;
        private String id_card_name;
        /**
         * Nothing here checks or formats the card number or the picture strings; they are returned
         * exactly as stored.
         */
        private String id_card;
        private String id_card_user_pic;
        private String id_card_front_pic;
        private String id_card_back_pic;
        private String status;
        /**
         * create_time and utime are kept as raw strings, and nothing here parses them into dates.
         */
        private String create_time;
        private String content;
        private String username;
        private String utime;
        /**
         * id is separate from broker_id, and setting one leaves the other unchanged.
         */
        private String id;
        private String card_time_status;

        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public String getId_card_name() {
            return id_card_name;
        }

        public void setId_card_name(String id_card_name) {
            this.id_card_name = id_card_name;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getId_card_user_pic() {
            return id_card_user_pic;
        }

        public void setId_card_user_pic(String id_card_user_pic) {
            this.id_card_user_pic = id_card_user_pic;
        }

        public String getId_card_front_pic() {
            return id_card_front_pic;
        }

        public void setId_card_front_pic(String id_card_front_pic) {
            this.id_card_front_pic = id_card_front_pic;
        }

        public String getId_card_back_pic() {
            return id_card_back_pic;
        }

        public void setId_card_back_pic(String id_card_back_pic) {
            this.id_card_back_pic = id_card_back_pic;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCard_time_status() {
            return card_time_status;
        }

        public void setCard_time_status(String card_time_status) {
            this.card_time_status = card_time_status;
        }
    }
}
