/*
 * Decides whether the current user falls into country tier 1 or tier 2 by matching the detected
 * country code against comma-separated lists in a JSON tier config stored in ads preferences. It
 * also supplies a fixed list of test device IDs. Both tier checks read and parse the config afresh
 * on every call, share no state, and return false when the config is empty or malformed.
 */
package app.welvavel.hdvideo.downloader.ads;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.ads.location.CountryTierItem;
import app.welvavel.hdvideo.downloader.ads.location.LocationHelper;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import unnamed.SimpleList;

public class AdUtil {

    /**
     * Builds a new list on each call, so callers can add to it without affecting later calls.
     */
    public static List<String> getTestDevices() {
        List<String> testDeviceIds = new SimpleList();
        testDeviceIds.add("851df865-81b0-455c-bdbd-93a87deb1392");
        testDeviceIds.add("c5ac346f-9ecc-41ba-b74d-eda1c336c8a5");
        testDeviceIds.add("9587e1cb-6d60-4b39-9fc3-78827e67304d");
        testDeviceIds.add("5daca99c-0107-42ff-848f-b8c8f20e8800");
        testDeviceIds.add("54053b8d-808c-4283-b00b-6a71757d2480");
        testDeviceIds.add("8c59f7e5-61dc-4391-bc39-44bb4282ac94");
        testDeviceIds.add("590d0f1f-8f43-4653-919d-9726eea52569");
        testDeviceIds.add("5a95bbe1-485d-43de-a7cc-b85b6184d346");
        testDeviceIds.add("6418f43c-1a81-4d59-a93f-10ca1ad1abe1");
        return testDeviceIds;
    }

    public static boolean isUserTier1() {
        try {
            String countryCode = LocationHelper.INSTANCE.getCountryCode();
            // An absent entry defaults to an empty string, for which Gson returns null, so the
            // method falls through to false.
            String configs = AdsConfigPreferences.getInstance(MyApp.instance).getString("welvavel_country_tier", "");
            LogUtil.m( " config countryCode: " + configs);
            Gson gson = new GsonBuilder().create();
            CountryTierItem countryTierItem = gson.fromJson(configs, CountryTierItem.class);

            if (countryTierItem != null) {
                if (!countryTierItem.countryTier1.isEmpty()) {
                    // Spaces are stripped first, so "US, GB" becomes "US,GB"; split then yields US
                    // and GB, and a country code of gb matches GB case-insensitively.
                    String data = countryTierItem.countryTier1.replace(" ", "");
                    // A single entry with no commas is compared directly; a null country code
                    // never matches, because equalsIgnoreCase returns false for null.
                    if (!data.contains(",")) {
                        if (data.trim().equalsIgnoreCase(countryCode)) {
                            return true;
                        }
                    } else {
                        String[] array = data.split(",");
                        for (String item : array) {
                            if (item.trim().equalsIgnoreCase(countryCode)) {
                                return true;
                            }
                        }
                    }
                }

            }
        }catch (JsonSyntaxException e) {
            // malformed tier config: user is not treated as tier 1
        }

        return false;
    }

    /**
     * Same lookup as isUserTier1 but against countryTier2; a country in both lists passes both
     * checks, and AdUnit tests tier 1 first so that tier wins.
     */
    public static boolean isUserTier2() {
        try {
            String countryCode = LocationHelper.INSTANCE.getCountryCode();
            String configs = AdsConfigPreferences.getInstance(MyApp.instance).getString("welvavel_country_tier", "");
            LogUtil.m( " config countryCode: " + configs);
            Gson gson = new GsonBuilder().create();
            CountryTierItem countryTierItem = gson.fromJson(configs, CountryTierItem.class);

            if (countryTierItem != null) {
                if (!countryTierItem.countryTier2.isEmpty()) {
                    String data = countryTierItem.countryTier2.replace(" ", "");
                    if (!data.contains(",")) {
                        if (data.trim().equalsIgnoreCase(countryCode)) {
                            return true;
                        }
                    } else {
                        String[] array = data.split(",");
                        for (String item : array) {
                            if (item.trim().equalsIgnoreCase(countryCode)) {
                                return true;
                            }
                        }
                    }
                }

            }
        }catch (JsonSyntaxException e) {
            // malformed tier config: user is not treated as tier 2
        }

        return false;
    }
}
