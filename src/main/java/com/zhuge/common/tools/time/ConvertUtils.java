package com.zhuge.common.tools.time;

/**
 * Conversions for TimeUtils.
 */
final class ConvertUtils {
    private ConvertUtils() {
    }

    /**
     * A span in milliseconds as a count of the given unit (milliseconds per unit, e.g. 1000 for
     * seconds).
     */
    static long millis2TimeSpan(long millis, int unit) {
        return millis / unit;
    }
}
