// Stand-in for the content SDK's page state (the content SDK is not served).
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
