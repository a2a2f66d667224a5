/*
 * Callback given to an AdMob app-open load for AppOpenAdManager. Success stores the ad and its
 * load time, and both outcomes clear isLoading so that another load may start.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.openapp.AppOpenAdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load result of AppOpenAdManager: a loaded ad is kept with its load time; either way the manager
 * is no longer loading.
 */
public final class AppOpenAdLoadHandler extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadHandler(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // The load time is wall-clock time in epoch milliseconds, the same value
        // System.currentTimeMillis would give.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
    }
}
