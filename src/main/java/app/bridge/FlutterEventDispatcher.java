package app.bridge;

import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.zhuge.common.app.App;
import com.zhuge.common.event.FlutterEvent;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.ToastUtil;
import com.zhuge.common.usersystem.UserSystemTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Relays FlutterBoost events to native code. Most events are reposted on EventBus as a
 * FlutterEvent carrying a native tag and the event's map.
 */
public class FlutterEventDispatcher {
    public static final FlutterEventDispatcher INSTANCE = new FlutterEventDispatcher();
    /**
     * One listener instance serves every registered event name, so dispatchEvent decides by name
     * alone.
     */
    public final EventListener listener = (eventName, data) -> {
        FlutterEventDispatcher.dispatchEvent(eventName, data);
    };
    /**
     * A non-empty list means registration has already run. registerListeners relies on this to
     * register only once.
     */
    public final List<ListenerRemover> removers = new ArrayList<>();

    /**
     * Unknown names are ignored. Each case here needs a matching registration in
     * registerListeners, or the event never arrives through the listener.
     */
    public static void dispatchEvent(String str, Map map) {
        switch (str) {
            case "recruit/resumePreview":
                FlutterEvent flutterEvent = new FlutterEvent();
                flutterEvent.setTag("preview_resume");
                flutterEvent.setData(map);
                EventBus.getDefault().post(flutterEvent);
                return;
            case "recruit/makePhoneCall":
                FlutterEvent flutterEvent2 = new FlutterEvent();
                flutterEvent2.setTag("phone_call");
                flutterEvent2.setData(map);
                EventBus.getDefault().post(flutterEvent2);
                return;
            case "uploadAgentCompanyInfoSuccess":
                FlutterEvent flutterEvent3 = new FlutterEvent();
                flutterEvent3.setTag("upload_agent_company_info_success");
                flutterEvent3.setData(map);
                EventBus.getDefault().post(flutterEvent3);
                return;
            case "officeDetailShare":
                // Only shows a toast; nothing is posted on EventBus.
                ToastUtil.showShortToast(App.getApp(), "收到EVENT_OFFICE_DETAIL_SHARE");
                return;
            case "pushLoginPage":
                FlutterEvent flutterEvent4 = new FlutterEvent();
                flutterEvent4.setTag("open_login_page");
                flutterEvent4.setData(map);
                EventBus.getDefault().post(flutterEvent4);
                return;
            case "communityEvaluation/share":
                FlutterEvent flutterEvent5 = new FlutterEvent();
                flutterEvent5.setTag("share_community_evaluation");
                flutterEvent5.setData(map);
                EventBus.getDefault().post(flutterEvent5);
                return;
            case "popFlutterPage":
                FlutterEvent flutterEvent6 = new FlutterEvent();
                flutterEvent6.setTag("finish_all_flutter_page");
                flutterEvent6.setData(map);
                EventBus.getDefault().post(flutterEvent6);
                return;
            case "shareHouseEvaluation":
                FlutterEvent flutterEvent7 = new FlutterEvent();
                flutterEvent7.setTag("share_building_evaluation");
                flutterEvent7.setData(map);
                EventBus.getDefault().post(flutterEvent7);
                return;
            case "popToHome":
                FlutterEvent flutterEvent8 = new FlutterEvent();
                flutterEvent8.setTag("back_to_home");
                flutterEvent8.setData(map);
                EventBus.getDefault().post(flutterEvent8);
                return;
            case "questionAnswer/shareQuestion":
                FlutterEvent flutterEvent9 = new FlutterEvent();
                flutterEvent9.setTag("share_question");
                flutterEvent9.setData(map);
                EventBus.getDefault().post(flutterEvent9);
                return;
            case "questionAnswer/openCommunityDetail":
                FlutterEvent flutterEvent10 = new FlutterEvent();
                flutterEvent10.setTag("open_house_detail");
                flutterEvent10.setData(map);
                EventBus.getDefault().post(flutterEvent10);
                return;
            case "personalInfo/updateCompanyWeChat":
                // The map must contain "url", or toString throws NullPointerException. Its string
                // form is stored as the enterprise WeChat code.
                LogUtils.d(map.get("url").toString());
                UserSystemTool.setEnterpriseWxCode(map.get("url").toString());
                return;
            case "payGaoDeCall":
                FlutterEvent flutterEvent11 = new FlutterEvent();
                flutterEvent11.setTag("gaode_call_pay");
                flutterEvent11.setData(map);
                EventBus.getDefault().post(flutterEvent11);
                return;
            case "cancelAccount":
                FlutterEvent flutterEvent12 = new FlutterEvent();
                flutterEvent12.setTag("on_account_cancel_success");
                flutterEvent12.setData(map);
                EventBus.getDefault().post(flutterEvent12);
                return;
            case "cropImage":
                FlutterEvent flutterEvent13 = new FlutterEvent();
                flutterEvent13.setTag("open_album_util");
                flutterEvent13.setData(map);
                EventBus.getDefault().post(flutterEvent13);
                return;
            case "recruit/posterShare":
            // Poster and job shares post the same "share_recruit" tag, so subscribers can tell
            // them apart only by the map.
            case "recruit/jobShare":
                FlutterEvent flutterEvent14 = new FlutterEvent();
                flutterEvent14.setTag("share_recruit");
                flutterEvent14.setData(map);
                EventBus.getDefault().post(flutterEvent14);
                return;
            case "recruit/resumeDownload":
                FlutterEvent flutterEvent15 = new FlutterEvent();
                flutterEvent15.setTag("download_resume");
                flutterEvent15.setData(map);
                EventBus.getDefault().post(flutterEvent15);
                return;
            case "questionAnswer/updateCornerValue":
                // The map must contain "count", or toString throws NullPointerException. Its
                // string form becomes the nav corner-marker value.
                UserNavigator.getInstance().postCornerMarker(map.get("count").toString());
                return;
            default:
                return;
        }
    }

    public static FlutterEventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Registering a new event name here also needs a matching case in dispatchEvent, or it falls
     * into the default branch and is dropped.
     */
    public void registerListeners() {
        // The guard lets pushFlutterRoute call this on every push without registering the same
        // listeners twice.
        if (removers.isEmpty()) {
            removers.add(FlutterBoost.instance().addEventListener("personalInfo/updateCompanyWeChat", listener));
            removers.add(FlutterBoost.instance().addEventListener("questionAnswer/updateCornerValue", listener));
            removers.add(FlutterBoost.instance().addEventListener("questionAnswer/shareQuestion", listener));
            removers.add(FlutterBoost.instance().addEventListener("questionAnswer/openCommunityDetail", listener));
            removers.add(FlutterBoost.instance().addEventListener("recruit/posterShare", listener));
            removers.add(FlutterBoost.instance().addEventListener("recruit/jobShare", listener));
            removers.add(FlutterBoost.instance().addEventListener("recruit/resumePreview", listener));
            removers.add(FlutterBoost.instance().addEventListener("recruit/resumeDownload", listener));
            removers.add(FlutterBoost.instance().addEventListener("recruit/makePhoneCall", listener));
            removers.add(FlutterBoost.instance().addEventListener("communityEvaluation/share", listener));
            removers.add(FlutterBoost.instance().addEventListener("cropImage", listener));
            removers.add(FlutterBoost.instance().addEventListener("popToHome", listener));
            removers.add(FlutterBoost.instance().addEventListener("pushLoginPage", listener));
            removers.add(FlutterBoost.instance().addEventListener("popFlutterPage", listener));
            removers.add(FlutterBoost.instance().addEventListener("cancelAccount", listener));
            removers.add(FlutterBoost.instance().addEventListener("officeDetailShare", listener));
            removers.add(FlutterBoost.instance().addEventListener("shareHouseEvaluation", listener));
            removers.add(FlutterBoost.instance().addEventListener("payGaoDeCall", listener));
            removers.add(FlutterBoost.instance().addEventListener("uploadAgentCompanyInfoSuccess", listener));
        }
    }
}
