/*
 * Handles full-screen ad lifecycle callbacks in two modes set by the constructor. Kind 0 tracks an
 * app-open ad through OpenAdHelper, flagging it as showing and, on dismissal, dropping the ad and
 * closing the loading dialog. Kind 1 forwards open and close to a mediation interstitial listener
 * with its adapter.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import app.welvavel.hdvideo.downloader.ads.openapp.OpenAdHelper;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * 0 from the OpenAdHelper constructor, 1 from the mediation one; every callback treats any
     * value other than 0 as the mediation mode.
     */
    public final int kind;
    public final Object helperOrListener;
    public final Object activityOrAdapter;

    public FullScreenAdCallback(OpenAdHelper openAdHelper, Activity activity) {
        this.kind = 0;
        this.helperOrListener = openAdHelper;
        this.activityOrAdapter = activity;
    }

    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 1;
        this.activityOrAdapter = abstractAdViewAdapter;
        this.helperOrListener = mediationInterstitialListener;
    }

    private final void ignoreError(AdError adError) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                OpenAdHelper openAdHelper = (OpenAdHelper) this.helperOrListener;
                // Drops the shown ad and clears the flag set in onAdShowedFullScreenContent.
                openAdHelper.appOpenAd = null;
                openAdHelper.isShowing = false;
                Activity activity = (Activity) this.activityOrAdapter;
                if (activity != null) {
                    // The dialog is touched only when an activity was given, and any exception
                    // from it is swallowed so dismissal always completes.
                    try {
                        Dialog dialog = openAdHelper.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            openAdHelper.loadingDialog.dismiss();
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            default:
                ((MediationInterstitialListener) this.helperOrListener).onAdClosed((AbstractAdViewAdapter) this.activityOrAdapter);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            // The app-open mode ignores show failures, leaving isShowing and appOpenAd unchanged.
            case 0:
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ((OpenAdHelper) this.helperOrListener).isShowing = true;
                return;
            default:
                ((MediationInterstitialListener) this.helperOrListener).onAdOpened((AbstractAdViewAdapter) this.activityOrAdapter);
                return;
        }
    }
}
