package com.norvaza.xuanyingbrowser.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The ad SDK's device id; the app carries no SDK that assigns one, so it is empty. */
    public static String getDid() {
        return "";
    }

    /** The advertising id (OAID); the app carries no OAID provider, so it is empty. */
    public static String getOaid(Context context) {
        return "";
    }
}
