package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the AdMob Pangle adapter's constants (not served): Pangle SDK errors as AdErrors.
 */
public final class PangleConstants {
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    private PangleConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, PANGLE_SDK_ERROR_DOMAIN);
    }
}
