/*
 * Callback delivering a ResetPwdModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.ResetPwdModel;

public interface ResetCallback {
    void onResult(int type, ResetPwdModel data, String msg);
}
