/*
 * Generic base of every ad: A is the ad type, B its builder, L the listener, NO the network
 * options, and OB the network's own ad object. The constructor copies the builder's values once.
 * networkAd starts null, and nothing in this class assigns it. load() is the gate in front of
 * loadNetworkAd, so a disabled ad never asks its network.
 */
package com.obroria.channelmanager;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * One ad of one network. The Builder copies its settings in; load() asks the network for an ad
 * only while the ad is enabled.
 */
public abstract class BaseAd<A extends BaseAd, B extends BaseAd.Builder, L, NO extends NetworkOptions, OB> {
    public final Context context;
    public final String adUnitId;
    /**
     * Fixed at construction. There is no setter, so a disabled ad ignores every load() for its
     * whole life.
     */
    public final boolean enabled;
    public final String placementName;
    public final boolean isNonPersonalized;
    /**
     * Copied from the builder, so it is null when setListener was never called.
     */
    public L adListener;
    public NO networkOptions;
    public OB networkAd;

    public BaseAd(@NonNull BaseAd.Builder<A, B, L, NO> builder) {
        context = builder.context;
        adUnitId = builder.adUnitId;
        enabled = builder.enabled;
        placementName = builder.placementName;
        isNonPersonalized = builder.nonPersonalized;
        adListener = builder.listener;
        networkOptions = builder.networkOptions;
    }

    public Context getContext() {
        return context;
    }

    public String getAdPlacementName() {
        return placementName;
    }

    /**
     * Callers use this rather than loadNetworkAd, so that the enabled flag is honoured.
     */
    public void load() {
        if (enabled) {
            loadNetworkAd();
        }
    }

    /**
     * Empty here; it is the hook for subclasses that hold something to release.
     */
    public void onDestroy() {
    }

    public abstract void loadNetworkAd();

    public abstract boolean isLoaded();

    public abstract String networkName();

    public abstract String type();

    public abstract String eventPrefix();

    public abstract L adListener();

    public abstract OB networkAd();

    @NonNull
    public abstract NO networkOptions();

    public abstract static class Builder<A extends BaseAd, B extends BaseAd.Builder, L, NO extends NetworkOptions> {
        public final Context context;
        public String adUnitId;
        public L listener;
        public NO networkOptions;
        /**
         * Ads are enabled unless setEnabled(false) is called.
         */
        public boolean enabled = true;
        public String placementName;
        public boolean nonPersonalized;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public B setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            // The unchecked cast to B lets chained calls keep the concrete builder type. It is
            // correct only when B is the builder's own class, as with every setter below.
            return (B) this;
        }

        public B setListener(@NonNull L listener) {
            this.listener = listener;
            return (B) this;
        }

        public B setEnabled(boolean enabled) {
            this.enabled = enabled;
            return (B) this;
        }

        public B setAdPlacementName(@NonNull String placementName) {
            this.placementName = placementName;
            return (B) this;
        }

        public B setNonPersonalized(boolean nonPersonalized) {
            this.nonPersonalized = nonPersonalized;
            return (B) this;
        }

        public B setNetworkOptions(@NonNull NO networkOptions) {
            this.networkOptions = networkOptions;
            return (B) this;
        }

        public abstract A build();
    }
}
