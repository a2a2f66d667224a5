/*
 * Gson model of one gallery campaign read from JSON and stored by GalleryCampaignConfig. The CTA
 * fields start with defaults that remain when the JSON omits their keys, because Gson fills an
 * instance built through the no-argument constructor.
 */
package app.welvavel.hdvideo.downloader.ads.gallery;

import com.google.gson.annotations.SerializedName;

public class GalleryCampaign {

    /**
     * Read from the JSON key "isActive"; when the key is absent it stays false, and
     * GalleryCampaignConfig.getCamp then returns null.
     */
    @SerializedName("isActive")
    boolean active;

    @SerializedName("name")
    String name;

    @SerializedName("des")
    String des;

    @SerializedName("id")
    String id;

    @SerializedName("icon")
    String icon;

    @SerializedName("banner")
    String banner;

    /**
     * This default applies only when the key is missing; an explicit JSON null replaces it with
     * null.
     */
    @SerializedName("background_cta")
    String backgroundCTA = "#2D73E5";

    @SerializedName("color_cta")
    String colorCTA = "#FFFFFF";

    /**
     * Button label used when the JSON has no "text_cta" key.
     */
    @SerializedName("text_cta")
    String textCTA = "Download Now";

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    @Override
    public String toString() {
        // Lists every field, including the CTA values, with strings quoted and null fields printed
        // as null.
        return "GalleryCampaign{" +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", backgroundCTA='" + backgroundCTA + '\'' +
                ", colorCTA='" + colorCTA + '\'' +
                ", textCTA='" + textCTA + '\'' +
                '}';
    }
}
