/*
 * Keeps the loading, loaded and showing flags of an ApplovinInterstitial in step with AppLovin's
 * callbacks and reports the end of each show to the owner's showListener. A finished show clears
 * the ad and at once starts the next load on the stored activity, so an ad is being fetched for
 * the following show. A failed show clears the ad but starts no reload. The owner's fields are
 * written directly, so these callbacks and the owner's own load and show code share one set of
 * state.
 */
package unnamed;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.applovinads.inter.ApplovinInterstitial;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * AppLovin events of the app's ApplovinInterstitial (as the maker's InterstitialAdListener does
 * for AppLovinInterstitial): a closed ad is used up and the next one is requested; a failed show
 * tells the listener FAIL.
 */
public final class InterstitialAdListener implements MaxAdListener {
    public final ApplovinInterstitial owner;
    public final Activity activity;

    public InterstitialAdListener(ApplovinInterstitial owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        owner.loading = false;
        owner.loaded = true;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.showing = true;
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        owner.interstitialAd = null;
        owner.loaded = false;
        owner.showing = false;
        // The null check lets an ad be shown with no listener attached.
        if (owner.showListener != null) owner.showListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        // The reload starts only after the flags are reset, so the owner counts as neither loaded
        // nor showing when load begins.
        owner.load(activity);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.interstitialAd = null;
        owner.loading = false;
        owner.loaded = false;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.interstitialAd = null;
        owner.loaded = false;
        owner.showing = false;
        if (owner.showListener != null) owner.showListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
    }
}
