package com.bytedance.sdk.openadsdk.api.init;

/**
 * Stand-in for Pangle's PAGConfig (the ad SDK is not served): the app id given to PAGSdk.init.
 */
public class PAGConfig {
    public final String appId;

    PAGConfig(Builder builder) {
        appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
