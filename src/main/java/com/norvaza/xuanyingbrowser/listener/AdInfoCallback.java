/*
 * Callback that delivers a list of AdModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.AdModel;

import java.util.List;

public interface AdInfoCallback {
    void onResult(int type, List<AdModel> data, String msg);
}
