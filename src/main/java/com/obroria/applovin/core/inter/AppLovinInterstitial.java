/*
 * Keeps one MaxInterstitialAd and three state flags that InterstitialAdListener updates from SDK
 * callbacks. load creates and requests an ad only when there is a unit id and no load is running
 * or already finished. show reports FAIL at once when no ad object exists; otherwise it marks
 * showing and asks the SDK to display the ad.
 */
package com.obroria.applovin.core.inter;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;

import unnamed.AdReviewListener;

public abstract class AppLovinInterstitial implements IAppLovinbInterstitial {

    public MaxInterstitialAd ad;
    public ShowAdsListener listener;
    public boolean loading = false;
    public boolean showing = false;
    public boolean loaded = false;
    public abstract String getAdId();

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isLoaded() {
        // Both conditions are needed, because failure callbacks null the ad while loaded may stay
        // true.
        return (ad != null && loaded);
    }


    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void load(Activity activity) {
        if (TextUtils.isEmpty(getAdId())) {
            return;
        }
        if (loading) {
            return;
        }
        if (isLoaded()) {
            return;
        }

        loading = true;

        ad = new MaxInterstitialAd(getAdId(), activity);
        ad.setListener(new InterstitialAdListener(this, activity));

        ad.setAdReviewListener(new AdReviewListener(4));

        ad.loadAd();
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        // Stored before the null check so that later callbacks reach the caller of the latest
        // show.
        this.listener = listener;
        if (ad == null) {
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        showing = true;
        // isLoaded is not checked before showAd, so this runs even while a load is still in
        // progress.
        ad.showAd();
    }
}
