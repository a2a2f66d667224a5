package unnamed;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.ConsentFormDismissHandler;
import app.welvavel.hdvideo.downloader.ads.ConsentSDK;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 1: the consent info of ConsentSDK is up to date, so the consent form is loaded and shown if
 * one is required; its dismissal (or its absence) goes to ConsentFormDismissHandler.
 */
public final class PurchasesCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object owner;
    public final Object context;
    public final int kind;
    public final Object listener;

    public PurchasesCallback(Object owner, Object context, int kind, Object listener) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) context,
                new ConsentFormDismissHandler((ConsentSDK.OnConsentDismissListener) listener));
    }
}
