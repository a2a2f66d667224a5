/*
 * Handles a failed consent-information update by logging the error message under the
 * NewConsentHelper tag. It then asks the dismiss listener, if one was given, to initialise ads, so
 * a consent failure does not stop ads from starting.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.ConsentSDK;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The consent update failed: ads are initialised all the same (the failure branch of
 * CallbackAdapter2, kind 12, which cannot be built).
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentSDK.OnConsentDismissListener listener;

    public ConsentUpdateFailureListener(ConsentSDK.OnConsentDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError consentError) {
        LogUtil.m("NewConsentHelper", "onConsentInfoUpdateFailure: " + consentError.getMessage());
        if (listener != null) listener.onInitAds();
    }
}
