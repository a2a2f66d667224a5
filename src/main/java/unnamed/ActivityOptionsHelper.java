/*
 * Sets, on the ActivityOptions passed in, the mode that allows a pending intent to start its
 * activity from the background. Both methods make the identical call.
 */
package unnamed;

import android.app.ActivityOptions;

/**
 * Lets a push message's pending intent start its activity from the background (API 34 and 35+).
 */
public final class ActivityOptionsHelper {
    /**
     * Only static helpers live here, and the private constructor keeps the class from being
     * instantiated.
     */
    private ActivityOptionsHelper() {
    }

    public static void setBackgroundStartModeApi35(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void setBackgroundStartModeApi34(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
