// Stand-in for an ad network's request options, passed on by the ad SDK's mediation (that network's
// SDK is not served): it keeps what the app sets.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    final int downloadAppConfirmPolicy;

    private RequestParameters(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;

        public Builder downloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
