package logging;

import android.util.Log;

/** A debug line through the app's log (LogHelper and its filters). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String message) {
        LogHelper.log(Log.DEBUG, "DebugLog", message);
    }
}
