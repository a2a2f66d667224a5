/*
 * Describes one cross-promotion campaign as Gson reads it from stored JSON: the place it is stored
 * under, the display texts, an id that the views check as an installed package name, image
 * addresses, and the call-to-action colours and label. Fields have package access, so views in
 * this package such as LargeNativeCPView read active directly. EMPTY is the shared fallback from
 * CPCampaignConfig; its active flag is false and its strings other than the CTA ones are null.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {
    /**
     * CPCampaignConfig.setData uses this value as the preferences key for the campaign.
     */
    @SerializedName("place")
    String place;
    @SerializedName("active")
    boolean active;
    @SerializedName("name")
    String name;
    @SerializedName("des")
    String des;
    /**
     * Passed to DeviceUtil.isInstalledPackage by the views to decide whether the button reads
     * "Open".
     */
    @SerializedName("id")
    String id;
    @SerializedName("icon")
    String icon;
    /**
     * Icon and banner are loaded by the views only when non-empty, so null leaves the image view
     * as it was.
     */
    @SerializedName("banner")
    String banner;
    /**
     * The views pass both CTA colours to Color.parseColor, which accepts forms such as "#RRGGBB"
     * and "#AARRGGBB" and throws on anything it cannot parse; these defaults apply when the JSON
     * omits the keys.
     */
    @SerializedName("background_cta")
    String backgroundCTA = "#FFAD31";
    @SerializedName("color_cta")
    String colorCTA = "#0F0F0F";
    /**
     * Shown on the button unless the app with this id is installed, in which case the views show
     * "Open".
     */
    @SerializedName("text_cta")
    String textCTA = "Download Now";

    public static CPCampaignModel EMPTY = new CPCampaignModel();

    public CPCampaignModel() {
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getBanner() {
        return banner;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public boolean isActive() {
        return active;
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
        return "GalleryCampaign{" +
                "place='" + place + '\'' +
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
