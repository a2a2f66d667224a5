package com.obroria.channelmanager.interstitial;

/**
 * Events of an interstitial; every method does nothing unless overridden.
 */
public abstract class InterAdListener<A extends InterAd> {
    public void onAdLoaded(A ad) {
    }

    public void onAdFailedToLoad(A ad, String errorMessage, int errorCode) {
    }

    public void onAdShowed(A ad) {
    }

    public void onAdFailedToShow(A ad, String errorMessage, int errorCode) {
    }

    public void onAdClicked(A ad) {
    }

    public void onAdClosed(A ad) {
    }
}
