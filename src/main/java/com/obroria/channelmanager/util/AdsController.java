/*
 * Tracks per-placement show times for frequency capping and opens or closes an Install Referrer
 * connection. The constructor wires a PrefHolder to the private "pref_well_ads" preferences. Each
 * accessor casts the holder's preferences field back to SharedPreferences, so every read and write
 * uses that one file.
 */
package com.obroria.channelmanager.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

import unnamed.PrefHolder;
import unnamed.ReferrerStateCallback;

public class AdsController {
    public final Context context;
    public final PrefHolder store;

    public InstallReferrerClient referrerClient;

    public AdsController(Context context) {
        this.context = context;
        PrefHolder holder;
        synchronized (PrefHolder.class) {
            holder = new PrefHolder(0, false);
            holder.context = context;
            holder.preferences = context.getSharedPreferences("pref_well_ads", Context.MODE_PRIVATE);
        }
        store = holder;
    }

    public void endConnectReferrer() {
        // referrerClient stays null until initReferrer runs with a context.
        if (referrerClient != null) {
            referrerClient.endConnection();
        }
    }

    public long getTimeShowItByPlace(String place) {
        return ((SharedPreferences) store.preferences).getLong(place, 0L);
    }

    public String getUtmSource() {
        return ((SharedPreferences) store.preferences).getString("utm_source", "");
    }

    /**
     * Does nothing without a context. Otherwise it replaces referrerClient and starts connecting,
     * and connection results go to the callback.
     */
    public void initReferrer() {
        if (context == null) {
            return;
        }
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new ReferrerStateCallback(this, 4));
    }

    /**
     * The elapsed milliseconds since the stored show must exceed the cap. With 5 minutes the cap
     * is 300000 ms, so a show 200000 ms ago gives false. A place never shown reads 0, which makes
     * the elapsed time the whole epoch offset, so the result is true.
     */
    public boolean isExpiredCapping(String place, int cappingTimeMinute) {
        long at = System.currentTimeMillis();
        long show = ((SharedPreferences) store.preferences).getLong(place, 0L);
        long c = at - show;
        long i = cappingTimeMinute * 60000;
        return c > i;
    }

    public void putTimeShowIt(String place, long at) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
        editor.putLong(place, at);
        // apply writes to disk in the background, but the new value is readable from these
        // preferences at once.
        editor.apply();
    }

}
