/*
 * Receives the outcome of loading an AdMob interstitial for an AdMobInterstitial slot, and ends
 * the slot's loading phase either way. On success it stores the ad and attaches an
 * AdMobInterstitialCallback, so later show events update the same slot. Both outcomes notify the
 * optional listener with COMPLETED or FAIL.
 */
package unnamed;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.inter.AdMobInterstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * Load result of an AdMob interstitial slot: a loaded ad is kept with its full-screen callback; a
 * failure clears the slot and tells the waiting listener FAIL.
 */
public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterstitial interstitial;
    public final ShowAdsListener listener;
    public final Activity activity;

    public AdMobLoadCallback(AdMobInterstitial interstitial, ShowAdsListener listener, Activity activity) {
        this.interstitial = interstitial;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        interstitial.loading = false;
        interstitial.interstitialAd = ad;
        // The callback must be attached before the ad is shown, or a dismissal would neither clear
        // the slot nor tell its showListener.
        ad.setFullScreenContentCallback(new AdMobInterstitialCallback(interstitial));
        // COMPLETED here only means the load succeeded. The ad has not been shown yet.
        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        interstitial.loading = false;
        interstitial.interstitialAd = null;
        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
    }
}
