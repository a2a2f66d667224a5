/*
 * Handles the install referrer connection result for AdsController. Only on OK does it read the
 * referrer string, parse utm_source from it and save that into the controller's store preferences.
 * Every setup result ends in endConnectReferrer, whether reading succeeded or not.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.obroria.channelmanager.util.AdsController;

/**
 * Install referrer connection of AdsController: once connected, the referrer's utm_source is
 * stored (read back by getUtmSource) and the connection is closed.
 */
public final class ReferrerStateCallback implements InstallReferrerStateListener {
    public final AdsController controller;
    public final int kind;

    public ReferrerStateCallback(AdsController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = controller.referrerClient.getInstallReferrer().getInstallReferrer();
                // The leading ? lets Uri parse the raw referrer as a query string:
                // utm_source=abc&utm_medium=x yields abc. A null referrer becomes "?null", which
                // has no utm_source.
                String source = Uri.parse("?" + referrer).getQueryParameter("utm_source");
                // A referrer without utm_source leaves any previously stored value in place.
                if (source != null) {
                    ((SharedPreferences) controller.store.preferences).edit().putString("utm_source", source).apply();
                }
            } catch (Exception e) {
                // Failures while reading or parsing, such as a RemoteException, are only printed,
                // and endConnectReferrer below still runs.
                e.printStackTrace();
            }
        }
        controller.endConnectReferrer();
    }

    /**
     * A service disconnect does nothing, and the stored value and controller state stay as they
     * were.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
