/*
 * Maps a task's mission type code to the screen where the user can do that task, opening either a
 * native page through Router or a Flutter page through FlutterBoost. routeWithMissionType is the
 * single entry point: it raises the static sFromMission flag, reads the current user's role type,
 * then dispatches by string code to one private helper per task. Several helpers share a target
 * page and differ only in the extras they pass, such as the device location or a numeric type.
 * Codes with no case, such as "3" or "7", only set the flag.
 */
package com.zhuge.common.tools;

import android.content.Context;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.app.App;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;

import router.Router;

import java.util.HashMap;
import java.util.Map;

public class MissionJumpRouter {
    /**
     * Static and shared by the whole process; it is set to true on every routing call and nothing
     * in this class clears it, so it only shows that some mission jump has happened.
     */
    public static boolean sFromMission;

    public static void routeWithMissionType(String mission_type, final Context context) {
        // Set before the switch, so it is raised even when the code matches no case.
        MissionJumpRouter.sFromMission = true;

        // Defaults to an empty string when no user status is available, so role-based helpers
        // still run; for example missionNewVisitors then navigates, because "" is not "3".
        String role_type = "";
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus != null) {
            role_type = userStatus.getRole_type();
        }

        // A null mission_type throws NullPointerException from the string switch; a value with no
        // matching case falls through and does nothing more.
        switch (mission_type) {
            case "1":
                missionCompleteHeadPic(role_type, context);
                break;//完善头像
            case "2":
                missionCompletePersonalInfo();
                break;//完善个人资料
            case "4":
                missionShareArticles();
                break;//分享文章
            case "5":
                missionShareVideos();
                break;//分享视频
            case "6":
                missionSharePosters();
                break;//分享海报
            case "8":
                missionConsumeRewards(role_type);
                break;//消费任意打赏
            case "9":
                missionNewVisitors(role_type);
                break;//新访客
            case "10":
                missionConsumptionPints();
                break;//今日消耗
            case "11":
                missionSubmitCommunityPics(role_type);
                break;//提交周边图片
            case "12":
                missionSubmitCommunityVideos(role_type);
                break;//提交周边视频
            case "13":
                missionSubmitCommunityEvaluation(role_type);
                break;//提交周边评价
            case "14":
                missionShareHouseResources(role_type);
                break;//分享房源
            case "15":
                missionHousePromotion(role_type);
                break;//房源推广
            case "16":
                missionShareQuestionAnswer();
                break;//分享我的问答
            case "17":
                missionActiveQuestion();
                break;//活跃问答
            case "18":
                missionActiveAnswer();
                break;//活跃回答
            case "19":
                missionShareCommunityMarket(role_type);
                break;//分享推广行情
            case "20":
                missionHouseGetGuest(role_type);
                break;//获客
            case "21":
                missionBuyPacket(role_type);
                break;//购买工具包
            case "22":
                missionMultiplatformCpaCall(role_type);
                break;//多平台"CPA"呼叫
            case "23":
                missionMultiplatformCpaIM(role_type);
                break;//多平台"CPA"渠道聊天
            case "24":
                missionBuyZhugeBi(role_type);
                break;//充值

        }
    }

    //完善头像
    private static void missionCompleteHeadPic(String roleType, Context context) {
        // Opens the native home screen with its pager set to the "mine" tab.
        Router.getInstance().build("/second_house/home").withString("viewpagerIndex", "mine").navigation();
    }

    //完善个人资料
    private static void missionCompletePersonalInfo() {
        // Opens the Flutter personal info page with an empty argument map; the question-answer
        // helpers below follow the same empty-map pattern.
        Map<String, Object> args = new HashMap<>();
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/personalInfoPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //分享文章
    private static void missionShareArticles() {
    }

    //分享视频
    private static void missionShareVideos() {
    }

    //分享海报
    private static void missionSharePosters() {
    }

    //消费任意打赏
    private static void missionConsumeRewards(String roleType) {
    }

    //新访客
    private static void missionNewVisitors(String roleType) {
        // Role type "3" skips navigation entirely; any other value, including the empty default,
        // opens the home screen on the "customer" tab.
        if (!"3".equals(roleType)) {
            Router.getInstance().build("/second_house/home").withString("viewpagerIndex", "customer").navigation();

        }

    }

    //今日消耗
    private static void missionConsumptionPints() {

    }

    //提交周边图片
    private static void missionSubmitCommunityPics(String roleType) {
        Map<String, Object> args = new HashMap<>();
        // Coordinates are sent as strings and only when a location is known; with no location the
        // page opens with an empty map and must work without them.
        if (App.getApp().getLocation() != null) {
            args.put("latitude", String.valueOf(App.getApp().getLocation().getmLatitude()));
            args.put("longitude", String.valueOf(App.getApp().getLocation().getmLongitude()));
        }
        // The picture, video, evaluation and community-market tasks all open this same Flutter
        // page with identical arguments.
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/communityGetGuestsPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //提交周边视频
    private static void missionSubmitCommunityVideos(String roleType) {
        Map<String, Object> args = new HashMap<>();
        if (App.getApp().getLocation() != null) {
            args.put("latitude", String.valueOf(App.getApp().getLocation().getmLatitude()));
            args.put("longitude", String.valueOf(App.getApp().getLocation().getmLongitude()));
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/communityGetGuestsPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);

    }

    //提交周边评价
    private static void missionSubmitCommunityEvaluation(String roleType) {
        Map<String, Object> args = new HashMap<>();
        if (App.getApp().getLocation() != null) {
            args.put("latitude", String.valueOf(App.getApp().getLocation().getmLatitude()));
            args.put("longitude", String.valueOf(App.getApp().getLocation().getmLongitude()));
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/communityGetGuestsPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //分享房源
    private static void missionShareHouseResources(String roleType) {
        // Sharing and promoting listings both open the native house manager screen with no extras.
        Router.getInstance().build("/app/house_manager").navigation();
    }

    //房源推广
    private static void missionHousePromotion(String roleType) {
        Router.getInstance().build("/app/house_manager").navigation();
    }

    //分享我的问答
    private static void missionShareQuestionAnswer() {
        Map<String, Object> args = new HashMap<>();
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/questionAnswerPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //活跃问答
    private static void missionActiveQuestion() {
        Map<String, Object> args = new HashMap<>();
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/questionAnswerPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //活跃回答
    private static void missionActiveAnswer() {
        Map<String, Object> args = new HashMap<>();
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/questionAnswerPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //分享小区推广行情
    private static void missionShareCommunityMarket(String roleType) {
        Map<String, Object> args = new HashMap<>();
        if (App.getApp().getLocation() != null) {
            args.put("latitude", String.valueOf(App.getApp().getLocation().getmLatitude()));
            args.put("longitude", String.valueOf(App.getApp().getLocation().getmLongitude()));
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/communityGetGuestsPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //获客
    private static void missionHouseGetGuest(String roleType) {
        // Opens the same house manager screen as above, but the int extra isFromHouseGetGuest = 1
        // marks this entry as coming from the get-guest task.
        Router.getInstance().build("/app/house_manager")
                .withInt("isFromHouseGetGuest", 1).navigation();
    }


    //购买工具包
    private static void missionBuyPacket(String roleType) {
        // Opens the native renew screen with an empty Bundle under "bundle" and refresh set to
        // true.
        Router.getInstance().build("/app/renew")
                .withBundle("bundle", new Bundle())
                .withBoolean("refresh", true).navigation();
    }

    //"CPA"多平台呼叫
    private static void missionMultiplatformCpaCall(String roleType) {
        Map<String, Object> args = new HashMap<>();
        // This page serves both call and chat tasks; only this type value tells them apart, 0 here
        // and 1 in missionMultiplatformCpaIM.
        args.put("type", 0);//呼叫
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/multiPlatformCpaCallAndIMPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    //"CPA"多平台渠道聊天
    private static void missionMultiplatformCpaIM(String roleType) {
        Map<String, Object> args = new HashMap<>();
        args.put("type", 1);//聊天
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("/multiPlatformCpaCallAndIMPage")
                .arguments(args).build();
        FlutterBoost.instance().open(options);
    }

    private static void missionBuyZhugeBi(String roleType) {
    }
}
