/*
 * Supplies the suggested-site list. It prefers the Firebase Remote Config value under REMOTE_KEY
 * and otherwise reads the bundled search_recommend.json asset. Either source is parsed by Gson as
 * a JSON array of SuggestSiteModel, and empty or malformed content gives null.
 */
package app.welvavel.hdvideo.downloader.suggestsite.config;

import android.text.TextUtils;

import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.suggestsite.model.SuggestSiteModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SuggestSiteConfig {
    private static final String REMOTE_KEY = "welvavel_search_recommend";
    private static final String FILE_NAME = "search_recommend.json";

    public static volatile SuggestSiteConfig instance;

    /**
     * Lazily creates the single instance; synchronized keeps two threads from creating two.
     */
    public static synchronized SuggestSiteConfig get() {
        if (instance == null) {
            instance = new SuggestSiteConfig();
        }
        return instance;
    }

    /**
     * Callers must handle null. While the remote value is empty, the asset is read again on every
     * call.
     */
    public List<SuggestSiteModel> getRecommendSites() {
        // Remote Config returns an empty string when the key has no value, which triggers the
        // asset fallback.
        String configString = FirebaseRemoteConfig.getInstance().getString(REMOTE_KEY);
        if (TextUtils.isEmpty(configString)) {
            // Fall back to the bundled asset when remote config has no value
            try {
                InputStream inputStream = MyApp.instance.getAssets().open(FILE_NAME);
                final char[] buffer = new char[1024];
                final StringBuilder out = new StringBuilder();
                Reader in = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                int rsz;
                // read returns -1 at end of stream, which ends the loop; chunks of up to 1024
                // chars are appended in order.
                while ((rsz = in.read(buffer, 0, buffer.length)) > 0) {
                    out.append(buffer, 0, rsz);
                }
                configString = out.toString();
            } catch (Exception e) {
                e.printStackTrace();
                configString = "";
            }
            LogUtil.i(configString);
        }

        try {
            if (TextUtils.isEmpty(configString)) {
                return null;
            }
            return new Gson().fromJson(configString, new TypeToken<List<SuggestSiteModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
