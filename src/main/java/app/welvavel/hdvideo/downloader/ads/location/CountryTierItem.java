/*
 * Gson-mapped holder for two country tier strings, read from the JSON keys country_tier1 and
 * country_tier2. Both default to empty.
 */
package app.welvavel.hdvideo.downloader.ads.location;

import com.google.gson.annotations.SerializedName;

public class CountryTierItem {

    public static CountryTierItem EMPTY = new CountryTierItem();

    @SerializedName("country_tier1")
    public String countryTier1 = "";

    @SerializedName("country_tier2")
    public String countryTier2 = "";
}
