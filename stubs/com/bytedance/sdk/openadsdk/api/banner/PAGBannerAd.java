package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGLoadFail;

/**
 * Stand-in for Pangle's PAGBannerAd (the ad SDK is not served): loadAd ends, on the main looper, in the listener's onError with "no
 * fill", so no instance is ever handed out.
 */
public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGLoadFail.post(() -> listener.onError(PAGLoadFail.NO_FILL, PAGLoadFail.NO_FILL_MESSAGE));
    }

    public abstract View getBannerView();
}
