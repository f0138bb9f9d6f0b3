/*
 * Models a broker account record, with its identity, login, city, source, company, profile-review
 * and permission fields, plus two nested Serializable beans for per-listing-type house permissions
 * and company WeChat configuration. Almost every accessor reads or writes its field directly, so
 * unset strings and objects come back as null. The exceptions are the user rights list, the real
 * name and the city name, which are never returned as null. The adviser status setter writes
 * through SPUtils under a fixed key, and its getter reads back from SPUtils rather than from the
 * field.
 */
package com.zhuge.common.usersystem.model;

import com.zhuge.common.tools.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with an explicit serialVersionUID so that its serialized form, and that
 * of the nested beans it holds, keeps a fixed version id across compatible changes.
 */
public class BrokenInfo implements Serializable{
    /**
     * Written by setAdviser_status but never read back, because getAdviser_status goes to SPUtils
     * instead, so two instances share whatever value was last stored.
     */
    private int adviser_status;
    /**
     * Changing this number makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    public static final long serialVersionUID = 42L;
    /**
     * Returns a new empty ArrayList when no list was set, so callers can iterate without a null
     * check; adding to that fresh list does not store anything on this object.
     */
    public List<Integer> getUser_rights() {
        return user_rights==null?new ArrayList<>():user_rights;
    }

    /**
     * Stores the value in SPUtils under the key adviser_status first, then in the field; the
     * getter depends on the SPUtils copy.
     */
    public void setAdviser_status(int adviser_status) {
        SPUtils.put("adviser_status", adviser_status);
        this.adviser_status = adviser_status;
    }

    /**
     * Reads adviser_status from SPUtils with 0 as the default, so it yields 0 until some instance
     * has called the setter; the cast assumes the stored value is an int, as the setter puts it.
     */
    public int getAdviser_status() {
        return (int) SPUtils.get("adviser_status",0);
    }

    /**
     * auth_house :
     * claim_competitor_house: 0,
     * claim_network_house: 0,
     * claim_owner_house: 0,
     * enter_new_sell_house: 0,
     * enter_rent_house: 0,
     * enter_rent_office: 0,
     * enter_sell_house: 0,
     * enter_sell_office: 0
     */

    private AuthHouseBean auth_house;

    /**
     * Identity, login and device fields kept as raw strings; getters and setters copy them with no
     * conversion, so numeric-looking values such as logins stay strings.
     */
    private String id;
    private String real_name;
    private String username;
    private String city;
    private String source;
    private String borough_id;
    private String borough_name;
    private String create_time;
    private String broker_info_id;
    private String logins;
    private String last_login;
    /**
     * The one int in this group, so a missing value reads as 0 rather than null.
     */
    private int status;
    private String is_disable;
    private String is_inform;
    private String card;
    private String open_id;
    private String header_pic;
    private String is_login;
    private String is_push;
    private String jg_token;
    private String user_device;
    private String nickname;
    private String city_name;
    private String city_en;
    private String source_name;
    private String source_abbr;
    private String small_logo_url;
    /**
     * Null until setUser_rights is called; read it through getUser_rights to get an empty list
     * instead.
     */
    private List<Integer> user_rights;
    /**1:已拒绝,0：审核中,2:已通过
     */
    private String header_pic_status;
    /**
     * 所属公司
     */
    private String company_name;
    /**
     * 所属公司是否支持微页功能
     */
    private boolean company_access;

    public String getHeader_pic_status() {
        return header_pic_status;
    }
    public String getCompany_name() {
        return company_name;
    }
    /**
     * A primitive boolean, so an account with no value set reads as false.
     */
    public boolean isCompany_access() {
        return company_access;
    }
    /**
     * 账号是否自录入账号（1是 0否）
     */
    private String inside_account;
    /**
     * 用户微信号 config依赖
     */
    private String company_weixin_code;
    /**
     * Company account string, set and read alone with no link to the WeChat config below.
     */
    private String company_account;
    /**
     * Null until set; getCompany_weixin_config hands out this same object, so changes made through
     * it show up here.
     */
    private CompanyWeixinConfigBean company_weixin_config;
    /**
     * 是否提交过备案
     */
    private String is_band;
    /**
     * 员工头像审批状态，0未审批，1驳回，2通过
     */
    private String header_pic_approval;


    /**
     * "claim_competitor_house":"是否认领同行营销经纪人房源状态，0是/默认，1否",
     * "claim_network_house":"是否认领网络经纪人房源状态，0是/默认，1否",
     * "claim_owner_house":"是否认领本人发布业主直租房源状态，0是/默认，1否",
     * "enter_new_sell_house":"是否录入新房状态，0是/默认，1否",
     * "enter_rent_house":"是否录入租房状态，0是/默认，1否",
     * "enter_rent_office":"是否录入写字楼租赁状态，0是/默认，1否",
     * "enter_sell_house":"是否录入二手房状态，0是/默认，1否",
     * "enter_sell_office":"是否录入写字楼出售状态，0是/默认，1否",
     **/
    public static class AuthHouseBean implements Serializable {
        /**
         * Each flag is a primitive int, so a flag that was never set reads as 0, the value the
         * description above gives as the default.
         */
        private int claim_competitor_house;
        private int claim_network_house;
        private int claim_owner_house;
        private int enter_new_sell_house;
        private int enter_rent_house;
        private int enter_rent_office;
        private int enter_sell_house;
        private int enter_sell_office;

        public int getClaim_competitor_house() {
            return claim_competitor_house;
        }

        public int getClaim_network_house() {
            return claim_network_house;
        }

        public int getClaim_owner_house() {
            return claim_owner_house;
        }

        public int getEnter_new_sell_house() {
            return enter_new_sell_house;
        }

        public int getEnter_rent_house() {
            return enter_rent_house;
        }

        public int getEnter_rent_office() {
            return enter_rent_office;
        }

        public int getEnter_sell_house() {
            return enter_sell_house;
        }

        public int getEnter_sell_office() {
            return enter_sell_office;
        }

        /**
         * Setters store the code as given with no range check, so values other than 0 and 1 are
         * kept unchanged.
         */
        public void setClaim_competitor_house(int claim_competitor_house) {
            this.claim_competitor_house = claim_competitor_house;
        }

        public void setClaim_network_house(int claim_network_house) {
            this.claim_network_house = claim_network_house;
        }

        public void setClaim_owner_house(int claim_owner_house) {
            this.claim_owner_house = claim_owner_house;
        }

        public void setEnter_new_sell_house(int enter_new_sell_house) {
            this.enter_new_sell_house = enter_new_sell_house;
        }

        public void setEnter_rent_house(int enter_rent_house) {
            this.enter_rent_house = enter_rent_house;
        }

        public void setEnter_rent_office(int enter_rent_office) {
            this.enter_rent_office = enter_rent_office;
        }

        public void setEnter_sell_house(int enter_sell_house) {
            this.enter_sell_house = enter_sell_house;
        }

        public void setEnter_sell_office(int enter_sell_office) {
            this.enter_sell_office = enter_sell_office;
        }
    }

    /**
     * Holds the company's WeChat settings as plain strings grouped by area, mostly a schema, a
     * secret and an aid each for the private, house, complex, news and share areas, plus account,
     * corpid and separate customer and contacts secrets; it carries its own serialVersionUID of
     * 43.
     */
    public static class CompanyWeixinConfigBean implements Serializable {
        public static final long serialVersionUID = 43L;

        private String private_schema;
        private String private_secret;
        private String house_secret;
        private String private_aid;
        private String complex_aid;
        private String house_aid;
        private String account;
        private String corpid;
        private String house_schema;
        private String complex_secret;
        /**
         * 客户微信配置
         */
        private String customer_secret;
        /**
         * Completes the complex group together with complex_aid and complex_secret declared above.
         */
        private String complex_schema;
        /**
         * 消息配置
         */
        private String news_schema;
        private String news_secret;
        private String news_aid;
        /**
         * scrm微页应用配置
         */
        private String share_schema;
        private String share_secret;
        private String share_aid;

        /**
         * Unlike the grouped areas, this secret has no schema or aid beside it.
         */
        private String contacts_secret;

        /**
         * Each getter returns its field as stored, null when the value was never set.
         */
        public String getPrivate_schema() {
            return private_schema;
        }

        public String getPrivate_secret() {
            return private_secret;
        }

        public String getHouse_secret() {
            return house_secret;
        }

        public String getPrivate_aid() {
            return private_aid;
        }

        public String getComplex_aid() {
            return complex_aid;
        }

        public String getHouse_aid() {
            return house_aid;
        }

        public String getAccount() {
            return account;
        }

        public String getCorpid() {
            return corpid;
        }

        public String getHouse_schema() {
            return house_schema;
        }

        public String getComplex_secret() {
            return complex_secret;
        }

        public String getCustomer_secret() {
            return customer_secret;
        }

        public String getComplex_schema() {
            return complex_schema;
        }

        public String getNews_schema() {
            return news_schema;
        }

        public String getNews_secret() {
            return news_secret;
        }

        public String getNews_aid() {
            return news_aid;
        }

        public String getShare_schema() {
            return share_schema;
        }

        public String getShare_secret() {
            return share_secret;
        }

        public String getShare_aid() {
            return share_aid;
        }

        public String getContacts_secret() {
            return contacts_secret;
        }
        /**
         * Setters store the given string with no validation or trimming.
         */
        public void setPrivate_schema(String private_schema) {
            this.private_schema = private_schema;
        }

        public void setPrivate_secret(String private_secret) {
            this.private_secret = private_secret;
        }

        public void setHouse_secret(String house_secret) {
            this.house_secret = house_secret;
        }

        public void setPrivate_aid(String private_aid) {
            this.private_aid = private_aid;
        }

        public void setComplex_aid(String complex_aid) {
            this.complex_aid = complex_aid;
        }

        public void setHouse_aid(String house_aid) {
            this.house_aid = house_aid;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCorpid(String corpid) {
            this.corpid = corpid;
        }

        public void setHouse_schema(String house_schema) {
            this.house_schema = house_schema;
        }

        public void setComplex_secret(String complex_secret) {
            this.complex_secret = complex_secret;
        }

        public void setCustomer_secret(String customer_secret) {
            this.customer_secret = customer_secret;
        }

        public void setComplex_schema(String complex_schema) {
            this.complex_schema = complex_schema;
        }

        public void setNews_schema(String news_schema) {
            this.news_schema = news_schema;
        }

        public void setNews_secret(String news_secret) {
            this.news_secret = news_secret;
        }

        public void setNews_aid(String news_aid) {
            this.news_aid = news_aid;
        }

        public void setShare_schema(String share_schema) {
            this.share_schema = share_schema;
        }

        public void setShare_secret(String share_secret) {
            this.share_secret = share_secret;
        }

        public void setShare_aid(String share_aid) {
            this.share_aid = share_aid;
        }

        public void setContacts_secret(String contacts_secret) {
            this.contacts_secret = contacts_secret;
        }
    }

    /**
     * Profile status and text fields, read and written as plain strings with no null handling.
     */
    private String employment_status;//"就业状态",
    /**
     *
     "record_content":"备注内容",
     "employment_content":"就业状态内容",
     "self_introduce":"个人简介",
     "business_content":"负责商圈，没有就是空"
     */
    private String record_content;
    private String employment_content;
    /**
     * "record_status":"备注状态,0是默认，1否"
     * "business_status":"负责商圈状态，0是默认，1否"
     */
    private String record_status;
    private String business_status;
    private String self_introduce;
    private String business_content;

    /**
     * 0 否，1 是
     */
    private String manual_entrance;
    /**
     * Stored as given with no check on its value.
     */
    private String manual_suspension;
    /**
     * Three role strings kept side by side; the setters treat them separately and never copy one
     * into another.
     */
    private String role;
    private String new_role;
    private String now_role;
    /**
     * Invite code, official phone and source licence strings, each stored as given.
     */
    private String invite_code;
    private String official_tel;
    private String source_license;
    private String source_tempname;

    public String getEmployment_status() {
        return employment_status;
    }

    public String getRecord_content() {
        return record_content;
    }

    public String getRecord_status() {
        return record_status;
    }

    public String getBusiness_status() {
        return business_status;
    }

    public String getSelf_introduce() {
        return self_introduce;
    }

    public String getBusiness_content() {
        return business_content;
    }

    public void setEmployment_status(String employment_status) {
        this.employment_status = employment_status;
    }

    public void setRecord_content(String record_content) {
        this.record_content = record_content;
    }

    public void setRecord_status(String record_status) {
        this.record_status = record_status;
    }

    public void setBusiness_status(String business_status) {
        this.business_status = business_status;
    }

    public void setSelf_introduce(String self_introduce) {
        this.self_introduce = self_introduce;
    }

    public void setBusiness_content(String business_content) {
        this.business_content = business_content;
    }

    public void setHeader_pic_status(String header_pic_status) {
        this.header_pic_status = header_pic_status;
    }

    public String getCompany_account() {
        return company_account;
    }

    public void setCompany_account(String company_account) {
        this.company_account = company_account;
    }

    public String getEmployment_content() {
        return employment_content;
    }

    public void setEmployment_content(String employment_content) {
        this.employment_content = employment_content;
    }

    public void setUser_rights(List<Integer> user_rights) {
        this.user_rights = user_rights;
    }

    /**
     * Returns null when no permission bean was set, so callers must check before reading any flag.
     */
    public AuthHouseBean getAuth_house() {
        return auth_house;
    }

    public void setAuth_house(AuthHouseBean auth_house) {
        this.auth_house = auth_house;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_weixin_code() {
        return company_weixin_code;
    }

    public void setCompany_weixin_code(String company_weixin_code) {
        this.company_weixin_code = company_weixin_code;
    }

    /**
     * Returns the nested config as held, or null when absent.
     */
    public CompanyWeixinConfigBean getCompany_weixin_config() {
        return company_weixin_config;
    }

    public void setCompany_weixin_config(CompanyWeixinConfigBean company_weixin_config) {
        this.company_weixin_config = company_weixin_config;
    }

    /**
     * Turns null into an empty string, so callers can concatenate or compare without a null check.
     */
    public String getReal_name() {
        return real_name==null?"":real_name;
    }

    /**
     * Also maps null to an empty string on write, so the field stays non-null once this setter has
     * run.
     */
    public void setReal_name(String real_name) {
        this.real_name = real_name==null?"":real_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBorough_id() {
        return borough_id;
    }

    public void setBorough_id(String borough_id) {
        this.borough_id = borough_id;
    }

    public String getBorough_name() {
        return borough_name;
    }

    public void setBorough_name(String borough_name) {
        this.borough_name = borough_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBroker_info_id() {
        return broker_info_id;
    }

    public void setBroker_info_id(String broker_info_id) {
        this.broker_info_id = broker_info_id;
    }

    public String getLogins() {
        return logins;
    }

    public void setLogins(String logins) {
        this.logins = logins;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    /**
     * Returns the int code as stored, 0 when never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIs_disable() {
        return is_disable;
    }

    public void setIs_disable(String is_disable) {
        this.is_disable = is_disable;
    }

    public String getIs_inform() {
        return is_inform;
    }

    public void setIs_inform(String is_inform) {
        this.is_inform = is_inform;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getJg_token() {
        return jg_token;
    }

    public void setJg_token(String jg_token) {
        this.jg_token = jg_token;
    }

    public String getUser_device() {
        return user_device;
    }

    public void setUser_device(String user_device) {
        this.user_device = user_device;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Same null-to-empty-string rule as the real name, so an unset city name reads as an empty
     * string.
     */
    public String getCity_name() {
        return city_name==null?"":city_name;
    }

    /**
     * Stores an empty string for null, keeping the field non-null after any call.
     */
    public void setCity_name(String city_name) {
        this.city_name = city_name==null?"":city_name;
    }

    public String getCity_en() {
        return city_en;
    }

    public void setCity_en(String city_en) {
        this.city_en = city_en;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSource_abbr() {
        return source_abbr;
    }

    public void setSource_abbr(String source_abbr) {
        this.source_abbr = source_abbr;
    }

    public String getSmall_logo_url() {
        return small_logo_url;
    }

    public void setSmall_logo_url(String small_logo_url) {
        this.small_logo_url = small_logo_url;
    }

    /**
     * Setter for the boolean declared with isCompany_access above.
     */
    public void setCompany_access(boolean company_access) {
        this.company_access = company_access;
    }

    public String getInside_account() {
        return inside_account;
    }

    public void setInside_account(String inside_account) {
        this.inside_account = inside_account;
    }

    public String getHeader_pic_approval() {
        return header_pic_approval;
    }

    public void setHeader_pic_approval(String header_pic_approval) {
        this.header_pic_approval = header_pic_approval;
    }

    public String getIs_band() {
        return is_band;
    }

    public void setIs_band(String is_band) {
        this.is_band = is_band;
    }

    public String getManual_entrance() {
        return manual_entrance;
    }

    public void setManual_entrance(String manual_entrance) {
        this.manual_entrance = manual_entrance;
    }

    public String getManual_suspension() {
        return manual_suspension;
    }

    public void setManual_suspension(String manual_suspension) {
        this.manual_suspension = manual_suspension;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getNew_role() {
        return new_role;
    }

    public void setNew_role(String new_role) {
        this.new_role = new_role;
    }

    public String getNow_role() {
        return now_role;
    }

    public void setNow_role(String now_role) {
        this.now_role = now_role;
    }

    public String getOfficial_tel() {
        return official_tel;
    }

    public void setOfficial_tel(String official_tel) {
        this.official_tel = official_tel;
    }

    public String getSource_license() {
        return source_license;
    }

    public void setSource_license(String source_license) {
        this.source_license = source_license;
    }

    public String getSource_tempname() {
        return source_tempname;
    }

    public void setSource_tempname(String source_tempname) {
        this.source_tempname = source_tempname;
    }

    /**
     * Builds the text from the raw fields up to user_rights; the company, profile and role fields
     * are left out.
     */
    @Override
    public String toString() {
        // Uses the fields, not the getters, so a real_name, city_name or user_rights that was
        // never set prints as null here even though its getter returns an empty value.
        return "BrokenInfo{" +
                "id='" + id + '\'' +
                ", real_name='" + real_name + '\'' +
                ", username='" + username + '\'' +
                ", city='" + city + '\'' +
                ", source='" + source + '\'' +
                ", borough_id='" + borough_id + '\'' +
                ", borough_name='" + borough_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", broker_info_id='" + broker_info_id + '\'' +
                ", logins='" + logins + '\'' +
                ", last_login='" + last_login + '\'' +
                ", status=" + status +
                ", is_disable='" + is_disable + '\'' +
                ", is_inform='" + is_inform + '\'' +
                ", card='" + card + '\'' +
                ", open_id='" + open_id + '\'' +
                ", header_pic='" + header_pic + '\'' +
                ", is_login='" + is_login + '\'' +
                ", is_push='" + is_push + '\'' +
                ", jg_token='" + jg_token + '\'' +
                ", user_device='" + user_device + '\'' +
                ", nickname='" + nickname + '\'' +
                ", city_name='" + city_name + '\'' +
                ", city_en='" + city_en + '\'' +
                ", source_name='" + source_name + '\'' +
                ", source_abbr='" + source_abbr + '\'' +
                ", small_logo_url='" + small_logo_url + '\'' +
                ", user_rights='" + user_rights + '\'' +
                '}';
    }
}
