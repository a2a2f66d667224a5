/*
 * Callback base for native ads with empty defaults, so a listener overrides only the events it
 * needs. It has no show or close events.
 */
package com.obroria.channelmanager.nativead;

/**
 * Events of a native ad; every method does nothing unless overridden.
 */
public abstract class NativeAdListener<A extends NativeAd> {
    public void onAdLoaded(A ad) {
    }

    public void onAdFailedToLoad(A ad, String errorMessage, int errorCode) {
    }

    public void onAdClicked(A ad) {
    }

    public void onAdImpression(A ad) {
    }
}
