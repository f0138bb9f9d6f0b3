/*
 * Carries the details of one message between a sender and a receiver as a flat set of paired
 * fields: project, city, selected city, id and phone each appear once for the sending side and
 * once for the receiving side. Next to these sit fields named for borough, house, price and
 * billing mode. The class has no constructor or logic, so each value goes in through a setter and
 * comes out through the matching getter unchanged. Every field is a String except send_time, which
 * is a long.
 */
package com.zhuge.common.entity;

public class SelfImEntity {

    /**
     * from_project and to_project form a pair in the same way as the send_ and receiver_ fields
     * below, one value for each side of the message.
     */
    private String from_project;
    private String to_project;
    private String send_city;
    private String send_select_city;
    /**
     * send_id and receiver_id are Strings, so ids are compared as text: "10".equals("010") is
     * false.
     */
    private String send_id;
    private String receiver_city;
    private String receiver_select_city;
    private String receiver_id;
    private String type;
    private String borough_id;
    private String spread;
    private String office_type;
    private String newhouse_id;
    private String house_id;
    /**
     * houseType and, further down, brokerId use camel case while the other fields use underscores;
     * each getter and setter copies its field's spelling, so a rename must change the accessors
     * too.
     */
    private String houseType;
    private String price;
    private String billing_mode;
    private String send_phone;
    private String receiver_phone;
    private String chat_id;
    /**
     * send_time is the only primitive field, so it reads 0 until set instead of null like the
     * Strings.
     */
    private long send_time;
    /**
     * phone is separate from send_phone and receiver_phone; nothing in this class links it to
     * either side.
     */
    private String phone;
    private String brokerId;
    /**
     * ios, android, wxymd and xcx are plain String fields with no parsing or validation in this
     * class.
     */
    private String ios;
    private String android;
    private String h5;
    private String pc;
    private String wxymd;
    private String xcx;

    /**
     * Accessors are sorted alphabetically by field name, not in declaration order, so look for
     * paired fields by name.
     */
    public String getAndroid() {
        return android;
    }

    public String getBilling_mode() {
        return billing_mode;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getFrom_project() {
        return from_project;
    }

    public String getH5() {
        return h5;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getIos() {
        return ios;
    }

    public String getNewhouse_id() {
        return newhouse_id;
    }

    public String getOffice_type() {
        return office_type;
    }

    public String getPc() {
        return pc;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public String getReceiver_select_city() {
        return receiver_select_city;
    }

    public String getSend_city() {
        return send_city;
    }

    public String getSend_id() {
        return send_id;
    }

    public String getSend_phone() {
        return send_phone;
    }

    public String getSend_select_city() {
        return send_select_city;
    }

    /**
     * Returns the stored long as is; no unit or time zone conversion happens here.
     */
    public long getSend_time() {
        return send_time;
    }

    public String getSpread() {
        return spread;
    }

    public String getTo_project() {
        return to_project;
    }

    public String getType() {
        return type;
    }

    public String getWxymd() {
        return wxymd;
    }

    public String getXcx() {
        return xcx;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setBilling_mode(String billing_mode) {
        this.billing_mode = billing_mode;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setFrom_project(String from_project) {
        this.from_project = from_project;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setNewhouse_id(String newhouse_id) {
        this.newhouse_id = newhouse_id;
    }

    public void setOffice_type(String office_type) {
        this.office_type = office_type;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    public void setReceiver_select_city(String receiver_select_city) {
        this.receiver_select_city = receiver_select_city;
    }

    public void setSend_city(String send_city) {
        this.send_city = send_city;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }

    public void setSend_phone(String send_phone) {
        this.send_phone = send_phone;
    }

    public void setSend_select_city(String send_select_city) {
        this.send_select_city = send_select_city;
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public void setTo_project(String to_project) {
        this.to_project = to_project;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWxymd(String wxymd) {
        this.wxymd = wxymd;
    }

    public void setXcx(String xcx) {
        this.xcx = xcx;
    }
}
