/*
 * Read-only record for one evaluation item: text, tags, pictures, an optional video block and the
 * broker who wrote it. Its fields have no setters, so a field-based mapper must fill them. The one
 * writable member is the isExpand flag.
 */
package com.zhuge.common.entity;

import java.util.List;

public class HouseEvalItemEntity {

    private String status;
    private String source;
    private String city;
    private String operator;
    private String ctime;
    private String goods;
    private String op_time;
    private String dtime;
    /**
     * Both lists may be null when their keys are absent, so check before iterating.
     */
    private List<String> tag;
    private List<String> picture;
    private String length;
    private String id;
    private String complex_name;
    private String complex_id;
    private String content;
    /**
     * pic_count and video_count are Strings kept apart from the lists, and nothing here keeps them
     * equal to any list size.
     */
    private String pic_count;
    private String cname;
    private String reason;
    private String customer_id;
    /**
     * The only field with a setter. It starts false and changes only through setExpand, so its
     * value lives only as long as this object.
     */
    private boolean isExpand;
    private String good_status;
    /**
     * A single HouseEvalVideoEntity, despite the plural name; any further entries sit in its
     * shapan list.
     */
    private HouseEvalVideoEntity videos;
    private String video_count;
    private HouseEvalBrokerEntity broker_info;
    private String h5_url;

    public String getOp_time() {
        return op_time;
    }

    public String getDtime() {
        return dtime;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<String> getPicture() {
        return picture;
    }

    public String getLength() {
        return length;
    }

    public String getId() {
        return id;
    }

    public String getComplex_name() {
        return complex_name;
    }

    public String getComplex_id() {
        return complex_id;
    }

    public String getContent() {
        return content;
    }

    public String getPic_count() {
        return pic_count;
    }

    public String getCname() {
        return cname;
    }

    public String getReason() {
        return reason;
    }

    /**
     * The getter is isExpand and the setter is setExpand, and both act on the isExpand field.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public String getGood_status() {
        return good_status;
    }

    public HouseEvalVideoEntity getVideos() {
        return videos;
    }

    public String getVideo_count() {
        return video_count;
    }

    public HouseEvalBrokerEntity getBroker_info() {
        return broker_info;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public String getCity() {
        return city;
    }

    public String getOperator() {
        return operator;
    }

    public String getCtime() {
        return ctime;
    }

    public String getGoods() {
        return goods;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
