package push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the push message that a clicked notification hands to the screen it opens (the extras
 * "title" and "content", the other extras as the message's own) and tells the callback.
 */
public class PopupNotifyClickHandler {
    private final PushCallback callback;

    public PopupNotifyClickHandler(PushCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("title")) {
            callback.onNotPushData(intent);
            return;
        }
        Map<String, String> message = new HashMap<>();
        try {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                message.put(key, value == null ? null : value.toString());
            }
        } catch (RuntimeException e) {
            callback.onParseFailed(intent);
            return;
        }
        if (callback instanceof SysNoticeCallback) {
            ((SysNoticeCallback) callback).onSysNoticeOpened(message.remove("title"), message.remove("content"), message);
        }
    }
}
