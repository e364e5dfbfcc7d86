/*
 * Callback delivering one LookRecordModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.LookRecordModel;

public interface LookRecordCallback {
    void onResult(int type, LookRecordModel data, String msg);
}
