package com.google.ads.mediation.pangle;

/**
 * Stand-in for the AdMob Pangle mediation adapter (not served): keeps the consent values it is
 * given.
 */
public final class PangleMediationAdapter {
    private static int gdprConsent = -1;
    private static int paConsent = -1;

    private PangleMediationAdapter() {
    }

    /**
     * Any value is kept here, while the adapter ignores values other than -1, 0 and 1.
     */
    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }

    public static void setPAConsent(int consent) {
        paConsent = consent;
    }
}
