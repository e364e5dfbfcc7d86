/*
 * Callback delivering a UserVipModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.UserVipModel;

public interface UserInfoCallback {
    void onResult(int type, UserVipModel data, String msg);
}
