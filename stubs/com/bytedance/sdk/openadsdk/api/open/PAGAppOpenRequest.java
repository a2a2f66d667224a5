package com.bytedance.sdk.openadsdk.api.open;

/**
 * Stand-in for Pangle's PAGAppOpenRequest (the ad SDK is not served).
 */
public class PAGAppOpenRequest {
}
