/*
 * Callback delivering one LaunchModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.LaunchModel;

public interface LaunchModeCallback {
    void onResult(int type, LaunchModel data, String msg);
}
