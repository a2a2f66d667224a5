package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for Pangle's PAGNativeAdData (the ad SDK is not served): the texts of a loaded native ad.
 */
public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();
}
