/*
 * Receives Pangle interstitial load results and acts according to kind. Kind 0 stores the ad and
 * its flags on a PInterstitial. Any other kind completes a mediation load through the renderer of
 * a PangleAdLoader. target must be the type that matches kind, or the casts throw
 * ClassCastException.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.pangleads.PInterstitial;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialListener implements PAGInterstitialAdLoadListener {
    public final int kind;
    public final Object target;

    public PangleInterstitialListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PangleAdLoader pangleAdLoader;
        switch (kind) {
            case 0:
                PAGInterstitialAd interstitialAd = (PAGInterstitialAd) obj;
                PInterstitial pInterstitial = (PInterstitial) target;
                // The ad is stored before loaded is set to true, so anything that sees the flag
                // also finds the ad.
                pInterstitial.interstitialAd = interstitialAd;
                pInterstitial.loaded = true;
                LogUtil.m("== Load Pangle onAdLoaded: ");
                return;
            default:
                PAGInterstitialAd loadedAd = (PAGInterstitialAd) obj;
                pangleAdLoader = (PangleAdLoader) target;
                PangleInterstitialAd pangleInterstitialAd = pangleAdLoader.renderer;
                // onSuccess hands back the callback used for later ad events; the loaded ad is
                // attached to the renderer only after this returns.
                pangleInterstitialAd.interstitialAdCallback = (MediationInterstitialAdCallback) pangleInterstitialAd.mediationAdLoadCallback.onSuccess(pangleInterstitialAd);
                pangleAdLoader.renderer.pagInterstitialAd = loadedAd;
                return;
        }
    }

    @Override
    public final void onError(int i, String str) {
        switch (kind) {
            case 0:
                PInterstitial pInterstitial = (PInterstitial) target;
                // A failed load clears both flags, so the interstitial is neither treated as
                // showing nor as ready.
                pInterstitial.isShowing = false;
                pInterstitial.loaded = false;
                LogUtil.m("== Load Pangle onError: " + str);
                return;
            default:
                // The raw code and message are wrapped as an AdError so the mediation callback can
                // report the failure.
                AdError error = PangleConstants.createSdkError(i, str);
                error.toString();
                PangleAdLoader pangleAdLoader = (PangleAdLoader) target;
                pangleAdLoader.renderer.mediationAdLoadCallback.onFailure(error);
                return;
        }
    }
}
