package com.google.ads.mediation.facebook;

/**
 * Stand-in for the AdMob Facebook mediation adapter (not served): only its class is named, as the
 * key of the Facebook network extras.
 */
public final class FacebookAdapter {
}
