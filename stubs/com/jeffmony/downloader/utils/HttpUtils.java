// Stand-in for JeffMony VideoDownloader's utils.HttpUtils (the library is not served): opens the
// downloader's HTTP requests, with the caller's headers, an optional byte range and the
// configured time-outs.
package com.jeffmony.downloader.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtils {
    public static int sConnectTimeout = 30_000;
    public static int sReadTimeout = 30_000;

    /** Connects; a status of 400 or more throws an IOException naming it. */
    public static HttpURLConnection open(String url, Map<String, String> headers, long rangeStart)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(sConnectTimeout);
        connection.setReadTimeout(sReadTimeout);
        connection.setInstanceFollowRedirects(true);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (rangeStart > 0) {
            connection.setRequestProperty("Range", "bytes=" + rangeStart + "-");
        }
        int code = connection.getResponseCode();
        if (code >= 400 && !(code == 416 && rangeStart > 0)) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection;
    }

    public static byte[] readBytes(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = open(url, headers, 0);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    public static String readText(String url, Map<String, String> headers) throws IOException {
        return new String(readBytes(url, headers), StandardCharsets.UTF_8);
    }
}
