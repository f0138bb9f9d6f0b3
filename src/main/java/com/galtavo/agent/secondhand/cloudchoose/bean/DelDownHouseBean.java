package com.galtavo.agent.secondhand.cloudchoose.bean;

/**
 * Answer of the one-tap removal of the shop's off-shelf houses (BrokerApi.delAll). Its callers
 * read no field of the data: success alone drives them.
 */
public class DelDownHouseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
