// Stand-in for the ad SDK's mediation config (the ad SDK is not served): it keeps what the app sets.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    final MediationConfigUserInfoForSegment userInfo;
    final JSONObject customLocalConfig;

    private MediationConfig(Builder builder) {
        userInfo = builder.userInfo;
        customLocalConfig = builder.customLocalConfig;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfo;
        private JSONObject customLocalConfig;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject config) {
            customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
