package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast, or a long one when isLong is set.
 */
public class ToastHelper {

    public static void show(Context context, CharSequence msg, boolean isLong) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
