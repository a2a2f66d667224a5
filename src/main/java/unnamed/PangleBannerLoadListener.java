/*
 * Listens for a Pangle banner load for one BannerAdView. On success it marks the view loaded and
 * rebuilds its layout: the container becomes the view's only child, then the Pangle banner becomes
 * the container's only child, both at match-width. On error it logs and asks the view to try its
 * AppLovin banner. kind is stored but does not change behaviour here.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.banner.BannerAdView;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.obroria.applovin.core.utils.LogUtil;

/**
 * The banner's Pangle load (kind 0, the only kind constructed; AdListenerBridge's kind 0 starts it
 * after an AdMob failure): a loaded banner takes the slot the AdMob banner would have, and a failed
 * one hands on to the Applovin banner, the next network in the chain.
 */
public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final int kind;
    public final BannerAdView bannerAdView;

    public PangleBannerLoadListener(BannerAdView bannerAdView, int kind) {
        this.kind = kind;
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void onAdLoaded(PAGBannerAd pagBannerAd) {
        LogUtil.m("==== banner Pangle onAdLoaded");
        bannerAdView.isLoaded = true;
        // Clearing the outer view before adding container back, and clearing container before
        // adding the banner, keeps repeated successful loads from stacking containers or old
        // banner views.
        bannerAdView.removeAllViews();
        bannerAdView.addView(bannerAdView.container, bannerAdView.matchWidthParams);
        bannerAdView.container.removeAllViews();
        bannerAdView.container.addView(pagBannerAd.getBannerView(), bannerAdView.matchWidthParams);
    }

    @Override
    public final void onError(int code, String message) {
        LogUtil.m("==== banner Pangle onError " + message);
        // isLoaded is left unchanged here. Whether the view ends up loaded depends on what the
        // fallback load does.
        bannerAdView.loadApplovinBanner();
    }
}
