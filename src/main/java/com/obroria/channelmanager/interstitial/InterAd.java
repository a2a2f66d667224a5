/*
 * Interstitial layer over BaseAd. It fixes the type tag "it", builds the event prefix from the
 * network name, and carries the autoReload flag from builder to ad. Subclasses supply show().
 */
package com.obroria.channelmanager.interstitial;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

/**
 * Base for interstitials: shown full screen; with autoReload set, a closed ad loads the next one.
 */
public abstract class InterAd<IA extends InterAd, IB extends InterAd.Builder, IL extends InterAdListener, NO extends NetworkOptions, OB>
        extends BaseAd<IA, IB, IL, NO, OB> {
    public boolean autoReload;

    public InterAd(@NonNull InterAd.Builder<IA, IB, IL, NO> builder) {
        super(builder);
        autoReload = builder.autoReload;
    }

    @Override
    public String eventPrefix() {
        // For example, a network name "admob" gives the prefix "admob_it_".
        return networkName() + "_it_";
    }

    @Override
    public String type() {
        return "it";
    }

    public abstract void show();

    public abstract static class Builder<IA extends InterAd, IB extends Builder, IL extends InterAdListener, NO extends NetworkOptions>
            extends BaseAd.Builder<IA, IB, IL, NO> {
        /**
         * False unless setAutoReload(true) is called. It is read once, at construction; after that
         * only the ad's public field can change it.
         */
        public boolean autoReload;

        public Builder(@NonNull android.content.Context context) {
            super(context);
        }

        public IB setAutoReload(boolean autoReload) {
            this.autoReload = autoReload;
            return (IB) this;
        }
    }
}
