package toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a message as a toast; the flag asks for the long duration. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message, boolean longDuration) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
