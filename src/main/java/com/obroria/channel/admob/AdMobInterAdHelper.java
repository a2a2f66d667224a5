/*
 * Bridges the AdMob SDK's full-screen callbacks to the ad's own listener, passing the wrapping
 * AdMobInterAd rather than the SDK object. Each SDK event maps to one listener call, and a show
 * failure forwards the AdError's message and code.
 */
package com.obroria.channel.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of an AdMobInterAd's loaded interstitial. A shown or failed ad is dropped, so
 * isLoaded turns false; with autoReload set, the next ad is requested when one closes.
 */
public class AdMobInterAdHelper extends FullScreenContentCallback {
    public final AdMobInterAd ad;

    public AdMobInterAdHelper(AdMobInterAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ad.adListener().onAdShowed(ad);
    }

    @Override
    public void onAdClicked() {
        ad.adListener().onAdClicked(ad);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad is cleared before the listener is told, so inside onAdFailedToShow the ad already
        // reads as not loaded.
        AdMobInterAd.clearNetworkAd(ad);
        ad.adListener().onAdFailedToShow(ad, adError.getMessage(), adError.getCode());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before onAdClosed, so the listener sees the ad as not loaded.
        AdMobInterAd.clearNetworkAd(ad);
        ad.adListener().onAdClosed(ad);
        // The reload runs only after onAdClosed has returned, so the listener sees the close
        // before the next request starts.
        if (AdMobInterAd.isAutoReload(ad)) {
            ad.load();
        }
    }
}
