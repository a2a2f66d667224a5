/*
 * Loads one AdMob app open ad for the "app_open2" placement and shows it over a full-screen
 * loading dialog. Before requesting, loadAd checks the loading flag, ad freshness, whether the
 * placement is active, connectivity, a per-placement time cap and VIP status, and the load handler
 * receives this manager. showAdIfAvailable either starts a load and reports doNotShow, or opens
 * the dialog, attaches an AppOpenAdCallback and shows the ad. That callback later clears the ad
 * and flag, closes the dialog and calls loadAd again, so a new load follows each show.
 */
package app.welvavel.hdvideo.downloader.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.AdUnit;
import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import unnamed.AppOpenAdLoadHandler;
import unnamed.DialogKeyListener;

/**
 * Loads and shows app open ads.
 */
public class AppOpenAdManager {
    /**
     * The held ad. Null means none is held, which loadAd treats as room for a new request.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Set just before AppOpenAd.load, so a second loadAd call returns early while a request is in
     * flight.
     */
    public boolean isLoading = false;

    public AppOpenAdManager() {
    }

    /**
     * Static, so one show in progress blocks showAdIfAvailable on every manager instance.
     */
    public static boolean isShowingAd = false;


    /**
     * Milliseconds since the epoch, compared with Date.getTime in isAdAvailable.
     */
    public long loadTime = 0;

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. An ad loaded 3 hours 59 minutes ago is usable, and
        // one loaded exactly 4 hours ago is not.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
            return;
        }
        String appOpenKey = "app_open2";
        AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement(appOpenKey);
        boolean enable = false;
        if (adsInventoryItem != null && DeviceUtil.isConnected(MyApp.instance)) {
            long mCurrentTimeMilisec = System.currentTimeMillis();
            long mLastTimeLoadAds = AdsConfigPreferences.getInstance(MyApp.instance).getTimeCapping(appOpenKey, 0);
            // With getCapSecond() of 30, the stamp must be more than 30000 ms old. The default
            // stamp of 0 lets the first load through. A missing placement or no connection leaves
            // enable false.
            if (mCurrentTimeMilisec - mLastTimeLoadAds > adsInventoryItem.getCapSecond() * 1000L) {
                enable = adsInventoryItem.isActive();
            }
        }

        // VIP users get no request, whatever the placement says.
        if (Utils.INSTANCE.isVip()) enable = false;
        if (!enable) return;


        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();


        AppOpenAd.load(
                context, AdUnit.AdMob.APP_OPEN2, request,
                new AppOpenAdLoadHandler(this));

    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
        void doNotShow();
    }



    /**
     * Dropping the held ad makes loadAd fetch a new one, unless a load is already in flight.
     */
    public void resetAdsOpen(Context context){
        appOpenAd = null;
        loadAd(context);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity) {
        // Behaves like the two-argument form, with a listener that ignores both outcomes.
        showAdIfAvailable(activity, new NoOpShowAdCompleteListener());
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        LogUtil.m("ad showAdIfAvailable");
        // Skip if an ad is already showing or the user is VIP.
        if (isShowingAd || Utils.INSTANCE.isVip()) {
            LogUtil.m("The app open ad is already showing.");
            return;
        }

        // Without a fresh ad, the caller is told not to wait and a load is started for next time.
        if (!isAdAvailable()) {
            LogUtil.m("The app open ad is not ready yet.");
            onShowAdCompleteListener.doNotShow();
            loadAd(activity);
            return;
        }

        LogUtil.m("Will show ad.");
        try {
            // The loading dialog covers the screen behind the ad. If building it fails, the
            // failure is printed and the ad is still shown.
            loadingDialog = new Dialog(activity, R.style.AppTheme);
            View loadingView = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(loadingView);
            loadingDialog.setCancelable(false);
            loadingDialog.setOnKeyListener(new DialogKeyListener(1));
            LogUtil.m("Show dialog loading ads");
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback is attached and the flag set before show, so a quick dismissal or failure
        // finds them in place.
        appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, onShowAdCompleteListener, activity));
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    /**
     * Created for each show and dismissed by AppOpenAdCallback when the ad closes or fails.
     */
    public Dialog loadingDialog;

}
