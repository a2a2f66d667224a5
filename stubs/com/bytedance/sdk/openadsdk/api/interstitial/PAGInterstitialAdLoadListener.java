package com.bytedance.sdk.openadsdk.api.interstitial;

/**
 * Stand-in for Pangle's PAGInterstitialAdLoadListener (the ad SDK is not served): the result of PAGInterstitialAd.loadAd.
 */
public interface PAGInterstitialAdLoadListener {
    /**
     * The ad comes as an Object here, while Pangle's listener takes a PAGInterstitialAd.
     */
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
