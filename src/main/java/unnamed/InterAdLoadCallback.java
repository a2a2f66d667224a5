/*
 * Bridges Google Mobile Ads interstitial load results to the wrapped ad object. On success it
 * stores the loaded InterstitialAd on the ad, attaches the ad's adHelper as the full-screen
 * content callback and notifies the ad's listener; on failure it forwards the error code to that
 * listener.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obroria.channel.admob.AdMobInterAd;
import com.obroria.channelmanager.AdWell;

public final class InterAdLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterAd ad;

    public InterAdLoadCallback(AdMobInterAd ad) {
        this.ad = ad;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The failure is reported only when the channel manager singleton has options; otherwise
        // it is dropped.
        if (AdWell.getInstance().options() == null) {
            return;
        }
        AdMobInterAd adMobInterAd = this.ad;
        // An empty message is sent; only the numeric code from LoadAdError reaches the listener.
        adMobInterAd.adListener().onAdFailedToLoad(adMobInterAd, "", loadAdError.getCode());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        AdMobInterAd adMobInterAd = this.ad;
        // Must run first, because the next line reads the ad back through getNetworkAd.
        AdMobInterAd.setNetworkAd(adMobInterAd, interstitialAd);
        ((InterstitialAd) AdMobInterAd.getNetworkAd(adMobInterAd)).setFullScreenContentCallback(adMobInterAd.adHelper);
        adMobInterAd.adListener().onAdLoaded(adMobInterAd);
    }
}
