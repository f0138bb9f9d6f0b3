/*
 * Mutable holder for one house record. Each private field is read and written through a matching
 * getter and setter, with no validation, defaults or derived values. Numeric fields start at 0,
 * and the String and List fields start at null until a setter runs, so readers must handle those
 * defaults. The only logic beyond straight assignment is the pair of area setters, which both feed
 * the single double area field.
 */
package com.zhuge.common.entity;

import java.util.List;

public class CallTraceHouseInfoBean {

    private int borough_id;
    private String borough_name;
    private String cityarea_name;
    private int created_time;
    private int house_hall;
    private int house_room;
    private String house_thumb;
    private String house_title;
    /**
     * Stored as a double even when written through the int setter, so getHouse_totalarea always
     * returns a double; for example, 85 passed as an int is read back as 85.0.
     */
    private double  house_totalarea;
    private int id;
    private int is_del;
    private int is_fangzhu;
    private int min_price;
    private int unit_price;
    /**
     * The three list fields keep whatever reference the setter received, not a copy. Changes made
     * through the caller's list, or through the list a getter returns, therefore show up in this
     * bean.
     */
    private List<String> feature;
    private List<String> house_thumb_arr;
    private List<String> tag;

    /**
     * Two overloads of one setter: Java picks this one for double arguments and the int one for
     * int arguments. Both end in the same field, so a later call of either replaces the earlier
     * value.
     */
    public void setHouse_totalarea(double house_totalarea) {
        this.house_totalarea = house_totalarea;
    }

    public void setHouse_totalarea(int house_totalarea) {
        this.house_totalarea = house_totalarea;
    }

    public int getBorough_id() {
        return borough_id;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public String getCityarea_name() {
        return cityarea_name;
    }

    public int getCreated_time() {
        return created_time;
    }

    public List<String> getFeature() {
        return feature;
    }

    public int getHouse_hall() {
        return house_hall;
    }

    public int getHouse_room() {
        return house_room;
    }

    public String getHouse_thumb() {
        return house_thumb;
    }

    public List<String> getHouse_thumb_arr() {
        return house_thumb_arr;
    }

    public String getHouse_title() {
        return house_title;
    }

    public double getHouse_totalarea() {
        return house_totalarea;
    }

    public int getId() {
        return id;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getIs_fangzhu() {
        return is_fangzhu;
    }

    public int getMin_price() {
        return min_price;
    }

    public List<String> getTag() {
        return tag;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public void setBorough_id(int borough_id) {
        this.borough_id = borough_id;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public void setCityarea_name(String cityarea_name) {
        this.cityarea_name = cityarea_name;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public void setFeature(List<String> feature) {
        this.feature = feature;
    }

    public void setHouse_hall(int house_hall) {
        this.house_hall = house_hall;
    }

    public void setHouse_room(int house_room) {
        this.house_room = house_room;
    }

    public void setHouse_thumb(String house_thumb) {
        this.house_thumb = house_thumb;
    }

    public void setHouse_thumb_arr(List<String> house_thumb_arr) {
        this.house_thumb_arr = house_thumb_arr;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setIs_fangzhu(int is_fangzhu) {
        this.is_fangzhu = is_fangzhu;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }
}
