/*
 * Immutable network options for the AdMob ads. The builder collects three flags (Ad Manager,
 * mediation, media view), and build() copies them into final fields read through the is and has
 * getters.
 */
package com.obroria.channel.admob;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.NetworkOptions;

public class AdMobOptions extends NetworkOptions<AdMobOptions.Builder> {
    public final boolean dfp;
    public final boolean meditation;
    public final boolean mediaViewEnabled;

    public AdMobOptions(@NonNull AdMobOptions.Builder builder) {
        super(builder);

        this.dfp = builder.dfp;
        this.meditation = builder.meditation;
        this.mediaViewEnabled = builder.mediaViewEnabled;
    }

    /**
     * Native ads read this to decide whether mediation asks for a native banner.
     */
    public boolean hasMediaView() {
        return mediaViewEnabled;
    }

    public boolean isDfp() {
        return dfp;
    }

    public boolean isMeditation() {
        return meditation;
    }

    public static class Builder extends NetworkOptions.Builder {
        public boolean dfp;
        public boolean meditation;
        public boolean mediaViewEnabled;

        /**
         * Mediation and Ad Manager start off. dfp() and meditation() only switch their flags on,
         * and neither has an off counterpart.
         */
        public Builder() {
            dfp = false;
            meditation = false;
            mediaViewEnabled = true; // default open media view
        }

        /**
         * Each setter returns the same builder, so calls chain before build().
         */
        public Builder dfp() {
            dfp = true;
            return this;
        }

        public Builder meditation() {
            meditation = true;
            return this;
        }

        /**
         * @param enable set enable default enabled
         */
        public Builder setHasMediaView(boolean enable) {
            mediaViewEnabled = enable;
            return this;
        }

        @Override
        public AdMobOptions build() {
            return new AdMobOptions(this);
        }
    }
}
