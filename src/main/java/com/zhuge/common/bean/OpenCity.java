/*
 * Holds one city row: a Long id, the city id and two name Strings, an Integer open flag, an
 * open_type String and quick. The seven-argument constructor fills everything in one call, while
 * the no-argument one leaves every field null for setters or reflection to fill.
 */
package com.zhuge.common.bean;

public class OpenCity {
    private Long id;
    //城市id
    private String cityid;
    //城市通用名
    private String city;
    //城市名
    private String city_name;
    //是否开通
    private Integer is_open;
    //计算类型
    private String open_type;
    private String quick;

    /**
     * Arguments map to fields in declaration order; cityid, city and city_name are three Strings
     * in a row, so passing them in the wrong order still compiles.
     */
    public OpenCity(Long id, String cityid, String city, String city_name,
                    Integer is_open, String open_type, String quick) {
        this.id = id;
        this.cityid = cityid;
        this.city = city;
        this.city_name = city_name;
        this.is_open = is_open;
        this.open_type = open_type;
        this.quick = quick;
    }

    public OpenCity() {
    }

    public String getCity() {
        return city;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCityid() {
        return cityid;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the boxed value, which is null until set; unboxing it into an int at that point
     * throws NullPointerException.
     */
    public Integer getIs_open() {
        return is_open;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getQuick() {
        return quick;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_open(Integer is_open) {
        this.is_open = is_open;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public void setQuick(String quick) {
        this.quick = quick;
    }
}
