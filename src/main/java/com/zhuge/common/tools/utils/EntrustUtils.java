/*
 * Turns integer codes from entrusted-house records into display values. It maps tag codes to icon
 * resource ids and follow, pay, rent, fitment and lease codes to labels. It maps direction codes
 * to a string-array entry and splits comma-separated image lists. The nested classes hold the code
 * constants that the switches compare against. Unmatched codes yield 0 or an empty string, except
 * fitment and rent type, which fall back to a fixed label.
 */
package com.zhuge.common.tools.utils;

import android.text.TextUtils;

import com.zhuge.commonuitools.R;

import java.util.ArrayList;

public class EntrustUtils {
    /**
     * Codes 1 to 7 select the icon returned by getFollowResource.
     */
    public static class EntrustTag{
        public static final int TIMEOUT = 1;
        public static final int BROKER_DELETE = 2;
        public static final int OWNER_CANCLE = 3;
        public static final int OWNER_SOLD_OUT = 4;
        public static final int YET_PUBLISH = 5;
        public static final int YET_FOLLOW = 6;
        public static final int NO_FOLLOW = 7;
    }

    public static class TimeoutStatus{
        public static final int YET_TIMEOUT = 0;
        public static final int NO_TIMEOUT = 1;
    }

    public static class FollowStatus{
        public static final int DEFAULT = 0;    // 默认
        public static final int REAL = 1;   // 真实
        public static final int NO_RESPONSE = 2;    // 无人接听
        public static final int UNAVAILABLE = 3;    // 无法接通
        public static final int FALSE_HOUSE = 4 ;   // 假房源
        public static final int FALSE_OWNERS = 5;   // 假业主
    }

    /**
     * The values are not contiguous (4, 6, 7 and 10–12 are skipped), and getPayType matches only
     * these exact numbers.
     */
    public static class PayType{
        public static final int DETAIN_1_PAY_1 = 1;
        public static final int DETAIN_2_PAY_1 = 2;
        public static final int DETAIN_1_PAY_2 = 3;
        public static final int DETAIN_1_PAY_3 = 5;
        public static final int PAY_12 = 8;
        public static final int FACE_DISCUSS = 9;
        public static final int PAY_6 = 13;
    }

    public static class HouseStatus{
        public static final int NOT_FOLLOW = 0;
        public static final int YET_FOLLOW = 0;
        public static final int STOP_SELL = 0;      // 停止出售
        public static final int DELETEED = 0;   // 委托删除
        public static final int STOP_RENT = 0;      // 停止出租
    }

    public static  class RentType{
        public static final int ENTIRE = 1; // 整租
        public static final int JOINT = 2;  // 合租
    }

    public static class FitmentType{
        public static final int BLANK = 1;
        public static final int SIMPLE = 2;
        public static final int FINE = 3;
    }

    /**
     * Returns a mipmap id for codes 1–7 and 0 for any other code; for example, 8 gives 0, so
     * callers must treat 0 as no icon.
     */
    public static int getFollowResource(int follow_status){
        switch (follow_status){
            case EntrustTag.TIMEOUT:
                return R.mipmap.icon_time_out;
            case EntrustTag.BROKER_DELETE:
                return R.mipmap.icon_broker_delete;
            case EntrustTag.OWNER_CANCLE:
                return R.mipmap.icon_owner_cancle;
            case EntrustTag.OWNER_SOLD_OUT:
                return R.mipmap.icon_house_sold_out;
            case EntrustTag.YET_PUBLISH:
                return R.mipmap.icon_yet_publish;
            case EntrustTag.YET_FOLLOW:
                return R.mipmap.icon_yet_follow;
            case EntrustTag.NO_FOLLOW:
                return R.mipmap.icon_no_follow;

        }
        return 0;
    }

    /**
     * DEFAULT (0) has no case, so it returns the same empty string as an unknown code.
     */
    public static String getFollowStatus(int follow_status){
        switch (follow_status){
            case FollowStatus.REAL:
                return "真实有效";
            case FollowStatus.NO_RESPONSE:
                return "无人接听";
            case FollowStatus.UNAVAILABLE:
                return "无法接通";
            case FollowStatus.FALSE_HOUSE:
                return "虚假房源";
            case FollowStatus.FALSE_OWNERS:
                return "虚假业主";
        }
        return "";
    }

    /**
     * A null or empty input gives an empty list. split keeps interior empty pieces but drops
     * trailing ones, so "a,,b" gives [a, "", b] while "a,b," gives [a, b].
     */
    public static ArrayList<String> getImgList(String img_list){
        ArrayList<String>list = new ArrayList<String>();
        if(TextUtils.isEmpty(img_list))
            return list;
        String img[] = img_list.split(",");
        for(String p: img)
            list.add(p);
        return list;
    }

    /**
     * Only 1 and 2 are checked; every other value, including 0, gets the fine-fitment label.
     */
    public static String getHouseFitment(int fitmentStatus){
        if(fitmentStatus == FitmentType.BLANK){
            return "毛坯";
        }else if (fitmentStatus == FitmentType.SIMPLE){
            return "简装修";
        }
        return "精装修";
    }

    /**
     * Codes 1–15 index the direction array at direction − 1, so 1 reads entry 0 and 15 reads entry
     * 14; the array must have at least 15 entries. The resources come from the current activity,
     * so one must be current when this is called.
     */
    public static String getHouseDirection(int direction){
        if (direction > 15 || direction < 1){
            return "";
        }
        return ActivityManager.getInstance().currentActivity().getResources().getStringArray(R.array.direction)[direction - 1];
    }

    /**
     * Only 1 is tested, so any other value, including 0, is reported as shared rent.
     */
    public static String getRentType(int rent_type){

        if(rent_type == RentType.ENTIRE){
            return "整租";
        }else{
            return "合租";
        }
    }

    /**
     * Lease requirement codes 1–3 map to male-only, female-only and either; any other code gives
     * an empty string.
     */
    public static String getRequire(int lease_require){
        switch (lease_require){
            case 1:
                return "限男生";
            case 2:
                return "限女生";
            case 3:
                return "男女不限";
        }
        return "";
    }

    /**
     * An unmatched code, for example 4, returns an empty string.
     */
    public static String getPayType(int pay_type){
        switch (pay_type){
            case PayType.DETAIN_1_PAY_1:
                return "押一付一";
            case PayType.DETAIN_2_PAY_1:
                return "押二付一";
            case PayType.DETAIN_1_PAY_2:
                return "押一付二";
            case PayType.DETAIN_1_PAY_3:
                return "押一付三";
            case PayType.PAY_12:
                return "年付";
            case PayType.PAY_6:
                return "半年付";

            case PayType.FACE_DISCUSS:
                return "面议";
        }
        return "";
    }

    /**
     * Substitutes "--" for null or empty text so a blank field still shows a placeholder.
     */
    public static String isEmpty(String s){
        return (TextUtils.isEmpty(s) ? "--" : s);
    }
}
