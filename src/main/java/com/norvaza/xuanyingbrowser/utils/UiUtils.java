/*
 * Detaches a view from its parent so it can be added elsewhere; a null or parentless view is left
 * alone.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.view.View;
import android.view.ViewGroup;

public class UiUtils {

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
