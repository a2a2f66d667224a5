/*
 * Keeps one gallery campaign as JSON in AdsConfigPreferences under a single key: setData parses
 * incoming config and writes it back, and getCamp reads it again, returning it only while active.
 */
package app.welvavel.hdvideo.downloader.ads.gallery;

import android.text.TextUtils;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.app.MyApp;

import com.google.gson.Gson;

public class GalleryCampaignConfig {

    /**
     * Created lazily by the synchronized get(), so concurrent first calls still produce one
     * instance.
     */
    public static volatile GalleryCampaignConfig instance;

    public synchronized static GalleryCampaignConfig get() {
        if (instance == null) {
            instance = new GalleryCampaignConfig();
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored, when the stored campaign is inactive, or when parsing
     * throws.
     */
    public GalleryCampaign getCamp() {
        try {
            String gallery = AdsConfigPreferences.getInstance(MyApp.instance).getString(CampaignUtils.CampaignPlace.CAMPAIGN_TROY_VPN, "");
            if (TextUtils.isEmpty(gallery))
                return null;
            GalleryCampaign t = new Gson().fromJson(gallery, GalleryCampaign.class);
            if (!t.active)
                return null;
            return t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setData(String configStr) {
        try {
            if (TextUtils.isEmpty(configStr))
                return;

            // Parsing then re-serializing keeps only declared fields: unknown keys are dropped and
            // missing CTA keys are written with their defaults. Invalid JSON throws and is caught,
            // leaving the stored value unchanged.
            GalleryCampaign newGalleryCampaign = new Gson().fromJson(configStr, GalleryCampaign.class);
            if (newGalleryCampaign == null)
                return;

            try {
                GalleryCampaign galleryCampaign = newGalleryCampaign;
                AdsConfigPreferences.getInstance(MyApp.instance).put(CampaignUtils.CampaignPlace.CAMPAIGN_TROY_VPN, new Gson().toJson(galleryCampaign));
            } catch (Exception ignored) {

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
