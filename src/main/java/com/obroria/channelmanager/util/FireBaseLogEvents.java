/*
 * Holds one shared FirebaseAnalytics handle. init sets it on the first call with a non-null
 * context; later calls keep the first handle.
 */
package com.obroria.channelmanager.util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the channel manager's ad events to Firebase Analytics; init must run first.
 */
public class FireBaseLogEvents {
    public static FirebaseAnalytics analytics;

    public static void init(Context context) {
        if (analytics == null && context != null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }
}
