/*
 * Holds a broker's account snapshot: identity, city and company, job and VIP state, pickup,
 * building, focus and recommendation quotas, payment settings, and two nested beans for real-name
 * auth status and company quota. It is almost entirely plain getters and setters, with a few
 * exceptions: city_logic and role_type are read and written as empty strings instead of null, and
 * setApply_type also forwards its value to UserSystemTool. Equality, hashing and toString cover
 * only a subset of the fields, and equality delegates to CompanyAuthorizeBean's own value equality
 * for the company quota. Everything is Serializable, so the nested beans travel with the outer
 * object.
 */
package com.zhuge.common.usersystem.model;

import android.text.TextUtils;

import com.zhuge.common.usersystem.UserSystemTool;

import java.io.Serializable;

/**
 * @description 经纪人状态
 */
public class UserStatus implements Serializable {

    /**
     * Fixed so that serialized instances still deserialize after fields change; changing this
     * value makes previously serialized data fail with InvalidClassException.
     */
    public static final long serialVersionUID = 0x2Cl;

    private String phone;
    private String customerPhone;
    private String mobile;
    /**
     * equals and hashCode key on this real id; broker_mirror_id takes no part in either, so two
     * snapshots differing only in mirror id compare equal.
     */
    private int broker_id;//用户id 真实id,非镜像id
    private String broker_mirror_id;//镜像id
    private int company_id;
    private int city_id;
    private String city_logic;
    private String company_name;
    private String invitation_code;
    private int status;//1在职   2离职
    private int is_disable;//1正常  2禁用
    private int vip_status;//-1未认证  0已认证审批中  1已认证审批通过
    private String vip_level;//2级经纪人还是三级经纪人
    /**
     * The max_* and num_* pairs below are stored exactly as given; nothing in this class checks
     * that a count stays at or under its limit.
     */
    private int max_receive;//最大接客数量
    private int num_receive;//接客人数
    private int max_building;//最大抢盘数量
    private int num_building;//抢盘数量
    private int max_focus;//最大关注数量
    private int num_focus;//当前关注数量
    private int day_max_recommend;//每日推荐楼盘的上限
    private int day_num_recommend;//已经推荐楼盘的数
    private int city_payment_status;//城市是否需要付款
    private int method_of_payment;//1找房找人按人  3只找人按人
    private int person_balance;//按人付款时的余额
    private int max_cityarea;//可意向城市区域的数量
    private String header_pic;//用户头像
    private String weixin;//微信号
    private String expiretime_date;//到期日期
    private String expire_day; //当前vip级别还有多久到期，天数
    private String city_qg_type;
    private String id_card_status;//是否已经上传此人脸照
    private int is_pay;//开通vip时是否需要支付 1需要支付 2不需要支付
    private int sy_pay_type;//  1找房余额     2找人按人      3找人包月
    private int adviser_status;// 1：直客 2：分拥  3： 分销 4：只带客 5：策划 (灵活就业需要传的参数)
    /**
     * Not compared by equals, hashed, or printed by toString, so a change in auth progress alone
     * does not make two snapshots unequal.
     */
    private AuthStatusBean auth_status;//专属于用户认证百分比的类
    private String last_login_status;//上次登录状态，-1：真的第一次，0:没认证过，1:第一次认证失败，2:第一次认证通过
    private String store_address;   //门店/公司的地址
    private String store_name;   //门店/公司的名字
    private int new_vip_status;   //升级vip的状态:0、未开通，1、付款审核中，2、审核通过，3、审核未通过
    private String need_del_house;//是否删除楼盘坐电梯的楼盘
    private String share_pic;//分享图
    private String city_open_role;//城市支持的服务商角色
    /**
     * Kept as one raw string, not split into a collection, and excluded from equality.
     */
    private String pack_types;//是否有可使用币种，（空）无，gold黄金币；platinum白金币； diamond钻石币，money:现金券;fangcard:只找房次数包；
    private CompanyAuthorizeBean company_authorize;//公司分配额度信息
    private String role_type;//角色类型 hire_consultant代表招商顾问，charter_consultant代表包销顾问

    /**
     * Compares the 19 int fields, city_open_role, seven other strings and company_authorize; every
     * other field is ignored (mobile, customerPhone, broker_mirror_id, city_logic,
     * invitation_code, header_pic, weixin, is_pay, sy_pay_type, auth_status, last_login_status,
     * store fields, new_vip_status, need_del_house, share_pic, pack_types, role_type, apply_type).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // UserStatus.
        if (o == null || getClass() != o.getClass()) return false;

        UserStatus that = (UserStatus) o;

        if (broker_id != that.broker_id) return false;
        if (company_id != that.company_id) return false;
        if (city_id != that.city_id) return false;
        if (status != that.status) return false;
        if (is_disable != that.is_disable) return false;
        if (vip_status != that.vip_status) return false;
        if (max_receive != that.max_receive) return false;
        if (num_receive != that.num_receive) return false;
        if (max_building != that.max_building) return false;
        if (num_building != that.num_building) return false;
        if (max_focus != that.max_focus) return false;
        if (num_focus != that.num_focus) return false;
        if (day_max_recommend != that.day_max_recommend) return false;
        if (day_num_recommend != that.day_num_recommend) return false;
        if (city_payment_status != that.city_payment_status) return false;
        if (method_of_payment != that.method_of_payment) return false;
        if (person_balance != that.person_balance) return false;
        if (max_cityarea != that.max_cityarea) return false;
        if (adviser_status != that.adviser_status) return false;
        // TextUtils.equals treats two nulls as equal and a single null as unequal, matching the
        // null-aware ternaries used for the other strings.
        if (!TextUtils.equals(city_open_role, that.city_open_role)) return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        if (company_name != null ? !company_name.equals(that.company_name) : that.company_name != null)
            return false;
        if (vip_level != null ? !vip_level.equals(that.vip_level) : that.vip_level != null)
            return false;
        if (expiretime_date != null ? !expiretime_date.equals(that.expiretime_date) : that.expiretime_date != null)
            return false;
        if (expire_day != null ? !expire_day.equals(that.expire_day) : that.expire_day != null)
            return false;
        if (city_qg_type != null ? !city_qg_type.equals(that.city_qg_type) : that.city_qg_type != null)
            return false;
        if (id_card_status != null ? !id_card_status.equals(that.id_card_status) : that.id_card_status != null)
            return false;

        // Delegates to CompanyAuthorizeBean.equals, so two distinct quota objects with the same
        // status, max_quota and balance count as equal; both null also counts as equal.
        return company_authorize != null ? company_authorize.equals(that.company_authorize) : that.company_authorize == null;

    }

    /**
     * Folds the same fields that equals compares, except city_open_role. Hashing a subset still
     * keeps the contract, since equal objects always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Worked example: broker_id 5 with phone null gives 31*5+0 = 155, then company_id 2 gives
        // 31*155+2 = 4807. Larger values wrap around silently in int arithmetic.
        int result = broker_id;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + company_id;
        result = 31 * result + city_id;
        result = 31 * result + (company_name != null ? company_name.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + is_disable;
        result = 31 * result + vip_status;
        result = 31 * result + (vip_level != null ? vip_level.hashCode() : 0);
        result = 31 * result + max_receive;
        result = 31 * result + num_receive;
        result = 31 * result + max_building;
        result = 31 * result + num_building;
        result = 31 * result + max_focus;
        result = 31 * result + num_focus;
        result = 31 * result + day_max_recommend;
        result = 31 * result + day_num_recommend;
        result = 31 * result + city_payment_status;
        result = 31 * result + method_of_payment;
        result = 31 * result + person_balance;
        result = 31 * result + max_cityarea;
        result = 31 * result + (expiretime_date != null ? expiretime_date.hashCode() : 0);
        result = 31 * result + (expire_day != null ? expire_day.hashCode() : 0);
        result = 31 * result + (city_qg_type != null ? city_qg_type.hashCode() : 0);
        result = 31 * result + (id_card_status != null ? id_card_status.hashCode() : 0);
        result = 31 * result + adviser_status;
        result = 31 * result + (company_authorize != null ? company_authorize.hashCode() : 0);
        return result;
    }

    /**
     * Pushes the value into UserSystemTool before keeping a local copy; the two only stay in step
     * when the value is set through this method. apply_type is not part of equals or hashCode.
     */
    public void setApply_type(int apply_type) {
        UserSystemTool.setApply_type(apply_type);
        this.apply_type = apply_type;
    }

    /**
     * Declared after its setter, which Java allows; its default is 0 until setApply_type is
     * called.
     */
    private int apply_type;//1分拥  2分销 3找房找人

    public int getAdviser_status() {
        return adviser_status;
    }

    public int getApply_type() {
        return apply_type;
    }

    public AuthStatusBean getAuth_status() {
        return auth_status;
    }

    public int getBroker_id() {
        return broker_id;
    }

    public String getBroker_mirror_id() {
        return broker_mirror_id;
    }

    public int getCity_id() {
        return city_id;
    }

    /**
     * Returns an empty string instead of null, which covers the case where the setter was never
     * called and the field still holds its default null.
     */
    public String getCity_logic() {
        return city_logic==null?"":city_logic;
    }

    public String getCity_open_role() {
        return city_open_role;
    }

    public int getCity_payment_status() {
        return city_payment_status;
    }

    public String getCity_qg_type() {
        return city_qg_type;
    }

    public CompanyAuthorizeBean getCompany_authorize() {
        return company_authorize;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getDay_max_recommend() {
        return day_max_recommend;
    }

    public int getDay_num_recommend() {
        return day_num_recommend;
    }

    public String getExpire_day() {
        return expire_day;
    }

    public String getExpiretime_date() {
        return expiretime_date;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public String getId_card_status() {
        return id_card_status;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public int getIs_disable() {
        return is_disable;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public String getLast_login_status() {
        return last_login_status;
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

    public String getMobile() {
        return mobile;
    }

    public String getNeed_del_house() {
        return need_del_house;
    }

    public int getNew_vip_status() {
        return new_vip_status;
    }

    public int getNum_building() {
        return num_building;
    }

    public int getNum_focus() {
        return num_focus;
    }

    public int getNum_receive() {
        return num_receive;
    }

    public String getPack_types() {
        return pack_types;
    }

    public int getPerson_balance() {
        return person_balance;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Same null-to-empty rule as getCity_logic, so callers can compare the result with equals
     * without a null check.
     */
    public String getRole_type() {
        return role_type==null?"":role_type;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public int getStatus() {
        return status;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getStore_name() {
        return store_name;
    }

    public int getSy_pay_type() {
        return sy_pay_type;
    }

    public String getVip_level() {
        return vip_level;
    }

    public int getVip_status() {
        return vip_status;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setAdviser_status(int adviser_status) {
        this.adviser_status = adviser_status;
    }

    public void setAuth_status(AuthStatusBean auth_status) {
        this.auth_status = auth_status;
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

    public void setCity_logic(String city_logic) {
        // Normalizes null to an empty string on the way in; the getter applies the same rule again
        // for a field that was never set.
        this.city_logic = city_logic==null?"":city_logic;
    }

    public void setCity_open_role(String city_open_role) {
        this.city_open_role = city_open_role;
    }

    public void setCity_payment_status(int city_payment_status) {
        this.city_payment_status = city_payment_status;
    }

    public void setCity_qg_type(String city_qg_type) {
        this.city_qg_type = city_qg_type;
    }

    public void setCompany_authorize(CompanyAuthorizeBean company_authorize) {
        this.company_authorize = company_authorize;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDay_max_recommend(int day_max_recommend) {
        this.day_max_recommend = day_max_recommend;
    }

    public void setDay_num_recommend(int day_num_recommend) {
        this.day_num_recommend = day_num_recommend;
    }

    public void setExpire_day(String expire_day) {
        this.expire_day = expire_day;
    }

    public void setExpiretime_date(String expiretime_date) {
        this.expiretime_date = expiretime_date;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public void setId_card_status(String id_card_status) {
        this.id_card_status = id_card_status;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public void setIs_disable(int is_disable) {
        this.is_disable = is_disable;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setLast_login_status(String last_login_status) {
        this.last_login_status = last_login_status;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeed_del_house(String need_del_house) {
        this.need_del_house = need_del_house;
    }

    public void setNew_vip_status(int new_vip_status) {
        this.new_vip_status = new_vip_status;
    }

    public void setNum_building(int num_building) {
        this.num_building = num_building;
    }

    public void setNum_focus(int num_focus) {
        this.num_focus = num_focus;
    }

    public void setNum_receive(int num_receive) {
        this.num_receive = num_receive;
    }

    public void setPack_types(String pack_types) {
        this.pack_types = pack_types;
    }

    public void setPerson_balance(int person_balance) {
        this.person_balance = person_balance;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRole_type(String role_type) {
        // Stores an empty string for null, mirroring getRole_type.
        this.role_type = role_type==null?"":role_type;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setSy_pay_type(int sy_pay_type) {
        this.sy_pay_type = sy_pay_type;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    /**
     * Prints exactly the fields that hashCode uses, so city_open_role, auth_status and the
     * contact, store and payment-type fields never appear. A null company_authorize prints as
     * "null"; otherwise its own toString is embedded.
     */
    @Override
    public String toString() {
        return "UserStatus{" +
                "broker_id=" + broker_id +
                ", phone='" + phone + '\'' +
                ", company_id=" + company_id +
                ", city_id=" + city_id +
                ", company_name='" + company_name + '\'' +
                ", status=" + status +
                ", is_disable=" + is_disable +
                ", vip_status=" + vip_status +
                ", vip_level='" + vip_level + '\'' +
                ", max_receive=" + max_receive +
                ", num_receive=" + num_receive +
                ", max_building=" + max_building +
                ", num_building=" + num_building +
                ", max_focus=" + max_focus +
                ", num_focus=" + num_focus +
                ", day_max_recommend=" + day_max_recommend +
                ", day_num_recommend=" + day_num_recommend +
                ", city_payment_status=" + city_payment_status +
                ", method_of_payment=" + method_of_payment +
                ", person_balance=" + person_balance +
                ", max_cityarea=" + max_cityarea +
                ", expiretime_date='" + expiretime_date + '\'' +
                ", expire_day='" + expire_day + '\'' +
                ", city_qg_type='" + city_qg_type + '\'' +
                ", id_card_status='" + id_card_status + '\'' +
                ", adviser_status=" + adviser_status +
                ", company_authorize=" + company_authorize +
                '}';
    }

    /**
     * Real-name auth details held as raw strings. It has no equals or hashCode of its own, and
     * UserStatus equality ignores it.
     */
    public static class AuthStatusBean implements Serializable{

        /**
         * Separate fixed version id, so this nested class's serialized form is versioned
         * independently of the outer class.
         */
        public static final long serialVersionUID = 0x17l;
        private String city;//城市
        private String city_status;//该城市是否支持,0没有 1有
        private String content;//城市支持返回的内容
        private String status;//综合状态

        /**
         * Both this field and the next are kept as strings such as "1" or "0" rather than ints;
         * every comparison on these beans is a string equals.
         */
        private String card_time_status;//代表审核过程的状态 1单个未审核  2单个已审核
        private String city_end_time;//城市名片的审核是否已经到期  0否  1是

        public String getCard_time_status() {
            return card_time_status;
        }

        public String getCity() {
            return city;
        }

        public String getCity_end_time() {
            return city_end_time;
        }

        public String getCity_status() {
            return city_status;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public void setCard_time_status(String card_time_status) {
            this.card_time_status = card_time_status;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_end_time(String city_end_time) {
            this.city_end_time = city_end_time;
        }

        public void setCity_status(String city_status) {
            this.city_status = city_status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * 是否需要跳到API的实名认证页面
         * @return true跳转，false不跳转
         */
        public boolean isJumpToAuthByApi() {
            // A city_status of "0" wins over everything, so the method returns false whatever
            // status holds. A null or any other city_status falls through to the status check.
            if ("0".equals(city_status)) {
                return false;
            }
            //判断综合状态，如果不是通过或审核中状态则需要跳转
            return !"1".equals(status) && !"2".equals(status);
        }
    }

    /**
     * Company quota with value equality. UserStatus.equals and hashCode both call into it, so its
     * equals and hashCode must stay consistent with each other.
     */
    public static class CompanyAuthorizeBean implements Serializable {
        /**
         * Versioned separately from the outer class, like AuthStatusBean.
         */
        public static final long serialVersionUID = 0x2Al;

        private int status;//1：不需要支付，2：需要支付
        /**
         * The maximum is a double while the remaining balance is an int; equality and hashing
         * handle each type separately below.
         */
        private double max_quota;//最大额度
        private int balance;//剩余额度

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CompanyAuthorizeBean that = (CompanyAuthorizeBean) o;

            if (status != that.status) return false;
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
            // the doubleToLongBits value used in hashCode, so equal beans always hash the same.
            if (Double.compare(that.max_quota, max_quota) != 0) return false;
            return balance == that.balance;

        }

        @Override
        public int hashCode() {
            int result;
            long temp;
            result = status;
            // Takes the raw 64-bit IEEE pattern so the hash agrees with Double.compare on NaN and
            // signed zero.
            temp = Double.doubleToLongBits(max_quota);
            // XORs the high and low 32 bits into one int. For max_quota 1.0 the bits are
            // 0x3FF0000000000000, giving 0x3FF00000; with status 1 this makes 31*1 + 1072693248 =
            // 1072693279.
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            // Multiplying by 31 again overflows for large intermediate values and wraps silently;
            // the result is still deterministic for equal beans.
            result = 31 * result + balance;
            return result;
        }

        public int getBalance() {
            return balance;
        }

        public double getMax_quota() {
            return max_quota;
        }

        public int getStatus() {
            return status;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setMax_quota(double max_quota) {
            this.max_quota = max_quota;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Reports all three fields, so logs show the full quota state that equals compares.
            return "CompanyAuthorizeBean{" +
                    "status=" + status +
                    ", max_quota=" + max_quota +
                    ", balance=" + balance +
                    '}';
        }
    }
}
