/*
 * Pangle native ad interaction listener with empty click, dismiss and show callbacks, used where a
 * listener is required but no reaction is wanted.
 */
package app.welvavel.hdvideo.downloader.ads.pangleads;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

public final class NoOpPangleNativeAdListenerB implements PAGNativeAdInteractionListener {
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShowed() {
    }
}
