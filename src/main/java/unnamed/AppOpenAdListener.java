/*
 * Tracks an AppLovin app-open ad's lifecycle on its OpenAdApplovin owner through two fields.
 * loading ends when a load succeeds or fails. appOpenAd is cleared whenever the ad can no longer
 * be shown: after it is hidden, when display fails, or when the load fails.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.welvavel.hdvideo.downloader.ads.applovinads.appopen.OpenAdApplovin;

/**
 * AppLovin events of OpenAdApplovin (kind 0): a failed load or a closed ad leaves no ad, so the
 * next load can start.
 */
public final class AppOpenAdListener implements MaxAdListener {
    public final OpenAdApplovin owner;
    public final int kind;

    public AppOpenAdListener(OpenAdApplovin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The loaded ad is not stored here, so appOpenAd keeps whatever value it had.
        owner.loading = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.appOpenAd = null;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.loading = false;
        owner.appOpenAd = null;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure leaves the loading flag untouched.
        owner.appOpenAd = null;
    }
}
