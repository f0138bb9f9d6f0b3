/*
 * Holds one user record as a mutable bean: identity and chat IDs, display texts, tag and status
 * codes, timing strings, and consultation details. It can be filled either all at once through the
 * long constructor or field by field through setters. Most accessors pass values through
 * unchanged; the exceptions are contacts and user_from, which are turned from null to an empty
 * string, and rc_userid, which is reachable under two property names. Numeric and flag fields are
 * boxed types, so any of them can be null.
 */
package com.zhuge.common.bean;

public class Tourists {
    /**
     * Boxed Long, so it stays null until assigned, unlike the primitive defaults of other beans.
     */
    private Long id;
    private String user_id;
    /**
     * Read and written both through getRc_userid/setRc_userid and through getRc_id/setRc_id; both
     * pairs touch this one field.
     */
    private String rc_userid;
    private String username;
    private String headimgurl;
    private String descStrStart;
    private String descStrMiddle;
    private String descStrEnd;
    private String careAreaStr;
    private String careOtherStr;
    /**
     * These tag, label and status codes are boxed Integers; unboxing an unset one into an int
     * throws NullPointerException.
     */
    private Integer user_tag;

    private Integer collect_tag;
    private Integer label;
    private Integer status;
    private String userType;
    private String requireUserType;

    private String allotTime;

    private String requireInfo;

    /**
     * 镜像账号ID
     */
    private String mirror_id;
    /**
     * Times here are plain Strings with no parsing, so ordering or date math needs a conversion
     * step outside this class.
     */
    private String robTime;

    /**
     * 标签 Url
     */
    private String label_url;

    /**
     * 备注
     */
    private String notes;

    /**
     * These two fields have no normalization; getters return null when they were never set.
     */
    private String customer_lost_url;
    private String seem_broker;
    /**
     * 该用户是否有主动发起的咨询
     */
    private Boolean active_consultation;
    /**
     * 该用户的主动咨询内容
     */
    private String consultation_text;


    /**
     * 该用户的主动咨询类型
     */
    private String consultation_type;

    /**
     * 联系方式
     */
    private String contacts;

    /**
     * 用户来源
     */
    private String user_from;

    /**
     * Parameter order differs from field order: active_consultation is the fifteenth argument,
     * placed between status and userType, so positional callers must follow this list and not the
     * declarations. Unlike the setters, it stores contacts and user_from as given, null included;
     * only their getters then map null to an empty string.
     */
    public Tourists(Long id, String user_id, String rc_userid, String username, String headimgurl, String descStrStart, String descStrMiddle, String descStrEnd, String careAreaStr, String careOtherStr, Integer user_tag, Integer collect_tag, Integer label, Integer status, Boolean active_consultation, String userType, String requireUserType, String allotTime, String requireInfo, String mirror_id, String robTime, String label_url, String notes, String customer_lost_url, String seem_broker, String consultation_text, String consultation_type, String contacts, String user_from) {
        this.id = id;
        this.user_id = user_id;
        this.rc_userid = rc_userid;
        this.username = username;
        this.headimgurl = headimgurl;
        this.descStrStart = descStrStart;
        this.descStrMiddle = descStrMiddle;
        this.descStrEnd = descStrEnd;
        this.careAreaStr = careAreaStr;
        this.careOtherStr = careOtherStr;
        this.user_tag = user_tag;
        this.collect_tag = collect_tag;
        this.label = label;
        this.status = status;
        this.active_consultation = active_consultation;
        this.userType = userType;
        this.requireUserType = requireUserType;
        this.allotTime = allotTime;
        this.requireInfo = requireInfo;
        this.mirror_id = mirror_id;
        this.robTime = robTime;
        this.label_url = label_url;
        this.notes = notes;
        this.customer_lost_url = customer_lost_url;
        this.seem_broker = seem_broker;
        this.consultation_text = consultation_text;
        this.consultation_type = consultation_type;
        this.contacts = contacts;
        this.user_from = user_from;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public Tourists() {
    }

    /**
     * Returns the boxed value as is; using it directly in an if statement throws
     * NullPointerException when it is null.
     */
    public Boolean getActive_consultation() {
        return active_consultation;
    }

    public String getAllotTime() {
        return allotTime;
    }

    public String getCareAreaStr() {
        return careAreaStr;
    }

    public String getCareOtherStr() {
        return careOtherStr;
    }

    public Integer getCollect_tag() {
        return collect_tag;
    }

    public String getConsultation_text() {
        return consultation_text;
    }

    public String getConsultation_type() {
        return consultation_type;
    }

    /**
     * Maps null to an empty string, which covers a null stored by the constructor, since only
     * setContacts normalizes on write.
     */
    public String getContacts() {
        return contacts==null?"":contacts;
    }

    public String getCustomer_lost_url() {
        return customer_lost_url;
    }

    public String getDescStrEnd() {
        return descStrEnd;
    }

    public String getDescStrMiddle() {
        return descStrMiddle;
    }

    public String getDescStrStart() {
        return descStrStart;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public Long getId() {
        return id;
    }

    public Integer getLabel() {
        return label;
    }

    public String getLabel_url() {
        return label_url;
    }

    public String getMirror_id() {
        return mirror_id;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Second name for the same value as getRc_userid, so both properties always read alike.
     */
    public String getRc_id() {
        return rc_userid;
    }

    public String getRc_userid() {
        return rc_userid;
    }

    public String getRequireInfo() {
        return requireInfo;
    }

    public String getRequireUserType() {
        return requireUserType;
    }

    public String getRobTime() {
        return robTime;
    }

    public String getSeem_broker() {
        return seem_broker;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Same null-to-empty mapping as getContacts; a caller cannot tell a missing source from an
     * empty one.
     */
    public String getUser_from() {
        return user_from==null?"":user_from;
    }

    public String getUser_id() {
        return user_id;
    }

    public Integer getUser_tag() {
        return user_tag;
    }

    public String getUsername() {
        return username;
    }

    public void setActive_consultation(Boolean active_consultation) {
        this.active_consultation = active_consultation;
    }

    public void setAllotTime(String allotTime) {
        this.allotTime = allotTime;
    }

    public void setCareAreaStr(String careAreaStr) {
        this.careAreaStr = careAreaStr;
    }

    public void setCareOtherStr(String careOtherStr) {
        this.careOtherStr = careOtherStr;
    }

    public void setCollect_tag(Integer collect_tag) {
        this.collect_tag = collect_tag;
    }

    public void setConsultation_text(String consultation_text) {
        this.consultation_text = consultation_text;
    }

    public void setConsultation_type(String consultation_type) {
        this.consultation_type = consultation_type;
    }

    /**
     * Stores an empty string instead of null, so after this call the field itself is never null.
     */
    public void setContacts(String contacts) {
        this.contacts = contacts==null?"":contacts;
    }

    public void setCustomer_lost_url(String customer_lost_url) {
        this.customer_lost_url = customer_lost_url;
    }

    public void setDescStrEnd(String descStrEnd) {
        this.descStrEnd = descStrEnd;
    }

    public void setDescStrMiddle(String descStrMiddle) {
        this.descStrMiddle = descStrMiddle;
    }

    public void setDescStrStart(String descStrStart) {
        this.descStrStart = descStrStart;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public void setLabel_url(String label_url) {
        this.label_url = label_url;
    }

    public void setMirror_id(String mirror_id) {
        this.mirror_id = mirror_id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Writes rc_userid, so whichever of setRc_id and setRc_userid is called last decides both
     * getters' result.
     */
    public void setRc_id(String rc_userid) {
        this.rc_userid = rc_userid;
    }

    public void setRc_userid(String rc_userid) {
        this.rc_userid = rc_userid;
    }

    public void setRequireInfo(String requireInfo) {
        this.requireInfo = requireInfo;
    }

    public void setRequireUserType(String requireUserType) {
        this.requireUserType = requireUserType;
    }

    public void setRobTime(String robTime) {
        this.robTime = robTime;
    }

    public void setSeem_broker(String seem_broker) {
        this.seem_broker = seem_broker;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Normalizes null to an empty string on write, mirroring getUser_from on read.
     */
    public void setUser_from(String user_from) {
        this.user_from = user_from==null?"":user_from;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_tag(Integer user_tag) {
        this.user_tag = user_tag;
    }

    /**
     * Stores the name unchanged; unlike contacts and user_from, a null here stays null.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
