package com.zhuge.common.tools.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on the text form of prices, counts and years. Null or empty text passes none of them.
 */
public class StringUtils {

    private static final Pattern INTEGER = Pattern.compile("^[-+]?\\d+$");
    private static final Pattern NUMBER = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

    /**
     * 是否是整数, e.g. "52000" or "-3". "3.5" and "3万" are not.
     */
    public static boolean isInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return INTEGER.matcher(str).matches();
    }

    /**
     * 是否是数字, whole or decimal, e.g. "2005", "2005.0" or ".5". Anything it accepts can be
     * given to new BigDecimal.
     */
    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return NUMBER.matcher(str).matches();
    }

    /**
     * 是否全是汉字, e.g. "面议". Any digit, letter or symbol makes it false.
     */
    public static boolean isChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return CHINESE.matcher(str).matches();
    }
}
