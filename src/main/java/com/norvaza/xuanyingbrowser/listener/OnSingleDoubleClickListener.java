/*
 * Click listener that splits taps by timing. A click within 300 ms of the previous one calls
 * onDoubleClick; otherwise onSingleClick runs later through the view's message queue.
 */
package com.norvaza.xuanyingbrowser.listener;

import android.view.View;

public abstract class OnSingleDoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_CLICK_TIME = 300;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_CLICK_TIME) {
            onDoubleClick(v);
        } else {
            // 投递到消息队列中执行单击
            v.postDelayed(() -> onSingleClick(v), 0);
        }
        lastClickTime = currentTime;
    }

    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);
}
