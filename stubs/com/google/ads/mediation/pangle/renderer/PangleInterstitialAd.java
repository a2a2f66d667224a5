package com.google.ads.mediation.pangle.renderer;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

/**
 * Stand-in for the AdMob Pangle adapter's interstitial renderer (not served): the state a Pangle
 * load result is written to.
 */
public class PangleInterstitialAd {
    public MediationAdLoadCallback mediationAdLoadCallback;
    public MediationInterstitialAdCallback interstitialAdCallback;
    public PAGInterstitialAd pagInterstitialAd;
}
