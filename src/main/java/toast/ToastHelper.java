package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast: the callers pass the text and whether it stays long.
 */
public class ToastHelper {
    public static void show(Context context, String msg, boolean isLong) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
