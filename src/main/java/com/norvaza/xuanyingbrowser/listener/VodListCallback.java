/*
 * Callback delivering a VodModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.VodModel;

public interface VodListCallback {
    void onResult(int type, VodModel data, String msg);
}
