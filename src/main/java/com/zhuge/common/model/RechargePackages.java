/*
 * Serializable data holder for one recharge package: id, name and content text, price figures, day
 * counts, an effective date, type, sort, port, city, an alert flag, a package version and a scale
 * value. It has only plain getters and setters, with no validation or derived values, so each
 * field holds whatever the caller or deserializer set, and unset fields stay null, 0 or false.
 */
package com.zhuge.common.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and stops previously serialized instances from being read.
 */
public class RechargePackages implements Serializable {

    private String id;
    /**
     * Price-like values (goods_price, discount, oldprice, actual_get) are Strings, so any
     * arithmetic on them needs parsing by the caller.
     */
    private String goods_price;
    private String discount;
    private String oldprice;
    private String content;
    private String goods_name;
    /**
     * day_num and day_num_to_effect_date are ints that default to 0 when unset, while
     * final_take_effect_date is a String, so no date handling happens here.
     */
    private int day_num;
    private String actual_get;
    private String type;
    private int day_num_to_effect_date;
    private int sort;
    private int port;
    private String city;

    private String final_take_effect_date;

    /**
     * Stays false until setShow_alert is called.
     */
    private boolean show_alert;

    public boolean isShow_alert() {
        return show_alert;
    }

    public void setShow_alert(boolean show_alert) {
        this.show_alert = show_alert;
    }

    public String getPack_version() {
        return pack_version;
    }

    public void setPack_version(String pack_version) {
        this.pack_version = pack_version;
    }

    /**
     * pack_version and goods_scale sit after their accessors; field placement within the class
     * does not affect behavior.
     */
    private String pack_version;

    public String getFinal_take_effect_date() {
        return final_take_effect_date;
    }

    public void setFinal_take_effect_date(String final_take_effect_date) {
        this.final_take_effect_date = final_take_effect_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getDay_num() {
        return day_num;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public String getActual_get() {
        return actual_get;
    }

    public void setActual_get(String actual_get) {
        this.actual_get = actual_get;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDay_num_to_effect_date() {
        return day_num_to_effect_date;
    }

    public void setDay_num_to_effect_date(int day_num_to_effect_date) {
        this.day_num_to_effect_date = day_num_to_effect_date;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGoods_scale() {
        return goods_scale;
    }

    public void setGoods_scale(String goods_scale) {
        this.goods_scale = goods_scale;
    }

    private String goods_scale;
}
