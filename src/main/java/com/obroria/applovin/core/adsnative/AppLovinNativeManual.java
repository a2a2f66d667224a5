/*
 * Subclasses supply the ad unit id, the layout and the placement name. load builds a fresh ad view
 * from the layout. It reuses one MaxNativeAdLoader per instance and hands each result to a
 * MaxNativeAdLoadCallback, which gets this object, the container and the listener. The loader and
 * ad fields are public so that callback can reach them. onDestroy releases the held ad and the
 * loader and resets the object so it can load again.
 */
package com.obroria.applovin.core.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.MaxNativeAdLoadCallback;

/**
 * An AppLovin MAX native ad drawn in the subclass's layout. load() asks MAX for an ad and puts it
 * into the container; the listener hears COMPLETED or FAIL.
 */
public abstract class AppLovinNativeManual {
    /**
     * Created on the first load that has an ad id, using getAdId() at that moment. Later loads
     * reuse it until onDestroy clears it.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Only set back to false in this class, by a load with no ad id and by onDestroy.
     */
    public boolean loaded = false;

    public abstract String getAdId();

    public abstract int getLayout();

    public abstract String getPlaceName();

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * With no ad unit id the listener hears FAIL at once.
     */
    public void load(Activity activity, ViewGroup container, ShowAdsListener listener) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(getAdId())) {
            loaded = false;
            if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return;
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(getLayout()).build();
        // A new ad view is built on every call, while the loader persists.
        MaxNativeAdView adView = new MaxNativeAdView(binder, activity);
        if (nativeAdLoader == null) {
            nativeAdLoader = new MaxNativeAdLoader(getAdId(), activity);
        }
        nativeAdLoader.setPlacement(getPlaceName());
        // Replacing the listener on every call means only the latest load's container and listener
        // receive the result.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdLoadCallback(this, container, listener));
        nativeAdLoader.loadAd(adView);
    }

    public void onDestroy() {
        if (nativeAdLoader != null) {
            // The held ad is destroyed before the loader. Everything is then nulled so the next
            // load creates a new loader.
            if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
            nativeAdLoader.destroy();
        }
        nativeAdLoader = null;
        nativeAd = null;
        loaded = false;
    }
}
