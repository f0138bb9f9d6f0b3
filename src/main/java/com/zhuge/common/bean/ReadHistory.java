/*
 * Holds one history row tying a house_id and a user_id to a city, with two Integer codes,
 * house_type and type. Every field is boxed or a reference, so an object built with the
 * no-argument constructor holds only nulls until the setters run.
 */
package com.zhuge.common.bean;

public class ReadHistory {
    private Long id;
    private String house_id;
    private String user_id;
    private String city;
    private Integer house_type;
    private Integer type;

    /**
     * house_id, user_id and city are adjacent Strings, and house_type and type are adjacent
     * Integers, so swapped arguments compile without error.
     */
    public ReadHistory(Long id, String house_id, String user_id, String city,
            Integer house_type, Integer type) {
        this.id = id;
        this.house_id = house_id;
        this.user_id = user_id;
        this.city = city;
        this.house_type = house_type;
        this.type = type;
    }

    public ReadHistory() {
    }

    public String getCity() {
        return city;
    }

    public String getHouse_id() {
        return house_id;
    }

    public Integer getHouse_type() {
        return house_type;
    }

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHouse_type(Integer house_type) {
        this.house_type = house_type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
