/*
 * Callback delivering a list of LookRecordModel entries with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.LookRecordModel;

import java.util.List;

public interface LookRecordsCallback {
    void onResult(int type, List<LookRecordModel> data, String msg);
}
