// The rest of AdListenerBridge.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in AdListenerBridge.java; the lines both shared are there only.
package unnamed;

import android.text.TextUtils;
import app.welvavel.hdvideo.downloader.ads.banner.BannerAdView;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbhk;
import com.obroria.applovin.core.utils.LogUtil;
 * One listener shared by three callers, picked by kind: 0 is a banner view with its AdView, 1 is
 * the locale helper screen with a container, and 2 is a native mediation listener with its
 * adapter.
 */
public final class AdListenerBridge extends AdListener implements zzi, zzg, zzf {
     * The kind must match the objects passed: 0 needs a BannerAdView and an AdView, and 1 needs a
     * LocaleHelperActivity and a ViewGroup. A mismatch throws ClassCastException in the first
     * callback.
    private final void clearState() {
    }

    @Override
    public void onAdClicked() {
        // Only kind 2 forwards the click; the other kinds fall back to the base listener.
        switch (this.kind) {
            case 2:
                ((MediationNativeListener) this.target).onAdClicked((AbstractAdViewAdapter) this.source);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 2:
                ((MediationNativeListener) this.target).onAdClosed((AbstractAdViewAdapter) this.source);
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

            // On failure the banner tries another network only when its placement has
            // isEnableUnityAds set. Otherwise it is marked unloaded and hidden.
            case 0:
                super.onAdFailedToLoad(loadAdError);
                LogUtil.m("===M init ads admob onAdFailedToLoad " + loadAdError.getMessage());
                BannerAdView bannerAdView = (BannerAdView) this.target;
                if (AdsInventoryManager.get().getAdsPlacement(bannerAdView.getConfigName()).isEnableUnityAds()) {
                    // A null or empty Pangle ID skips Pangle and goes straight to the Applovin
                    // banner.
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
                // 8 is View.GONE, so the failed banner takes no layout space.
                bannerAdView.isLoaded = false;
                bannerAdView.setVisibility(8);
                return;
            // Every kind other than 0 and 1 is treated as a native mediation listener here.
            default:
                ((MediationNativeListener) this.target).onAdFailedToLoad((AbstractAdViewAdapter) this.source, loadAdError);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 2:
                ((MediationNativeListener) this.target).onAdImpression((AbstractAdViewAdapter) this.source);
                return;
            default:
                super.onAdImpression();
            case 0:
                super.onAdLoaded();
                BannerAdView bannerAdView = (BannerAdView) this.target;
                bannerAdView.isLoaded = true;
                // Both levels are cleared before adding, which avoids IllegalStateException from
                // adding a view that still has a parent. It also leaves exactly one AdView in the
                // container on repeated loads.
                bannerAdView.removeAllViews();
                bannerAdView.addView(bannerAdView.container, bannerAdView.matchWidthParams);
                bannerAdView.container.removeAllViews();
                bannerAdView.container.addView((AdView) this.source, bannerAdView.matchWidthParams);
                LogUtil.m("===M init ads admob onAdLoaded ");
                return;
            // Kind 2 ignores this callback; its native loads are reported through zza instead.
    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 2:
                ((MediationNativeListener) this.target).onAdOpened((AbstractAdViewAdapter) this.source);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    @Override
    public void zza(UnifiedNativeAd unifiedNativeAd) {
        // Copies every field of the loaded ad into a fresh mapper before handing it to the
        // mediation listener.
        UnifiedNativeAdMapper adMapperAdapter = new AdMapperAdapter();
        adMapperAdapter.setHeadline(unifiedNativeAd.zzh());
        adMapperAdapter.setImages(unifiedNativeAd.zzk());
        adMapperAdapter.setBody(unifiedNativeAd.zzf());
        adMapperAdapter.setIcon(unifiedNativeAd.zzb());
        adMapperAdapter.setCallToAction(unifiedNativeAd.zzg());
        adMapperAdapter.setAdvertiser(unifiedNativeAd.zze());
        adMapperAdapter.setStarRating(unifiedNativeAd.zzc());
        adMapperAdapter.setStore(unifiedNativeAd.zzj());
        adMapperAdapter.setPrice(unifiedNativeAd.zzi());
        adMapperAdapter.zzd(unifiedNativeAd.zzd());
        // Both overrides are set, so impressions and clicks for this mapper reach the listener
        // through the forwarding in onAdImpression and onAdClicked.
        adMapperAdapter.setOverrideImpressionRecording(true);
        adMapperAdapter.setOverrideClickHandling(true);
        adMapperAdapter.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) this.target).onAdLoaded((AbstractAdViewAdapter) this.source, adMapperAdapter);
    }

    /**
     * Forwards unchanged, with the adapter as source. Like zzc, this casts without checking kind,
     * so it assumes an instance built for kind 2.
     */
    @Override
    public void zzb(zzbhk templateAd, String str) {
        ((MediationNativeListener) this.target).zze((AbstractAdViewAdapter) this.source, templateAd, str);
    }

    @Override
    public void zzc(zzbhk templateAd) {
        ((MediationNativeListener) this.target).zzd((AbstractAdViewAdapter) this.source, templateAd);
    }

    /**
     * Native mediation form. Arguments come adapter first, then listener, the reverse of the
     * target/source order in the other constructor.
     */
    public AdListenerBridge(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.kind = 2;
        this.source = abstractAdViewAdapter;
        this.target = mediationNativeListener;
    }
}
