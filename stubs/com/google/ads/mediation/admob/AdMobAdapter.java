package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMobAdapter (the real SDK is not served): only its class is
 * named, as the key of the AdMob network extras (e.g. "npa").
 */
public final class AdMobAdapter {
}
