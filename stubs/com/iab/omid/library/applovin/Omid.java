// Stand-in for the IAB Open Measurement SDK build that the AppLovin SDK calls (its partner build is not
// served with applovin-sdk 13.1.0): measurement is never active here, so AppLovin opens no measurement
// sessions and its ads load and fail as they would without it.
package com.iab.omid.library.applovin;

import android.content.Context;

public final class Omid {
    private Omid() {
    }

    public static void activate(Context context) {
    }

    public static boolean isActive() {
        return false;
    }

    public static String getVersion() {
        return "";
    }
}
