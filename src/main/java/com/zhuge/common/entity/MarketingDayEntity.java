package com.zhuge.common.entity;

/**
 * Marketing day window. Only DataBean is read, through Result.
 */
public class MarketingDayEntity {
    public static class DataBean {
        /**
         * Start day; only positive values are used.
         */
        private int startTime;

        public int getStartTime() {
            return startTime;
        }
    }
}
