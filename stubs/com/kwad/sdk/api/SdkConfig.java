// Stand-in for the Kuaishou ads SDK's init settings.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;

    SdkConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * This stub drops the flag, while the real builder uses it to turn on the SDK's debug
         * mode.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
