/*
 * Handles the end of an AdMob interstitial's full-screen display for its AdMobInterstitial slot.
 * Dismissal and show failure both drop the stored ad and the showing flag, and differ only in the
 * code sent to the slot's showListener.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.inter.AdMobInterstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * Full-screen events of an AdMob interstitial slot: a shown ad is used up, so the slot is cleared
 * and the listener given to show() hears COMPLETED (or FAIL when it could not be shown).
 */
public final class AdMobInterstitialCallback extends FullScreenContentCallback {
    public final AdMobInterstitial interstitial;

    public AdMobInterstitialCallback(AdMobInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before the listener runs, so a listener that loads again works on an
        // empty slot.
        interstitial.interstitialAd = null;
        interstitial.showing = false;
        // showListener is read from the slot at call time, so whichever listener is stored there
        // when the event arrives is the one told.
        if (interstitial.showListener != null) interstitial.showListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        interstitial.interstitialAd = null;
        interstitial.showing = false;
        if (interstitial.showListener != null) interstitial.showListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
    }
}
