package com.google.ads.mediation.facebook;

import android.os.Bundle;

/**
 * Stand-in for the AdMob Facebook mediation adapter's FacebookExtras (not served): builds the
 * extras bundle that asks for a native banner.
 */
public class FacebookExtras {
    public static final String NATIVE_BANNER = "native_banner";

    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(NATIVE_BANNER, nativeBanner);
        return bundle;
    }
}
