package com.zhuge.common.entity;

/**
 * Reply to binding a virtual (AXB) number for a call or SMS.
 */
public class VirtualYouXinEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The number to dial; empty or the text "null" when none was bound.
         */
        private String virtualPhone;

        /**
         * "1" when virtualPhone is a virtual number.
         */
        private String isVirtualPhone;

        public String getVirtualPhone() {
            return virtualPhone;
        }

        public String getIsVirtualPhone() {
            return isVirtualPhone;
        }
    }
}
