/*
 * Shows short or long toasts with the application context; null or empty text shows nothing.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.widget.Toast;

import com.norvaza.xuanyingbrowser.App;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // Toast needs a thread with a Looper, so this is called from the main thread.
        Toast.makeText(App.getInstance(), text, duration).show();
    }
}
