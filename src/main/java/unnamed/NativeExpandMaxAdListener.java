/*
 * Receives AppLovin native load events for one AppLovinNativeExpand and records the outcome in
 * that object's nativeAd and loaded fields before telling the ShowAdsListener. On success, any ad
 * already held is destroyed through the expand's adLoader before the new one is stored. On failure
 * only loaded is cleared.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.welvavel.hdvideo.downloader.ads.applovinads.anative.AppLovinNativeExpand;

import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * AppLovin events of an expand native (AppLovinNativeExpand named NativeExpandAdListener for this,
 * which is AdMob's listener class): the loaded ad is kept and the listener hears COMPLETED; a
 * failure leaves it unloaded and the listener hears FAIL.
 */
public final class NativeExpandMaxAdListener extends MaxNativeAdListener {
    public final AppLovinNativeExpand expand;
    public final ShowAdsListener listener;

    public NativeExpandMaxAdListener(AppLovinNativeExpand expand, ShowAdsListener listener) {
        this.expand = expand;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // The old ad is destroyed before the field is overwritten, because afterwards the expand
        // no longer references it and it could not be destroyed.
        if (expand.nativeAd != null) expand.adLoader.destroy(expand.nativeAd);
        expand.nativeAd = ad;
        expand.loaded = true;
        listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // nativeAd is not touched here, so an ad from an earlier load stays referenced even though
        // loaded is now false.
        expand.loaded = false;
        listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
    }
}
