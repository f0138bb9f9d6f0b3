/*
 * Plain holder for one account's settings, limits and counters, filled and read only through the
 * getters and setters below. No method here checks, converts or derives any value. Several fields
 * come in pairs such as max_focus and num_focus that are stored independently, so any rule between
 * a limit and its count has to be applied by the code that reads them.
 */
package com.zhuge.common.entity;

/**
 * Has only the implicit no-argument constructor, so every int starts at 0 and every String at null
 * until its setter runs.
 */
public class ExtEntity {

    private int broker_id;
    private int city_id;
    private int city_payment_status;
    private int city_qg_type;
    private int company_id;
    private String company_name;
    private int created;
    /**
     * day_max_recommend and day_num_recommend are another limit-and-count pair, with no check
     * between them.
     */
    private int day_max_recommend;
    private int day_num_recommend;
    private int expire_day;
    /**
     * Kept as a String, while created and updated are ints; no conversion between these forms
     * happens here.
     */
    private String expiretime_date;
    private String header_pic;
    private int id_card_status;
    private int is_disable;
    /**
     * The max_ and num_ fields for building, cityarea, focus and receive are separate ints.
     * Comparing a count with its limit is left to callers.
     */
    private int max_building;
    private int max_cityarea;
    private int max_focus;
    private int max_receive;
    private int method_of_payment;
    private int num_building;
    private int num_cityarea;
    private int num_focus;
    private int num_receive;
    /**
     * Stored as a String, so leading zeros and symbols are kept exactly as set.
     */
    private String phone;
    private int status;
    private int updated;
    /**
     * vip_level is text while vip_status is an int; they are set separately, and nothing here
     * keeps them consistent.
     */
    private String vip_level;
    private int vip_status;

    public int getBroker_id() {
        return broker_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getCity_payment_status() {
        return city_payment_status;
    }

    public int getCity_qg_type() {
        return city_qg_type;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getCreated() {
        return created;
    }

    public int getDay_max_recommend() {
        return day_max_recommend;
    }

    public int getDay_num_recommend() {
        return day_num_recommend;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public String getExpiretime_date() {
        return expiretime_date;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public int getId_card_status() {
        return id_card_status;
    }

    public int getIs_disable() {
        return is_disable;
    }

    public int getMax_building() {
        return max_building;
    }

    public int getMax_cityarea() {
        return max_cityarea;
    }

    public int getMax_focus() {
        return max_focus;
    }

    public int getMax_receive() {
        return max_receive;
    }

    public int getMethod_of_payment() {
        return method_of_payment;
    }

    public int getNum_building() {
        return num_building;
    }

    public int getNum_cityarea() {
        return num_cityarea;
    }

    public int getNum_focus() {
        return num_focus;
    }

    public int getNum_receive() {
        return num_receive;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdated() {
        return updated;
    }

    public String getVip_level() {
        return vip_level;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_payment_status(int city_payment_status) {
        this.city_payment_status = city_payment_status;
    }

    public void setCity_qg_type(int city_qg_type) {
        this.city_qg_type = city_qg_type;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public void setDay_max_recommend(int day_max_recommend) {
        this.day_max_recommend = day_max_recommend;
    }

    public void setDay_num_recommend(int day_num_recommend) {
        this.day_num_recommend = day_num_recommend;
    }

    public void setExpire_day(int expire_day) {
        this.expire_day = expire_day;
    }

    public void setExpiretime_date(String expiretime_date) {
        this.expiretime_date = expiretime_date;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public void setId_card_status(int id_card_status) {
        this.id_card_status = id_card_status;
    }

    public void setIs_disable(int is_disable) {
        this.is_disable = is_disable;
    }

    public void setMax_building(int max_building) {
        this.max_building = max_building;
    }

    public void setMax_cityarea(int max_cityarea) {
        this.max_cityarea = max_cityarea;
    }

    public void setMax_focus(int max_focus) {
        this.max_focus = max_focus;
    }

    public void setMax_receive(int max_receive) {
        this.max_receive = max_receive;
    }

    public void setMethod_of_payment(int method_of_payment) {
        this.method_of_payment = method_of_payment;
    }

    /**
     * Stores the count as given; negative values and values above max_building are accepted.
     */
    public void setNum_building(int num_building) {
        this.num_building = num_building;
    }

    public void setNum_cityarea(int num_cityarea) {
        this.num_cityarea = num_cityarea;
    }

    public void setNum_focus(int num_focus) {
        this.num_focus = num_focus;
    }

    /**
     * Stores the count as given, with no comparison against max_receive.
     */
    public void setNum_receive(int num_receive) {
        this.num_receive = num_receive;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }
}
