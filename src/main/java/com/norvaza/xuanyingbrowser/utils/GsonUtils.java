package com.norvaza.xuanyingbrowser.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String objToStr(Object obj) {
        return gson.toJson(obj);
    }

    /** The object the JSON text describes, or null for an empty or unreadable text. */
    public static <T> T strToObj(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Logs.e("strToObj: " + e.getMessage());
            return null;
        }
    }
}
