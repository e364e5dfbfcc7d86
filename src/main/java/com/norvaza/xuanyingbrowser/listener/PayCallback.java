/*
 * Payment result callback: a success flag plus a message string.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface PayCallback {
    void onResult(boolean isSuccess, String msg);
}
