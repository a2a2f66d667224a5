package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for Pangle's PAGBannerRequest (the ad SDK is not served).
 */
public class PAGBannerRequest {
    /**
     * The size is dropped here, while Pangle's request keeps it as the size of the ad it asks for.
     */
    public PAGBannerRequest(PAGBannerSize size) {
    }
}
