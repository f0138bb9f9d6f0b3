/*
 * Holds a record made of an int code, a String message and a DataBean payload, with the payload
 * holding count, invite_code and num as Strings plus a list of ListBean rows. Values enter only
 * through the setters or by reflection onto the fields, so any that are never set stay null, and
 * code stays 0.
 */
package com.zhuge.common.bean;

import java.util.List;

public class InvitedRecordEntity {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nested payload type; the list it returns is the stored reference itself, so changes made by
     * a caller show up here.
     */
    public static class DataBean {

        private String count;
        private String invite_code;
        private List<ListBean> list;
        private String num;

        public String getCount() {
            return count;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getNum() {
            return num;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * One row of the list, with each of its three values held as a String.
         */
        public static class ListBean {

            private String phone;
            private String retransmit;
            private String create_time;

            public String getPhone() {
                return phone;
            }

            public String getRetransmit() {
                return retransmit;
            }

            /**
             * Returns create_time under the property name time, so mapping by field name sees
             * create_time while mapping by accessor name sees time.
             */
            public String getTime() {
                return create_time;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRetransmit(String retransmit) {
                this.retransmit = retransmit;
            }

            public void setTime(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
