package com.zhuge.common.entity;

import java.util.List;

/**
 * A community's evaluation: its descriptions (a field name and its text) drawn on the evaluation
 * poster.
 */
public class CommunityEvaluationEntity {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<DescBean> desc;

        public List<DescBean> getDesc() {
            return desc;
        }

        public static class DescBean {
            private String field;
            private String desc;

            public String getField() {
                return field;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
