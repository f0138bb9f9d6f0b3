/*
 * Dispatches one JSON message from the page's jsCallApp bridge on the UI thread. Each message has
 * a string "type" and, for some types, a "data" object. Depending on the type, it opens a
 * document, darkens the status-bar text, closes the host, opens another web view, or starts a
 * sign-in or activity request. Each of those requests gets a subscriber that keeps this runnable
 * for its fragment and jsonStr.
 */
package com.galtavo.agent.commonality.fragment;

import android.util.Log;

import app.network.RetrofitProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.MissionJumpRouter;
import com.zhuge.common.usersystem.UserSystemTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import router.Router;

import rx.RxSchedulers;

public class JsCallAppRunnable implements Runnable {
    public final WebViewFragment fragment;
    public final String jsonStr;

    public JsCallAppRunnable(WebViewFragment fragment, String jsonStr) {
        this.fragment = fragment;
        this.jsonStr = jsonStr;
    }

    @Override
    public void run() {
        String type;
        JSONObject dataObj = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            type = jsonObject.optString("type");
            dataObj = jsonObject.optJSONObject("data");
            // Cleared before the switch so that a stale message from an earlier call is dropped.
            // Only the branches that set it again leave a call pending for onResume.
            fragment.pendingJsCall = null;
            switch (type) {
                case "stayForReferenceShare":
                    break;
                // Saves privately with reporting on: savePublic is false, needReport is true, and
                // the page's nid becomes the report's n_id.
                case "openFile": {
                    //文章插入文件，点击详细
                    fragment.downloadDocument(dataObj.optString("fileUrl"), dataObj.optString("fileName"), false, true, dataObj.optString("nid"));
                }
                break;
                case "-3":
                    ImmersionBar.with(fragment.getActivity()).statusBarDarkFont(true).init();
                    break;
                case "3":
                    break;
                case "-1":
                    fragment.goBack();
                    break;
                case "-2":
                    // Queued before navigation, so the reply reaches the page once the second web
                    // view closes and this fragment resumes.
                    fragment.pendingJsCall = jsonStr;
                    Router.getInstance().build("/app/webview").withString("url", dataObj.getString("url"))
                            .withBoolean("isHideShara", true)
                            .withBoolean("isHideClose", true)
                            .navigation(fragment.getActivity(), 1);
                    break;
                case "0": {
                    // Only the user id is sent. SignResultSubscriber replies to the page directly
                    // with jsonStr instead of using pendingJsCall.
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("broker_id", UserSystemTool.getUserId());
                    RetrofitProvider.getDefaultInstance()
                            .createService(DefautService.class)
                            .taskSignNew(paramsMap)
                            .compose(RxSchedulers.ioToMain())
                            .subscribe(new SignResultSubscriber(this));
                }
                break;
                case "oldCustomerIntroduceShare":
                    break;
                case "7":
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("city", UserSystemTool.getCityEn());
                    paramsMap.put("appName", "jjr");
                    paramsMap.put("broker_id", UserSystemTool.getUserId());
                    paramsMap.put("activity_id", dataObj.getString("activity_id"));
                    RetrofitProvider.getDefaultInstance()
                            .createService(DefautService.class)
                            .getActivity(paramsMap)
                            .compose(RxSchedulers.ioToMain())
                            .subscribe(new ActivityInfoSubscriber(this));
                    break;
                // Any other type goes to MissionJumpRouter and is also queued for replay on
                // resume. This includes an empty string when the "type" key is missing.
                default:
                    MissionJumpRouter.routeWithMissionType(type, fragment.getContext());
                    fragment.pendingJsCall = jsonStr;
                    break;
            }
        } catch (Throwable e) {
            // Any failure is only logged, so the page gets no reply. Examples are malformed JSON,
            // or a missing "data" object in a branch that reads from it.
            Log.e("JsCallAppRunnable", "Failed to handle js call: " + jsonStr, e);
        }
    }


}
