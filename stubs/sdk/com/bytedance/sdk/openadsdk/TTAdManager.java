// Stand-in for the ad SDK's ad manager (the ad SDK is not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }
}
