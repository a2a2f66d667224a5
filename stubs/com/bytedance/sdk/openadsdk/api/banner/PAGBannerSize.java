package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for Pangle's PAGBannerSize (the ad SDK is not served): the 320x50 size the app asks for.
 */
public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);

    /**
     * Width and height are dropped here, while Pangle's PAGBannerSize keeps them and returns them
     * from its getters.
     */
    public PAGBannerSize(int width, int height) {
    }
}
