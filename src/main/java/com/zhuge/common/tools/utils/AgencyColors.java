/*
 * Maps agency names to colour strings and turns them into Android int colours. One instance is
 * created when the class loads. Its constructor fills a built-in name-to-hex table, then adds
 * entries from the JSON object string that ConfigManager.getColors returns, so configured values
 * replace built-in ones with the same key and add new keys. getColorStr parses the stored hex and
 * falls back to the value stored for 其他.
 */
package com.zhuge.common.tools.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.zhuge.common.network.ConfigManager;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AgencyColors {

    private HashMap<String, String> map = new HashMap<>();

    /**
     * Eager singleton: the configured colours are read once here, so later config changes reach
     * the map only through updateColor.
     */
    private static AgencyColors instance = new AgencyColors();

    private AgencyColors() {

        map.put("链家地产", "#13B16A");
        map.put("爱屋吉屋", "#E44200");
        map.put("搜房网", "#BB1517");
        map.put("房天下", "#BB1517");
        map.put("安个家", "#F15F00");
        map.put("安居客", "#2FAF1B");
        map.put("21世纪", "#F7AE28");
        map.put("汉宇地产", "#FB0200");
        map.put("百姓网", "#313276");
        map.put("蛋壳公寓", "#937261");
        map.put("德佑地产", "#E70000");
        map.put("点点租", "#03B8DF");
        map.put("房多多", "#F83F06");
        map.put("酷房网", "#F3C800");
        map.put("快有家", "#46C800");
        map.put("乐租", "#F85F4A");
        map.put("丽兹行", "#2D0043");
        map.put("麦田房产", "#FFA800");
        map.put("美丽屋", "#1C9B93");
        map.put("美联物", "#FFDB00");
        map.put("蘑菇屋", "#EC6518");
        map.put("青年公寓", "#00AD7F");
        map.put("万福地产", "#F83F06");
        map.put("我爱我家", "#01A1FF");
        map.put("悟空找房", "#437BC6");
        map.put("优办", "#61B9C6");
        map.put("寓见", "#F39A07");
        map.put("远行地产", "#F83F06");
        map.put("中诚致地产", "#CE000A");
        map.put("中原地产", "#D11A16");
        map.put("自如", "#ED8B00");
        map.put("Q房网", "#FDCF14");
        map.put("房主儿", "#FB1D18");
        map.put("好租网", "#FFBC33");
        map.put("业主", "#1A66FF");
        map.put("满堂红", "#F60300");
        map.put("骄阳", "#F39602");
        map.put("大盛", "#008FC3");
        map.put("好家庭", "#FFF002");
        map.put("世纪振达", "#D10013");
        map.put("易房", "#A7C64F");
        map.put("平安好房", "#EA5404");
        map.put("顺驰", "#003889");
        map.put("壹彤", "#FFE100");
        map.put("和美家", "#00522A");
        map.put("巨业房产", "#FFFFA1");
        map.put("太平洋房屋", "#FE0000");
        map.put("新环境", "#24B73D");
        map.put("中环地产", "#E60012");
        map.put("芒果在线", "#008E42");
        map.put("津房置换", "#344267");
        map.put("合富置业", "#DA251C");
        map.put("兴商地产", "#F40010");
        map.put("世通房产", "#A30006");
        map.put("玛雅房屋", "#000000");
        map.put("富爸爸不动产", "#FABF00");
        map.put("瑞家地产", "#0064AC");
        map.put("大连购房网", "#FF6900");
        map.put("讯房不动", "#00944C");
        map.put("中山房产（E房网）", "#285fb3");
        map.put("大众房产", "#9b3831");
        map.put("其他", "#ACCB3C");
        // A malformed JSON string throws before any key is read, leaving the built-in table as it
        // is. optString turns non-string values into text and missing ones into "", which
        // updateColor skips.
        String colors = ConfigManager.getInstance().getColors();
        if (!TextUtils.isEmpty(colors)) {
            try {
                final JSONObject json = new JSONObject(colors);
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = json.optString(key);
                    updateColor(key, value);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * An unknown key makes map.get return null and Color.parseColor then throws, just as it does
     * for a malformed entry. Both cases are caught and return #ACCB3C, the same value as 其他, which
     * an empty key also gets.
     */
    public int getColorStr(String key) {
        int otherColor = Color.parseColor("#ACCB3C");
        if (TextUtils.isEmpty(key)) {
            return otherColor;
        } else {
            String color = map.get(key);
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                return otherColor;
            }
        }
    }

    /**
     * Both key and colour must be non-empty. The colour isn't checked here, so a bad string only
     * shows up later as getColorStr's fallback.
     */
    public void updateColor(String key, String color) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(color)) {
            map.put(key, color);
        }
    }

    public static AgencyColors getInstance() {
        return instance;
    }
}
