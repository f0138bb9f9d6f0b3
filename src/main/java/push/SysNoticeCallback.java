package push;

import java.util.Map;

/**
 * Told when the screen was opened from a clicked system notification: its title, its content and
 * its extras.
 */
public interface SysNoticeCallback {
    void onSysNoticeOpened(String title, String content, Map<String, String> extras);
}
