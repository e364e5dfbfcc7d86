/*
 * Callback giving an int type and a message string, with no data object.
 */
package com.norvaza.xuanyingbrowser.listener;

public interface GoodsInfoCallback {
    void onResult (int type, String msg);
}
