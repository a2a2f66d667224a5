/*
 * Contract through which AdInterstitial loads, shows and queries each interstitial slot in its
 * map.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

import android.app.Activity;

import com.obroria.applovin.core.inter.ShowAdsListener;

public interface IAdMobInterstitial {

    void load(Activity activity, ShowAdsListener listener);

    void show(Activity activity, ShowAdsListener listener);

    boolean isLoaded();

    boolean isShowing();

    boolean isLoading();
}
