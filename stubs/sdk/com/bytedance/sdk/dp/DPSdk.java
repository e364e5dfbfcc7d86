// Stand-in for the content SDK's entry point (the content SDK is not served): once started it
// hands out widgets whose fragment shows a plain placeholder, see DPWidgetFactory.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static Context context;
    private static boolean started;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void start(StartListener listener) {
        started = context != null;
        listener.onStartComplete(started, started ? "" : "init was not called");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static DPWidgetFactory factory() {
        return new DPWidgetFactory();
    }
}
