package com.norvaza.xuanyingbrowser.utils;

import android.util.Log;

/**
 * The app's log. Debug, info and verbose lines are written only while debug is on; warnings and
 * errors always are.
 */
public class Logs {

    private static final String TAG = "xuanying";
    private static boolean debug = true;

    public static void isDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void v(String msg) {
        if (debug) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void dTag(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
