/*
 * Handles Pangle interstitial interaction events for the PInterstitial held in target. Only
 * dismissal does anything: it resets the wrapper's showing and loaded flags, then reports
 * COMPLETED to the optional listener.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.pangleads.PInterstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * Kind 26: events of the shown Pangle interstitial of PInterstitial. When it is dismissed the
 * wrapper is no longer showing or loaded and the listener hears COMPLETED.
 */
public final class AdInteractionCallback implements PAGInterstitialAdInteractionListener {
    public final int kind;
    public final Object target;
    public final ShowAdsListener listener;

    public AdInteractionCallback(int kind, Object target, ShowAdsListener listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        // kind is not checked, so target must be a PInterstitial for every instance or this cast
        // throws ClassCastException.
        PInterstitial interstitial = (PInterstitial) target;
        // Both flags are cleared before the listener is called, so a listener that starts a new
        // load sees the wrapper as neither showing nor loaded.
        interstitial.isShowing = false;
        interstitial.loaded = false;
        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }
}
