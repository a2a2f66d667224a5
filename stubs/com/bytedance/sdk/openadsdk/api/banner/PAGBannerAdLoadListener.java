package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for Pangle's PAGBannerAdLoadListener (the ad SDK is not served): the result of PAGBannerAd.loadAd.
 */
public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
