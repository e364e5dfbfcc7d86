// Stand-in for the ad SDK's mediation request options (the ad SDK is not served).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    final boolean muted;
    final Map<String, Object> extras;

    private MediationAdSlot(Builder builder) {
        muted = builder.muted;
        extras = builder.extras;
    }

    public static class Builder {
        private boolean muted;
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
