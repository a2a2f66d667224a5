/*
 * Handles the install referrer client's setup result for SourceHelper. Only an OK code reads the
 * referrer string and passes it to putSourceOnline. Every code, OK or not, then reaches
 * endConnection, so the client is always released.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.cp.SourceHelper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Install referrer connection of SourceHelper: once connected, the referrer is stored as the
 * source, the check time is recorded and the connection is closed. Other results only close it.
 */
public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final SourceHelper helper;
    public final int kind;

    public ReferrerStateListener(SourceHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                helper.putSourceOnline(helper.referrerClient.getInstallReferrer().getInstallReferrer());
                // This is written only when reading and storing the referrer did not throw, so
                // time_log marks a read that completed.
                helper.prefs.edit().putLong("time_log", System.currentTimeMillis()).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        helper.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
