/*
 * Contract for interstitial wrappers: query loading, loaded and showing state, load with an
 * Activity, and show with a ShowAdsListener.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.inter;

import android.app.Activity;

import com.obroria.applovin.core.inter.ShowAdsListener;

public interface IApplovinInterstitial {

    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();

    void load(Activity activity );

    void show( Activity activity, ShowAdsListener showAdsListener);
}
