package logging;

import androidx.annotation.Nullable;

/**
 * Decides whether LogHelper writes a line of the given level and tag.
 */
public interface LogFilter {
    boolean isLoggable(int level, @Nullable String tag);
}
