package com.zhuge.common.entity;

/**
 * Reply to sending an SMS verification code. On failure data.detail, when present, explains
 * why.
 */
public class VerificationEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
