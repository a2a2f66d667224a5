/*
 * Routes a freshly loaded AdMob NativeAd to whichever holder target is, checked by its runtime
 * type. An AdMobNativeAd stores the ad, marks itself loaded, draws the ad into its view only when
 * a view is already set, and then fires onAdLoaded. The expand and full-screen holders only store
 * the ad. A target of any other type drops it.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNativeExpand;
import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.AdNativeFullScreen;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obroria.channel.admob.AdMobNativeAd;

/**
 * A native ad came in. An AdMobNativeAd keeps it, is drawn into its view and tells its listener;
 * the expand and full-screen natives keep it until shown (the branches of CallbackAdapter2 kinds 0
 * and 1, which cannot be built).
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;

    public NativeAdLoadedListener(Object target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (target instanceof AdMobNativeAd) {
            AdMobNativeAd ad = (AdMobNativeAd) target;
            AdMobNativeAd.setNetworkAd(ad, nativeAd);
            ad.loaded = true;
            // With no view yet, the ad stays stored, and the listener still hears onAdLoaded.
            if (AdMobNativeAd.getNativeAdView(ad) != null) ad.inflateView(AdMobNativeAd.getNativeAdView(ad));
            ad.adListener().onAdLoaded(ad);
        } else if (target instanceof AdNativeExpand) {
            ((AdNativeExpand) target).nativeAd = nativeAd;
        } else if (target instanceof AdNativeFullScreen) {
            ((AdNativeFullScreen) target).nativeAd = nativeAd;
        }
    }
}
