/*
 * Static typed getters and putters over one private preferences file, opened from the application
 * context.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. App.onCreate calls init before anything reads it.
 */
public class SharedPreferencesUtil {

    /**
     * Null until init runs; any get or put before that throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context keeps the static field from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("xuanying_config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // A value stored under the key with another type makes the getter throw
        // ClassCastException.
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
