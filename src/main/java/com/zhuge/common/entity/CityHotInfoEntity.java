/*
 * Mutable holder for four String values with plain getters and setters and no logic; every field
 * is null until set.
 */
package com.zhuge.common.entity;

public class CityHotInfoEntity {

    public static final long	serialVersionUID	= 42L;
    private String borough;
    /**
     * cityarea2_id is a String, not an int, so any numeric comparison needs parsing by the caller.
     */
    private String cityarea2_id;
    private String cityarea2_name;
    private String source;

    public String getBorough() {
        return borough;
    }

    public String getCityarea2_id() {
        return cityarea2_id;
    }

    public String getCityarea2_name() {
        return cityarea2_name;
    }

    public String getSource() {
        return source;
    }

    public void setBorough(String borough) {
        this.borough = borough;
    }

    public void setCityarea2_id(String cityarea2_id) {
        this.cityarea2_id = cityarea2_id;
    }

    public void setCityarea2_name(String cityarea2_name) {
        this.cityarea2_name = cityarea2_name;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
