package toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** A toast over the given context; isLong picks the long duration. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message, boolean isLong) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
