/*
 * Opens the language picker screen with ads. It builds a fixed list of 19 languages and wraps it
 * in a DataAds object. Ad placement and campaign settings are copied from the app's own config
 * types into the locale helper library's types. Display settings are read from
 * AdsConfigPreferences into static fields on LocaleHelperActivity. These statics and the change
 * listener must be assigned before LocaleHelperActivity.start, so the screen reads the current
 * values when it opens.
 */
package app.welvavel.hdvideo.downloader.language;

import android.content.Context;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.ads.cp.CPCampaignConfig;
import app.welvavel.hdvideo.downloader.ads.cp.CPCampaignModel;
import app.welvavel.hdvideo.downloader.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LanguageChangeListener;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class SetupLanguage {

    /**
     * Copies each field of the "cp_language" campaign into the library's campaign model, keeping
     * the argument order its constructor expects. When called from startLanguage, any exception
     * here is caught and printed there.
     */
    public static LocaleHelperCPCampaignModel buildLanguageCampaign() {
        CPCampaignModel source = CPCampaignConfig.get().getCamp("cp_language");
        return new LocaleHelperCPCampaignModel(source.getPlace(),
                source.isActive(),
                source.getName(),
                source.getDes(),
                source.getId(),
                source.getIcon(),
                source.getBanner(),
                source.getBackgroundCTA(),
                source.getColorCTA(),
                source.getTextCTA());
    }

    /**
     * Returns silently on a null context. Any exception during setup or launch is printed and
     * swallowed, so the caller gets no signal that the screen did not open.
     */
    public static void startLanguage(Context context, boolean isFromSettings) {
        try {
            if (context == null)
                return;
            // The list order set by addAll below is the order handed to the library; whether
            // English moves to the front is left to the firstItemIsEnglish flag.
            List<Language> lstLanguage = new ArrayList<>();
            Language de = new Language("de", "Deutsch");
            Language en = new Language("en", "English");
            Language el = new Language("el", "Ελληνικά");
            Language es = new Language("es", "Español");
            Language fr = new Language("fr", "Francais");
            Language hi = new Language("hi", "हिन्दी, हिंदी");
            Language in = new Language("in", "Bahasa Indonesia");
            Language it = new Language("it", "Italiano");
            Language ja = new Language("ja", "日本語");
            Language ko = new Language("ko", "한국어");
            Language ms = new Language("ms", "Bahasa Melayu");
            Language pt = new Language("pt", "Português");
            Language pl = new Language("pl", "Język polski, polszczyzna");
            Language ru = new Language("ru", "Русский");
            Language sv = new Language("sv", "Svenska");
            Language th = new Language("th", "ไทย");
            Language tr = new Language("tr", "Türkçe");
            Language uk = new Language("uk", "Українська");
            Language vi = new Language("vi", "Tiếng Việt");
            Collections.addAll(lstLanguage, de, en, el, es, fr, hi, in, it, ja, ko, ms, pt, pl, ru, sv, th, tr, uk, vi);

            // The first argument is the negation of the VIP flag. The fourth argument is null. The
            // ad inventory item and the campaign are attached below rather than through this
            // constructor.
            DataAds dataAds = new DataAds(!Utils.INSTANCE.isVip(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", lstLanguage, null);
            // Each field of the "nt_language" placement is copied one by one into the library's
            // inventory type, because the two types are separate classes.
            AdsInventoryItem source = AdsInventoryManager.get().getAdsPlacement("nt_language");
            LocaleHelperAdsInventoryItem inventoryItem = new LocaleHelperAdsInventoryItem(
                    source.getName(),
                    source.getAn(),
                    source.isActive(),
                    source.getCap(),
                    source.getWhen(),
                    source.isEnableUnityAds(),
                    source.getCountrySpecial(),
                    source.getCapCountry()
            );
            dataAds.setAdsInventoryItem(inventoryItem);
            dataAds.setCpCampaignModel(buildLanguageCampaign());
            dataAds.setSource("xvd_language");
            // Stored overrides win over these defaults: an empty native style, 2000 ms before the
            // select button shows, and English not forced to the top.
            LocaleHelperActivity.styleNative = AdsConfigPreferences.getInstance(context).getString("welvavel_style_native_ads_language", "");
            LocaleHelperActivity.timeShowButtonCheck = AdsConfigPreferences.getInstance(context).getInt("welvavel_millisecond_show_button_select_language", 2000);
            LocaleHelperActivity.firstItemIsEnglish = AdsConfigPreferences.getInstance(context).getBoolean("welvavel_english_is_first_item_language", Boolean.FALSE);
            // The listener is given the same isFromSettings flag as start, so it can react to a
            // change made from settings differently from one made during first launch.
            LocaleHelperActivity.localeChangeListener = new LanguageChangeListener(context, isFromSettings);
            LocaleHelperActivity.start(context, isFromSettings, dataAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
