package com.mbridge.msdk.out;

import android.content.Context;

/**
 * Stand-in for Mintegral's SDK object (the ad SDK is not served): keeps the consent and
 * do-not-track choices it is given.
 */
public final class MBridgeSDK {
    private int consentStatus = -1;
    private boolean doNotTrack;

    MBridgeSDK() {
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(Context context, boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
