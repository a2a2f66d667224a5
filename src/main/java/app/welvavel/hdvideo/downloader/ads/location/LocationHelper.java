/*
 * Serves the country code and time zone from AdsConfigPreferences, falling back to "US" and "Asia"
 * when they are unset. It starts a background LocationLookupRunnable at most once per five-minute
 * window.
 */
package app.welvavel.hdvideo.downloader.ads.location;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.app.MyApp;

import unnamed.LocationLookupRunnable;

public class LocationHelper implements ILocation {

    public final static ILocation INSTANCE = new LocationHelper();

    public final AdsConfigPreferences preferences;

    public LocationHelper() {
        preferences = AdsConfigPreferences.getInstance(MyApp.instance);
    }

    @Override
    public String getCountryCode() {
        return preferences.getString("k_lc_country_code", "US");
    }

    @Override
    public String getTimeZone() {
        return preferences.getString("k_time_zone", "Asia");
    }

    @Override
    public boolean isAsia() {
        // The match is a case-insensitive substring test, so the default "Asia" also counts, and
        // "Asia/Tokyo" gives true.
        String timeZone = getTimeZone().toLowerCase();
        return timeZone.contains("asia");
    }

    @Override
    public boolean request() {
        long now = System.currentTimeMillis();
        long lastRequested = preferences.getLong("ll_requested_new", 0L);
        // A stored time of 0 gives a huge diff, so the first call passes the 300000 ms gate.
        long diff = now - lastRequested;
        // at most one request every five minutes
        if (diff < 300000L) return false;
        // Returns true once the thread has started, not when the lookup finishes.
        Thread thread = new Thread(new LocationLookupRunnable(this));
        thread.start();
        return true;
    }
}
