/*
 * Formats and parses timestamps for display with java.text.SimpleDateFormat; most methods build a
 * new formatter on each call, while one GTMtoLocal overload uses the caller's. Many String-taking
 * methods accept only a non-empty digit string and return "" or a fixed fallback text otherwise,
 * and GTMtoLocal also treats strings of up to ten digits as seconds. getTimeString groups elapsed
 * time into buckets and hands its output to timeTransHM, timeTransfrom and GTMtoLocalYMDHM, while
 * the two format…UpdateTime methods compare against local midnight. isSameDay instead fixes the
 * day at UTC+8, and num2Max/num2Min round integers to tens or hundreds.
 */
package com.zhuge.common.tools.time;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Unit sizes in milliseconds for the unit argument of getTimeSpan: SEC is 1000, MIN is 60 ×
     * SEC, HOUR is 60 × MIN and DAY is 24 × HOUR, all within int range.
     */
    public static final int MSEC = 1;
    public static final int SEC = 1000;
    public static final int MIN = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY = 86400000;
    /**
     * One minute as a long, so products in getTimeString such as MINITUE * 60 * 24 are computed in
     * long arithmetic.
     */
    private static final long MINITUE = 60000L;


    /**
     * Source retention means the annotation leaves no trace in class files, and it declares no
     * members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }

    private TimeUtils() {
        // Throwing here also stops instantiation through reflection, which could otherwise get
        // past the private modifier.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Formats a digit-only timestamp as yyyy-MM-dd in the default zone. Strings of ten digits or
     * fewer count as seconds and are scaled by 1000, so "1000" becomes 1,000,000 ms, while a
     * 13-digit value is used as milliseconds unchanged. Empty text, non-digit text or digits too
     * long for a long all return "".
     */
    public static String GTMtoLocal(String lon) {
        try {
            if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon)) {
                long current = Long.parseLong(lon);
                if (lon.length() <= 10) {
                    current *= 1000L;
                }
                Date date = new Date(current);
                SimpleDateFormat sf = new SimpleDateFormat(YYYY_MM_DD);
                return sf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same seconds/milliseconds rule as the one-argument overload, but the caller's formatter
     * decides pattern, locale and zone.
     */
    public static String GTMtoLocal(String lon, SimpleDateFormat sf) {
        try {
            if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon)) {
                long current = Long.parseLong(lon);
                if (lon.length() <= 10) {
                    current *= 1000L;
                }
                Date date = new Date(current);
                return sf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike GTMtoLocal, the value is always read as milliseconds with no scaling; output is MM-dd
     * HH:mm with no year, which getTimeString uses for times in the current year.
     */
    public static String timeTransfrom(String lon) {
        try {

            if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon)) {
                long current = Long.parseLong(lon);
                Date date = new Date(current);
                SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm");
                return sf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Milliseconds only, formatted to hour and minute; getTimeString puts 昨天 in front of it.
     */
    public static String timeTransHM(String lon) {
        try {

            if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon)) {
                long current = Long.parseLong(lon);
                Date date = new Date(current);
                SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
                return sf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String countdown(String time) {
        // 七天为一周
        if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
            long current = Long.parseLong(time);

            // Seven days in milliseconds: 604,800,000.
            long count = 60L * 24L * 7L * 60L * 1000L;
            long spend = System.currentTimeMillis() - current;

            // Remaining time in whole minutes, truncated toward zero. Example: after 1,470
            // minutes, 10,080 − 1,470 = 8,610 remain, which splits below into 5 days (7,200), 23
            // hours and 30 minutes, giving "5 天 23 小时 30 分". Less than a minute left, or less than
            // a minute overdue, truncates to 0, passes this check and yields "".
            int res = (int) ((count - spend) / (60L * 1000L));
            if (res < 0) {
                return "0";
            }
            int day = res / (24 * 60);
            int h = (res % (24 * 60)) / 60;
            int m = res % 60;

            StringBuilder builder = new StringBuilder();
            // Zero parts are left out, so exactly two days left returns "2 天 " with its trailing
            // space.
            if (day > 0) {
                builder.append(day).append(" 天 ");
            }
            if (h > 0) {
                builder.append(h).append(" 小时 ");
            }
            if (m > 0) {
                builder.append(m).append(" 分");
            }
            return builder.toString();
        }
        return "0";

    }

    /**
     * 获取当前时间     *
     *
     * @return yyyy-MM-dd HH:mm:ss
     */
    @SuppressWarnings("unused")
    public static String currentTime() {
        SimpleDateFormat sf = new SimpleDateFormat(DEFAULT_PATTERN);
        return sf.format(new Date());
    }

    /**
     * long to String，格式为 MM月dd日 HH:mm
     */
    @SuppressWarnings("unused")
    public static String formatCurrentDate(String lon) {
        // There is no digit check here: null or non-numeric text makes Long.parseLong throw, which
        // is caught and gives "". The value is read as milliseconds.
        try {
            long current = Long.parseLong(lon);
            Date date = new Date(current);

            SimpleDateFormat sf = new SimpleDateFormat("MM月dd日 HH:mm");
            return sf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressWarnings("unused")
    public static boolean isSameDay(String time) {
        // Text that doesn't match yyyy-MM-dd HH:mm:ss makes string2Millis return -1, which falls
        // outside the current-day window, so the result is false.
        return isSameDay(string2Millis(time, DEFAULT_PATTERN));
    }

    /**
     * 以时间为基准判断
     * - 今天: 今天 xx:xx
     * - 昨天: 昨天 xx:xx
     * - 其他: 01-19 xx:xx
     */
    @SuppressWarnings("unused")
    public static String formatHouseUpdateTime(String lon) {
        // Empty text, non-digit text and digit strings too long for a long all fall back to "今天
        // 00:00".
        if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon)) {
            Date current;
            try {
                long millis = Long.parseLong(lon);
                current = new Date(millis);
            } catch (Exception e) {
                e.printStackTrace();
                return "今天 00:00";
            }
            //当前日期
            Calendar nowCalendar = Calendar.getInstance();
            //当前日期对应当天0点时间
            Calendar nowDayZeroCalendar = Calendar.getInstance();
            // Copies today's date and zeroes hour, minute and second; milliseconds keep the value
            // Calendar.getInstance gave them, so the boundary sits just under one second past
            // midnight.
            nowDayZeroCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR));
            nowDayZeroCalendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH));
            nowDayZeroCalendar.set(Calendar.DAY_OF_MONTH, nowCalendar.get(Calendar.DATE));
            nowDayZeroCalendar.set(Calendar.HOUR_OF_DAY, 0);
            nowDayZeroCalendar.set(Calendar.MINUTE, 0);
            nowDayZeroCalendar.set(Calendar.SECOND, 0);

            //当前日期前一天对应0点时间
            Calendar yesterdayCalendar = Calendar.getInstance();
            // Start of yesterday, taken as exactly 24 hours before today's boundary.
            yesterdayCalendar.setTimeInMillis(nowDayZeroCalendar.getTimeInMillis() - 24 * 60 * 60 * 1000);

            Calendar zeroCalendar = Calendar.getInstance();
            zeroCalendar.setTime(current);
            // The comparisons are strict: anything after today's boundary, a future time included,
            // shows 今天 HH:mm; a time strictly between the two boundaries shows 昨天 HH:mm;
            // everything else, including an instant equal to either boundary, shows MM-dd HH:mm.
            if (zeroCalendar.after(nowDayZeroCalendar)) {
                return "今天 " + new SimpleDateFormat("HH:mm")
                        .format(current);
            } else if (zeroCalendar.before(nowDayZeroCalendar) && zeroCalendar.after(yesterdayCalendar)) {
                return "昨天 " + new SimpleDateFormat("HH:mm")
                        .format(current);
            } else {
                return new SimpleDateFormat("MM-dd HH:mm")
                        .format(current);
            }
        }
        return "今天 00:00";
    }

    /**
     * @see #formatHouseUpdateTime(String)
     */
    public static String formatQuestionUpdateTime(String time) {
        // Takes a yyyy-MM-dd HH:mm:ss string, parsed in the default zone, instead of a timestamp.
        // Empty or unparsable text gives "今天 00:00"; any other input goes through the same
        // today/yesterday/MM-dd split as formatHouseUpdateTime.
        if (TextUtils.isEmpty(time)) {
            return "今天 00:00";
        }
        Date current = new Date();
        try {
            long millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
            current.setTime(millis);
        } catch (ParseException e) {
            return "今天 00:00";
        }
        //当前日期
        Calendar nowCalendar = Calendar.getInstance();
        //当前日期对应当天0点时间
        Calendar nowDayZeroCalendar = Calendar.getInstance();
        nowDayZeroCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR));
        nowDayZeroCalendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH));
        nowDayZeroCalendar.set(Calendar.DAY_OF_MONTH, nowCalendar.get(Calendar.DATE));
        nowDayZeroCalendar.set(Calendar.HOUR_OF_DAY, 0);
        nowDayZeroCalendar.set(Calendar.MINUTE, 0);
        nowDayZeroCalendar.set(Calendar.SECOND, 0);

        //当前日期前一天对应0点时间
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.setTimeInMillis(nowDayZeroCalendar.getTimeInMillis() - 24 * 60 * 60 * 1000);

        Calendar zeroCalendar = Calendar.getInstance();
        zeroCalendar.setTime(current);
        if (zeroCalendar.after(nowDayZeroCalendar)) {
            return "今天 " + new SimpleDateFormat("HH:mm")
                    .format(current);
        } else if (zeroCalendar.before(nowDayZeroCalendar) && zeroCalendar.after(yesterdayCalendar)) {
            return "昨天 " + new SimpleDateFormat("HH:mm")
                    .format(current);
        } else {
            return new SimpleDateFormat("MM-dd HH:mm")
                    .format(current);
        }
    }

    // 当年第一天
    private static Date belongCalendar() {
        // getTimeString uses this to decide whether to print the year; it resets the current time
        // in the default zone to the year's first instant.
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The boundary is 1 January at midnight.
        cal.set(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Input is in whole seconds; the Calendar round trip gives the same instant as second * 1000
     * ms and formats it with the caller's pattern in the default zone.
     */
    public static String secondToDate(long second, String pattern) {
        long millisecond = second * 1000L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        Date date = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(date);

    }

    public static String getTime(long millis, String pattern) {
        Date date = new Date(millis);
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Parses both strings with the same pattern and passes the signed difference, format1 minus
     * format2, to ConvertUtils.millis2TimeSpan. An unparsable string adds -1 from string2Millis
     * instead of failing.
     */
    public static long getTimeSpan(final String format1, final String format2, final int unit, String pattern) {
        return ConvertUtils.millis2TimeSpan(string2Millis(format1, pattern) - string2Millis(format2, pattern), unit);
    }

    /**
     * Unlike the string overload, Math.abs makes the difference non-negative before conversion, so
     * argument order doesn't matter.
     */
    public static long getTimeSpan(final Date date1, final Date date2, final int unit) {
        return ConvertUtils.millis2TimeSpan(Math.abs(date2Millis(date1) - date2Millis(date2)), unit);
    }

    public static Date getNowTimeDate() {
        return new Date();
    }

    public static long date2Millis(final Date date) {
        return date.getTime();
    }

    public static String getNowTimeString() {
        return millis2String(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    public static String date2String(final Date date, final String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String millis2String(final long millis, final String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    // 是否是同一天
    public static boolean isSameDay(long time) {
        long cur = System.currentTimeMillis();
        // Shifting now by eight hours and dividing by a day gives whole days elapsed at UTC+8, and
        // multiplying back gives that day's start on the shifted scale. Example: at 20:00 UTC the
        // shifted time is 04:00 of the next day, which floors to that day's 00:00; subtracting
        // eight hours below gives 16:00 UTC, so the window runs from 16:00 UTC to 16:00 UTC the
        // next day.
        long todayTime = (cur + 8 * 60 * 60 * 1000) / (86400 * 1000);
        todayTime = todayTime * 86400 * 1000;

        // The window starts at midnight of the current UTC+8 day and lasts 24 hours, so
        // it is one calendar day at UTC+8 whatever the device time zone is.
        long dayStartTime = todayTime - 8 * 60 * 60 * 1000;
        if (time >= dayStartTime && time < (dayStartTime + (86400 * 1000))) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when the text doesn't parse, and isSameDay(String) and getTimeSpan use that value
     * directly. Each call builds its own formatter, and the method is synchronized on the
     * TimeUtils class.
     */
    public static synchronized long string2Millis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int num2Max(int num, boolean isTen) {
        float f = isTen ? 10F : 100F;
        // Rounds up to the next multiple and then adds one more step. Example: 23 with isTen gives
        // ceil(2.3) = 3, then 4 × 10 = 40, and an exact 20 still rises to 30.
        return (int) (((int) Math.ceil(num / f) + 1) * f);
    }

    public static int num2Min(int num, boolean isTen) {
        float f = isTen ? 10F : 100F;
        // Rounds down to a multiple of 10 or 100: 23 gives 20, and -23 gives floor(-2.3) = -3, so
        // -30.
        return (int) ((int) Math.floor(num / f) * f);
    }

    public static String getTimeString(String time) {
        // time 为秒级时间戳
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long now = System.currentTimeMillis();
        // The input is a seconds timestamp and is scaled to milliseconds. There is no digit check,
        // so non-numeric text throws NumberFormatException to the caller.
        long last = Long.parseLong(time) * 1000;
        long span = now - last;
        // Elapsed-time buckets: under a minute gives 刚刚, under an hour gives minutes, under a day
        // gives hours, and 24 to 48 hours gives 昨天 HH:mm whatever the calendar day is. Example:
        // 150,000 ms gives 150,000 / 60,000 = 2, so "2分钟前". A future time makes span negative and
        // shows 刚刚.
        if (span < MINITUE) {
            return "刚刚";
        } else if (span < MINITUE * 60) {
            return span / MINITUE + "分钟前";
        } else if (span < MINITUE * 60 * 24) {
            return span / (MINITUE * 60) + "小时前";
        } else if (span < DAY * 2L) {
            return "昨天" + timeTransHM(String.valueOf(last));

        } else {
            // Times older than 48 hours show MM-dd HH:mm if they fall in the current year and the
            // full yyyy-MM-dd HH:mm otherwise; last is already in milliseconds because these
            // helpers don't rescale.
            Date date = belongCalendar();
            Date lastData = new Date(last);
            if (lastData.after(date)) {
                return timeTransfrom(String.valueOf(last));
            }
            return GTMtoLocalYMDHM(String.valueOf(last));
        }


    }

    /**
     * Reads the value as milliseconds with no seconds scaling and formats it as yyyy-MM-dd HH:mm;
     * empty, non-digit or overflowing input gives "".
     */
    public static String GTMtoLocalYMDHM(String lon) {
        try {
            if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon)) {
                long current = Long.parseLong(lon);
                Date date = new Date(current);
                SimpleDateFormat sf = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
                return sf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The same milliseconds-only handling, with full yyyy-MM-dd HH:mm:ss output.
     */
    public static String GTMtoLocalmm(String lon) {
        try {
            if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon)) {
                Date date = new Date(Long.valueOf(lon));
                SimpleDateFormat sf = new SimpleDateFormat(DEFAULT_PATTERN);
                return sf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 开盘时间展示格式
     * 时间戳转换  最新开盘uint类型毫秒级
     *
     * @param lon 时间戳
     */
    public static String getSlashTime(String lon) {
        try {
            // The literal "000" is refused along with empty and non-digit text. Any other digit
            // string, "0" and "00" included, is formatted as milliseconds and prefixed with 最新开盘.
            if (!TextUtils.isEmpty(lon) && TextUtils.isDigitsOnly(lon) && !lon.equals("000")) {
                Date date = new Date(Long.valueOf(lon));
                SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
                String res = sf.format(date);
                return "最新开盘" + res;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
