/*
 * Serves as one entry in a sectioned list built on BaseQuickAdapter's SectionEntity. An entry is
 * either a header row carrying a title string or a content row wrapping another DynamicEntity as
 * its payload. Each instance also carries string fields about a listing change: earlier and
 * current price and created values, change type, range and value, house and borough identifiers,
 * and source name, logo and url. Every field is a String with a plain getter and setter, so
 * numeric values such as prices stay text until a reader parses them.
 */
package com.galtavo.agent.secondhand.housing.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * The type parameter is the class itself, so a content row's payload is another DynamicEntity and
 * one class serves as both wrapper and data item.
 */
public class DynamicEntity extends SectionEntity<DynamicEntity> {
    private String borough_name;
    /**
     * change_range, change_type and change_value are kept as raw strings, so any arithmetic on
     * them needs parsing by the reader.
     */
    private String change_range;
    private String change_type;
    private String change_value;
    private String cityarea_id;
    private String gov_id;
    private String house_area;
    private String house_floor;
    private String house_id;
    private String house_room;
    private String id;
    private String message;
    /**
     * The now_ and pre_ fields come in matched pairs for created and house price. They are stored
     * as text with no ordering check between the two.
     */
    private String now_created;
    private String now_house_price;
    private String pre_created;
    private String pre_house_price;
    /**
     * The four source fields are independent strings, and nothing here keeps them consistent with
     * each other.
     */
    private String source;
    private String source_logo;
    private String source_name;
    private String source_url;
    private String type;

    /**
     * The header constructor passes isHeader and the title to SectionEntity. Every data field of
     * this instance starts null.
     */
    public DynamicEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * The content constructor stores t as the inherited payload, with isHeader false. This
     * wrapper's own data fields are not copied from t and stay null, so a content row's data sits
     * in t.
     */
    public DynamicEntity(DynamicEntity t) {
        super(t);
    }

    public String getBorough_name() {
        return borough_name;
    }

    public String getChange_range() {
        return change_range;
    }

    public String getChange_type() {
        return change_type;
    }

    public String getChange_value() {
        return change_value;
    }

    public String getCityarea_id() {
        return cityarea_id;
    }

    public String getGov_id() {
        return gov_id;
    }

    public String getHouse_area() {
        return house_area;
    }

    public String getHouse_floor() {
        return house_floor;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_room() {
        return house_room;
    }

    /**
     * id and house_id are separate fields, and neither getter falls back to the other.
     */
    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getNow_created() {
        return now_created;
    }

    public String getNow_house_price() {
        return now_house_price;
    }

    public String getPre_created() {
        return pre_created;
    }

    public String getPre_house_price() {
        return pre_house_price;
    }

    public String getSource() {
        return source;
    }

    public String getSource_logo() {
        return source_logo;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getSource_url() {
        return source_url;
    }

    public String getType() {
        return type;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public void setChange_range(String change_range) {
        this.change_range = change_range;
    }

    public void setChange_type(String change_type) {
        this.change_type = change_type;
    }

    public void setChange_value(String change_value) {
        this.change_value = change_value;
    }

    public void setCityarea_id(String cityarea_id) {
        this.cityarea_id = cityarea_id;
    }

    public void setGov_id(String gov_id) {
        this.gov_id = gov_id;
    }

    public void setHouse_area(String house_area) {
        this.house_area = house_area;
    }

    public void setHouse_floor(String house_floor) {
        this.house_floor = house_floor;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHouse_room(String house_room) {
        this.house_room = house_room;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNow_created(String now_created) {
        this.now_created = now_created;
    }

    public void setNow_house_price(String now_house_price) {
        this.now_house_price = now_house_price;
    }

    public void setPre_created(String pre_created) {
        this.pre_created = pre_created;
    }

    public void setPre_house_price(String pre_house_price) {
        this.pre_house_price = pre_house_price;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_logo(String source_logo) {
        this.source_logo = source_logo;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    /**
     * The setters store whatever they get, including null, and nothing checks type against a fixed
     * set of values.
     */
    public void setType(String type) {
        this.type = type;
    }
}
