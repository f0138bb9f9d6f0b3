/*
 * Opens a share-card web page for eligible users and posts corner-marker counts on EventBus;
 * FlutterEventDispatcher calls postCornerMarker for updateCornerValue events.
 */
package app.bridge;

import com.zhuge.common.event.NavCornerMarkerEvent;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;

import org.greenrobot.eventbus.EventBus;

import router.Router;

public class UserNavigator {
    public static final UserNavigator INSTANCE = new UserNavigator();

    public static UserNavigator getInstance() {
        return INSTANCE;
    }

    public void openShareCard(String targetId, String resourceUrl) {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        String roleType = userStatus != null ? userStatus.getRole_type() : "";
        // Only role_type 1 continues; a null user status gives an empty role and returns, as do 3
        // and any other value.
        if ("3".equals(roleType) || !"1".equals(roleType)) {
            return;
        }
        Router.getInstance().build("/app/webview")
                .withString("url", resourceUrl)
                .withString("content_type", "5")
                .withString("content_id", targetId)
                .withBoolean("isShareCard", true)
                .withBoolean("isHideShara", true)
                .navigation();
    }

    public void postCornerMarker(String val) {
        NavCornerMarkerEvent navCornerMarkerEvent = new NavCornerMarkerEvent();
        navCornerMarkerEvent.setCornerMarkerValue(val);
        // Service type 6 names which nav item should show the count.
        navCornerMarkerEvent.setNavItemServiceType("6");
        EventBus.getDefault().post(navCornerMarkerEvent);
    }
}
