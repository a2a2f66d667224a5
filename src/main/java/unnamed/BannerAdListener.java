/*
 * Routes AdMob AdListener events to one of two owners, chosen by kind. Kind 0 forwards failures,
 * clicks and impressions to the AdMobNativeAd's listener. Kind 1 only ends loading on the
 * AdNativeFullScreen and discards its ad on failure. Any other kind ignores every event.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.AdNativeFullScreen;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obroria.channel.admob.AdMobNativeAd;

/**
 * AdMob ad events. Kind 0: an AdMobNativeAd, whose listener hears failures and clicks. Kind 1: the
 * full-screen native, which stops loading and drops its ad on failure.
 */
public final class BannerAdListener extends AdListener {
    public final Object target;
    public final int kind;

    public BannerAdListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0:
                AdMobNativeAd ad = (AdMobNativeAd) target;
                // loaded is cleared before the listener runs, so a listener that checks it sees
                // the failed state.
                ad.loaded = false;
                // Only the LoadAdError's message and code are passed on, not the error object
                // itself.
                ad.adListener().onAdFailedToLoad(ad, error.getMessage(), error.getCode());
                return;
            case 1:
                AdNativeFullScreen fullScreen = (AdNativeFullScreen) target;
                fullScreen.loading = false;
                fullScreen.nativeAd = null;
                return;
            default:
        }
    }

    @Override
    public void onAdLoaded() {
        // On success only the loading flag changes here, and no ad is stored by this callback.
        if (kind == 1) ((AdNativeFullScreen) target).loading = false;
    }

    @Override
    public void onAdClicked() {
        if (kind == 0) {
            AdMobNativeAd ad = (AdMobNativeAd) target;
            ad.adListener().onAdClicked(ad);
        }
    }

    @Override
    public void onAdImpression() {
        if (kind == 0) {
            AdMobNativeAd ad = (AdMobNativeAd) target;
            ad.adListener().onAdImpression(ad);
        }
    }
}
