package com.bytedance.sdk.openadsdk.api.interstitial;

/**
 * Stand-in for Pangle's PAGInterstitialAdInteractionListener (the ad SDK is not served): events of a shown interstitial.
 */
public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
