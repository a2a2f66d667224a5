/*
 * Load callback for an AdMob app-open ad. It stores the result on the OpenAdHelper and then
 * notifies an optional ShowAdsListener. Both branches set appOpenAd and loaded as a pair, so after
 * either branch loaded matches whether an ad is held.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.openapp.OpenAdHelper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * Load result of OpenAdHelper: a loaded ad is kept and the listener hears COMPLETED; a failure
 * leaves the helper empty and the listener hears FAIL.
 */
public final class OpenAdHelperLoadHandler extends AppOpenAd.AppOpenAdLoadCallback {
    public final OpenAdHelper helper;
    public final ShowAdsListener listener;

    public OpenAdHelperLoadHandler(OpenAdHelper helper, ShowAdsListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        helper.appOpenAd = ad;
        helper.loaded = true;
        // With a null listener the result is only stored on the helper, and nobody is notified.
        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing appOpenAd on failure also drops an ad kept from an earlier load, so a failed
        // reload leaves nothing to show.
        helper.appOpenAd = null;
        helper.loaded = false;
        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
    }
}
