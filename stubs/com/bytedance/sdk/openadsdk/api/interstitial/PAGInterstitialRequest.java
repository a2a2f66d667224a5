package com.bytedance.sdk.openadsdk.api.interstitial;

/**
 * Stand-in for Pangle's PAGInterstitialRequest (the ad SDK is not served).
 */
public class PAGInterstitialRequest {
}
