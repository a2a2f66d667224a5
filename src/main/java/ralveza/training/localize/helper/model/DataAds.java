/*
 * Bundles the picker's inputs into one Serializable value. The four constructor values are fixed,
 * while the inventory item, fallback campaign and source are filled in afterwards through setters.
 * Writing it as an extra needs every non-null field to be serializable as well, including the list
 * implementation and the inventory item and campaign objects.
 */
package ralveza.training.localize.helper.model;

import java.io.Serializable;
import java.util.List;

import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

/**
 * What LocaleHelperActivity.start hands the picker as one extra: the languages, whether and which
 * native ad to show (with its placement, the fallback campaign and the log fields), and the
 * activity to open after a pick outside setting mode (null: none).
 */
public class DataAds implements Serializable {
    private final boolean showAds;
    private final String adsId;
    private final List<Language> languages;
    private final Class<?> classIntent;
    /**
     * Null until set, like cpCampaignModel and source, so readers must allow for null.
     */
    private LocaleHelperAdsInventoryItem adsInventoryItem;
    private LocaleHelperCPCampaignModel cpCampaignModel;
    private String source;
    private String userID;
    private String linkRecordLog;

    /**
     * The list reference is stored as given, not copied, so the caller's later changes to it, such
     * as selection flags, show here until the object is serialized.
     */
    public DataAds(boolean showAds, String adsId, List<Language> languages, Class<?> classIntent) {
        this.showAds = showAds;
        this.adsId = adsId;
        this.languages = languages;
        this.classIntent = classIntent;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public String getAdsId() {
        return adsId;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public Class<?> getClassIntent() {
        return classIntent;
    }

    public LocaleHelperAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    /**
     * The last call wins; null clears the item.
     */
    public void setAdsInventoryItem(LocaleHelperAdsInventoryItem adsInventoryItem) {
        this.adsInventoryItem = adsInventoryItem;
    }

    public LocaleHelperCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }

    public void setCpCampaignModel(LocaleHelperCPCampaignModel cpCampaignModel) {
        this.cpCampaignModel = cpCampaignModel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserID() {
        return userID;
    }

    public String getLinkRecordLog() {
        return linkRecordLog;
    }
}
