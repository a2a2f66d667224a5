/*
 * Reacts to the AdMob native result for the exit dialog, keeping all state in the dialog and
 * reading it when each callback runs. On failure the fallback load happens only if the "nt_exit"
 * placement's isEnableUnityAds flag is true and both exitLarge and layoutNativeExit exist. The
 * promo then shows only when that load reports FAIL; otherwise the promo shows at once.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.ads.exitapp.ExitAdDialog;

import com.obroria.applovin.core.inter.ShowAdsListener;
import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;

/**
 * The exit dialog's AdMob native. Loaded: it is shown. Failed: it is hidden and the AppLovin
 * native is tried when the placement allows other networks; where no ad comes, the in-house promo
 * card "cp_exit" shows.
 */
public final class ExitAdListener extends NativeAdListener<AdMobNativeAd> {
    public final ExitAdDialog dialog;

    public ExitAdListener(ExitAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(AdMobNativeAd ad) {
        dialog.nativeAdView.setVisibility(View.VISIBLE);
        if (dialog.cpView != null) dialog.cpView.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(AdMobNativeAd ad, String errorMessage, int errorCode) {
        dialog.nativeAdView.setVisibility(View.GONE);
        // The dialog's context must be an Activity, or this cast throws ClassCastException before
        // any fallback runs.
        Activity activity = (Activity) dialog.context;
        if (AdsInventoryManager.get().getAdsPlacement("nt_exit").isEnableUnityAds()
                && dialog.exitLarge != null && dialog.layoutNativeExit != null) {
            dialog.exitLarge.load(activity, dialog.layoutNativeExit, result -> {
                if (result == ShowAdsListener.CodeType.FAIL) showPromo(activity);
            });
            return;
        }
        showPromo(activity);
    }

    private void showPromo(Activity activity) {
        if (dialog.cpView != null) {
            dialog.cpView.setVisibility(View.VISIBLE);
            dialog.cpView.showView(activity, "cp_exit");
        }
    }
}
