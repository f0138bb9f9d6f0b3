/*
 * Plain data holder for an area record with its own id, a separate _id, a parent id, name, city,
 * type and two hot-label strings. The hot_icon and hot_desc accessors turn null into an empty
 * string, so callers can display them without null checks.
 */
package com.zhuge.common.bean;

public class Area {
    private Long id;
    private Long _id;
    private Long pid;
    private String name;
    private String city;
    private String hot_icon;
    private String hot_desc;

    private String type;

    /**
     * Takes _id before id, the reverse of the field order, so positional callers must pass
     * arguments in this order; hot_icon and hot_desc are stored as given, and a null is only
     * smoothed over later by the getters.
     */
    public Area(Long _id, Long id, Long pid, String name, String city, String type, String hot_icon, String hot_desc) {
        super();
        this._id = _id;
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.city = city;
        this.type = type;
        this.hot_icon = hot_icon;
        this.hot_desc = hot_desc;
    }

    public Area() {
    }

    public String getCity() {
        return city;
    }

    public String getHot_desc() {
        return hot_desc == null ? "" : hot_desc;
    }

    public String getHot_icon() {
        return hot_icon == null ? "" : hot_icon;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHot_desc(String hot_desc) {
        this.hot_desc = hot_desc == null ? "" : hot_desc;
    }

    public void setHot_icon(String hot_icon) {
        this.hot_icon = hot_icon == null ? "" : hot_icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

}
