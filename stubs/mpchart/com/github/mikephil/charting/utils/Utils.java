/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): Utils.formatNumber, a number with the given decimals and, optionally, thousands separators.
 */
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class Utils {
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(digitCount, RoundingMode.HALF_UP);
        String pattern = separateThousands ? "%,." + digitCount + "f" : "%." + digitCount + "f";
        return String.format(java.util.Locale.US, pattern, value);
    }
}
