/*
 * Loads a fixed sample login response into the shared user-system state, as if the server had
 * returned it. A lazily created singleton keeps the JSON text in the public userInfo field.
 * initData parses that text with org.json and maps the "ext" object onto UserStatus and
 * "broker_info" onto BrokenInfo with Gson. It then hands these, together with the tokens, to
 * UserSystemTool. Nothing is stored unless the response code is 200.
 */
package com.zhuge.common.tools;

import com.google.gson.Gson;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class TestUserSystemInfo {
    private static TestUserSystemInfo userSystemInfo;

    private TestUserSystemInfo() {

    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building one.
     */
    public static TestUserSystemInfo getInstance() {
        if (null == userSystemInfo) {
            synchronized (TestUserSystemInfo.class) {
                if (null == userSystemInfo) {
                    userSystemInfo = new TestUserSystemInfo();
                }
            }
        }
        return userSystemInfo;
    }

    /**
     * Public and mutable, and read by initData each time it runs, so assigning another response
     * string before calling initData changes what gets loaded. It has the shape the parser
     * expects: code, then data with ext, broker_info and token. It holds neither apply_type nor
     * new_token, so those take their defaults.
     */
    public String userInfo = "{\n" +
            "    \"code\":200,\n" +
            "    \"message\":\"Ok\",\n" +
            "    \"totalRunTime\":348.4,\n" +
            "    \"data\":{\n" +
            "        \"ext\":{\n" +
            "            \"broker_id\":60,\n" +
            "            \"phone\":\"13800000000\",\n" +
            "            \"company_id\":64,\n" +
            "            \"city_id\":21,\n" +
            "            \"class\":18871,\n" +
            "            \"company_name\":\"示例公司\",\n" +
            "            \"company_abbr\":\"示例公司\",\n" +
            "            \"status\":1,\n" +
            "            \"is_disable\":1,\n" +
            "            \"vip_status\":2,\n" +
            "            \"new_vip_status\":2,\n" +
            "            \"vip_level\":\"高德认证-VIP用户\",\n" +
            "            \"max_receive\":20,\n" +
            "            \"num_receive\":0,\n" +
            "            \"max_building\":5,\n" +
            "            \"num_building\":3,\n" +
            "            \"max_focus\":10,\n" +
            "            \"num_focus\":0,\n" +
            "            \"day_max_recommend\":6000,\n" +
            "            \"day_num_recommend\":0,\n" +
            "            \"city_payment_status\":1,\n" +
            "            \"method_of_payment\":1,\n" +
            "            \"created\":1575946975,\n" +
            "            \"updated\":1575946975,\n" +
            "            \"max_cityarea\":5,\n" +
            "            \"num_cityarea\":4,\n" +
            "            \"expiretime_date\":\"2020-10-02\",\n" +
            "            \"expire_day\":297,\n" +
            "            \"need_del_house\":2,\n" +
            "            \"city_qg_type\":1,\n" +
            "            \"id_card_status\":1,\n" +
            "            \"header_pic\":\"http://img.example/Public/image/15756259725268\",\n" +
            "            \"broker_mirror_id\":\"1187478\",\n" +
            "            \"share_pic\":\"http://img.example/Public/image/15756259725268\",\n" +
            "            \"last_login_status\":0,\n" +
            "            \"role_type\":\"1\",\n" +
            "            \"city_open_role\":\"1,2,3,5\",\n" +
            "            \"is_pay\":1,\n" +
            "            \"source\":64,\n" +
            "            \"real_name\":\"张三\",\n" +
            "            \"city_logic\":0,\n" +
            "            \"sy_pay_type\":0,\n" +
            "            \"pack_types\":\"1\",\n" +
            "            \"customerPhone\":\"4000000000,1000\"\n" +
            "        },\n" +
            "        \"broker_info\":{\n" +
            "            \"id\":\"60\",\n" +
            "            \"real_name\":\"张三\",\n" +
            "            \"username\":\"13800000000\",\n" +
            "            \"city\":\"21\",\n" +
            "            \"source\":\"64\",\n" +
            "            \"borough_id\":\"1000049\",\n" +
            "            \"borough_name\":\"示例小区(示例街)\",\n" +
            "            \"status\":\"1\",\n" +
            "            \"is_disable\":\"1\",\n" +
            "            \"content\":\"若要喜爱你自己的价值，你就得给世界创造价值。修改修改\",\n" +
            "            \"role\":\"1\",\n" +
            "            \"new_role\":\"1\",\n" +
            "            \"now_role\":\"1\",\n" +
            "            \"last_login\":\"1575945563\",\n" +
            "            \"class\":\"18871\",\n" +
            "            \"business_license\":\"\",\n" +
            "            \"employment_license\":\"\",\n" +
            "            \"credit_card_num\":\"\",\n" +
            "            \"record_info_pic\":\"\",\n" +
            "            \"record_num\":\"\",\n" +
            "            \"verify_real_name\":\"\",\n" +
            "            \"city_en\":\"heb\"\n" +
            "        },\n" +
            "        \"token\":\"YOUR_TOKEN\"\n" +
            "    },\n" +
            "    \"ext\":[\n" +
            "\n" +
            "    ]\n" +
            "}";


    public void initData() {
        try {
            String result = userInfo;
            // Returns before any parsing when the helper judges the text empty, so UserSystemTool
            // is left untouched.
            if (LogicOlderUtil.isEmptyValue(result)) {
                return;
            }
            // The JSONObject constructor throws JSONException on malformed text, which jumps
            // straight to the catch below.
            JSONObject jsonObject = new JSONObject(result);
            // optInt yields 0 when "code" is absent, so a response without a code loads nothing,
            // just like a failure code.
            if (jsonObject.optInt("code") == 200) {
                //成功
                JSONObject data = jsonObject.optJSONObject("data");

                // Gson maps the ext keys by name onto UserStatus fields; keys with no matching
                // field are ignored.
                JSONObject ext = data.optJSONObject("ext");
                if (ext != null) {
                    UserStatus userStatus = new Gson().fromJson(ext.toString(), UserStatus.class);
                    if (userStatus != null) {
                        UserSystemTool.setUserStatus(userStatus);
                    }
                    // Read directly from ext with a default of 1; the sample text has no
                    // apply_type, so 1 is stored.
                    UserSystemTool.setApply_type(ext.optInt("apply_type", 1));

                }
                JSONObject reqResult = data.optJSONObject("broker_info");
                // The bean is created even when broker_info is missing, so the tokens are still
                // stored with no broker info set.
                UserInfoDataBean userInfoDataBean = new UserInfoDataBean();
                if (reqResult != null) {
                    BrokenInfo brokenInfo = new Gson().fromJson(reqResult.toString(), BrokenInfo.class);
                    if (brokenInfo != null) {
                        userInfoDataBean.setBroker_info(brokenInfo);
                    }
                }

                // optString returns an empty string for a missing key, so new_token becomes ""
                // with the sample text.
                userInfoDataBean.setToken(data.optString("token"));
                userInfoDataBean.setNew_token(data.optString("new_token"));
                // Runs only after status and broker info are set, so the current user is published
                // with its fields already filled in.
                UserSystemTool.setCurrentUserInfo(userInfoDataBean);


            }
        } catch (JSONException e) {
            // Parse errors are only printed. If the constructor throws, no user state has been
            // changed.
            e.printStackTrace();
        }

    }
}
