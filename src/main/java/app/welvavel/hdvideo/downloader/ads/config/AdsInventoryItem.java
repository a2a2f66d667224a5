/*
 * Holds one ad placement's settings, filled by Gson from the JSON keys named in the annotations,
 * with the field initializers supplying defaults for any key the JSON leaves out.
 * AdsInventoryManager stores these items as JSON and parses them back, returning EMPTY when no
 * config exists. Most members are plain accessors; isEnableAdmob is the one that combines the
 * item's own state with a global permission read from SourceHelper.
 */
package app.welvavel.hdvideo.downloader.ads.config;

import app.welvavel.hdvideo.downloader.ads.cp.SourceHelper;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {
    @SerializedName("name")
    private String name = "";
    /**
     * isEnableAdmob recognises only the exact lowercase value "admob", which is also the default
     * here.
     */
    @SerializedName("an")
    private String an = "admob";
    @SerializedName("active")
    private boolean active = true;
    /**
     * Defaults of 2 and 60 apply when the JSON object omits "cap" and "cap_second".
     */
    @SerializedName("cap")
    private int cap = 2;
    @SerializedName("cap_second")
    private int capSecond = 60;
    @SerializedName("when")
    private String when = "before";
    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;
    @SerializedName("country_special")
    private String countrySpecial = "";
    @SerializedName("cap_country")
    private int capCountry = 2;
    @SerializedName("is_collapse_banner")
    private boolean isCollapseBanner = true;

    /**
     * Shared fallback returned by AdsInventoryManager when no config is found; it is public and
     * not final, so a setter called on it changes the fallback that every later caller receives.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    public AdsInventoryItem() {
    }

    public String getAn() {
        return an;
    }

    public int getCap() {
        return cap;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public int getCapSecond() {
        return capSecond;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public String getName() {
        return name;
    }

    public String getWhen() {
        return when;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCollapseBanner() {
        return isCollapseBanner;
    }

    /**
     * True only when all three conditions hold: the item is active, SourceHelper's isAllowLoadAd
     * permits loading, and the network is exactly "admob". An active item with an set to "unity"
     * returns false, and an inactive item returns false without SourceHelper being consulted,
     * because && stops at the first false.
     */
    public boolean isEnableAdmob() {
        return isActive() && SourceHelper.getInstance().isAllowLoadAd() && getAn().equals("admob");
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public void setCapSecond(int capSecond) {
        this.capSecond = capSecond;
    }

    public void setCollapseBanner(boolean collapseBanner) {
        isCollapseBanner = collapseBanner;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    /**
     * capSecond and isCollapseBanner are not included in this text.
     */
    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }

}
