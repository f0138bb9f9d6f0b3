package logging;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's log: a line is written only when every added filter lets it through.
 */
public final class LogHelper {
    private static final List<LogFilter> FILTERS = new CopyOnWriteArrayList<>();

    private LogHelper() {
    }

    public static void addLogFilter(LogFilter filter) {
        FILTERS.add(filter);
    }

    public static void log(int level, String tag, String message) {
        for (LogFilter filter : FILTERS) {
            if (!filter.isLoggable(level, tag)) {
                return;
            }
        }
        Log.println(level, tag, message);
    }
}
