/*
 * Holds one feedback entry: a Long _id alongside a separate String id, the content text, status,
 * type and a checked marker kept as a string. The six-argument constructor fills them all; the
 * no-argument one leaves every field null for a mapper or setters to fill.
 */
package com.zhuge.common.bean;

public class FeedBack {
    /**
     * _id is a boxed Long, separate from the String id. Setting one never touches the other, and
     * _id is null until set.
     */
    private Long _id;
    private String id;
    private String feedback_content;
    private String status;
    private String type;
    /**
     * 是否勾选
     */
    private String checked;

    public FeedBack(Long _id, String id, String feedback_content, String status, String type, String checked) {
        this._id = _id;
        this.id = id;
        this.feedback_content = feedback_content;
        this.status = status;
        this.type = type;
        this.checked = checked;
    }

    public FeedBack() {

    }


    public Long get_id() {
        return this._id;
    }

    public void set_id(Long id) {
        this._id = id;
    }

    public String getFeedback_content() {
        return this.feedback_content;
    }

    public String getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setFeedback_content(String feedback_content) {
        this.feedback_content = feedback_content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }
}
