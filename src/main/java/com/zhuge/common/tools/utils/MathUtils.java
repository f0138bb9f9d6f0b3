/*
 * Turns numeric strings into a two-decimal display string or an int, treating null or empty input
 * as zero; non-numeric text throws NumberFormatException.
 */
package com.zhuge.common.tools.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class MathUtils {

    /**
     * 格式化为两位小数
     */
    public static String formatPrice(String data) {
       if (data == null || TextUtils.isEmpty(data)) {
           return "0.00";
       }
        // For example "3.456" becomes "3.46".
        DecimalFormat    df   = new DecimalFormat("0.00");
        return df.format(Double.parseDouble(data));
    }


    public static int getIntValue(String data) {
        if (data != null && !TextUtils.isEmpty(data)) {
            return Integer.parseInt(data);
        } else {
            return 0;
        }
    }

}
