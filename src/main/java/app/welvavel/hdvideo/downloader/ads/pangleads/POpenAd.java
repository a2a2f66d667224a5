/*
 * One shared POpenAd holds at most one ready app-open ad. fetchAd requests one unless a request is
 * running, an ad is already waiting or the user is VIP, and its callback clears loading and keeps
 * or drops the ad. show then takes the ad out, gives it an AppOpenAdCallback that wraps the
 * caller's listener and puts it on the activity. The static isShowingAd makes any further show
 * return false while it is set.
 */
package app.welvavel.hdvideo.downloader.ads.pangleads;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.AdUnit;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.AppOpenAdCallback;

/**
 * Pangle app-open ad, like PInterstitial beside it: fetchAd keeps one ad, show puts it on screen
 * and isShowingAd stays set until it is dismissed.
 */
public class POpenAd {
    public static POpenAd instance = null;
    /**
     * Static, so every path that shows an app-open ad sees the same flag; show sets it before the
     * ad appears.
     */
    public static boolean isShowingAd = false;
    public PAGAppOpenAd appOpenAd = null;
    public boolean loading = false;

    public static synchronized POpenAd get() {
        if (instance == null) {
            instance = new POpenAd();
        }
        return instance;
    }

    public boolean isLoaded() {
        return appOpenAd != null;
    }

    public void fetchAd() {
        // At most one request runs and at most one ad is kept at a time, and a VIP user never
        // triggers a request.
        if (loading || appOpenAd != null || Utils.INSTANCE.isVip()) return;
        loading = true;
        PAGAppOpenAd.loadAd(AdUnit.Pangle.APP_OPEN, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
                appOpenAd = null;
            }
        });
    }

    /**
     * Returns true only when an ad was put on screen; the listener then hears COMPLETED when it
     * is dismissed. The shown ad is used up.
     */
    public boolean show(Activity activity, ShowAdsListener listener) {
        if (isShowingAd || appOpenAd == null || Utils.INSTANCE.isVip()) return false;
        PAGAppOpenAd ad = appOpenAd;
        // Cleared before the ad is shown, so isLoaded is false at once and the next fetchAd can
        // request another ad.
        appOpenAd = null;
        ad.setAdInteractionListener(new AppOpenAdCallback(listener));
        isShowingAd = true;
        ad.show(activity);
        return true;
    }
}
