/*
 * Static helpers: one turns a numeric string into a rounded whole-number string, and one finds a
 * phone entry and keeps its name for getPhoneName.
 */
package com.zhuge.common.tools.utils;

import com.zhuge.common.entity.CPhoneEntity;

import java.text.DecimalFormat;
import java.util.List;

public class DecimalUtil {
    private static String phoneName = ""; //匹配到的号码对应的名称

    //将数值取整 去掉小数点，解析失败返回 "0"
    public static String formatDecimal(String price){
        String format = "0";
        try {
            // Rounds half-even, so "2.5" gives "2" and "3.5" gives "4"; null or unparsable input
            // gives "0".
            format = new DecimalFormat("#").format(Double.parseDouble(price));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }


    // 通过 tel 判断 list 中是否存在
    public static boolean useList(List<CPhoneEntity.DataBean.ListBean> mobiles, String sendToPhone) {
        for (CPhoneEntity.DataBean.ListBean mobile : mobiles) {
            if (mobile.getTel().contains(sendToPhone)) {
                // The first entry whose tel contains the number wins. A miss keeps the previous
                // name.
                phoneName = mobile.getName();
                return true;
            }
        }
        return false;
    }

    //获取最近一次匹配到的名称
    public static String getPhoneName() {
        return phoneName;
    }

}
