/*
 * Callback delivering raw String data with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface PostCallback {
    void onResult(int type, String data, String msg);
}
