package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus (the real SDK is not served): the result of
 * MobileAds.initialize; no adapters are present.
 */
public class InitializationStatus {
}
