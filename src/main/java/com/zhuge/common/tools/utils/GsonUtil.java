package com.zhuge.common.tools.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * One shared Gson and the map conversions used for stored request parameters.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static Gson gson() {
        return gson;
    }

    /**
     * 转成json
     */
    public static String MapsToJsonStr(Map<String, ?> map) {
        return gson.toJson(map);
    }

    /**
     * 转成map. Numbers and booleans in the JSON come back as their text. Null, empty or
     * malformed JSON, or JSON that is not a flat object, gives null. The map can be changed.
     */
    public static Map<String, String> GsonToMaps(String gsonString) {
        try {
            return gson.fromJson(gsonString, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
