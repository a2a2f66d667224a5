/*
 * Wraps an AdMob or Ad Manager interstitial in the channel manager's InterAd contract.
 * loadNetworkAd starts an asynchronous load whose result goes to an InterAdLoadCallback. The held
 * network ad doubles as the loaded flag: isLoaded and show act only while it is non-null. The
 * static accessors let outside code read and set that inherited state, and onDestroy clears it
 * along with the cached request.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obroria.channelmanager.interstitial.InterAd;
import com.obroria.channelmanager.interstitial.InterAdListener;

import unnamed.DefaultInterAdListener;
import unnamed.InterAdLoadCallback;

public class AdMobInterAd extends InterAd<AdMobInterAd, AdMobInterAd.Builder,
        InterAdListener<AdMobInterAd>, AdMobOptions, InterstitialAd> {
    public AdRequest adRequest;

    /**
     * Static accessors over the inherited fields. Setting or clearing networkAd through them
     * directly changes what isLoaded reports.
     */
    public static Object getNetworkAd(AdMobInterAd inst) {
        return inst.networkAd;
    }

    public static boolean isAutoReload(AdMobInterAd inst) {
        return inst.autoReload;
    }

    public static void setNetworkAd(AdMobInterAd inst, InterstitialAd ad) {
        inst.networkAd = ad;
    }

    public static void clearNetworkAd(AdMobInterAd inst) {
        inst.networkAd = null;
    }

    public AdMobInterAdHelper adHelper;

    @Override
    public boolean isLoaded() {
        return networkAd != null;
    }

    @Override
    public void loadNetworkAd() {
        // The request is built once with defaults and reused by every later load until onDestroy
        // nulls it.
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }

        InterstitialAd.load(getContext(), adUnitId, adRequest, new InterAdLoadCallback(this));
    }

    @Override
    public String networkName() {
        // Returns "dfp" for Ad Manager options and "gad" otherwise. Default options are not Ad
        // Manager, so they give "gad".
        if (networkOptions().isDfp()) {
            return "dfp";
        }
        return "gad";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (networkAd != null) {
            networkAd = null;
        }

        // Dropping both references makes isLoaded false and forces a new request on the next load.
        networkAd = null;
        adRequest = null;
    }

    @Override
    public void show() {
        // The SDK shows interstitials from an Activity. With a non-Activity context, or before a
        // load has stored an ad, the call does nothing.
        if (networkAd != null && getContext() instanceof Activity) {
            networkAd.show((Activity) getContext());
        }
    }

    @Override
    public InterAdListener<AdMobInterAd> adListener() {
        // Lazily falls back to a DefaultInterAdListener, so callers never receive null.
        if (adListener == null) {
            adListener = new DefaultInterAdListener();
        }
        return adListener;
    }

    @Override
    @Nullable
    public InterstitialAd networkAd() {
        return networkAd;
    }

    /**
     * @return network build options
     */
    @NonNull
    @Override
    public AdMobOptions networkOptions() {
        // Without configured options, a default AdMobOptions is built once: not Ad Manager, no
        // mediation, media view enabled.
        if (networkOptions == null) {
            networkOptions = new AdMobOptions.Builder()
                    .build();
        }

        return networkOptions;
    }

    public AdMobInterAd(InterAd.Builder builder) {
        super(builder);
    }

    public static class Builder extends InterAd.Builder<AdMobInterAd, Builder, InterAdListener<AdMobInterAd>, AdMobOptions> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * @param adUnitId admob adUnitId or dfp adUnitId
         */
        @Override
        public Builder setAdUnitId(String adUnitId) {
            return super.setAdUnitId(adUnitId);
        }

        @Override
        public Builder setListener(@NonNull InterAdListener<AdMobInterAd> listener) {
            return super.setListener(listener);
        }

        @Override
        public Builder setEnabled(boolean enabled) {
            return super.setEnabled(enabled);
        }

        @Override
        public Builder setAdPlacementName(@NonNull String placementName) {
            return super.setAdPlacementName(placementName);
        }

        @Override
        public Builder setAutoReload(boolean autoReload) {
            return super.setAutoReload(autoReload);
        }

        /**
         * @param networkOptions {@link AdMobOptions}
         */
        @Override
        public Builder setNetworkOptions(@NonNull AdMobOptions networkOptions) {
            return super.setNetworkOptions(networkOptions);
        }

        @Override
        public AdMobInterAd build() {
            // The helper receives the finished ad instance, so it can only be created after the
            // constructor has run.
            final AdMobInterAd ad = new AdMobInterAd(this);
            ad.adHelper = new AdMobInterAdHelper(ad);
            return ad;
        }
    }
}
