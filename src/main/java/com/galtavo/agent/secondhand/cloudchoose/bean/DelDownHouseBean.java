package com.galtavo.agent.secondhand.cloudchoose.bean;

/**
 * Answer of /ymd-api/app/house/delAll (removing every off-shelf house of the shop at once). The
 * caller does not read the body: it removes its own off-shelf rows once the call succeeds.
 */
public class DelDownHouseBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
