package com.zhuge.common.bean;

/**
 * greenDAO entity (table MORE_FILTER_INFO, see MoreFilterInfoDao): the cached filter JSON of
 * one city and house type. The row id is chosen by the caller.
 */
public class MoreFilterInfo {
    private Long id;
    private String city;

    /**
     * The whole filter reply as received.
     */
    private String data;
    private Integer type;

    public MoreFilterInfo(Long id, String city, String data, Integer type) {
        this.id = id;
        this.city = city;
        this.data = data;
        this.type = type;
    }

    public MoreFilterInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
