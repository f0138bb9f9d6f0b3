package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory;

import java.util.List;

/**
 * A visitor's question history (BrokerApi.getAskHistoryWithUser): the data part holds the list.
 */
public class QuestionHistoryEntity {
    public static class DataBean {
        public List<ResultBean> result;

        public static class ResultBean {
        }
    }
}
