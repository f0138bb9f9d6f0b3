/*
 * Holds one saved search entry: the typed word, its city, a type code with type_id and type_name,
 * a count_broker string and an other_id, plus a Long id key. It is Serializable with a fixed
 * serialVersionUID, and every field is an object type, so any of them can be null when unset.
 */
package com.zhuge.common.bean;

import java.io.Serializable;

public class SearchHistory implements Serializable {

    /**
     * Fixed at 1L, so serialized entries keep reading back as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;


    private Long id;
    private String word;

    private String other_id;

    /**
     * 城市
     */
    private String city;

    private Integer type;


    private String type_id;



    private String type_name;

    private String count_broker;



    public SearchHistory() {
    }

    /**
     * Sets only the id, and every other field stays null.
     */
    public SearchHistory(Long id) {
        this.id = id;
    }

    /**
     * Takes its parameters in a different order from the field declarations: city before word,
     * type_name after count_broker, and other_id last. Callers must match this parameter list, not
     * the field order.
     */
    public SearchHistory(Long id, String city, String word, Integer type, String type_id, String count_broker, String type_name,String other_id) {
        this.id = id;
        this.city = city;
        this.word = word;
        this.type = type;
        this.type_id = type_id;
        this.count_broker = count_broker;
        this.type_name = type_name;
        this.other_id = other_id;
    }

    public String getCity() {
        return city;
    }

    public String getCount_broker() {
        return count_broker;
    }

    public Long getId() {
        return id;
    }


    public String getOther_id() {
        return other_id;
    }

    public Integer getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getWord() {
        return word;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCount_broker(String count_broker) {
        this.count_broker = count_broker;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
