/*
 * Routes banner ad callbacks to one of two screens, picked by kind when the listener is built.
 * Kind 0 drives a BannerAdView: a load puts the AdView inside the banner's container, and a
 * failure either falls back to another network or hides the banner. Kind 1 reports each result for
 * the locale helper screen, then shows the ad in the given container or signals the failure.
 * target and source must hold the types each branch casts them to.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.welvavel.hdvideo.downloader.ads.banner.BannerAdView;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obroria.applovin.core.utils.LogUtil;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;

/**
 * The app's kinds of the merged ad listener: 0 is a banner view with its AdView, 1 is the locale
 * helper screen with a container. The native-mediation kind 2 (on the ads SDK's internals) stands
 * in AdListenerBridge.2.java.
 */
public final class AdListenerBridge extends AdListener {
    /**
     * 0 or 1 picks the branch in both callbacks; any other value makes both do nothing, not even
     * the superclass call.
     */
    public final int kind;
    /**
     * A BannerAdView for kind 0 or a LocaleHelperActivity for kind 1; a wrong type fails with
     * ClassCastException at the first callback.
     */
    public final Object target;
    /**
     * The AdView to insert for kind 0, or the container the locale screen shows its ad in for kind
     * 1.
     */
    public final Object source;

    public AdListenerBridge(KeyEvent.Callback callback, ViewGroup group, int kind) {
        this.kind = kind;
        this.target = callback;
        this.source = group;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        LocaleHelperActivity localeHelperActivity;
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                LogUtil.m("===M init ads admob onAdFailedToLoad " + loadAdError.getMessage());
                BannerAdView bannerAdView = (BannerAdView) this.target;
                // Only placements with this flag fall back: with no Pangle id the banner's own
                // loadApplovinBanner runs, otherwise a 320 by 50 Pangle banner is requested and
                // its result goes to a kind 0 PangleBannerLoadListener.
                if (AdsInventoryManager.get().getAdsPlacement(bannerAdView.getConfigName()).isEnableUnityAds()) {
                    if (TextUtils.isEmpty(bannerAdView.getPangleId())) {
                        bannerAdView.loadApplovinBanner();
                        return;
                    }
                    LogUtil.m("==== banner loadBannerPangle load");
                    String pangleId = bannerAdView.getPangleId();
                    PAGBannerSize pAGBannerSize = PAGBannerSize.BANNER_W_320_H_50;
                    PAGBannerRequest pAGBannerRequest = new PAGBannerRequest(pAGBannerSize);
                    PAGBannerAd.loadAd(pangleId, pAGBannerRequest, new PangleBannerLoadListener(bannerAdView, 0));
                    return;
                }
                // The failed banner takes no layout space.
                bannerAdView.isLoaded = false;
                bannerAdView.setVisibility(View.GONE);
                return;
            case 1:
                localeHelperActivity = (LocaleHelperActivity) this.target;
                LocaleHelperUtils.pushAdsErrorToSheet(localeHelperActivity.getApplicationContext(), localeHelperActivity.linkRecordLog, localeHelperActivity.userID, loadAdError);
                localeHelperActivity.loadFailed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                BannerAdView bannerAdView = (BannerAdView) this.target;
                bannerAdView.isLoaded = true;
                // Each load rebuilds the tree so the banner holds only its container and the
                // container holds only this AdView, replacing any earlier child instead of
                // stacking it.
                bannerAdView.removeAllViews();
                bannerAdView.addView(bannerAdView.container, bannerAdView.matchWidthParams);
                bannerAdView.container.removeAllViews();
                bannerAdView.container.addView((AdView) this.source, bannerAdView.matchWidthParams);
                LogUtil.m("===M init ads admob onAdLoaded ");
                return;
            case 1:
                super.onAdLoaded();
                LocaleHelperActivity localeHelperActivity = (LocaleHelperActivity) this.target;
                // The success report needs the native ad's response info, so it is skipped when
                // nativeAd is null; show still runs either way.
                if (localeHelperActivity.nativeAd != null) {
                    LocaleHelperUtils.pushAdsSuccessToSheet(localeHelperActivity.getApplicationContext(), localeHelperActivity.linkRecordLog, localeHelperActivity.userID, localeHelperActivity.nativeAd.getResponseInfo());
                }
                localeHelperActivity.show((ViewGroup) this.source);
                return;
            // Other kinds ignore this callback here.
            default:
                return;
        }
    }

}
