/*
 * Holds one AdMob app open ad for the "app_open" placement in a single shared instance. load
 * checks whether the placement is active, whether an ad is already held and VIP status, then
 * requests with the application context. It hands this helper and the caller's listener to
 * OpenAdHelperLoadHandler. show opens a full-screen loading dialog, attaches a
 * FullScreenAdCallback bound to this helper and displays the ad. Unlike AppOpenAdManager, this
 * class has no expiry, time cap or connectivity check.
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

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.AdUnit;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.DialogKeyListener;
import unnamed.FullScreenAdCallback;
import unnamed.OpenAdHelperLoadHandler;

public class OpenAdHelper {
    /**
     * show returns false while this is true. No method of this class sets it, but the attached
     * callback receives this helper.
     */
    public boolean isShowing = false;
    public AppOpenAd appOpenAd = null;
    /**
     * Returned by isLoaded. No method of this class writes it.
     */
    public boolean loaded = false;
    public Dialog loadingDialog;

    /**
     * Created eagerly when the class loads, so every caller shares the same ad and flags.
     */
    public static final OpenAdHelper INSTANCE = new OpenAdHelper();

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Only presence counts, so an ad held for hours still counts as available.
        return appOpenAd != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Returns true only when show was reached without an exception. A refused show or a thrown
     * exception gives false.
     */
    public boolean show(Activity activity){
        try {
            if(isShowing||!isAdAvailable()||appOpenAd == null||Utils.INSTANCE.isVip()) return false;
            // The dialog opens first so it sits under the ad. Its own failures are caught inside
            // showLoadingDialog.
            showLoadingDialog(activity);
            appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, activity));
            appOpenAd.show(activity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void showLoadingDialog(Activity activity){
        try {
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
            loadingDialog.setOnKeyListener(new DialogKeyListener(3));
            LogUtil.m("Show dialog loading ads");
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns quietly when the placement is missing or inactive, an ad is already held, or the
     * user is VIP. In those cases the listener is not called here.
     */
    public void load(ShowAdsListener listener) {
        try {
            String openAdKey = "app_open";
            AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement(openAdKey);
            boolean enable;
            if (adsInventoryItem == null) {
                LogUtil.m("Disable");
                enable = false;
            } else {
                enable = adsInventoryItem.isActive();
            }
            if (!enable || isAdAvailable() || Utils.INSTANCE.isVip()) {
                LogUtil.m("disaple");
                return;
            }
            AdRequest request = new AdRequest.Builder().build();
            // Uses the application context, so the request is not tied to any activity.
            Context context = MyApp.instance.getApplicationContext();
            AppOpenAd.load(
                    context, AdUnit.AdMob.APP_OPEN, request,
                    new OpenAdHelperLoadHandler(this, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
