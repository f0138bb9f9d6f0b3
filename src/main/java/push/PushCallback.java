package push;

import android.content.Intent;

/**
 * Told by PopupNotifyClickHandler when the screen was opened without a push message, or with one
 * that could not be read.
 */
public interface PushCallback {
    void onNotPushData(Intent intent);

    void onParseFailed(Intent intent);
}
