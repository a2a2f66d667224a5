/*
 * Receives a Pangle native result for an AdNativeExpand. It clears the loading flag first and,
 * only on FAIL, starts an AppLovin native load with the same activity. That load's result goes to
 * an empty listener, so it is never reported back through here.
 */
package unnamed;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNativeExpand;

import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * Pangle's answer for an expand native: when Pangle has no ad either, AppLovin is asked; in all
 * cases the expand native stops loading.
 */
public final class PangleNativeLoadCallback implements ShowAdsListener {
    public final AdNativeExpand expand;
    public final Activity activity;

    public PangleNativeLoadCallback(AdNativeExpand expand, Activity activity) {
        this.expand = expand;
        this.activity = activity;
    }

    @Override
    public void onShowCompleted(CodeType code) {
        expand.loading = false;
        if (code == CodeType.FAIL) {
            expand.getAppLovinNativeAds().load(activity, result -> {
            });
        }
    }
}
