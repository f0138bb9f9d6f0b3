/*
 * Answers FlutterBoost's requests to open pages. pushNativeRoute reads the Flutter page name and
 * its argument map and turns the arguments into strings or ints. It adds limits cached in
 * SharedPreferenceUtil or user data from UserSystemTool, then opens the matching native screen
 * through Router; page names without a case open nothing. pushFlutterRoute registers the Flutter
 * event listeners, launches a BaseFlutterActivity on the cached engine from the current activity,
 * and then sends updateBasicInfo to Flutter. popRoute keeps FlutterBoost's own default.
 */
package app.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.gaodedk.agent.R;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.zhuge.common.app.App;
import com.zhuge.common.flutter.FlutterUtil;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.flutter.BaseFlutterActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

import router.Router;

public class FlutterRouteDelegate implements FlutterBoostDelegate {
    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions flutterBoostRouteOptions) {
        String pageName = flutterBoostRouteOptions.pageName();
        // Fallback value for fromPage in the enterprise house route and for the title in the web
        // view route.
        String emptyTitle = "";
        switch (pageName) {
            // Opens the house input screen with pageType 2; addSecondHousePage opens the same
            // screen with pageType 1 and the same extras.
            case "/native/addRentHousePage": {
                Map<String, Object> queryParams = flutterBoostRouteOptions.arguments();
                // A missing fromPage becomes an empty string rather than the text null that
                // String.valueOf gives for a null value.
                String fromPage = queryParams.get("fromPage") != null ? String.valueOf(queryParams.get("fromPage")) : "";
                String boroughName;
                String boroughId;
                // boroughName is read only when boroughId is present; without boroughId both are
                // sent as empty strings.
                if (queryParams.get("boroughId") != null) {
                    boroughId = String.valueOf(queryParams.get("boroughId"));
                    boroughName = String.valueOf(queryParams.get("boroughName"));
                } else {
                    boroughId = "";
                    boroughName = "";
                }
                // The release count and the collect and pay limits come from values cached in
                // SharedPreferenceUtil; each defaults to 0 when nothing is stored.
                int number = SharedPreferenceUtil.getInt("houseNumber", 0);
                int collMaxCount = SharedPreferenceUtil.getInt("house_coll_max_count", 0);
                int payMaxCount = SharedPreferenceUtil.getInt("house_pay_max_count", 0);
                Router.getInstance().build("/app/input_housing_resources").withInt("pageType", 2).withInt("count", collMaxCount).withInt("payMaxCount", payMaxCount).withInt("releaseCount", number).withString("fromPage", fromPage).withString("boroughId", boroughId).withString("boroughName", boroughName).navigation();
                break;
            }
            case "/native/gotoChatPage": {
                Map<String, Object> urlParams = flutterBoostRouteOptions.arguments();
                // An im_user_id of zgzf opens a system conversation; any other id opens a private
                // one, with the lowercase type name sent as ConversationType.
                String privateType = Conversation.ConversationType.PRIVATE.getName().toLowerCase();
                String conversationType = "zgzf".equals(urlParams.get("im_user_id"))
                        ? Conversation.ConversationType.SYSTEM.getName().toLowerCase() : privateType;
                Router.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false).withBoolean("from_conversation", true).withString("ConversationType", conversationType).withString("targetId", (String) urlParams.get("im_user_id")).navigation();
                break;
            }
            case "/native/majorBusinessPage": {
                UserStatus currentUserStatus = UserSystemTool.getUserStatus();
                // A user whose is_disable is 2 gets the disabled toast; otherwise the case ends
                // with no navigation.
                if (currentUserStatus != null && currentUserStatus.getIs_disable() == 2) {
                    App.getApp().getToastUtils().showToast(R.string.disable_desc);
                    return;
                }
                break;
            }
            case "/native/enterpriseHousePage": {
                Map<String, Object> urlParams = flutterBoostRouteOptions.arguments();
                String fromPage = urlParams.get("fromPage") != null ? String.valueOf(urlParams.get("fromPage")) : emptyTitle;
                int houseType;
                // houseType defaults to 1; a non-numeric value makes parseInt throw
                // NumberFormatException.
                if (urlParams.get("houseType") != null) {
                    houseType = Integer.parseInt(String.valueOf(urlParams.get("houseType")));
                } else {
                    houseType = 1;
                }
                String.valueOf(urlParams.get("boroughId"));
                String boroughName = String.valueOf(urlParams.get("boroughName"));
                int collMaxCount = SharedPreferenceUtil.getInt("house_coll_max_count", 0);
                int payMaxCount = SharedPreferenceUtil.getInt("house_pay_max_count", 0);
                // Example: houseType 2 sends from_type 11; 1 or any other value sends 10.
                String fromType = houseType == 2 ? "11" : "10";
                // boroughName goes to the screen as word; a missing boroughName arrives as the
                // text null.
                Router.getInstance().build("/app/cloud_shop_add_house").withInt("coll_max_count", collMaxCount).withInt("payMaxCount", payMaxCount).withBoolean("isEnterpriseHouse", true).withString("from_page", fromPage).withString("word", boroughName).withInt("houseType", houseType).withString("from_type", fromType).navigation();
                break;
            }
            case "/native/searchBroughtPage":
                // The search screen's result returns, under FlutterBoost's request code, to
                // whichever activity is current when the route is pushed.
                Router.getInstance().build("/app/search").withInt("from", 11).navigation(FlutterBoost.instance().currentActivity(), flutterBoostRouteOptions.requestCode());
                break;
            case "/native/gotoBuyPackagePage": {
                Router.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh", true).navigation();
                break;
            }
            case "/native/webViewPage": {
                Map<String, Object> urlParams = flutterBoostRouteOptions.arguments();
                Router.getInstance().build("/app/webview").withString("url", String.valueOf(urlParams.get("url")))
                        .withString("title", !TextUtils.isEmpty(String.valueOf(urlParams.get("title"))) ? String.valueOf(urlParams.get("title")) : emptyTitle)
                        .navigation();
                break;
            }
            case "/native/rentHouseDetailPage": {
                Map<String, Object> urlParams = flutterBoostRouteOptions.arguments();
                String isCertify = String.valueOf(urlParams.get("is_certify"));
                String fromType = String.valueOf(urlParams.get("from_type"));
                // The detail screen opens unless from_type is 4 or 5 and is_certify is 2 or 3 at
                // the same time. For example, from_type 4 with is_certify 2 returns with nothing
                // opened, while a missing is_certify becomes null and the screen opens.
                if ((!"4".equals(fromType) && !"5".equals(fromType)) || (!"2".equals(isCertify) && !"3".equals(isCertify))) {
                    Router.getInstance().build("/app/rent_house_details").withString("houseId", String.valueOf(urlParams.get("id"))).withString("from_type", fromType).withString("datum_id", String.valueOf(urlParams.get("datum_id"))).navigation();
                    break;
                }
                return;
            }
            case "/native/secondHouseDetailPage": {
                Map<String, Object> urlParams = flutterBoostRouteOptions.arguments();
                // Radar entries always open with fromType 4 and from 3, skipping the certify check
                // used below.
                if ("houseRadar".equals(urlParams.get("from"))) {
                    Postcard postcard = Router.getInstance().build("/app/house_details").withString("houseId", String.valueOf(urlParams.get("id"))).withString("city", UserSystemTool.getCityEn()).withInt("houseType", 1).withInt("from", 3).withString("fromType", "4");
                    // Only change_type 1 or 2 adds the old and new prices, agentSource and datumId
                    // to the same postcard before it navigates.
                    if ("1".equals(String.valueOf(urlParams.get("change_type"))) || "2".equals(String.valueOf(urlParams.get("change_type")))) {
                        postcard.withString("pre_house_price", String.valueOf(urlParams.get("pre_house_price"))).withString("now_house_price", String.valueOf(urlParams.get("now_house_price"))).withString("agentSource", String.valueOf(urlParams.get("agentSource"))).withString("datumId", String.valueOf(urlParams.get("datum_id")));
                    }
                    postcard.navigation();
                    break;
                }
                String isCertify = String.valueOf(urlParams.get("is_certify"));
                String fromType = String.valueOf(urlParams.get("from_type"));
                // Same gate as the rent detail case; non-radar entries open with from 1 and the
                // given from_type.
                if ((!"4".equals(fromType) && !"5".equals(fromType)) || (!"2".equals(isCertify) && !"3".equals(isCertify))) {
                    Router.getInstance().build("/app/house_details").withString("houseId", String.valueOf(urlParams.get("id"))).withString("city", UserSystemTool.getCityEn()).withString("fromType", fromType).withString("datumId", String.valueOf(urlParams.get("datum_id"))).withInt("houseType", 1).withInt("from", 1).navigation();
                    break;
                }
                return;
            }
            case "/native/goPublishHouse": {
                Router.getInstance().build("/app/cloud_select_house").navigation();
                break;
            }
            case "/native/addSecondHousePage": {
                Map<String, Object> keyValues = flutterBoostRouteOptions.arguments();
                String fromPage = keyValues.get("fromPage") != null ? String.valueOf(keyValues.get("fromPage")) : "";
                String boroughName;
                String boroughId;
                if (keyValues.get("boroughId") != null) {
                    boroughId = String.valueOf(keyValues.get("boroughId"));
                    boroughName = String.valueOf(keyValues.get("boroughName"));
                } else {
                    boroughId = "";
                    boroughName = "";
                }
                int number = SharedPreferenceUtil.getInt("houseNumber", 0);
                int collMaxCount = SharedPreferenceUtil.getInt("house_coll_max_count", 0);
                int payMaxCount = SharedPreferenceUtil.getInt("house_pay_max_count", 0);
                Router.getInstance().build("/app/input_housing_resources").withInt("pageType", 1).withInt("count", collMaxCount).withInt("payMaxCount", payMaxCount).withString("fromPage", fromPage).withString("boroughId", boroughId).withString("boroughName", boroughName).withInt("releaseCount", number).navigation();
                break;
            }
            case "/native/communityPricePage": {
                Map urlParams = flutterBoostRouteOptions.arguments();
                // Builds the community price page url from the H5 host, city and community id,
                // adds brokerId and city as query parameters, and hides the share option.
                Router.getInstance().build("/app/webview").withBoolean("isHideShara", true).withString("content_type", "7")
                        .withString("url", ConfigManager.getInstance().getH5Host() + "/yunmendian/hangqing/"
                                + UserSystemTool.getCityEn() + "/xiaoqu-" + urlParams.get("id") + "?brokerId="
                                + UserSystemTool.getUserId() + "&city=" + UserSystemTool.getCityEn())
                        .navigation();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions flutterBoostRouteOptions) {
        FlutterEventDispatcher.getInstance().registerListeners();
        FlutterBoostActivity.CachedEngineIntentBuilder cachedEngineIntentBuilder = new FlutterBoostActivity.CachedEngineIntentBuilder(BaseFlutterActivity.class);
        // destroyEngineWithActivity(false) keeps the cached engine alive when this activity
        // closes, so later Flutter pages can reuse it; opaque mode keeps the activity below from
        // showing through.
        Intent intent = cachedEngineIntentBuilder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .uniqueId(flutterBoostRouteOptions.uniqueId())
                .url(flutterBoostRouteOptions.pageName())
                .urlParams(flutterBoostRouteOptions.arguments())
                .build(FlutterBoost.instance().currentActivity());
        // A positive request code means the caller wants a result, so the activity starts for
        // result; zero or a negative code starts it plainly.
        if (flutterBoostRouteOptions.requestCode() > 0) {
            FlutterBoost.instance().currentActivity().startActivityForResult(intent, flutterBoostRouteOptions.requestCode());
        } else {
            FlutterBoost.instance().currentActivity().startActivity(intent);
        }
        // After the launch, the shared init parameters are copied into a HashMap and pushed to
        // Flutter as updateBasicInfo.
        Map<String, Object> initParam = FlutterUtil.getInitParam();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(initParam);
        FlutterBoost.instance().sendEventToFlutter("updateBasicInfo", hashMap);
    }

    @Override
    public boolean popRoute(FlutterBoostRouteOptions flutterBoostRouteOptions) {
        return FlutterBoostDelegate.super.popRoute(flutterBoostRouteOptions);
    }
}
