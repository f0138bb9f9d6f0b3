package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory;

/** The questions a user asked (BrokerApi.getAskHistoryWithUser). */
public class QuestionHistoryEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
