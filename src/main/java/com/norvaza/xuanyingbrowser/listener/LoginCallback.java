/*
 * Callback delivering a LoginUserModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.LoginUserModel;

public interface LoginCallback {
    void onResult(int type, LoginUserModel data, String msg);
}
