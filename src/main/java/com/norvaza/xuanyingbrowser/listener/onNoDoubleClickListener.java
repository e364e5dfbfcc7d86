/*
 * Click listener that drops repeats: onSingleClick runs only when more than 500 ms have passed
 * since the last click, and every click, dropped or not, resets that time.
 */
package com.norvaza.xuanyingbrowser.listener;

import android.view.View;

public abstract class onNoDoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_CLICK_THRESHOLD = 500; // 双击时间间隔
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > DOUBLE_CLICK_THRESHOLD) {
            onSingleClick(v);
        }
        lastClickTime = currentTime;
    }

    public abstract void onSingleClick(View v);
}
