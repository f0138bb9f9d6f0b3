package com.zhuge.common.entity;

import java.util.List;

/**
 * Follow-up records of a customer. Only DataBean is read, through Result.
 */
public class FollowStatusEntity {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private String create_time;

            /**
             * Label of the follow-up kind, shown as is.
             */
            private String type;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getType() {
                return type;
            }
        }
    }
}
