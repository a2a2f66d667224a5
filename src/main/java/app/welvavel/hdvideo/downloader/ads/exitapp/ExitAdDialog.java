/*
 * Builds and shows a bottom-anchored exit dialog that holds either a CP promotion view or an AdMob
 * native ad. loadNativeExit must run first: it checks the "nt_exit" placement, the activity state
 * and connectivity, then inflates the layout into a new Dialog and fills it. isShowExitAds later
 * shows that dialog if one was built, and onDestroyView dismisses it. The Context given must be an
 * Activity, since it is cast to one.
 */
package app.welvavel.hdvideo.downloader.ads.exitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.AdUnit;
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeExitLarge;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.ads.cp.NativeCPView;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

import unnamed.ClickDispatcher2;
import unnamed.DismissKeyListener;
import unnamed.ExitAdListener;

public class ExitAdDialog {
    public final Context context;

    /**
     * Stays null until loadNativeExit passes its early checks, which is how isShowExitAds tells
     * whether an exit dialog exists.
     */
    public Dialog dialog;
    public NativeCPView cpView;
    public NativeAdView nativeAdView;
    public ViewGroup background;
    public FrameLayout layoutNativeExit;
    public NativeExitLarge exitLarge;

    public ExitAdDialog(Context context) {
        this.context = context;
    }

    /**
     * Shows the prepared dialog and returns true, or returns false without showing anything when
     * no dialog was built, for example because the placement was inactive or the device was
     * offline.
     */
    public boolean isShowExitAds() {
        if (dialog == null) return false;
        if (dialog != null) dialog.show();

        return true;
    }

    public void loadNativeExit() {
        if (!AdsInventoryManager.get().getAdsPlacement("nt_exit").isActive()) {
            return;
        }
        exitLarge = new NativeExitLarge();
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed() || !DeviceUtil.isConnected(context)) {
            return;
        }
        try {
            // The dialog is assigned before the rest of setup, so if a later step throws,
            // isShowExitAds still finds it.
            dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.ex_ad_exit_view, null, false);
            cpView = view.findViewById(R.id.nativeCpExit);
            nativeAdView = view.findViewById(R.id.nativeAdsExit);
            background = view.findViewById(R.id.background);
            layoutNativeExit = view.findViewById(R.id.layoutNativeExit);
            view.findViewById(R.id.tv_quit).setOnClickListener(new ClickDispatcher2(6, this, activity));

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Android needs window features requested before content is set, so this must stay
            // ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // Back presses and outside touches do not cancel the dialog; key events go to the
            // DismissKeyListener set next.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DismissKeyListener(2));

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If inflation or lookup failed, this stops before either ad path touches a null view.
        if (nativeAdView == null || context == null || background == null) {
            return;
        }
        // With the test CP placement active, the native ad slot is hidden and the CP view shows
        // "cp_exit"; otherwise an AdMob native ad is requested into nativeAdView, with
        // ExitAdListener receiving its callbacks.
        if (AdsInventoryManager.get().getTestCPPlacement().isActive()) {
            nativeAdView.setVisibility(View.GONE);

            if (cpView != null) {
                cpView.setVisibility(View.VISIBLE);
                cpView.showView((Activity) context, "cp_exit");
            }

        } else {
            try {
                new AdMobNativeAd.Builder(context).setEnabled(true)
                        .setAdUnitId(AdUnit.AdMob.NT_EXIT)
                        .setAdView(nativeAdView, 1)
                        .setAdViewOptions(new NativeAdViewOptions.Builder().build())
                        .setAdPlacementName("nt_exit")
                        .setListener(new ExitAdListener(this))
                        .build()
                        .load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a dialog currently on screen is dismissed, so this is harmless when the dialog was
     * never built or shown.
     */
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
