/*
 * Resolves ad placement names into AdsInventoryItem objects by reading JSON cached in
 * AdsConfigPreferences under the placement name and, on a miss, seeding that cache from the
 * bundled asset iconfig.json. It also holds a process-wide enableAds switch that can only be
 * turned off. Both lookups use MyApp.instance as their Context, so that field must be set before
 * either method runs.
 */
package app.welvavel.hdvideo.downloader.ads.config;

import android.content.Context;
import android.text.TextUtils;

import app.welvavel.hdvideo.downloader.app.MyApp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public class AdsInventoryManager {
    public static AdsInventoryManager instance;
    /**
     * Starts true and is only cleared by setDisableAds; no method here sets it back to true.
     */
    public boolean enableAds = true;

    /**
     * Creates the singleton under the class lock, so concurrent first calls end up sharing one
     * instance.
     */
    public static AdsInventoryManager get() {
        synchronized (AdsInventoryManager.class) {
            if (instance == null) {
                instance = new AdsInventoryManager();
            }
            return instance;
        }
    }


    public boolean isEnableAds() {
        return enableAds;
    }

    public void setDisableAds() {
        this.enableAds = false;
    }

    /**
     * Reads the config stored under "test_cp". When that key is missing or empty, it returns a
     * new item with EMPTY's defaults and active set to false.
     */
    public AdsInventoryItem getTestCPPlacement() {
        String data = AdsConfigPreferences.getInstance(MyApp.instance).getString("test_cp", "");
        if (TextUtils.isEmpty(data)) {
            AdsInventoryItem inv = new AdsInventoryItem();
            inv.setActive(false);
            return inv;
        }
        return new Gson().fromJson(data, AdsInventoryItem.class);
    }

    /**
     * Checks the preference cache first. On a miss it reads the whole asset, caches the JSON of
     * the first item whose name equals the placement, and then parses that JSON, so later calls
     * for the same placement never touch the asset. Returns EMPTY when neither source yields data.
     */
    public AdsInventoryItem getAdsPlacement(String placement) {
        AdsConfigPreferences pre = AdsConfigPreferences.getInstance(MyApp.instance);
        String assetJson = "";
        String data = pre.getString(placement, "");


        if (TextUtils.isEmpty(data)) {
            // Fall back to the bundled inventory config
            Context context = MyApp.instance;
            try {
                InputStream stream = context.getAssets().open("iconfig.json");
                // Reads the asset in chunks of 1024 chars until read returns -1 at the end of the
                // stream; a 2500-char file takes reads of 1024, 1024 and 452, and a fourth read
                // ends the loop.
                char[] buffer = new char[1024];
                StringBuilder builder = new StringBuilder();
                Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                while (true) {
                    int read = reader.read(buffer, 0, 1024);
                    if (read <= 0) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                assetJson = builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(assetJson)) {
                return AdsInventoryItem.EMPTY;
            }
            // The asset must be a JSON array of items; a literal null in it makes Gson return
            // null, which is handled just below.
            List<AdsInventoryItem> items = new Gson().fromJson(assetJson, new TypeToken<List<AdsInventoryItem>>() {
            }.getType());
            if (items == null) {
                return AdsInventoryItem.EMPTY;
            }
            for (AdsInventoryItem i : items) {
                try {
                    // Objects.equals also accepts a null name. If no item matches, data stays
                    // empty and EMPTY is returned further down.
                    if (Objects.equals(i.getName(), placement)) {
                        data = new Gson().toJson(i);
                        // Once cached, a placement is served from preferences, so later edits to
                        // the bundled asset do not reach it.
                        AdsConfigPreferences.getInstance(MyApp.instance).putString(i.getName(), data);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (TextUtils.isEmpty(data)) {
            return AdsInventoryItem.EMPTY;
        }
        return new Gson().fromJson(data, AdsInventoryItem.class);
    }
}
