/*
 * Holds placement settings parsed from JSON by Gson, with field initializers supplying defaults
 * for keys the JSON leaves out, since Gson runs the no-argument constructor. Only active, when,
 * enableUnityAds, countrySpecial and capCountry come from data; the name, network and cap getters
 * return fixed values.
 */
package com.obroria.applovin.core.config;

public class AdsInventoryItem {
    /**
     * One shared, mutable instance is returned for every placement with no stored config, so
     * changing its fields changes what all such placements report.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();
    /**
     * Defaults to true, and isEnableAppLovin mirrors it, so a placement missing this key counts as
     * enabled.
     */
    public boolean active = true;
    public String when = "before";
    public boolean enableUnityAds = true;
    public String countrySpecial = "";
    public int capCountry = 0;

    public String getName() {
        return "";
    }
    public String getAn() {
        return "admob";
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Fixed at 2 whatever data was parsed.
     */
    public int getCap() {
        return 2;
    }

    public String getWhen() {
        return when;
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }


    public String getCountrySpecial() {
        return countrySpecial;
    }

    public int getCapCountry() {
        return capCountry;
    }

    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + getName() + '\'' +
                ", an='" + getAn() + '\'' +
                ", active=" + active +
                ", cap=" + getCap() +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }


    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public boolean isEnableAppLovin(){
        return isActive();
    }
}
