// Stand-in for the ad SDK's splash ad (the ad SDK is not served).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public interface CSJSplashAd {

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    MediationAdManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
