/*
 * Holds one promotional campaign for the native CP views: placement, active flag, title,
 * description, package id, icon and banner image sources, and the call-to-action button's
 * background, text color and label. Every field is public and also has a setter, so any holder can
 * change a shared instance. The views shown load icon and banner with Glide and use id as a
 * package name, both to check whether it is installed and to open it. They also parse colorCTA as
 * a color.
 */
package ralveza.training.localize.helper.ads.cp;

import java.io.Serializable;

public class LocaleHelperCPCampaignModel implements Serializable {
   /**
    * A shared default that gets only the three CTA values. place, name, des, id, icon and banner
    * stay null, and active stays false. It is mutable, so a setter call on it affects every user
    * of EMPTY.
    */
   public static LocaleHelperCPCampaignModel EMPTY = new LocaleHelperCPCampaignModel();
   public String place;
   public boolean active;
   public String name;
   public String des;
   /**
    * The views pass this to the package manager as a package name, and it decides between an Open
    * label and the textCTA label.
    */
   public String id;
   /**
    * Loaded with Glide only when non-empty; a null or empty value leaves the icon view as it was.
    */
   public String icon;
   public String banner;
   public String backgroundCTA;
   /**
    * Must be a string that Color.parseColor accepts, such as #FFFFFF. The views parse it with no
    * guard, so a malformed value throws IllegalArgumentException from showView.
    */
   public String colorCTA;
   public String textCTA;

   public String getBackgroundCTA() {
      return this.backgroundCTA;
   }

   public String getBanner() {
      return this.banner;
   }

   public String getColorCTA() {
      return this.colorCTA;
   }

   public String getDes() {
      return this.des;
   }

   public String getIcon() {
      return this.icon;
   }

   public String getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public String getPlace() {
      return this.place;
   }

   public String getTextCTA() {
      return this.textCTA;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public void setBackgroundCTA(String backgroundCTA) {
      this.backgroundCTA = backgroundCTA;
   }

   public void setBanner(String banner) {
      this.banner = banner;
   }

   public void setColorCTA(String colorCTA) {
      this.colorCTA = colorCTA;
   }

   public void setDes(String des) {
      this.des = des;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPlace(String place) {
      this.place = place;
   }

   public void setTextCTA(String textCTA) {
      this.textCTA = textCTA;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GalleryCampaign{place='");
      builder.append(this.place);
      builder.append('\'');
      builder.append(", active=");
      builder.append(this.active);
      builder.append(", name='");
      builder.append(this.name);
      builder.append('\'');
      builder.append(", des='");
      builder.append(this.des);
      builder.append('\'');
      builder.append(", id='");
      builder.append(this.id);
      builder.append('\'');
      builder.append(", icon='");
      builder.append(this.icon);
      builder.append('\'');
      builder.append(", banner='");
      builder.append(this.banner);
      builder.append('\'');
      builder.append(", backgroundCTA='");
      builder.append(this.backgroundCTA);
      builder.append('\'');
      builder.append(", colorCTA='");
      builder.append(this.colorCTA);
      builder.append('\'');
      builder.append(", textCTA='");
      builder.append(this.textCTA);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }

    public LocaleHelperCPCampaignModel(String place, boolean active, String name, String des, String id, String icon, String banner, String backgroundCTA, String colorCTA, String textCTA) {
        this.place = place;
        this.active = active;
        this.name = name;
        this.des = des;
        this.id = id;
        this.icon = icon;
        this.banner = banner;
        this.backgroundCTA = backgroundCTA;
        this.colorCTA = colorCTA;
        this.textCTA = textCTA;
    }

    /**
     * Fills in only the CTA fields: two fixed hex colors and the label Download Now. The other
     * strings stay null, and active stays false.
     */
    public LocaleHelperCPCampaignModel() {
        this.backgroundCTA = "#2D73E5";
        this.colorCTA = "#FFFFFF";
        this.textCTA = "Download Now";
    }
}
