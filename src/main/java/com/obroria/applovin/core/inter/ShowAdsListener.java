package com.obroria.applovin.core.inter;

/**
 * Result of showing an interstitial ad.
 */
public interface ShowAdsListener {
    void onShowCompleted(CodeType codeComplete);

    /**
     * COMPLETED after the ad closes; FAIL when there is no ad or display fails.
     */
    enum CodeType {
        PRO,
        COMPLETED,
        FAIL
    }
}
