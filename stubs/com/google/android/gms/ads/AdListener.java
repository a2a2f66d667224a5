package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (the real SDK is not served): banner and native ad
 * events; with the stand-in only onAdFailedToLoad is ever called.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
