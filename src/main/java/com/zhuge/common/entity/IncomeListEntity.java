package com.zhuge.common.entity;

/**
 * Package income history. Only DataBean is read, through Result as a list.
 */
public class IncomeListEntity {
    public static class DataBean {
        private String title;
        private String time;
        private String money;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
