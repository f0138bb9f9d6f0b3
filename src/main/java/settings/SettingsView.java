package settings;

import com.zhuge.common.entity.BaseEntity;
import com.zhuge.common.tools.base.BaseView;

/**
 * The settings screen as its presenter sees it.
 */
public interface SettingsView extends BaseView {

    /** The sign-out's answer; null when the call failed. */
    void onLogoutResult(BaseEntity baseEntity);
}
