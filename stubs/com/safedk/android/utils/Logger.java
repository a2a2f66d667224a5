package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's Logger (injected by AppLovin's build plugin, no artifact): writes its
 * message parts to the Android log under the tag "SafeDK".
 */
public final class Logger {
    private Logger() {
    }

    public static int d(String... parts) {
        return Log.d("SafeDK", String.join(" ", parts));
    }
}
