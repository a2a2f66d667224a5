package com.google.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' AbstractAdViewAdapter (the real SDK is not served): the AdMob
 * adapter that mediation listeners are told about.
 */
public abstract class AbstractAdViewAdapter {
}
