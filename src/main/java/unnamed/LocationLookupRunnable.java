/*
 * Fetches a JSON document over HTTP on the calling thread and copies its location fields into
 * AdsConfigPreferences. The body is read only on a 200 response; an IOException or any other
 * status leaves it empty, and the method then returns without writing anything. Each field is
 * written only when it is present and not null, so a missing field keeps its stored value. The
 * country code also subscribes the device to a messaging topic. The request time is stored last,
 * and only when the body parsed as JSON.
 */
package unnamed;

import android.text.TextUtils;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.ads.location.LocationHelper;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.internal.partials.AdMobNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * The geo lookup that LocationHelper.request starts on its own thread (kind 29 of ActionRunnable,
 * which cannot be built): the lookup service's JSON answer gives the country, country code (also a
 * messaging topic), position and time zone, stored with the time of the request. The service's
 * address is hidden, so with nothing to connect to nothing is stored.
 */
public final class LocationLookupRunnable implements Runnable {
    public final LocationHelper helper;

    public LocationLookupRunnable(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        AdsConfigPreferences preferences = helper.preferences;
        String body = "";
        HttpURLConnection connection = null;
        try {
            // The address is decoded from Base64 at run time, just before the connection is
            // opened.
            connection = (HttpURLConnection) new URL(DeviceUtil.INSTANCE.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8=")).openConnection();
            connection.connect();
            // The status code is read through AdMobNetworkBridge; only 200 counts, and any other
            // code leaves body empty.
            if (AdMobNetworkBridge.httpUrlConnectionGetResponseCode(connection) == 200) {
                StringBuilder sb = new StringBuilder();
                // try-with-resources closes the reader even if readLine throws, and each line is
                // stored followed by a newline.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(AdMobNetworkBridge.urlConnectionGetInputStream(connection)))) {
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line).append("\n");
                }
                body = sb.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Disconnect runs on every path once a connection exists, including after an
            // IOException.
            if (connection != null) AdMobNetworkBridge.httpUrlConnectionDisconnect(connection);
        }
        // With an empty body, nothing is stored and the request time stays as it was.
        if (TextUtils.isEmpty(body)) return;
        try {
            JSONObject json = new JSONObject(body);
            LogUtil.m("==== country response: " + json);
            if (!json.isNull("country")) preferences.put("k_lc_country", json.getString("country"));
            if (!json.isNull("countryCode")) {
                String code = json.getString("countryCode");
                preferences.put("k_lc_country_code", code);
                // The topic is the code in upper case under the default locale, so de becomes DE.
                FirebaseMessaging.getInstance().subscribeToTopic(code.toUpperCase(Locale.getDefault()));
            }
            // Coordinates are stored as text, so 48.5 becomes "48.5"; a value that is not a number
            // throws JSONException, and the outer catch then skips every later field.
            if (!json.isNull("lat")) preferences.put("k_lc_lat", String.valueOf(json.getDouble("lat")));
            if (!json.isNull("lon")) preferences.put("k_lc_lon", String.valueOf(json.getDouble("lon")));
            // A bad timezone is caught on its own, so the request time below is still stored.
            try {
                if (!json.isNull("timezone")) preferences.put("k_time_zone", json.getString("timezone"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            preferences.putLong("ll_requested_new", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
