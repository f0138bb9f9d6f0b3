/*
 * Turns named events sent from Flutter pages into native actions. FlutterBoost delivers each
 * registered event name to the shared listener, which calls dispatchEvent with the name and its
 * argument map. Most names become a FlutterEvent whose tag identifies the action and whose data is
 * the unchanged map; it is posted on the default EventBus for the native subscriber that filters
 * on that tag. A few names are handled in place by storing a value, showing a toast or forwarding
 * a count to UserNavigator. registerListeners must run before Flutter sends events, and a name
 * reaches dispatchEvent only if it is registered there.
 */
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

public class FlutterEventDispatcher {
    public static final FlutterEventDispatcher INSTANCE = new FlutterEventDispatcher();
    /**
     * One listener instance is shared by every registration, so all event names funnel into the
     * same static dispatchEvent.
     */
    public final EventListener listener = (eventName, data) -> {
        FlutterEventDispatcher.dispatchEvent(eventName, data);
    };
    /**
     * Keeps the handles returned by addEventListener; a non-empty list also marks that
     * registration has already happened.
     */
    public final List<ListenerRemover> removers = new ArrayList<>();

    /**
     * Maps one Flutter event name to its native action and passes map along as received. A null
     * eventName throws NullPointerException in the switch.
     */
    public static void dispatchEvent(String eventName, Map map) {
        // Each posting case builds a fresh FlutterEvent, since subscribers receive the object
        // itself and tell events apart only by tag.
        switch (eventName) {
            case "recruit/resumePreview":
                FlutterEvent resumePreviewEvent = new FlutterEvent();
                resumePreviewEvent.setTag("preview_resume");
                resumePreviewEvent.setData(map);
                EventBus.getDefault().post(resumePreviewEvent);
                return;
            case "recruit/makePhoneCall":
                FlutterEvent phoneCallEvent = new FlutterEvent();
                phoneCallEvent.setTag("phone_call");
                phoneCallEvent.setData(map);
                EventBus.getDefault().post(phoneCallEvent);
                return;
            case "uploadAgentCompanyInfoSuccess":
                FlutterEvent companyInfoUploadedEvent = new FlutterEvent();
                companyInfoUploadedEvent.setTag("upload_agent_company_info_success");
                companyInfoUploadedEvent.setData(map);
                EventBus.getDefault().post(companyInfoUploadedEvent);
                return;
            // Only shows a toast naming the event; nothing is posted.
            case "officeDetailShare":
                ToastUtil.showShortToast(App.getApp(), "收到EVENT_OFFICE_DETAIL_SHARE");
                return;
            case "pushLoginPage":
                FlutterEvent openLoginEvent = new FlutterEvent();
                openLoginEvent.setTag("open_login_page");
                openLoginEvent.setData(map);
                EventBus.getDefault().post(openLoginEvent);
                return;
            case "communityEvaluation/share":
                FlutterEvent shareCommunityEvaluationEvent = new FlutterEvent();
                shareCommunityEvaluationEvent.setTag("share_community_evaluation");
                shareCommunityEvaluationEvent.setData(map);
                EventBus.getDefault().post(shareCommunityEvaluationEvent);
                return;
            case "popFlutterPage":
                FlutterEvent finishAllEvent = new FlutterEvent();
                finishAllEvent.setTag("finish_all_flutter_page");
                finishAllEvent.setData(map);
                EventBus.getDefault().post(finishAllEvent);
                return;
            case "shareHouseEvaluation":
                FlutterEvent shareBuildingEvaluationEvent = new FlutterEvent();
                shareBuildingEvaluationEvent.setTag("share_building_evaluation");
                shareBuildingEvaluationEvent.setData(map);
                EventBus.getDefault().post(shareBuildingEvaluationEvent);
                return;
            case "popToHome":
                FlutterEvent backToHomeEvent = new FlutterEvent();
                backToHomeEvent.setTag("back_to_home");
                backToHomeEvent.setData(map);
                EventBus.getDefault().post(backToHomeEvent);
                return;
            case "questionAnswer/shareQuestion":
                FlutterEvent shareQuestionEvent = new FlutterEvent();
                shareQuestionEvent.setTag("share_question");
                shareQuestionEvent.setData(map);
                EventBus.getDefault().post(shareQuestionEvent);
                return;
            case "questionAnswer/openCommunityDetail":
                FlutterEvent openHouseDetailEvent = new FlutterEvent();
                openHouseDetailEvent.setTag("open_house_detail");
                openHouseDetailEvent.setData(map);
                EventBus.getDefault().post(openHouseDetailEvent);
                return;
            // Stores the url argument as the enterprise WeChat code; if the map lacks a url entry,
            // toString throws NullPointerException.
            case "personalInfo/updateCompanyWeChat":
                LogUtils.d(map.get("url").toString());
                UserSystemTool.setEnterpriseWxCode(map.get("url").toString());
                return;
            case "payGaoDeCall":
                FlutterEvent gaodeCallPayEvent = new FlutterEvent();
                gaodeCallPayEvent.setTag("gaode_call_pay");
                gaodeCallPayEvent.setData(map);
                EventBus.getDefault().post(gaodeCallPayEvent);
                return;
            case "cancelAccount":
                FlutterEvent accountCancelEvent = new FlutterEvent();
                accountCancelEvent.setTag("on_account_cancel_success");
                accountCancelEvent.setData(map);
                EventBus.getDefault().post(accountCancelEvent);
                return;
            case "cropImage":
                FlutterEvent openAlbumEvent = new FlutterEvent();
                openAlbumEvent.setTag("open_album_util");
                openAlbumEvent.setData(map);
                EventBus.getDefault().post(openAlbumEvent);
                return;
            // Both recruit share events fall through to the same share_recruit tag, so subscribers
            // cannot tell them apart by tag; the map is the only difference.
            case "recruit/posterShare":
            case "recruit/jobShare":
                FlutterEvent shareRecruitEvent = new FlutterEvent();
                shareRecruitEvent.setTag("share_recruit");
                shareRecruitEvent.setData(map);
                EventBus.getDefault().post(shareRecruitEvent);
                return;
            case "recruit/resumeDownload":
                FlutterEvent downloadResumeEvent = new FlutterEvent();
                downloadResumeEvent.setTag("download_resume");
                downloadResumeEvent.setData(map);
                EventBus.getDefault().post(downloadResumeEvent);
                return;
            // Forwards the count argument as a string to UserNavigator, which posts it as a corner
            // marker for nav item type 6.
            case "questionAnswer/updateCornerValue":
                UserNavigator.getInstance().postCornerMarker(map.get("count").toString());
                return;
            // Names without a case are ignored without any message.
            default:
                return;
        }
    }

    public static FlutterEventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Called before every Flutter page push. The isEmpty guard turns later calls into no-ops, so
     * each name gets one listener: opening three Flutter pages still registers nineteen listeners,
     * not fifty-seven.
     */
    public void registerListeners() {
        if (removers.isEmpty()) {
            // Each name here needs a matching case in dispatchEvent and vice versa; a name
            // registered here without a case is dropped by the default branch.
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
