/*
 * Wraps the User Messaging Platform consent state as a lazily created singleton bound to the
 * application context. When the device is offline, loadForm skips the consent request and lets ads
 * initialize at once. Otherwise it asks UMP to refresh consent info and hands the outcome either
 * to a success callback built with this instance and the activity, or to a failure listener
 * wrapping the same OnConsentDismissListener. canRequestAds reads the stored consent state and
 * resetCMP clears it.
 */
package app.welvavel.hdvideo.downloader.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.ConsentUpdateFailureListener;
import unnamed.PurchasesCallback;

public class ConsentSDK {
    public static ConsentSDK instance;
    public final ConsentInformation consentInformation;
    public final Context context;
    public final ConsentRequestParameters requestParameters;

    public ConsentSDK(MyApp context) {
        LogUtil.m("NewConsentHelper", "Create NewConsentHelper");
        this.context = context;
        // built but not attached to the request parameters
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0AE3A7C2DC1390DB57BD4C3003D0C6FA")
                .build();

        // Only the under-age-of-consent tag is set, marking users as not under age.
        requestParameters = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();


        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance, built from
     * MyApp.instance.
     */
    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK(MyApp.instance);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void loadForm(Activity activity, OnConsentDismissListener listener) {
        // When offline, onInitAds runs with no dismiss callback and no consent refresh, so ads
        // start with whatever consent state is already stored.
        if (!DeviceUtil.isConnected(activity)) {
            listener.onInitAds();
            return;
        }

        ConsentInformation.OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener= new PurchasesCallback(this, activity, 1, listener);
        ConsentUpdateFailureListener onConsentInfoUpdateFailureListener = new ConsentUpdateFailureListener(listener);
        consentInformation
                .requestConsentInfoUpdate(
                        activity,
                        requestParameters,
                        onConsentInfoUpdateSuccessListener,
                        onConsentInfoUpdateFailureListener
                );
    }

    /**
     * Clears stored consent so the next loadForm requests consent info again; the toast is shown
     * with the application context.
     */
    public void resetCMP() {
        consentInformation.reset();
        Toast.makeText(context, "Reset CMP", Toast.LENGTH_SHORT).show();
    }


    public interface OnConsentDismissListener {
        void onDialogConsentDismiss(FormError formError);

        void onInitAds();
    }

}
