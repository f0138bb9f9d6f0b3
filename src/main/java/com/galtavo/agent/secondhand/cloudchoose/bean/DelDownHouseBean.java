package com.galtavo.agent.secondhand.cloudchoose.bean;

/** The answer to deleting all taken-down houses (BrokerApi.delAll). */
public class DelDownHouseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
