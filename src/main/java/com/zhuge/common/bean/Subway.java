/*
 * Describes one subway station on a line: the station id, the line's lid and name, the station
 * name and the city, plus a separate Long _id key. All fields are object types that stay null
 * until set, and the full constructor takes them in the order _id, id, lid, linename, stationname,
 * city.
 */
package com.zhuge.common.bean;

/**
 * 地铁路线实体
 */
public class Subway {

    /**
     * A Long key of its own, distinct from the station's Integer id.
     */
    private Long _id;
    /**
     * 当前站点id
     */
    private Integer id;

    /**
     *此行的id
     */
    private Integer lid;

    /**
     * 地铁线的名字
     */
    private String linename;

    /**
     * 地铁站点的名字
     */
    private String stationname;
    /**
     * 所在城市
     */
    private String city;

    public Subway(Long _id, Integer id, Integer lid, String linename, String stationname, String city) {
        this._id = _id;
        this.id = id;
        this.lid = lid;
        this.linename = linename;
        this.stationname = stationname;
        this.city = city;
    }

    public Subway() {
    }

    public String getCity() {
        return city;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLid() {
        return lid;
    }

    public String getLinename() {
        return linename;
    }

    public String getStationname() {
        return stationname;
    }

    public Long get_id() {
        return _id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLid(Integer lid) {
        this.lid = lid;
    }

    public void setLinename(String linename) {
        this.linename = linename;
    }

    public void setStationname(String stationname) {
        this.stationname = stationname;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
