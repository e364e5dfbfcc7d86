// Stand-in for the ad SDK's mediation manager of a feed ad (the ad SDK is not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    /** Whether the ad renders itself as a view (an express ad). */
    boolean isExpress();
}
