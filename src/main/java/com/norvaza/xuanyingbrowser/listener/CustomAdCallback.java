/*
 * Callback for a custom ad: shown with a response string, an error, or a reward check flag.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface CustomAdCallback {
    void onShow(String response);  // 展示
    void onError();
    void onRewardVerify(boolean isRewardEnable);  // 验证
}
