package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Pangle stand-in (the ad SDK is not served): every ad load ends, on the main looper,
 * in its listener's onError with "no fill"; no ad is ever served.
 */
public final class PAGLoadFail {
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MESSAGE = "no ad fill";

    private PAGLoadFail() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
