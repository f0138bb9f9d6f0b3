/*
 * Parses a JSON response by hand with org.json into a BrokerInfoEntity. The code, error and
 * message values are always copied onto the entity. The nested payload is built only when code is
 * 200 and error is 0. On that path parseJson goes from data to broker_info, fills a BrokenInfo
 * with one setter per key plus the optional company_weixin_config and auth_house objects, then
 * wraps it with token and new_token in a UserInfoDataBean stored as data. jsonArrayToList turns
 * the user_rights array into integers for that path.
 */
package com.zhuge.common.entity;

import android.util.Log;

import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrokerInfoEntity extends BaseEntity{
    /**
     * Null unless parseJson reaches the end of its success branch; an error status or a missing
     * data or broker_info object leaves it unset.
     */
    private UserInfoDataBean data;

    public UserInfoDataBean getData() {
        return data;
    }

    public void setData(UserInfoDataBean data) {
        this.data = data;
    }
    /**
     * Copies each element in array order via getInt, so [3, 7] becomes [3, 7] and an empty array
     * an empty list. A null array throws NullPointerException at length(), and an element that
     * cannot be read as an int throws JSONException; parseJson's inner catch absorbs both.
     */
    public static List<Integer> jsonArrayToList(JSONArray jsonArray) throws JSONException{
        List<Integer> data = new ArrayList<>();
        for(int i = 0; i < jsonArray.length(); i++){
            data.add(jsonArray.getInt(i));
        }
        return data;
    }

    /**
     * Returns null only when the text fails to parse as a JSON object; otherwise it returns an
     * entity whose status fields mirror the response. The opt getters never throw: absent keys
     * give 0, an empty string, false or null, so missing fields quietly become those defaults.
     */
    public static BrokerInfoEntity parseJson(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            BrokerInfoEntity entity = new BrokerInfoEntity();
            int code, error;
            String message;
            // Status is copied before the success check so callers can read it on failure too,
            // e.g. {"code":500,"error":1,"message":"x"} yields code 500, error 1, message "x" and
            // null data.
            code = jsonObject.optInt("code");
            error = jsonObject.optInt("error");
            message = jsonObject.optString("message");
            entity.setCode(code);
            entity.setError(error);
            entity.setMessage(message);
            // Both conditions must hold; code 200 with error 3 skips the payload entirely.
            if (code == 200 && error == 0) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                // Early returns keep the status fields but leave data null, e.g.
                // {"code":200,"error":0,"data":{"token":"t"}} has no broker_info, so the token is
                // dropped as well.
                if(dataObject == null) {
                    return entity;
                }
                JSONObject brokerInfoObject = dataObject.optJSONObject("broker_info");
                if(brokerInfoObject == null) {
                    return entity;
                }
                // Each string key falls back to an empty string when absent; status and
                // adviser_status fall back to 0.
                BrokenInfo brokenInfo = new BrokenInfo();
                brokenInfo.setId(brokerInfoObject.optString("id"));
                brokenInfo.setReal_name(brokerInfoObject.optString("real_name"));
                brokenInfo.setUsername(brokerInfoObject.optString("username"));
                brokenInfo.setCity(brokerInfoObject.optString("city"));
                brokenInfo.setSource(brokerInfoObject.optString("source"));
                brokenInfo.setBorough_id(brokerInfoObject.optString("borough_id"));
                brokenInfo.setBorough_name(brokerInfoObject.optString("borough_name"));
                brokenInfo.setCreate_time(brokerInfoObject.optString("create_time"));
                brokenInfo.setBroker_info_id(brokerInfoObject.optString("broker_info_id"));
                brokenInfo.setLogins(brokerInfoObject.optString("logins"));
                brokenInfo.setLast_login(brokerInfoObject.optString("last_login"));
                brokenInfo.setStatus(brokerInfoObject.optInt("status"));
                brokenInfo.setAdviser_status(brokerInfoObject.optInt("adviser_status"));
                brokenInfo.setIs_disable(brokerInfoObject.optString("is_disable"));
                brokenInfo.setIs_inform(brokerInfoObject.optString("is_inform"));
                brokenInfo.setCard(brokerInfoObject.optString("card"));
                brokenInfo.setOpen_id(brokerInfoObject.optString("open_id"));
                brokenInfo.setHeader_pic(brokerInfoObject.optString("header_pic"));
                brokenInfo.setIs_login(brokerInfoObject.optString("is_login"));
                brokenInfo.setIs_push(brokerInfoObject.optString("is_push"));
                brokenInfo.setJg_token(brokerInfoObject.optString("jg_token"));
                brokenInfo.setUser_device(brokerInfoObject.optString("user_device"));
                brokenInfo.setNickname(brokerInfoObject.optString("nickname"));
                brokenInfo.setCity_name(brokerInfoObject.optString("city_name"));
                brokenInfo.setCity_en(brokerInfoObject.optString("city_en"));
                brokenInfo.setSource_name(brokerInfoObject.optString("source_name"));
                brokenInfo.setSmall_logo_url(brokerInfoObject.optString("small_logo_url"));
                brokenInfo.setIs_band(brokerInfoObject.optString("is_band"));
                brokenInfo.setSelf_introduce(brokerInfoObject.optString("self_introduce"));
                brokenInfo.setSource_license(brokerInfoObject.optString("source_license"));
                brokenInfo.setSource_tempname(brokerInfoObject.optString("source_tempname"));
                brokenInfo.setOfficial_tel(brokerInfoObject.optString("official_tel"));
                // The only boolean read here; it becomes false when the key is absent.
                brokenInfo.setCompany_access(brokerInfoObject.optBoolean("company_access"));
                brokenInfo.setCompany_account(brokerInfoObject.optString("company_account"));
                brokenInfo.setManual_entrance(brokerInfoObject.optString("manual_entrance"));
                brokenInfo.setManual_suspension(brokerInfoObject.optString("manual_suspension"));
                brokenInfo.setBusiness_status(brokerInfoObject.optString("business_status"));
                brokenInfo.setBusiness_content(brokerInfoObject.optString("business_content"));
                brokenInfo.setRecord_status(brokerInfoObject.optString("record_status"));
                brokenInfo.setRecord_content(brokerInfoObject.optString("record_content"));
                brokenInfo.setEmployment_status(brokerInfoObject.optString("employment_status"));
                brokenInfo.setEmployment_content(brokerInfoObject.optString("employment_content"));
                brokenInfo.setHeader_pic_status(brokerInfoObject.optString("header_pic_status"));
                brokenInfo.setHeader_pic_approval(brokerInfoObject.optString("header_pic_approval"));
                brokenInfo.setCompany_weixin_code(brokerInfoObject.optString("company_weixin_code"));

                // Both nested objects are optional: when a key is missing or not an object, the
                // matching setter is never called.
                JSONObject companyWeixinObject = brokerInfoObject.optJSONObject("company_weixin_config");
                if(companyWeixinObject != null) {
                    BrokenInfo.CompanyWeixinConfigBean companyWeixinConfigBean = new BrokenInfo.CompanyWeixinConfigBean();
                    companyWeixinConfigBean.setCorpid(companyWeixinObject.optString("corpid"));
                    companyWeixinConfigBean.setPrivate_aid(companyWeixinObject.optString("private_aid"));
                    companyWeixinConfigBean.setPrivate_schema(companyWeixinObject.optString("private_schema"));
                    companyWeixinConfigBean.setShare_aid(companyWeixinObject.optString("share_aid"));
                    companyWeixinConfigBean.setShare_schema(companyWeixinObject.optString("share_schema"));
                    brokenInfo.setCompany_weixin_config(companyWeixinConfigBean);
                }

                JSONObject authHouseObject = brokerInfoObject.optJSONObject("auth_house");
                if(authHouseObject != null) {
                    BrokenInfo.AuthHouseBean authHouseBean = new BrokenInfo.AuthHouseBean();
                    authHouseBean.setClaim_network_house(authHouseObject.optInt("claim_network_house"));
                    authHouseBean.setClaim_owner_house(authHouseObject.optInt("claim_owner_house"));
                    authHouseBean.setClaim_competitor_house(authHouseObject.optInt("claim_competitor_house"));
                    authHouseBean.setEnter_sell_house(authHouseObject.optInt("enter_sell_house"));
                    authHouseBean.setEnter_rent_house(authHouseObject.optInt("enter_rent_house"));
                    authHouseBean.setEnter_sell_office(authHouseObject.optInt("enter_sell_office"));
                    authHouseBean.setEnter_rent_office(authHouseObject.optInt("enter_rent_office"));
                    authHouseBean.setEnter_new_sell_house(authHouseObject.optInt("enter_new_sell_house"));
                    brokenInfo.setAuth_house(authHouseBean);
                }

                brokenInfo.setRole(brokerInfoObject.optString("role"));
                brokenInfo.setNew_role(brokerInfoObject.optString("new_role"));
                brokenInfo.setNow_role(brokerInfoObject.optString("now_role"));
                UserInfoDataBean userInfoDataBean = new UserInfoDataBean();
                // token and new_token are read from the data object, one level above broker_info.
                userInfoDataBean.setToken(dataObject.optString("token"));
                userInfoDataBean.setNew_token(dataObject.optString("new_token"));

                // Kept in its own try so a bad user_rights value costs only that list. A missing
                // or non-array key makes optJSONArray return null and jsonArrayToList throw, and
                // one non-integer element drops the whole list. In both cases setUser_rights is
                // skipped and parsing continues.
                try {
                    JSONArray rightsArray = brokerInfoObject.optJSONArray("user_rights");
                    List<Integer> rigths = jsonArrayToList(rightsArray);
                    brokenInfo.setUser_rights(rigths);
                    Log.d("devTag", "user_rights");
                    Log.d("devTag", rigths.toString());
                } catch (Exception e) {
                    // a missing or malformed user_rights array is ignored
                }
                // data is set last, and only on the full success path.
                userInfoDataBean.setBroker_info(brokenInfo);
                entity.setData(userInfoDataBean);
            }
            return entity;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
