package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory;

import java.util.ArrayList;

/**
 * One page of the questions users asked the broker: title, content, tags and the time (seconds).
 */
public class QuestionHistoryEntity {

    public static class DataBean {
        public ArrayList<ResultBean> result;

        public ArrayList<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            public String title;
            public String content;
            public String create_time;
            public ArrayList<String> tag;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public ArrayList<String> getTag() {
                return tag;
            }
        }
    }
}
