/*
 * Holds two area levels as strings: cityarea_id and cityarea_name for one level, and cityarea2_id
 * and cityarea2_name for the other. Getters and setters are plain and do no checks, so unset
 * values are null.
 */
package com.zhuge.common.bean;

public class SuperConnRequestAreaBean {
    private String cityarea2_id;
    private String cityarea2_name;
    private String cityarea_id ;
    private String cityarea_name;

    public String getCityarea2_id() {
        return cityarea2_id;
    }

    public String getCityarea2_name() {
        return cityarea2_name;
    }

    public String getCityarea_id() {
        return cityarea_id;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public void setCityarea2_id(String cityarea2_id) {
        this.cityarea2_id = cityarea2_id;
    }

    public void setCityarea2_name(String cityarea2_name) {
        this.cityarea2_name = cityarea2_name;
    }

    public void setCityarea_id(String cityarea_id) {
        this.cityarea_id = cityarea_id;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }
}
