/*
 * Holds one sale offer entry parsed by Gson. Each field maps to the JSON key named in its
 * annotation. The three CTA fields keep their initial values when the JSON leaves them out.
 */
package app.welvavel.hdvideo.downloader.purchase.config;

import com.google.gson.annotations.SerializedName;

public class BillingItemModel {

    @SerializedName("keySaleSub")
    public String keySaleSub;

    @SerializedName("keySaleIAP")
    public String keySaleIAP;

    @SerializedName("bannerUrl")
    public String bannerUrl;

    @SerializedName("saleTitle")
    public String saleTitle;

    @SerializedName("saleDesc")
    public String saleDesc;

    @SerializedName("startDateString")
    public String startDateString;

    @SerializedName("endDateString")
    public String endDateString;

    /**
     * The JSON key is "backgroundCta", but the Java field is backgroundCTA.
     */
    @SerializedName("backgroundCta")
    public String backgroundCTA = "#2D73E5";

    @SerializedName("colorCTA")
    public String colorCTA = "#FFFFFF";

    @SerializedName("textCTA")
    public String textCTA = "Get Now";

    /**
     * A single shared instance, returned by BillingConfig.getKeySale whenever there is no usable
     * entry, so a change to it is seen by every such caller.
     */
    public static BillingItemModel EMPTY = new BillingItemModel();

    public static BillingItemModel getEMPTY() {
        return EMPTY;
    }
}
