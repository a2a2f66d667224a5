/*
 * Receives full-screen events for one app open ad shown by AppOpenAdManager and puts the manager
 * back into an idle state. On dismissal or failure it clears the manager's ad and showing flag and
 * tells the listener which outcome happened. It then starts the next load and closes the loading
 * dialog the manager opened before the show. Only dismissal records a time-cap stamp.
 */
package app.welvavel.hdvideo.downloader.ads.openapp;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * The manager whose ad, showing flag and loading dialog these callbacks reset.
     */
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.OnShowAdCompleteListener listener;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, AppOpenAdManager.OnShowAdCompleteListener listener, Activity activity) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared before loadAd runs so loadAd gets past its isAdAvailable check.
        // isShowingAd is static, so clearing it frees showing for every manager.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // Only a completed show writes the cap stamp, so a failed show lets loadAd reload at once.
        // loadAd reads the stamp under the same key.
        AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping("app_open2", System.currentTimeMillis());

        // Called when fullscreen content is dismissed.
        // Set the reference to null so isAdAvailable() returns false.
        LogUtil.m("onAdDismissedFullScreenContent.");
        // The listener hears of completion before the reload starts, and the dialog is closed
        // last.
        listener.onShowAdComplete();
        manager.loadAd(this.activity);

        if (this.activity != null) {
            try {
                if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
                    manager.loadingDialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // A failed show reports doNotShow instead of onShowAdComplete, so callers can tell the two
        // outcomes apart.
        listener.doNotShow();
        manager.loadAd(this.activity);

        if (this.activity != null) {
            try {
                if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
                    manager.loadingDialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        LogUtil.m("onAdShowedFullScreenContent.");
    }
}
