/*
 * Adapts a consent form dismissal to the app's consent listener: when the form closes it reports
 * any form error, then starts ads initialization, in that order.
 */
package app.welvavel.hdvideo.downloader.ads;

import app.welvavel.hdvideo.downloader.app.util.LogUtil;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentSDK.OnConsentDismissListener listener;

    public ConsentFormDismissHandler(ConsentSDK.OnConsentDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentSDK.OnConsentDismissListener currentListener = this.listener;
        // With a null listener, dismissal does nothing, so ads are not initialized from this path.
        if (currentListener != null) {
            currentListener.onDialogConsentDismiss(formError);
            currentListener.onInitAds();
            LogUtil.m("NewConsentHelper", "onConsentFormDismissedccccc ");
        }

    }
}
