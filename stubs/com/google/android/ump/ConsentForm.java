package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for UMP's ConsentForm (the consent SDK is not served). No form is ever required, so
 * none is shown.
 */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
