// Stand-in for the push SDK's register callback (the served push SDK lacks this API).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
