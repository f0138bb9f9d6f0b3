package com.galtavo.agent.secondhand.cloudchoose.bean;

/**
 * Answer of the "delete all off-shelf houses" call (BrokerApi.delAll); its data part.
 */
public class DelDownHouseBean {
    public static class DataBean {
    }
}
