package com.zhuge.common.entity;

/**
 * The broker behind an invite code. Only DataBean is read, through Result.
 */
public class InviteBrokerInfoEntity {
    public static class DataBean {
        private String broker_id;
        private String broker_name;
        private String broker_icon;
        private String username;

        public String getBroker_id() {
            return broker_id;
        }

        public String getBroker_name() {
            return broker_name;
        }

        public String getBroker_icon() {
            return broker_icon;
        }

        public String getUsername() {
            return username;
        }
    }
}
