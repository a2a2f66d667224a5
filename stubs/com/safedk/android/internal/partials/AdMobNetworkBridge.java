package com.safedk.android.internal.partials;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Stand-in for SafeDK's AdMobNetworkBridge (injected by AppLovin's build plugin, no artifact): each
 * call is handed on to the real HttpURLConnection / URLConnection.
 */
public final class AdMobNetworkBridge {
    private AdMobNetworkBridge() {
    }

    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static void httpUrlConnectionDisconnect(HttpURLConnection connection) {
        connection.disconnect();
    }
}
