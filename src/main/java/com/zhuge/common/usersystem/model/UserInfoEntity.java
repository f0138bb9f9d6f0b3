/*
 * Holds a user-info JSON response decoded with Gson. The top level is an envelope with a status
 * code, message, trace id and run time, plus two nested objects, data and ext, each mapped onto
 * its own static nested class. Gson fills the fields by reflection, matching each JSON key to the
 * field of the same name, which is why the fields keep the snake_case spelling of the keys. The
 * getters and setters only read and write those fields and add no checks, so callers must handle
 * null for any object, string or list whose key is missing.
 */
package com.zhuge.common.usersystem.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson can create this through the implicit no-argument constructor, so any key absent from the
 * JSON leaves its field at the Java default: 0 for numbers, null for strings, lists and nested
 * objects.
 */
public class UserInfoEntity {

    /**
     * Holds 0 both when the response sends 0 and when the key is absent, so those two cases cannot
     * be told apart from this field alone.
     */
    private int code;
    /**
     * Filled from the JSON key ext; null when that key is missing or null, so check it before
     * calling its getters.
     */
    private ExtBean ext;
    private String message;
    /**
     * Kept as a double so a fractional JSON number such as 0.25 is read without loss; an int field
     * would make Gson reject that value and fail the whole parse.
     */
    private double totalRunTime;
    /**
     * Spelled in lower case because the field name is the JSON key; renaming it would stop Gson
     * filling it unless a SerializedName annotation keeps the old key.
     */
    private String traceid;
    /**
     * Filled from the JSON key data; null when absent, independent of whether ext is present.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public ExtBean getExt() {
        return ext;
    }

    public String getMessage() {
        return message;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public String getTraceid() {
        return traceid;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mapped from the data object; it shares no state with ExtBean even where a field name
     * repeats, such as is_disable.
     */
    public static class DataBean {

        /**
         * Flag-style fields like this one and is_disable are plain ints, so an absent key reads as
         * 0 and a JSON true or false would fail to parse into them.
         */
        private int adviser_status;
        private String broker_info;
        private String business;
        /**
         * Identifier-like values such as business_num and record_num are held as text, so a value
         * like "007" keeps its leading zeros; Gson also accepts a bare JSON number here and stores
         * its text.
         */
        private String business_num;
        private String employment;
        private String employment_num;
        private int inside_account;
        private String invite_code;
        private int is_disable;
        private String record_num;
        private String record_pic;
        /**
         * Decoded element by element as Integer; an empty JSON array gives an empty list, while a
         * missing key leaves the field null.
         */
        private List<Integer> user_rights;

        public int getAdviser_status() {
            return adviser_status;
        }

        public String getBroker_info() {
            return broker_info;
        }

        public String getBusiness() {
            return business;
        }

        public String getBusiness_num() {
            return business_num;
        }

        public String getEmployment() {
            return employment;
        }

        public String getEmployment_num() {
            return employment_num;
        }

        public int getInside_account() {
            return inside_account;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getIs_disable() {
            return is_disable;
        }

        public String getRecord_num() {
            return record_num;
        }

        public String getRecord_pic() {
            return record_pic;
        }

        /**
         * Returns the stored list itself, so changes made through the result change this object's
         * list as well.
         */
        public List<Integer> getUser_rights() {
            return user_rights;
        }

        public void setAdviser_status(int adviser_status) {
            this.adviser_status = adviser_status;
        }

        public void setBroker_info(String broker_info) {
            this.broker_info = broker_info;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setBusiness_num(String business_num) {
            this.business_num = business_num;
        }

        public void setEmployment(String employment) {
            this.employment = employment;
        }

        public void setEmployment_num(String employment_num) {
            this.employment_num = employment_num;
        }

        public void setInside_account(int inside_account) {
            this.inside_account = inside_account;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setIs_disable(int is_disable) {
            this.is_disable = is_disable;
        }

        public void setRecord_num(String record_num) {
            this.record_num = record_num;
        }

        public void setRecord_pic(String record_pic) {
            this.record_pic = record_pic;
        }

        /**
         * Stores the caller's list reference as given, without copying, so later changes by the
         * caller show up here.
         */
        public void setUser_rights(List<Integer> user_rights) {
            this.user_rights = user_rights;
        }
    }

    /**
     * Mapped from the ext object; a flat holder of that object's fields with no behavior beyond
     * accessors and no checks between related values.
     */
    public static class ExtBean {

        private int broker_id;
        private String broker_mirror_id;
        private int city_id;
        private int city_logic;
        private String city_open_role;
        private int city_payment_status;
        private int city_qg_type;
        private int new_vip_status;
        /**
         * class is a Java keyword and cannot be a field name, so the field is called classX and
         * this annotation maps it back to the JSON key class when reading and writing.
         */
        @SerializedName("class")
        private int classX;
        private int is_pay;
        private int sy_pay_type;
        private String pack_types;
        /**
         * Unlike its snake_case neighbours this name is camelCase, so its JSON key must be spelled
         * customerPhone exactly for Gson to fill it.
         */
        private String customerPhone;
        private String mobile;
        private String weixin;
        private int status;
        private int source;
        private String role_type;
        private int vip_status;
        private String real_name;
        private String header_pic;
        private String vip_level;
        private int last_login_status;
        private int need_del_house;
        /**
         * Each num_ field here has a max_ partner (receive, building, focus, cityarea, and
         * day_num_recommend with day_max_recommend); both are stored independently and nothing in
         * this class keeps a num at or below its max.
         */
        private int num_receive;
        private int max_receive;
        private int num_building;
        private int max_building;
        private int num_focus;
        private int max_focus;
        private int num_cityarea;
        private int max_cityarea;
        private int method_of_payment;
        /**
         * Kept as text exactly as received with no date parsing here, while expire_day beside it
         * is a plain int read separately.
         */
        private String expiretime_date;
        private int expire_day;
        /**
         * updated and created are ints, so a JSON number above 2147483647 would not fit and Gson
         * would fail the parse instead of truncating it.
         */
        private int updated;
        private int created;
        private String share_pic;
        private String company_name;
        private int company_id;
        private String company_abbr;
        private String work_weixin_ewm;
        private String store_address;
        private String store_name;
        private int id_card_status;
        /**
         * Separate from DataBean's is_disable; the two are read from different nested objects and
         * can hold different values.
         */
        private int is_disable;
        private int day_num_recommend;
        private int day_max_recommend;
        /**
         * A third phone-like field beside mobile and customerPhone; each maps to its own key and
         * none is derived from another.
         */
        private String phone;


        public int getBroker_id() {
            return broker_id;
        }

        public String getBroker_mirror_id() {
            return broker_mirror_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getCity_logic() {
            return city_logic;
        }

        public String getCity_open_role() {
            return city_open_role;
        }

        public int getCity_payment_status() {
            return city_payment_status;
        }

        public int getCity_qg_type() {
            return city_qg_type;
        }

        public int getNew_vip_status() {
            return new_vip_status;
        }

        /**
         * The accessor follows the field name, not the JSON key class.
         */
        public int getClassX() {
            return classX;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public int getSy_pay_type() {
            return sy_pay_type;
        }

        public String getPack_types() {
            return pack_types;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWeixin() {
            return weixin;
        }

        public int getStatus() {
            return status;
        }

        public int getSource() {
            return source;
        }

        public String getRole_type() {
            return role_type;
        }

        public int getVip_status() {
            return vip_status;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getHeader_pic() {
            return header_pic;
        }

        public String getVip_level() {
            return vip_level;
        }

        public int getLast_login_status() {
            return last_login_status;
        }

        public int getNeed_del_house() {
            return need_del_house;
        }

        public int getNum_receive() {
            return num_receive;
        }

        public int getMax_receive() {
            return max_receive;
        }

        public int getNum_building() {
            return num_building;
        }

        public int getMax_building() {
            return max_building;
        }

        public int getNum_focus() {
            return num_focus;
        }

        public int getMax_focus() {
            return max_focus;
        }

        public int getNum_cityarea() {
            return num_cityarea;
        }

        public int getMax_cityarea() {
            return max_cityarea;
        }

        public int getMethod_of_payment() {
            return method_of_payment;
        }

        public String getExpiretime_date() {
            return expiretime_date;
        }

        public int getExpire_day() {
            return expire_day;
        }

        public int getUpdated() {
            return updated;
        }

        public int getCreated() {
            return created;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_abbr() {
            return company_abbr;
        }

        public String getWork_weixin_ewm() {
            return work_weixin_ewm;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getId_card_status() {
            return id_card_status;
        }

        public int getIs_disable() {
            return is_disable;
        }

        public int getDay_num_recommend() {
            return day_num_recommend;
        }

        public int getDay_max_recommend() {
            return day_max_recommend;
        }

        public String getPhone() {
            return phone;
        }

        public void setBroker_id(int broker_id) {
            this.broker_id = broker_id;
        }

        public void setBroker_mirror_id(String broker_mirror_id) {
            this.broker_mirror_id = broker_mirror_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCity_logic(int city_logic) {
            this.city_logic = city_logic;
        }

        public void setCity_open_role(String city_open_role) {
            this.city_open_role = city_open_role;
        }

        public void setCity_payment_status(int city_payment_status) {
            this.city_payment_status = city_payment_status;
        }

        public void setCity_qg_type(int city_qg_type) {
            this.city_qg_type = city_qg_type;
        }

        public void setNew_vip_status(int new_vip_status) {
            this.new_vip_status = new_vip_status;
        }

        /**
         * Writing here changes the value serialized under the JSON key class.
         */
        public void setClassX(int classX) {
            this.classX = classX;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public void setSy_pay_type(int sy_pay_type) {
            this.sy_pay_type = sy_pay_type;
        }

        public void setPack_types(String pack_types) {
            this.pack_types = pack_types;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public void setVip_status(int vip_status) {
            this.vip_status = vip_status;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setHeader_pic(String header_pic) {
            this.header_pic = header_pic;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public void setLast_login_status(int last_login_status) {
            this.last_login_status = last_login_status;
        }

        public void setNeed_del_house(int need_del_house) {
            this.need_del_house = need_del_house;
        }

        public void setNum_receive(int num_receive) {
            this.num_receive = num_receive;
        }

        public void setMax_receive(int max_receive) {
            this.max_receive = max_receive;
        }

        public void setNum_building(int num_building) {
            this.num_building = num_building;
        }

        public void setMax_building(int max_building) {
            this.max_building = max_building;
        }

        public void setNum_focus(int num_focus) {
            this.num_focus = num_focus;
        }

        public void setMax_focus(int max_focus) {
            this.max_focus = max_focus;
        }

        public void setNum_cityarea(int num_cityarea) {
            this.num_cityarea = num_cityarea;
        }

        public void setMax_cityarea(int max_cityarea) {
            this.max_cityarea = max_cityarea;
        }

        public void setMethod_of_payment(int method_of_payment) {
            this.method_of_payment = method_of_payment;
        }

        public void setExpiretime_date(String expiretime_date) {
            this.expiretime_date = expiretime_date;
        }

        public void setExpire_day(int expire_day) {
            this.expire_day = expire_day;
        }

        public void setUpdated(int updated) {
            this.updated = updated;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public void setShare_pic(String share_pic) {
            this.share_pic = share_pic;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public void setCompany_abbr(String company_abbr) {
            this.company_abbr = company_abbr;
        }

        public void setWork_weixin_ewm(String work_weixin_ewm) {
            this.work_weixin_ewm = work_weixin_ewm;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setId_card_status(int id_card_status) {
            this.id_card_status = id_card_status;
        }

        public void setIs_disable(int is_disable) {
            this.is_disable = is_disable;
        }

        public void setDay_num_recommend(int day_num_recommend) {
            this.day_num_recommend = day_num_recommend;
        }

        public void setDay_max_recommend(int day_max_recommend) {
            this.day_max_recommend = day_max_recommend;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
