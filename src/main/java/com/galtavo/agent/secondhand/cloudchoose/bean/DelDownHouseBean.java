package com.galtavo.agent.secondhand.cloudchoose.bean;

/**
 * Answer of the batch removal of off-shelf houses; callers read no field of its data.
 */
public class DelDownHouseBean {

    public static class DataBean {
    }
}
