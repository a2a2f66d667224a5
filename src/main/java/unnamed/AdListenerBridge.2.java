// The rest of AdListenerBridge.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in AdListenerBridge.java; the lines both shared are there only.
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbhk;
 * One listener shared by three callers, picked by kind: 0 is a banner view with its AdView, 1 is
 * the locale helper screen with a container, and 2 is a native mediation listener with its
 * adapter.
 */
public final class AdListenerBridge extends AdListener implements zzi, zzg, zzf {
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
