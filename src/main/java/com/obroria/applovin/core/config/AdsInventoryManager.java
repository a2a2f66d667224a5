/*
 * A process-wide singleton that turns placement JSON stored in AdsConfigPreferences into
 * AdsInventoryItem objects, and that also holds a global ads-enabled flag. init should run before
 * the first lookup: get creates the instance without setting appContext. That null context would
 * then reach AdsConfigPreferences.getInstance, which uses it if the preferences are not yet open.
 * Each lookup re-reads and re-parses the stored string and returns a new object.
 */
package com.obroria.applovin.core.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

public class AdsInventoryManager {
    public static AdsInventoryManager instance;

    public static Context appContext;

    public boolean adsEnabled = true;

    /**
     * No method sets the flag back to true.
     */
    public void setDisableAds() {
        adsEnabled = false;
    }

    public boolean isEnableAds() {
        return adsEnabled;
    }

    public static void init(Context context) {
        AdsInventoryManager.appContext = context;
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
    }

    public static synchronized AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
        return instance;
    }

    /**
     * An empty or missing string gives the shared EMPTY item, which is active. Malformed JSON
     * makes Gson throw, and nothing here catches it.
     */
    public AdsInventoryItem getAdsPlacement(String placementKey) {
        AdsConfigPreferences pre = AdsConfigPreferences.getInstance(appContext);
        String adsPlacementStr = pre.getString(placementKey, "");
        if (TextUtils.isEmpty(adsPlacementStr)) {
            return AdsInventoryItem.EMPTY;
        } else {
            return new Gson().fromJson(adsPlacementStr, AdsInventoryItem.class);
        }
    }

    /**
     * Unlike getAdsPlacement, a missing "test_cp" entry yields a fresh item with active set to
     * false, so the test placement is off by default.
     */
    public AdsInventoryItem getTestCPPlacement() {
        AdsConfigPreferences pre = AdsConfigPreferences.getInstance(appContext);
        String adsPlacementStr = pre.getString("test_cp", "");
        if (TextUtils.isEmpty(adsPlacementStr)) {
            AdsInventoryItem item = new AdsInventoryItem();
            item.active = false;
            return item;
        } else {
            return new Gson().fromJson(adsPlacementStr, AdsInventoryItem.class);
        }
    }

}
