/*
 * Holds ad unit IDs grouped by ad network, plus string keys for placements, networks and timing.
 * Interface fields are implicitly static final, so each tier-dependent ID is computed once, when
 * its nested interface is first initialized. It asks AdUtil whether the user's country is tier 1,
 * then tier 2, and falls back to a default ID otherwise. Because tier 1 is checked first, a
 * country listed in both tiers gets the tier 1 ID. Changing the stored tier config after
 * initialization does not change IDs already resolved.
 */
package app.welvavel.hdvideo.downloader.ads;

import app.welvavel.hdvideo.downloader.ads.inter.InterstitialPlacement;

public interface AdUnit {
    /**
     * Plain literals here are compile-time constants and get inlined where they are used. Each
     * ternary field instead runs up to two tier lookups on first access of this interface, and
     * each lookup re-reads and re-parses the stored tier config.
     */
    interface AdMob {
        String BN_PLAY_VIDEO = "YOUR_ADMOB_BN_PLAY_VIDEO_ID";
        /**
         * Example: if the user's country appears only in the tier 2 list, isUserTier1 returns
         * false and isUserTier2 returns true, so the tier 2 browser banner ID is chosen.
         */
        String BN_BROWSER = AdUtil.isUserTier1()? "YOUR_ADMOB_BN_BROWSER_TIER1_ID":
                AdUtil.isUserTier2()? "YOUR_ADMOB_BN_BROWSER_TIER2_ID":"YOUR_ADMOB_BN_BROWSER_ID";
        String BN_WEB_VIEW = "YOUR_ADMOB_BN_WEB_VIEW_ID";
        String BN_HISTORY = "YOUR_ADMOB_BN_HISTORY_ID";
        String IT_SPLASH = AdUtil.isUserTier1()? "YOUR_ADMOB_IT_SPLASH_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_IT_SPLASH_TIER2_ID":"YOUR_ADMOB_IT_SPLASH_ID");
        String IT_HOME = AdUtil.isUserTier1()? "YOUR_ADMOB_IT_HOME_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_IT_HOME_TIER2_ID":"YOUR_ADMOB_IT_HOME_ID");
        /**
         * IT_HOME2 and IT_SPLASH2 have no tier variants and stay the same for every country.
         */
        String IT_HOME2 = "YOUR_ADMOB_IT_HOME2_ID";
        String IT_SPLASH2 = "YOUR_ADMOB_IT_SPLASH2_ID";
        String NT_HOME = AdUtil.isUserTier1()? "YOUR_ADMOB_NT_HOME_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_NT_HOME_TIER2_ID":"YOUR_ADMOB_NT_HOME_ID");
        String NT_PROGRESS = AdUtil.isUserTier1()? "YOUR_ADMOB_NT_PROGRESS_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_NT_PROGRESS_TIER2_ID":"YOUR_ADMOB_NT_PROGRESS_ID");
        String NT_DOWNLOAD = AdUtil.isUserTier1()? "YOUR_ADMOB_NT_DOWNLOAD_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_NT_DOWNLOAD_TIER2_ID":"YOUR_ADMOB_NT_DOWNLOAD_ID");
        String NT_INTRO = AdUtil.isUserTier1()? "YOUR_ADMOB_NT_INTRO_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_NT_INTRO_TIER2_ID":"YOUR_ADMOB_NT_INTRO_ID");
        String NT_EXIT = AdUtil.isUserTier1()? "YOUR_ADMOB_NT_EXIT_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_NT_EXIT_TIER2_ID":"YOUR_ADMOB_NT_EXIT_ID");
        String NT_DOWNLOADED = AdUtil.isUserTier1()? "YOUR_ADMOB_NT_DOWNLOADED_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_NT_DOWNLOADED_TIER2_ID":"YOUR_ADMOB_NT_DOWNLOADED_ID");
        String NT_PRIVATE_FOLDER = AdUtil.isUserTier1()? "YOUR_ADMOB_NT_PRIVATE_FOLDER_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_NT_PRIVATE_FOLDER_TIER2_ID":"YOUR_ADMOB_NT_PRIVATE_FOLDER_ID");
        String NT_OPEN_LAST_URL = "YOUR_ADMOB_NT_OPEN_LAST_URL_ID";
        String NT_LANGUAGE = "YOUR_ADMOB_NT_LANGUAGE_ID";
        String NT_FULL_SCREEN_INTER = "YOUR_ADMOB_NT_FULL_SCREEN_INTER_ID";
        String NT_GUIDE_FULL_SCREEN = "YOUR_ADMOB_NT_GUIDE_FULL_SCREEN_ID";
        String APP_OPEN = AdUtil.isUserTier1()? "YOUR_ADMOB_APP_OPEN_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_APP_OPEN_TIER2_ID":"YOUR_ADMOB_APP_OPEN_ID");
        String APP_OPEN2 = AdUtil.isUserTier1()? "YOUR_ADMOB_APP_OPEN2_TIER1_ID":(AdUtil.isUserTier2()? "YOUR_ADMOB_APP_OPEN2_TIER2_ID":"YOUR_ADMOB_APP_OPEN2_ID");
        String NT_BROWSER = "YOUR_ADMOB_NT_BROWSER_ID";
    }

    /**
     * AppLovin IDs do not vary by tier, and only one interstitial ID, IT_ALL, is defined for this
     * network.
     */
    interface AppLovin {
        String IT_ALL = "YOUR_APPLOVIN_IT_ALL_ID";
        String BN_HISTORY = "YOUR_APPLOVIN_BN_HISTORY_ID";
        String BN_BROWSER = "YOUR_APPLOVIN_BN_BROWSER_ID";
        /**
         * Same string as BN_BROWSER, so web view and browser banners resolve to one unit; editing
         * one literal does not update the other.
         */
        String BN_WEB_VIEW = "YOUR_APPLOVIN_BN_BROWSER_ID";
        String NT_HOME = "YOUR_APPLOVIN_NT_HOME_ID";
        String NT_OTHER = "YOUR_APPLOVIN_NT_OTHER_ID";
        /**
         * Shares the NT_OTHER string rather than having its own unit.
         */
        String NT_GUIDE = "YOUR_APPLOVIN_NT_OTHER_ID";
        String NT_PROGRESS = "YOUR_APPLOVIN_NT_PROGRESS_ID";
        String NT_DOWNLOAD = "YOUR_APPLOVIN_NT_DOWNLOAD_ID";
        String NT_EXIT = "YOUR_APPLOVIN_NT_EXIT_ID";
    }




    /**
     * Like AppLovin, no Pangle ID depends on the user's tier; BN_WEB_VIEW reuses the BN_BROWSER
     * string and NT_INTRO reuses the NT_OTHER string.
     */
    interface Pangle {
        String APP_ID = "YOUR_PANGLE_APP_ID";
        String IT_ALL = "YOUR_PANGLE_IT_ALL_ID";
        String BN_BROWSER = "YOUR_PANGLE_BN_BROWSER_ID";
        String BN_HISTORY = "YOUR_PANGLE_BN_HISTORY_ID";
        String BN_WEB_VIEW = "YOUR_PANGLE_BN_BROWSER_ID";
        String APP_OPEN = "YOUR_PANGLE_APP_OPEN_ID";

        String NT_HOME = "YOUR_PANGLE_NT_HOME_ID";
        String NT_OTHER = "YOUR_PANGLE_NT_OTHER_ID";
        String NT_PROGRESS = "YOUR_PANGLE_NT_PROGRESS_ID";
        String NT_INTRO = "YOUR_PANGLE_NT_OTHER_ID";
        String NT_EXIT = "YOUR_PANGLE_NT_EXIT_ID";
        String NT_DOWNLOAD = "YOUR_PANGLE_NT_DOWNLOAD_ID";

    }

    /**
     * Unlike the other keys these are not compile-time constants: they are read from
     * InterstitialPlacement.When when this interface initializes, so they always match that enum's
     * getValue results.
     */
    interface When {
        String before = InterstitialPlacement.When.before.getValue();
        String after = InterstitialPlacement.When.after.getValue();
    }

    /**
     * Four network keys held as plain lowercase strings and compared by value.
     */
    interface AdNetwork {
        String admob = "admob";
        String applovin = "applovin";
        String fan = "fan";
        String unity = "unity";
    }

    /**
     * Placement keys whose values equal their field names; the it_, bn_ and nt_ prefixes mark
     * interstitial, banner and native groups, while app_open, app_open2 and ads_on_tab fall
     * outside them.
     */
    interface Placement {

        //INTERSTITIAL
        String it_play_video = "it_play_video";
        String it_switch_tab = "it_switch_tab";
        String it_splash = "it_splash";
        String it_splash2 = "it_splash2";
        String it_app_load = "it_app_load";
        String it_go_home = "it_go_home";

        //BANNER
        String bn_play_video = "bn_play_video";
        String bn_web_view = "bn_web_view";
        String bn_browser = "bn_browser";
        String bn_history = "bn_history";

        String nt_play_video = "nt_play_video";
        String nt_history = "nt_history";
        String nt_browser = "nt_browser";
        String app_open = "app_open";
        String app_open2 = "app_open2";


        String nt_home = "nt_home";
        String nt_download = "nt_download";
        String nt_guide = "nt_guide";
        String nt_progress = "nt_progress";
        String nt_private_folder = "nt_private_folder";
        String nt_exit = "nt_exit";
        String nt_downloaded = "nt_downloaded";
        String nt_language = "nt_language";
        String nt_full_screen_inter = "nt_full_screen_inter";
        String nt_open_last_url = "nt_open_last_url";
        String ads_on_tab = "ads_on_tab";
    }
}
