/*
 * Holds one shared app open ad. load creates and requests the ad when the app_open placement
 * allows it, and show displays it once it is ready. Both methods catch every exception, so a
 * failure only prints a stack trace, and show reports it as false. The ad listener receives this
 * instance, and the fields are public.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.appopen;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.obroria.applovin.core.utils.LogUtil;

import unnamed.AppOpenAdListener;

public class OpenAdApplovin {

    public static final OpenAdApplovin INSTANCE = new OpenAdApplovin();

    public boolean loading = false;
    public MaxAppOpenAd appOpenAd = null;
    public boolean isAdAvailable() {
        return (appOpenAd != null);
    }

    public boolean show(final Activity activity) {
        try {
            // Returns false while loading, when no ad object exists, or when the user is VIP, so
            // no show is attempted.
            if (loading || !isAdAvailable() || appOpenAd == null  || Utils.INSTANCE.isVip()) {
                return false;
            }
            if (appOpenAd.isReady()) {
                appOpenAd.showAd();
                return true;
            } else {
                LogUtil.logWithCaller("not ready");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void load(Activity activity, String str) {
        try {
            boolean isOpenAdApplovinDisable = false;
            AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement("app_open");
            if (adsPlacement == null) {
                LogUtil.logCompact("Disable");
                isOpenAdApplovinDisable = false;
            } else {
                LogUtil.logCompact("PlacementModel");
                // The load goes ahead only when this placement's isEnableUnityAds returns true; a
                // missing placement leaves the flag false, so nothing loads.
                isOpenAdApplovinDisable = adsPlacement.isEnableUnityAds();
            }
            // An existing appOpenAd also blocks a new request, whether or not it is ready, because
            // isAdAvailable checks only for null.
            if (!isOpenAdApplovinDisable || isAdAvailable()) {
                LogUtil.logCompact("disable plcaement");
                return;
            }
            LogUtil.logCompact("AppOpenAd load");
            appOpenAd = new MaxAppOpenAd(str, activity);
            appOpenAd.setListener(new AppOpenAdListener(OpenAdApplovin.this, 0));
            appOpenAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
