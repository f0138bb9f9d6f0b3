/*
 * Turns a tapped push message into navigation. routeWithPushMsg unwraps the JSON string held in
 * the message's "extras" field and reads zhuge_type and related fields. It may add user query
 * parameters to logo_icon, records the click through collectLog, then switches on zhuge_type to
 * open a Router path or a FlutterBoost page. A pending identity-auth jump, tracked by
 * UserSystemTool, takes priority over the message and is cleared once taken. Parsing and routing
 * errors are caught and logged, so a message that fails to parse opens nothing.
 */
package com.zhuge.common.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import router.Router;

public class PushJumpRouter {

    /**
     * Sends the click as a "C_PushClick" statistics event. The caller passes the push title as
     * pushTitle and the type number as pushType, so they land under "content" and "type"
     * respectively.
     */
    private static void collectLog(Context context,String pushTitle ,String pushType) {
        //推送点击按钮
        String pageaction = "push_notification_action";
        Map<String, Object> map = new HashMap<>();
        map.put("application_name", "高德端口Android");
        map.put("storyid","764");
        // User id and name are read at click time, so the event carries whoever is signed in when
        // the notification is tapped.
        map.put("bUserId", UserSystemTool.getUserId());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("pageaction", pageaction);
        map.put("content",pushTitle);
        map.put("type",pushType);
        StatisticsUtils.statisticsSensorsData(context,"C_PushClick",map);
    }

    /**
     * pushMsg is the raw notification payload. exerciseEntity is forwarded only to the auth page
     * and to type 2; other types ignore it. Nothing happens when pushMsg is null or empty and no
     * auth jump is pending.
     */
    public static void routeWithPushMsg(Context context,String pushMsg, ExerciseEntity.ActivityBean exerciseEntity) {
        // Both the user-action flag and the API auth status must ask for the jump. This check runs
        // before the empty test, so even an empty pushMsg is forwarded to the auth page, and no
        // click is logged on this path.
        if (UserSystemTool.isJumpToAuthByUserAction() && UserSystemTool.getUserStatus().getAuth_status().isJumpToAuthByApi()) {
            Router.getInstance().build("/app/identity_card_auth").withString("receiverExtra", pushMsg)
                    .withSerializable("exerciseEntity", exerciseEntity).navigation();
            // Clearing the flag makes the next call route the message normally instead of
            // returning to the auth page again.
            UserSystemTool.setsIsJumpToAuthByUserAction(false);
            return;
        }
        if (TextUtils.isEmpty(pushMsg)) {
            return;
        }
        try {
            // "extras" holds JSON as a string, and every backslash is removed before it is parsed
            // a second time, so escaped quotes such as \" become plain quotes. A missing "extras"
            // gives an empty string, which fails to parse and lands in the catch below.
            String extras = new JSONObject(pushMsg).optString("extras").replace("\\","");
            JSONObject extrasJson = new JSONObject(extras);
            // optInt and optString yield 0 and "" for missing keys, so a message without
            // zhuge_type is still logged and then falls to the default branch.
            int zhuge_type = extrasJson.optInt("zhuge_type");
            String zhuge_title = extrasJson.optString("zhuge_title");
            String logo_icon = extrasJson.optString("logo_icon");
            int customer_from = extrasJson.optInt("customer_from");
            String customer_id = extrasJson.optString("customer_id");
            String origin_from = extrasJson.optString("origin_from");
            String share_url = extrasJson.optString("share_url");
            String share_title = extrasJson.optString("share_title");

            // 要筛选的域名
            String filterDomains = ConfigManager.getInstance().getPushFilterDomains();
            // The domains arrive as a comma-separated list, and an empty config skips the
            // decoration entirely.
            if (filterDomains.length() > 0) {
                String[] domainNames = filterDomains.split(",");
                boolean isDomainsUrl = false;
                for (String url : domainNames) {
                    // This is a substring match: logo_icon qualifies if it contains any listed
                    // entry anywhere.
                    if (logo_icon.contains(url)) {
                        isDomainsUrl = true;
                        break;
                    }
                }
                if (isDomainsUrl) {
                    // The separator keeps the query well formed: "page?x=1" gets "&brokerId=…",
                    // while "page" gets "?brokerId=…". Without a user status the roleType
                    // parameter is left empty.
                    if (logo_icon.contains("?")) {
                        logo_icon += "&brokerId=" + UserSystemTool.getUserId() + "&appName=jjr&city=" + UserSystemTool.getCityEn() + "&roleType=" + (UserSystemTool.getUserStatus() != null ? UserSystemTool.getUserStatus().getRole_type() : "");
                    } else {
                        logo_icon += "?brokerId=" + UserSystemTool.getUserId() + "&appName=jjr&city=" + UserSystemTool.getCityEn() + "&roleType=" + (UserSystemTool.getUserStatus() != null ? UserSystemTool.getUserStatus().getRole_type() : "");
                    }
                    // Role type "3" additionally gets "&newHouse=1". The decorated logo_icon is
                    // only used by type 3 below.
                    if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")) {
                        logo_icon += "&newHouse=1";
                    }
                }
            }


            // An absent status maps to "", which matches none of the "1" or "3" checks, so every
            // role-gated type below opens nothing.
            UserStatus userStatus = UserSystemTool.getUserStatus();
            String roleType = null;
            if (userStatus != null) {
                roleType = userStatus.getRole_type();
            } else {
                roleType = "";
            }
            // Logging happens before the switch, so unknown types are still recorded, with their
            // number as a string.
            collectLog(context,zhuge_title,String.valueOf(zhuge_type));
            // Several types share a target. For example, 14 and 111 both open /app/house_dynamic,
            // and 108 and 109 open /app/house_manager with different pushType values.
            switch (zhuge_type) {
                case 24:
                    // Without both customer_id and origin_from there is no profile to open, so the
                    // home page is shown instead.
                    if (TextUtils.isEmpty(customer_id) || TextUtils.isEmpty(origin_from)) {
                        Router.getInstance().build("/second_house/home").navigation();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("customer_id", customer_id);
                        // An is_wx value of "8" replaces origin_from with "3"; any other value
                        // keeps the pushed origin_from.
                        bundle.putString("origin_from", "8".equals(extrasJson.optString("is_wx")) ? "3" : origin_from);
                        // Only role types "3" and "1" have a profile page here; other roles open
                        // nothing.
                        if ("3".equals(roleType)) {
                            Router.getInstance().build("/app/user_nh_center_info").withBundle("mBundle", bundle).navigation();
                        } else if ("1".equals(roleType)) {
                            Router.getInstance().build("/app/user_center_info").withBundle("mBundle", bundle).navigation();
                        }
                    }
                    break;
                case 107:
                    if ("1".equals(roleType)) {
                        Router.getInstance().build("/second_house/home").withString("push_pending_action", "to_get_customer_share_fragment").navigation();
                    }
                    break;
                case 16:
                case 20:
                case 22:
                    // The type number is passed as a string so the home page can tell 16, 20 and
                    // 22 apart.
                    Router.getInstance().build("/second_house/home").withString("type", zhuge_type + "").navigation();
                    break;
                // Type 25 behaves exactly like 107: same pending action, and it also requires role
                // type "1".
                case 25:
                    if ("1".equals(roleType)) {
                        Router.getInstance().build("/second_house/home").withString("push_pending_action", "to_get_customer_share_fragment").navigation();
                    }
                    break;
                case 2:
                    // This is the only switch branch that uses the caller's exerciseEntity.
                    Router.getInstance().build("/app/table_plaque").withSerializable("activityBean", exerciseEntity).navigation();
                    break;
                case 13:
                    Router.getInstance().build("/second_house/home").withBoolean("open_push_news", true).navigation();
                    break;
                case 3:
                    // Opens the possibly decorated logo_icon with zhuge_title as the page title.
                    Router.getInstance().build("/app/webview").withString("url", logo_icon).withString("title", zhuge_title)
                            .withString("content_type", "4").withBoolean("isShareCard", true).navigation();
                    break;
                case 19:
                    int fromType = 2;
                    // customer_from keeps 1 or 3. Anything else, including 0 from a missing key,
                    // becomes 2.
                    if (customer_from == 1 || customer_from == 3) {
                        fromType = customer_from;
                    } else {
                        fromType = 2;
                    }
                    Router.getInstance().build("/common/cuser_center").withString("cUserId", customer_id).withString("from", "推送").withInt("customer_from", fromType).navigation();
                    break;
                case 1:
                    // 仅文本内容
                    Router.getInstance().build("/app/text_activity").withString("content",zhuge_title).navigation();
                    break;
                case 14:
                case 111:
                    // 动态列表
                    Router.getInstance().build("/app/house_dynamic").navigation();
                    break;
                case 101:
                    //分享
                    Router.getInstance().build("/app/webview").withString("url", share_url)
                            .withBoolean("isVisibleTitle",true)
                            .withString("title", share_title).navigation();
                    break;
                case 120:
                    if ("1".equals(roleType)) {
                        Router.getInstance().build("/second_house/home")
                                .navigation();
                    }
                    break;
                case 122:
                    HashMap<String, Object> questionParams = new HashMap<>();
                    // A missing question_id passes "" as the page id.
                    questionParams.put("id",extrasJson.optString("question_id"));
                    FlutterBoostRouteOptions questionDetailOptions = new FlutterBoostRouteOptions.Builder()
                            .pageName("/questionDetailPage")
                            .arguments(questionParams)
                            .build();
                    FlutterBoost.instance().open(questionDetailOptions);
                    break;
                case 121:
                    //引导二手房经纪人认证
                    Router.getInstance().build("/app/identity_card_auth").navigation();
                    break;
                case 105:
                    Router.getInstance().build("/app/renew")
                            .navigation();
                    break;
                case 106:
                    // Role type "3" takes the empty branch and opens nothing; only role "1"
                    // navigates.
                    if ("3".equals(roleType)) {

                    } else {
                        if ("1".equals(roleType)) {
                            Router.getInstance().build("/second_house/home")
                                    .withString("push_pending_action", "to_sec_wait_rob_fragment")
                                    .navigation();
                        }
                    }
                    break;
                case 110:
                    // Same role rule as type 106, with a different pending action.
                    if ("3".equals(roleType)) {

                    } else {
                        if ("1".equals(roleType)) {
                            Router.getInstance().build("/second_house/home").withString("push_pending_action", "to_sec_customer_fragment").navigation();
                        }
                    }
                    break;
                case 112:
                    //电话列表
                    Router.getInstance().build("/second_house/home")
                            .withString("push_pending_action", "to_call_list_fragment").navigation();
                    break;
                case 31:
                    //房源管理
                    Router.getInstance().build("/app/house_manager").navigation();
                    break;
                case 28:
                    Router.getInstance().build("/mine/account_setting").navigation();
                    break;
                case 109:
                    //手机房源管理列表
                    Router.getInstance().build("/app/house_manager")
                            .withString("pushType", "houseManagementList")
                            .navigation();
                    break;
                case 108:
                    //手机房源管理-待发布房源
                    Router.getInstance().build("/app/house_manager")
                            .withString("pushType", "toBePublishHouseList")
                            .navigation();
                    break;
                // Types 113, 124, 125, 130 and 7 each open a Flutter page with an empty argument
                // map.
                case 113:
                    //推送高德通话记录卡片列表
                    FlutterBoostRouteOptions callRecordOptions = new FlutterBoostRouteOptions.Builder()
                            .pageName("/gaoDeCallRecordPage")
                            .arguments(new HashMap<>())
                            .build();
                    FlutterBoost.instance().open(callRecordOptions);
                    break;
                case 124:
                    FlutterBoostRouteOptions callDetailOptions = new FlutterBoostRouteOptions.Builder()
                            .pageName("/gaoDeCallDetailPage")
                            .arguments(new HashMap<>())
                            .build();
                    FlutterBoost.instance().open(callDetailOptions);
                    break;
                case 125:
                    //推送高德房源分析
                    FlutterBoostRouteOptions houseRadarOptions = new FlutterBoostRouteOptions.Builder()
                            .pageName("/responsibleHouseRadarPage")
                            .arguments(new HashMap<>())
                            .build();
                    FlutterBoost.instance().open(houseRadarOptions);
                    break;
                case 130:
                    //推送高德地图获客
                    FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                            .pageName("/mapGetCustomerPage")
                            .arguments(new HashMap<String, Object>())
                            .build());
                    break;
                case 7:
                    FlutterBoostRouteOptions questionAnswerOptions = new FlutterBoostRouteOptions.Builder()
                            .pageName("/questionAnswerPage")
                            .arguments(new HashMap<>())
                            .build();
                    FlutterBoost.instance().open(questionAnswerOptions);
                    break;
                case 6:
                    //推送类型6：高德服务专员
                    Router.getInstance().build("/mine/service_consultant").navigation();
                    break;
                // 1000+10 is 1010. It and 1020 open the same Flutter page and differ only in the
                // "type" argument: 0 here, 1 below.
                case 1000+10:
                    //推送类型1010：高德cpa的呼叫和IM
                    HashMap<String,Object> map10 = new HashMap<>();
                    map10.put("type",0);
                    FlutterBoostRouteOptions options10 = new FlutterBoostRouteOptions.Builder()
                            .pageName("/multiPlatformCpaCallAndIMPage")
                            .arguments(map10)
                            .build();
                    FlutterBoost.instance().open(options10);
                    break;
                case 1000+20:
                    //推送类型1020：高德cpa的呼叫和IM
                    HashMap<String,Object> map20 = new HashMap<>();
                    map20.put("type",1);
                    FlutterBoostRouteOptions options20 = new FlutterBoostRouteOptions.Builder()
                            .pageName("/multiPlatformCpaCallAndIMPage")
                            .arguments(map20)
                            .build();
                    FlutterBoost.instance().open(options20);
                    break;
                // Unknown types open nothing after being logged.
                default:
                    break;
            }
        } catch (Throwable e) {
            // Catching Throwable means JSON errors and failures while building routes are logged
            // instead of propagating to the caller.
            Log.e("PushJumpRouter", "routeWithPushMsg failed", e);
        }
    }
}
