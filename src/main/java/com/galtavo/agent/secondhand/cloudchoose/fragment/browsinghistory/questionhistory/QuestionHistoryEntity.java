package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory;

import java.util.List;

/**
 * A customer's questions about houses (/API/BrokerShop/getAskHistoryWithUser): one page of
 * results, each with its time (seconds), title, content and tags.
 */
public class QuestionHistoryEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String create_time;
            private String title;
            private String content;
            private List<String> tag;

            public String getCreate_time() {
                return create_time;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public List<String> getTag() {
                return tag;
            }
        }
    }
}
