/*
 * Registry of four AdMob interstitial slots, one per PlacementLoad value, created in the
 * constructor and reached through the shared INSTANCE. Callers look slots up by key to load, query
 * and show them, while AdInterstitialExecutor decides which slot to show. isAnyInterLoaded also
 * falls back to PInterstitial.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.pangleads.PInterstitial;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.obroria.applovin.core.inter.ShowAdsListener;

import java.util.HashMap;
import java.util.Objects;

/**
 * Ad show on google admob
 */
public class AdInterstitial {

    public static final AdInterstitial INSTANCE = new AdInterstitial();
    /**
     * Filled once in the constructor with all four keys; a lookup that finds no slot gives null,
     * which each accessor turns into false or a no-op.
     */
    public final HashMap<PlacementLoad, IAdMobInterstitial> interstitials = new HashMap<>();

    public AdInterstitial() {
        interstitials.put(PlacementLoad.Splash, new SplashInterstitial());
        interstitials.put(PlacementLoad.Splash2, new SplashInterstitial2());
        interstitials.put(PlacementLoad.Home, new HomeInterstitial());
        interstitials.put(PlacementLoad.Home2, new Home2Interstitial());
    }

    /**
     * Checks Home, Home2, Splash and Splash2 in that order and stops at the first loaded slot;
     * PInterstitial is asked only when none of them is loaded.
     */
    public boolean isAnyInterLoaded(String placementAdsName) {
        IAdMobInterstitial interstitialHome = interstitials.get(PlacementLoad.Home);
        if (interstitialHome != null && interstitialHome.isLoaded()) return true;

        IAdMobInterstitial interstitialHome2 = interstitials.get(PlacementLoad.Home2);
        if (interstitialHome2 != null && interstitialHome2.isLoaded()) return true;

        IAdMobInterstitial interstitialSplash = interstitials.get(PlacementLoad.Splash);
        if (interstitialSplash != null && interstitialSplash.isLoaded()) return true;

        IAdMobInterstitial interstitialSplash2 = interstitials.get(PlacementLoad.Splash2);
        if (interstitialSplash2 != null && interstitialSplash2.isLoaded()) return true;

        return PInterstitial.get().isITPangleLoaded();
    }

    public enum PlacementLoad {
        Splash,
        Splash2,
        Home,
        Home2,
    }

    public boolean isLoaded(PlacementLoad placementLoad) {
        IAdMobInterstitial iAdMobInterstitial = interstitials.get(placementLoad);
        if (iAdMobInterstitial != null) return iAdMobInterstitial.isLoaded();
        return false;
    }

    public boolean isLoading(PlacementLoad placementLoad) {
        IAdMobInterstitial iAdMobInterstitial = interstitials.get(placementLoad);
        if (iAdMobInterstitial != null) return iAdMobInterstitial.isLoading();
        return false;
    }

    /**
     * True when any slot has a show in progress; a missing slot makes requireNonNull throw, which
     * is logged and yields false.
     */
    public boolean isShowing() {
        try {
            IAdMobInterstitial home1 = interstitials.get(PlacementLoad.Home);
            IAdMobInterstitial home2 = interstitials.get(PlacementLoad.Home2);
            IAdMobInterstitial splash1 = interstitials.get(PlacementLoad.Splash);
            IAdMobInterstitial splash2 = interstitials.get(PlacementLoad.Splash2);
            if (Objects.requireNonNull(home1).isShowing() || Objects.requireNonNull(home2).isShowing() || Objects.requireNonNull(splash1).isShowing() || Objects.requireNonNull(splash2).isShowing()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void load(Activity activity, PlacementLoad placementLoad) {
        load(activity, placementLoad, null);
    }

    /**
     * With a null listener nothing is shown, so such a caller gets neither an ad nor a callback.
     */
    public void show(Activity activity, PlacementLoad placementLoad, ShowAdsListener listener) {
        IAdMobInterstitial iAdMobInterstitial = interstitials.get(placementLoad);
        if (iAdMobInterstitial != null && listener != null) iAdMobInterstitial.show(activity, listener);
    }

    /**
     * Loading is requested only while the device is online; offline calls are dropped without
     * telling the listener.
     */
    public void load(Activity activity, PlacementLoad placementLoad, ShowAdsListener listener) {
        if (DeviceUtil.isConnected(activity)) {
            IAdMobInterstitial iAdMobInterstitial = interstitials.get(placementLoad);
            if (iAdMobInterstitial != null) {
                iAdMobInterstitial.load(activity, listener);
            }
        }
    }

}
