package com.zhuge.common.entity;

import java.util.List;

/**
 * Rong Cloud user ids of the broker's locked customers. Only DataBean is read, through Result.
 */
public class LockRcUserIdEntity {
    public static class DataBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
