package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Stand-in for Google Mobile Ads' MediationInterstitialListener (the real SDK is not served).
 */
public interface MediationInterstitialListener {
    /**
     * The real interface also has load, failure and click events.
     */
    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
