/*
 * Describes one ad placement setting: its name, ad network, active flag, display cap, a when
 * value, a Unity Ads switch, and a special country with its own cap. Name, network, active flag
 * and cap are final, fixed when the object is built; the other four have setters. Because the
 * class is Serializable, instances can be written with Java serialization, for example as Intent
 * extras.
 */
package ralveza.training.localize.helper.ads.config;

import java.io.Serializable;

public class LocaleHelperAdsInventoryItem implements Serializable {
   /**
    * A shared default built by the no-argument constructor. The field is not final and its setters
    * change it in place, so a setter call on EMPTY alters the default for every caller.
    */
   public static LocaleHelperAdsInventoryItem EMPTY = new LocaleHelperAdsInventoryItem();
   public final String name;
   public final String adNetwork;
   public final boolean active;
   public final int cap;
   public String when;
   public boolean enableUnityAds;
   public String countrySpecial;
   public int capCountry;

   /**
    * Returns adNetwork under the short name an, the same key that toString prints.
    */
   public String getAn() {
      return this.adNetwork;
   }

   public int getCap() {
      return this.cap;
   }

   public int getCapCountry() {
      return this.capCountry;
   }

   public String getCountrySpecial() {
      return this.countrySpecial;
   }

   public String getName() {
      return this.name;
   }

   public String getWhen() {
      return this.when;
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean isEnableUnityAds() {
      return this.enableUnityAds;
   }

   public void setCapCountry(int capCountry) {
      this.capCountry = capCountry;
   }

   public void setCountrySpecial(String countrySpecial) {
      this.countrySpecial = countrySpecial;
   }

   public void setEnableUnityAds(boolean enableUnityAds) {
      this.enableUnityAds = enableUnityAds;
   }

   public void setWhen(String when) {
      this.when = when;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AdsInventoryItem{name='");
      builder.append(this.name);
      builder.append('\'');
      builder.append(", an='");
      builder.append(this.adNetwork);
      builder.append('\'');
      builder.append(", active=");
      builder.append(this.active);
      builder.append(", cap=");
      builder.append(this.cap);
      builder.append(", when='");
      builder.append(this.when);
      builder.append('\'');
      builder.append(", enableUnityAds=");
      builder.append(this.enableUnityAds);
      builder.append(", countrySpecial='");
      builder.append(this.countrySpecial);
      builder.append('\'');
      builder.append(", capCountry=");
      builder.append(this.capCountry);
      builder.append('}');
      return builder.toString();
   }

    /**
     * Stores every argument as given without checks, so null strings and negative caps are kept
     * unchanged.
     */
    public LocaleHelperAdsInventoryItem(String name, String adNetwork, boolean active, int cap, String when, boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.adNetwork = adNetwork;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    /**
     * Supplies the values that EMPTY carries. countrySpecial and name are empty strings rather
     * than null, so readers of a default item never get null for them.
     */
    public LocaleHelperAdsInventoryItem() {
        this.name = "";
        this.adNetwork = "admob";
        this.active = true;
        this.cap = 2;
        this.when = "before";
        this.enableUnityAds = true;
        this.countrySpecial = "";
        this.capCountry = 2;
    }
}
