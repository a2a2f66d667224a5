package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGLoadFail;

import java.util.List;

/**
 * Stand-in for Pangle's PAGNativeAd (the ad SDK is not served): loadAd ends, on the main looper, in the listener's onError with "no
 * fill", so no instance is ever handed out.
 */
public abstract class PAGNativeAd {
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGLoadFail.post(() -> listener.onError(PAGLoadFail.NO_FILL, PAGLoadFail.NO_FILL_MESSAGE));
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                                    List<View> creativeViews, View dislikeView,
                                                    PAGNativeAdInteractionListener listener);
}
