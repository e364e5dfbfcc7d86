// Stand-in for the ad SDK's mediation manager of a splash or interstitial ad (the ad SDK is not
// served): destroy is all the app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdManager {
    void destroy();
}
