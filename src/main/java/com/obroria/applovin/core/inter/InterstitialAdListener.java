/*
 * Receives MAX callbacks for one interstitial and writes the results straight into the public
 * fields of the owning AppLovinInterstitial. A hidden ad reports COMPLETED and immediately
 * requests the next one. A failed display reports FAIL without reloading, and a failed load only
 * clears state so that the next load call can retry.
 */
package com.obroria.applovin.core.inter;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obroria.applovin.core.utils.LogUtil;

public final class InterstitialAdListener implements MaxAdListener
{
    public final AppLovinInterstitial owner;
    public final Activity             activity;
    public InterstitialAdListener(AppLovinInterstitial owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        owner.loaded = true;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.showing = true;
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        LogUtil.logCompact("ads hidden");
        // The ad is cleared before the listener runs, so isLoaded is false during onShowCompleted.
        owner.ad = null;
        if (owner.listener != null) {
            owner.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        // Both flags must be reset before load, or its loading and isLoaded guards would return
        // without requesting a new ad.
        owner.loading = false;
        owner.loaded = false;
        owner.load(activity);
        owner.showing = false;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        LogUtil.logCompact("onAdFailedToLoad: "+error.getMediatedNetworkErrorMessage());
        // Clearing loading lets a later load call retry; no retry is scheduled here.
        owner.ad = null;
        owner.loading = false;
        owner.loaded = false;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // loaded is left as it is, but with ad null isLoaded still returns false, and load can
        // start again because loading is also cleared below.
        owner.ad = null;
        LogUtil.logCompact("The ad failed to show.");
        if (owner.listener != null) {
            owner.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        owner.loading = false;
        owner.showing = false;
    }
}
