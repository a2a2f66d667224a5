package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoadFail;

/**
 * Stand-in for Pangle's PAGInterstitialAd (the ad SDK is not served): loadAd ends, on the main looper, in the listener's onError with
 * "no fill", so no instance is ever handed out.
 */
public abstract class PAGInterstitialAd {
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGLoadFail.post(() -> listener.onError(PAGLoadFail.NO_FILL, PAGLoadFail.NO_FILL_MESSAGE));
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
