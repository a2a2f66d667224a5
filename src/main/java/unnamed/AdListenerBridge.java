package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;

/**
 * The locale helper screen's kind (1) of the merged ad listener, with a container. The banner
 * kind 0 (BannerAdView, not built yet) and the native-mediation kind 2 (on the ads SDK's
 * internals) stand in AdListenerBridge.2.java; kind 0 belongs back here once BannerAdView builds.
 */
public final class AdListenerBridge extends AdListener {
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * Kind 1 needs a LocaleHelperActivity and a ViewGroup. A mismatch throws ClassCastException
     * in the first callback.
     */
    public AdListenerBridge(KeyEvent.Callback callback, ViewGroup group, int kind) {
        this.kind = kind;
        this.target = callback;
        this.source = group;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        LocaleHelperActivity localeHelperActivity;
        switch (this.kind) {
            case 1:
                localeHelperActivity = (LocaleHelperActivity) this.target;
                LocaleHelperUtils.pushAdsErrorToSheet(localeHelperActivity.getApplicationContext(), localeHelperActivity.linkRecordLog, localeHelperActivity.userID, loadAdError);
                localeHelperActivity.loadFailed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 1:
                super.onAdLoaded();
                LocaleHelperActivity localeHelperActivity = (LocaleHelperActivity) this.target;
                // The success report needs the ad's response info, so it is skipped when nativeAd
                // is null. The container is shown either way.
                if (localeHelperActivity.nativeAd != null) {
                    LocaleHelperUtils.pushAdsSuccessToSheet(localeHelperActivity.getApplicationContext(), localeHelperActivity.linkRecordLog, localeHelperActivity.userID, localeHelperActivity.nativeAd.getResponseInfo());
                }
                localeHelperActivity.show((ViewGroup) this.source);
                return;
            // Other kinds ignore this callback here.
            default:
                return;
        }
    }

}
