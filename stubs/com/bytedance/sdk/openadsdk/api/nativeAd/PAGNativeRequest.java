package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for Pangle's PAGNativeRequest (the ad SDK is not served).
 */
public class PAGNativeRequest {
}
