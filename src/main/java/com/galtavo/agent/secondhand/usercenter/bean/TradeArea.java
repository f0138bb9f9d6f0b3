/*
 * Holds one area record as four strings, with a no-argument constructor that leaves all of them
 * null and a constructor that sets all four.
 */
package com.galtavo.agent.secondhand.usercenter.bean;

public class TradeArea {
    private String cityarea_id;
    private String cityarea_name;
    private String cityarea_pid;
    private String cityarea_num;

    public TradeArea() {
    }

    /**
     * Arguments run id, name, pid, num, which is not the getter order. All four are Strings, so
     * swapped arguments still compile and must be checked by position.
     */
    public TradeArea(String cityarea_id, String cityarea_name, String cityarea_pid, String cityarea_num) {
        this.cityarea_id = cityarea_id;
        this.cityarea_name = cityarea_name;
        this.cityarea_pid = cityarea_pid;
        this.cityarea_num = cityarea_num;
    }

    public String getCityarea_id() {
        return cityarea_id;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public String getCityarea_num() {
        return cityarea_num;
    }

    public String getCityarea_pid() {
        return cityarea_pid;
    }

    public void setCityarea_id(String cityarea_id) {
        this.cityarea_id = cityarea_id;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public void setCityarea_num(String cityarea_num) {
        this.cityarea_num = cityarea_num;
    }

    public void setCityarea_pid(String cityarea_pid) {
        this.cityarea_pid = cityarea_pid;
    }

}
