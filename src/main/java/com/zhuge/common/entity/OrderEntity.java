/*
 * Serializable order record that never hands out a null string: every String getter returns ""
 * when its field is null, and every String setter stores "" in place of null. order_status is the
 * only int field, so it gets no such handling and reads 0 until set.
 */
package com.zhuge.common.entity;

import java.io.Serializable;

public class OrderEntity implements Serializable{
    private String adviser_username;// 顾问用户名
    private String city;// 城市
    private String day_num;// 购买天数
    private String goods_id;// 套餐ID
    private String goods_name;// 商品名
    private String goods_price;// 套餐价格
    private String much_broker_username;
    private String order_id;// 订单ID
    private String order_number;// 订单号
    private String order_scale;
    private String order_start_time;// 生效时间
    /**
     * As an int, an unset status reads 0 and cannot be told apart from a status that was
     * explicitly set to 0.
     */
    private int order_status;// 订单状态
    private String pack_type;// 套餐类型
    private String real_name;// 姓名
    private String username;
    private String virtual_money;

    /**
     * The getter fallback is needed even though the setters are null-safe, because a field that
     * was never set is still null; for example, a fresh OrderEntity returns "" from getCity()
     * rather than null.
     */
    public String getAdviser_username() {
        return adviser_username == null ? "" : adviser_username;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getDay_num() {
        return day_num == null ? "" : day_num;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public String getGoods_price() {
        return goods_price == null ? "" : goods_price;
    }

    public String getMuch_broker_username() {
        return much_broker_username == null ? "" : much_broker_username;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getOrder_number() {
        return order_number == null ? "" : order_number;
    }

    public String getOrder_scale() {
        return order_scale == null ? "" : order_scale;
    }

    public String getOrder_start_time() {
        return order_start_time == null ? "" : order_start_time;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getPack_type() {
        return pack_type == null ? "" : pack_type;
    }

    public String getReal_name() {
        return real_name == null ? "" : real_name;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getVirtual_money() {
        return virtual_money == null ? "" : virtual_money;
    }

    /**
     * Passing null clears the field to "" rather than null, so once a setter has run, the matching
     * getter never has to fall back.
     */
    public void setAdviser_username(String adviser_username) {
        this.adviser_username = adviser_username == null ? "" : adviser_username;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num == null ? "" : day_num;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id == null ? "" : goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name == null ? "" : goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price == null ? "" : goods_price;
    }

    public void setMuch_broker_username(String much_broker_username) {
        this.much_broker_username = much_broker_username == null ? "" : much_broker_username;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id == null ? "" : order_id;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number == null ? "" : order_number;
    }

    public void setOrder_scale(String order_scale) {
        this.order_scale = order_scale == null ? "" : order_scale;
    }

    public void setOrder_start_time(String order_start_time) {
        this.order_start_time = order_start_time == null ? "" : order_start_time;
    }

    /**
     * A plain int copy with no range check; any value, negative ones included, is stored as given.
     */
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setPack_type(String pack_type) {
        this.pack_type = pack_type == null ? "" : pack_type;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name == null ? "" : real_name;
    }

    public void setUsername(String username) {
        this.username = username == null ? "" : username;
    }

    public void setVirtual_money(String virtual_money) {
        this.virtual_money = virtual_money == null ? "" : virtual_money;
    }
}
