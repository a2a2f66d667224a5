/*
 * Process-wide helper, built on MyApp.instance, that tracks install-source data in private
 * preferences. check() throttles Install Referrer connections using the stored "time_log"
 * timestamp, builds a client and hands it to ReferrerStateListener with code 8. endConnection
 * later closes that client and clears it. putSourceOnline stores a referrer string under
 * "list_sources". isAllowLoadAd and isAllowSourceLoad always return true.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import android.content.Context;
import android.content.SharedPreferences;

import app.welvavel.hdvideo.downloader.app.MyApp;

import com.android.installreferrer.api.InstallReferrerClient;

import unnamed.ReferrerStateListener;

public class SourceHelper {
    public final Context context;
    public final SharedPreferences prefs;
    public InstallReferrerClient referrerClient;
    public static SourceHelper instance;

    /**
     * Synchronized so concurrent first calls create only one instance. It needs MyApp.instance to
     * be set first.
     */
    public synchronized static SourceHelper getInstance() {
        if (instance == null)
            instance = new SourceHelper(MyApp.instance);

        return instance;
    }

    public boolean isAllowLoadAd() {
        return true;
    }

    public boolean isAllowSourceLoad() {
        return true;
    }

    public SourceHelper(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
    }

    public void check() {
        Context context = this.context;
        if (context == null)
            return;

        long now = System.currentTimeMillis();
        long timeLastCheck = this.prefs.getLong("time_log", 0L);
        // 6912000000 ms is 80 days (80 × 86400000). A missing "time_log" reads as 0, so the first
        // check always proceeds. This method itself does not write the timestamp.
        if (now - timeLastCheck < 6912000000L)
            return;

        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        // Kept in the field so endConnection can close this client later.
        this.referrerClient = referrerClient;
        referrerClient.startConnection(new ReferrerStateListener(this, 8));
    }

    public boolean isInstallFromGooglePlay() {
        Context context = this.context;
        try {
            // The installer name is null when the installer is unknown, for example after a
            // sideload, and that case returns false. The two market package names count as Play
            // installs.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackageName == null)
                return false;
            if (installerPackageName.equals("com.google.market") || installerPackageName.equals("com.android.vending"))
                return true;
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void putSourceOnline(String referrer) {
        try {
            // Overwrites any earlier value, and apply writes to disk asynchronously.
            prefs.edit().putString("list_sources", referrer).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void endConnection() {
        try {
            InstallReferrerClient installReferrerClient = referrerClient;
            if (installReferrerClient != null)
                installReferrerClient.endConnection();
            // Clearing the field makes a second call a no-op. If endConnection throws, the field
            // keeps its old client.
            referrerClient = null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
