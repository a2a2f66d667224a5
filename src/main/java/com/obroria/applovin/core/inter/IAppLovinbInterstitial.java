package com.obroria.applovin.core.inter;

import android.app.Activity;

/**
 * Interstitial ad that can be loaded and shown.
 */
public interface IAppLovinbInterstitial {
    boolean isLoading();

    boolean isLoaded();

    boolean isShowing();

    /**
     * Requests an ad for later display.
     */
    void load(Activity activity);

    void show(Activity activity, ShowAdsListener listener);
}
