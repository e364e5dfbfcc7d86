/*
 * Callback delivering a TokenModel with an int type and a message.
 */
package com.norvaza.xuanyingbrowser.listener;

import com.norvaza.xuanyingbrowser.model.TokenModel;

public interface TokenCallback {
    void onResult(int type, TokenModel data, String msg);
}
