package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' MediationInterstitialAdCallback (the real SDK is not served).
 */
public interface MediationInterstitialAdCallback {
}
