/*
 * Decides whether and how an interstitial is shown for a named placement. showInterAds first
 * checks that no open-app ad is showing, that the device is online, that the placement exists,
 * that its "when" matches and that its time cap has passed. It then tries the loaded AdMob slots,
 * a native full-screen ad and finally PInterstitial. Each success stamps the placement's last-show
 * time in AdsConfigPreferences, which both the cap check and isExpiredTime read.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.ads.location.LocationHelper;
import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.NativeFullScreenActivity;
import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.NativeFullScreenImp;
import app.welvavel.hdvideo.downloader.ads.openapp.AppOpenAdManager;
import app.welvavel.hdvideo.downloader.ads.pangleads.PInterstitial;
import app.welvavel.hdvideo.downloader.ads.pangleads.POpenAd;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.obroria.applovin.core.inter.ShowAdsListener;

public class AdInterstitialExecutor {
    /**
     * Returns the cap in milliseconds, or 2 for a null item. If countrySpecial, with spaces
     * removed, names the user's country, capCountry counts as minutes; otherwise capSecond counts
     * as seconds. Example: "US, VN" with user "vn" and capCountry 5 gives 300000, while user "FR"
     * with capSecond 30 gives 30000.
     */
    public static long getTimeCappingConfig(AdsInventoryItem adsInventoryItem) {

        if (adsInventoryItem == null) return 2;

        String countryCodeUser = LocationHelper.INSTANCE.getCountryCode();
        long timeCap;
        if (!TextUtils.isEmpty(adsInventoryItem.getCountrySpecial())) {
            String countryName = adsInventoryItem.getCountrySpecial().replace(" ", "");
            // Matching ignores case, and a null country code matches nothing, so it falls through
            // to capSecond.
            if (!countryName.contains(",") && countryName.trim().equalsIgnoreCase(countryCodeUser)) {
                return adsInventoryItem.getCapCountry() * 60000L;
            }

            if(countryName.contains(",")) {
                String[] outputArr = countryName.split(",");
                for (String country : outputArr) {
                    if (country.trim().equalsIgnoreCase(countryCodeUser))
                        return adsInventoryItem.getCapCountry() * 60000L;
                }
            }
        }

        timeCap = adsInventoryItem.getCapSecond() * 1000L;
        return timeCap;
    }

    /**
     * A placement never shown reads a last time of 0, so any cap has passed; an unknown placement
     * counts as not expired.
     */
    public static boolean isExpiredTime(String placement) {
        AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement(placement);
        if (adsInventoryItem == null) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long lastTimeShow = AdsConfigPreferences.getInstance(MyApp.instance).getTimeCapping(placement, 0);
        long timeCap = getTimeCappingConfig(adsInventoryItem);
        return currentTime - lastTimeShow > timeCap;
    }

    /**
     * adsListener must be non-null, since every path calls it directly. Each false return first
     * reports through onShowCompleted, so the caller can carry on; a "when" mismatch reports PRO
     * instead of COMPLETED.
     */
    public static boolean showInterAds(
            Activity activity, String placement,
            String when,
            ShowAdsListener adsListener
    ) {
        if (AppOpenAdManager.isShowingAd || POpenAd.isShowingAd) {
            adsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        if (!DeviceUtil.isConnected(activity)) {
            adsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement(placement);
        if (adsInventoryItem == null) {
            adsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        if (!adsInventoryItem.getWhen().equals(when)) {
            LogUtil.m("not when");
            adsListener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }

        long currentTime = System.currentTimeMillis();
        long lastTimeShow = AdsConfigPreferences.getInstance(MyApp.instance).getTimeCapping(placement, 0);
        long timeCap = getTimeCappingConfig(adsInventoryItem);
        // Example: with a cap of 30000 and a last show 20000 ms ago, 20000 <= 30000, so no ad is
        // shown.
        if (currentTime - lastTimeShow <= timeCap) {
            adsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        AdInterstitial adMobInterstitial = AdInterstitial.INSTANCE;
        if (adMobInterstitial.isLoaded(AdInterstitial.PlacementLoad.Home)) {
            adMobInterstitial.show(activity, AdInterstitial.PlacementLoad.Home, adsListener);
            // The time is stamped as soon as the show is requested, before any outcome is known,
            // so the cap runs from the attempt.
            AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
            LogUtil.m(placement + " lastTimeShow=====: " + System.currentTimeMillis());

            return true;
        }
        if (adMobInterstitial.isLoaded(AdInterstitial.PlacementLoad.Home2)) {
            adMobInterstitial.show(activity, AdInterstitial.PlacementLoad.Home2, adsListener);
            AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
            LogUtil.m(placement + " lastTimeShow=====: " + System.currentTimeMillis());

            return true;
        }
        if (adMobInterstitial.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
            adMobInterstitial.show(activity, AdInterstitial.PlacementLoad.Splash, adsListener);
            AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
            LogUtil.m(placement + " lastTimeShow=====: " + System.currentTimeMillis());

            return true;
        }

        // Reached only when Home, Home2 and Splash are all unloaded; loads are started for later
        // calls while this call tries the other sources. Splash2 is neither tried nor reloaded
        // here.
        adMobInterstitial.load(activity, AdInterstitial.PlacementLoad.Home);
        adMobInterstitial.load(activity, AdInterstitial.PlacementLoad.Home2);
        adMobInterstitial.load(activity, AdInterstitial.PlacementLoad.Splash);

        if (NativeFullScreenImp.Companion.getINSTANCE().isLoaded()) {
            try {
                // The listener reaches the full-screen activity through a static field because
                // that activity is started by Intent.
                NativeFullScreenActivity.listener = adsListener;
                activity.startActivity(new Intent(activity, NativeFullScreenActivity.class));
                activity.overridePendingTransition(0, 0);
                AdsConfigPreferences.getInstance(activity).putTimeCapping(placement, System.currentTimeMillis());
                return true;
            } catch (Exception e) {
                // If the launch throws, the listener is told COMPLETED so the caller still gets a
                // callback.
                adsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                return true;
            }
        }

        // PInterstitial is tried only when the placement enables it through isEnableUnityAds, and
        // its result decides the return value.
        if (adsInventoryItem.isEnableUnityAds()) {
            if (PInterstitial.get().showAd(activity, adsListener)) {
                AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
                return true;
            } else {
                adsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                return false;
            }
        }

        adsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        return false;
    }
}
