package log;

import android.util.Log;

/**
 * Logs errors under a tag.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
