/*
 * Holds one borough row as plain fields, with a getter and setter for each and no other logic. The
 * full constructor takes every field in declaration order; the no-argument one leaves all of them
 * null.
 */
package com.zhuge.common.bean;

public class FrBorough {

    /**
     * _id is a boxed Long, separate from the string borough_id. It is null when built with the
     * no-argument constructor.
     */
    private Long _id;
    private String borough_id;
    private String borough_name;
    /**
     * type and borough_num are boxed Integers. They are null when unset, and unboxing a null into
     * an int throws NullPointerException.
     */
    private Integer type;
    private Integer borough_num;
    private String level_en;
    private String cityarea_id;
    private String cityarea_name;
    private String created_at;
    private String cityarea_pid;
    /**
     * Unlike borough_num, cityarea_num is kept as a String and has to be parsed before any
     * arithmetic.
     */
    private String cityarea_num;
    private String property_list;

    /**
     * The parameters follow field declaration order, and many of them are adjacent Strings.
     * Swapping two of them compiles without error and silently stores the values in the wrong
     * fields.
     */
    public FrBorough(Long _id, String borough_id, String borough_name, Integer type, Integer borough_num, String level_en, String cityarea_id, String cityarea_name, String created_at, String cityarea_pid, String cityarea_num, String property_list) {
        this._id = _id;
        this.borough_id = borough_id;
        this.borough_name = borough_name;
        this.type = type;
        this.borough_num = borough_num;
        this.level_en = level_en;
        this.cityarea_id = cityarea_id;
        this.cityarea_name = cityarea_name;
        this.created_at = created_at;
        this.cityarea_pid = cityarea_pid;
        this.cityarea_num = cityarea_num;
        this.property_list = property_list;
    }

    public FrBorough() {

    }

    public String getBorough_id() {
        return borough_id;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public Integer getBorough_num() {
        return borough_num;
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

    public String getCreated_at() {
        return created_at;
    }

    public String getLevel_en() {
        return level_en;
    }

    public String getProperty_list() {
        return property_list;
    }

    public Integer getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public void setBorough_num(Integer borough_num) {
        this.borough_num = borough_num;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setLevel_en(String level_en) {
        this.level_en = level_en;
    }

    public void setProperty_list(String property_list) {
        this.property_list = property_list;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
