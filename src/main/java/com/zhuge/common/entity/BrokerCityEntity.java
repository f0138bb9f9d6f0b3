/*
 * Plain holder for four text values (chat_id, city, phone and rId), set and read through matching
 * setters and getters with no checks or conversion.
 */
package com.zhuge.common.entity;

public class BrokerCityEntity {


    private String chat_id;
    private String city;
    private String phone;
    private String rId;

    public String getChat_id() {
        return chat_id;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getrId() {
        return rId;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }
}
