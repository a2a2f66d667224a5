package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for UMP's UserMessagingPlatform (the consent SDK is not served): the consent info
 * update succeeds (on the main looper) with "not required", so no form is loaded or shown and
 * canRequestAds() is true.
 */
public final class UserMessagingPlatform {
    private static final StandInConsentInformation INFORMATION = new StandInConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /**
     * No form is required, so the listener hears at once that the (absent) form was dismissed
     * without error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // The listener is called at once, inside this call, not posted later, and a null listener
        // throws here.
        listener.onConsentFormDismissed(null);
    }

    static final class StandInConsentInformation implements ConsentInformation {
        private int consentStatus = CONSENT_STATUS_UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // The activity and params are ignored, and onFailure is never called.
            new Handler(Looper.getMainLooper()).post(() -> {
                consentStatus = CONSENT_STATUS_NOT_REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            // This is true even while the status is still unknown; the real SDK answers true only
            // once consent is obtained or not required.
            return true;
        }

        @Override
        public void reset() {
            consentStatus = CONSENT_STATUS_UNKNOWN;
        }
    }
}
