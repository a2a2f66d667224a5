/*
 * Keeps one Pangle interstitial ad in a lazily created shared instance. loadInterstitial requests
 * an ad unless one is held or the user is VIP, and passes this object to a
 * PangleInterstitialListener. showAd checks connectivity, VIP status and the held ad, then
 * attaches an AdInteractionCallback carrying the caller's listener and shows the ad.
 */
package app.welvavel.hdvideo.downloader.ads.pangleads;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.utils.DeviceUtil;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.AdInteractionCallback;
import unnamed.PangleInterstitialListener;

public class PInterstitial {

    public static PInterstitial instance = null;
    public boolean isShowing = false;
    public boolean loaded = false;
    public PAGInterstitialAd interstitialAd = null;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized PInterstitial get() {
        if (instance == null) {
            instance = new PInterstitial();
        }
        return instance;
    }

    public boolean isITPangleLoaded() {
        return loaded;
    }

    public boolean isITPangleShowing() {
        return isShowing;
    }

    public void loadInterstitial() {
        // A held ad blocks a new request, and VIP users get none.
        if (interstitialAd != null||Utils.INSTANCE.isVip()) return;
        PAGInterstitialRequest pagInterstitialRequest = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd("PANGLE_INTERSTITIAL_PLACEMENT_ID", pagInterstitialRequest, new PangleInterstitialListener(this, 0));
    }

    public boolean showAd(Activity activity, ShowAdsListener showAdsListener) {
        // The offline and null-ad returns give false without calling the listener. Only the VIP
        // path reports back, with CodeType.PRO.
        if (!DeviceUtil.isConnected(activity)) {
            isShowing = false;
            return false;
        }
        if (Utils.INSTANCE.isVip()) {
            isShowing = false;
            if (showAdsListener != null)
                showAdsListener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }
        if(interstitialAd == null) return false;
        interstitialAd.setAdInteractionListener(new AdInteractionCallback(26, this, showAdsListener));
        // isShowing is set before show, so the interaction callback already sees it true.
        isShowing = true;
        interstitialAd.show(activity);
        return true;
    }
}
