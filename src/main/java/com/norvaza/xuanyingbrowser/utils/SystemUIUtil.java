/*
 * Switches an activity's window into and out of full screen, using both the window flag and the
 * decor view's system UI flags.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class SystemUIUtil {

    /** Hides the status and navigation bars; immersive keeps them hidden until a swipe. */
    public static void enterFullscreen(Activity activity, boolean immersive) {
        // The LAYOUT_ flags with LAYOUT_STABLE lay content out as if the bars were absent, so it
        // does not jump when they hide or reappear.
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static void exitFullscreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // VISIBLE clears every flag set by enterFullscreen, including immersive.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
