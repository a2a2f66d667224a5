/*
 * Shared AdMob interstitial logic for one ad unit: load asks the SDK for an ad, AdMobLoadCallback
 * receives the result, and show displays it and raises the showing flag. Subclasses supply only
 * the unit ID and the placement name.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.AdMobLoadCallback;

public abstract class AdMobInterstitial implements IAdMobInterstitial {
    public ShowAdsListener showListener;
    public InterstitialAd interstitialAd;
    public boolean loading = false;
    public boolean showing = false;

    @Override
    public boolean isLoaded() {
        return interstitialAd != null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void load(Activity activity, ShowAdsListener listener) {
        // Requests are skipped for an empty ID, while one is in flight, or once an ad is held, so
        // repeated calls do not stack requests.
        if (!TextUtils.isEmpty(getAdId()) && !loading && !isLoaded()) {
            loading = true;
            InterstitialAd.load(activity, getAdId(), new AdRequest.Builder().build(),
                    new AdMobLoadCallback(this, listener, activity));
        }
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        // Saved before the null check, so showListener holds the latest caller even when no ad
        // exists and FAIL is reported.
        showListener = listener;
        if (interstitialAd == null) {
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        showing = true;
        interstitialAd.show(activity);
    }

    public abstract String getAdId();

    public abstract String getAdPlace();
}
