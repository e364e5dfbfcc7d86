/*
 * Callback delivering a VodDetailModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.VodDetailModel;

public interface VodDetailCallback {
    void onResult(int type, VodDetailModel data, String msg);
}
