/*
 * Declares three accessors, each returning an untyped list describing a house.
 */
package com.galtavo.agent.secondhand.cloudchoose.bean;

import java.util.List;

public interface IPrecativeHouseBean {
    public List<Object> getHouseBriefInfo();

    public List<Object> getHouseConfiguration();

    public List<Object> getHouseDetailInfo();

}
