/*
 * Builds property maps for analytics events and passes each one, with an event name from
 * StatisticsConstants.StatisticsSensorsDataEvent, to the three-argument statisticsSensorsData.
 * Page views go out as AppViewScreen, element clicks as AppClick and named button clicks as
 * C_BtnClick. Optional fields such as page_entrance are added only when non-empty, while other
 * fields are put even when null, because statisticsSensorsData removes every null-valued entry
 * before use. Callers without a Context get the application from BaseApp.
 */
package com.zhuge.common.tools.statistic;

import android.content.Context;
import android.text.TextUtils;

import com.zhuge.common.tools.BaseApp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class StatisticsUtils {
    /**
     * Any exception while building the object is caught and printed and never reaches the caller.
     */
    public static void profileSet(String uid, String cityName) {
        try {
            JSONObject userCity = new JSONObject();
            userCity.put(uid, cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按钮点击
     *
     * @param screenName        当前页面screen_name
     * @param elementType       元素类型
     * @param elementName       元素名称
     * @param elementClassName  元素ViewClass
     * @param elementContent    元素内容（text）
     * @param elementTargetPage 元素指向页面
     */
    public static void reportBtnClick(String screenName, String elementType, String elementName, String elementClassName, String elementContent, String elementTargetPage) {
        HashMap<String, Object> mHashMapsToURL = new HashMap<>();
        mHashMapsToURL.put("screen_name", screenName);
        mHashMapsToURL.put("element_type", elementType);
        mHashMapsToURL.put("element_name", elementName);
        mHashMapsToURL.put("element_class_name", elementClassName);
        // Content and target page are left out when empty, unlike the five-argument overload,
        // which always puts them.
        if (!TextUtils.isEmpty(elementContent))
            mHashMapsToURL.put("element_content", elementContent);
        if (!TextUtils.isEmpty(elementTargetPage))
            mHashMapsToURL.put("element_target_page", elementTargetPage);

        // Null values among the first four fields are stripped later by statisticsSensorsData.
        statisticsSensorsData(BaseApp.getApp(), StatisticsConstants.StatisticsSensorsDataEvent.AppClick, mHashMapsToURL);
    }

    /**
     * C端用户的按钮点击
     */
    public static void reportCBtnClick(Context context, String name) {
        // Works like reportCBtnClick(String), but with a caller-supplied context.
        HashMap<String, Object> mHashMapsToURL = new HashMap<>();
        mHashMapsToURL.put("name", name);
        statisticsSensorsData(context, StatisticsConstants.StatisticsSensorsDataEvent.C_BtnClick, mHashMapsToURL);
    }

    public static void reportInterLocutionPage(String screenName, String referrerScreenName, String pageEntrance, String city) {
        HashMap<String, Object> mHashMapsToURL = new HashMap<>();
        // A missing entrance is omitted, while referrer, screen and city are put even when null
        // and stripped downstream.
        if (!TextUtils.isEmpty(pageEntrance))
            mHashMapsToURL.put("page_entrance", pageEntrance);
        mHashMapsToURL.put("referrer_screen_name", referrerScreenName);
        mHashMapsToURL.put("screen_name", screenName);
        mHashMapsToURL.put("city", city);
        statisticsSensorsData(BaseApp.getApp(), StatisticsConstants.StatisticsSensorsDataEvent.AppViewScreen, mHashMapsToURL);
    }

    /*
     * 页面数据访问上报
     */
    public static void reportPage(Map<String, Object> map) {
        // The caller's map is passed on as is, so its null-valued entries are removed and it must
        // be mutable. The exception an immutable map raises is caught in statisticsSensorsData.
        statisticsSensorsData(BaseApp.getApp(), StatisticsConstants.StatisticsSensorsDataEvent.AppViewScreen, map);
    }

    /**
     * 按钮点击
     *
     * @param elementName       元素名称
     * @param elementContent    元素内容（text）
     * @param elementTargetPage 元素指向页面
     */
    public static void reportTextJumpBtnClick(String elementName, String elementContent, String elementTargetPage) {
        // Sends element_type "跳转按钮" and element_class_name "文字按钮" with no screen_name. Empty
        // content or target pass through, and only nulls are dropped.
        reportBtnClick("跳转按钮", elementName, "文字按钮", elementContent, elementTargetPage);
    }

    /**
     * Works like reportInterLocutionPage, plus a title field.
     */
    public static void reportTitleInterLocutionPage(String title, String screenName, String referrerScreenName, String pageEntrance, String city) {
        HashMap<String, Object> mHashMapsToURL = new HashMap<>();
        if (!TextUtils.isEmpty(pageEntrance))
            mHashMapsToURL.put("page_entrance", pageEntrance);
        mHashMapsToURL.put("referrer_screen_name", referrerScreenName);
        mHashMapsToURL.put("screen_name", screenName);
        mHashMapsToURL.put("title", title);
        mHashMapsToURL.put("city", city);
        statisticsSensorsData(BaseApp.getApp(), StatisticsConstants.StatisticsSensorsDataEvent.AppViewScreen, mHashMapsToURL);
    }

    /**
     * 以按钮名和子按钮名上报按钮点击
     *
     * @param name                统计按钮名
     * @param clickSubCategotyStr 子按钮名，没有得话用不传或者 ""
     * @param params              未使用
     */
    public static void statistics(Context context, String name, String clickSubCategotyStr, Map<String, String> params) {
        Map<String, Object> map = new HashMap<>();
        StringBuilder subStr = new StringBuilder();
        // The sub-category is joined with a colon, so name "分享" with "微信" gives "分享:微信". An empty
        // or null sub-category leaves only the name.
        subStr.append(name);
        if (!TextUtils.isEmpty(clickSubCategotyStr)) {
            subStr.append(":" + clickSubCategotyStr);
        }

        map.put("name", subStr.toString());
        statisticsSensorsData(context, map);
    }


    /**
     * 统计方法
     */
    public static void statisticsSensorsData(Context context, Map<String, Object> mHashMapsToURL) {
        // Defaults the event to C_BtnClick.
        statisticsSensorsData(context, StatisticsConstants.StatisticsSensorsDataEvent.C_BtnClick, mHashMapsToURL);
    }

    public static void reportPage(String screenName, String title, String pageEntrance) {
        HashMap<String, Object> mHashMapsToURL = new HashMap<>();
        if (!TextUtils.isEmpty(pageEntrance))
            mHashMapsToURL.put("page_entrance", pageEntrance);
        mHashMapsToURL.put("title", title);
        mHashMapsToURL.put("screen_name", screenName);
        // Goes through reportPage(Map), so it is sent as AppViewScreen.
        reportPage(mHashMapsToURL);
    }

    /**
     * 按钮点击
     *
     * @param screenName        当前页面screen_name
     * @param elementType       元素类型
     * @param elementName       元素名称
     * @param elementClassName  元素ViewClass
     * @param elementContent    元素内容（text）
     * @param elementTargetPage 元素指向页面
     */
    public static void reportTextJumpBtnClick(String screenName, String elementType, String elementName, String
            elementClassName, String elementContent, String elementTargetPage) {
        reportBtnClick(screenName, elementType, elementName, elementClassName, elementContent, elementTargetPage);
    }

    public static void statisticsSensorsData(Context context, String eventName, Map<String, Object> mHashMapsToURL) {
        // A null map is ignored without error.
        if (null == mHashMapsToURL)
            return;
        // Any exception, including one from an unmodifiable map, is caught and printed, so callers
        // never see a failure.
        try {
            // Removes null-valued entries through the iterator, editing the caller's map in place.
            // Removing inside a for-each loop would throw ConcurrentModificationException.
            Iterator iter = mHashMapsToURL.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object val = entry.getValue();
                if (val == null) {
                    iter.remove();
                }
            }
            new JSONObject(mHashMapsToURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * C端点击事件
     */
    public static void reportCBtnClick(String name) {
        // Uses the application context from BaseApp.
        HashMap<String, Object> mHashMapsToURL = new HashMap<>();
        mHashMapsToURL.put("name", name);
        statisticsSensorsData(BaseApp.getApp(), StatisticsConstants.StatisticsSensorsDataEvent.C_BtnClick, mHashMapsToURL);
    }

    public static void reportBtnClick(String elementType, String elementName, String elementClassName, String
            elementContent, String elementTargetPage) {
        // All five element fields are put even when empty, and null ones are removed by
        // statisticsSensorsData.
        HashMap<String, Object> mHashMapsToURL = new HashMap<>();
        mHashMapsToURL.put("element_type", elementType);
        mHashMapsToURL.put("element_name", elementName);
        mHashMapsToURL.put("element_class_name", elementClassName);
        mHashMapsToURL.put("element_content", elementContent);
        mHashMapsToURL.put("element_target_page", elementTargetPage);

        statisticsSensorsData(BaseApp.getApp(), StatisticsConstants.StatisticsSensorsDataEvent.AppClick, mHashMapsToURL);
    }
}
