/*
 * Native-ad layer over BaseAd. It fixes the type tag "nt", keeps the target NativeAdView and
 * styling options taken from the builder, and leaves the drawing to inflateView in subclasses.
 */
package com.obroria.channelmanager.nativead;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

/**
 * Base for native ads: a loaded ad is drawn into the NativeAdView given to the builder, in the
 * template chosen there.
 */
public abstract class NativeAd<NA extends NativeAd, NB extends NativeAd.Builder, NL extends NativeAdListener, NO extends NetworkOptions, OB>
        extends BaseAd<NA, NB, NL, NO, OB> {
    public final NativeAdView nativeAdView;
    public final NativeAdViewOptions adViewOptions;

    public NativeAd(@NonNull NativeAd.Builder<NA, NB, NL, NO> builder) {
        super(builder);
        nativeAdView = builder.adView;
        adViewOptions = builder.adViewOptions;
        // The template is pushed to the view at construction. setTemplate drops any layout already
        // built, so the view rebuilds its children for this template on the next getter call.
        // Without a view, the template is never applied.
        if (nativeAdView != null) {
            nativeAdView.setTemplate(builder.template);
        }
    }

    @Override
    public String eventPrefix() {
        // For example, a network name "admob" gives the prefix "admob_nt_".
        return networkName() + "_nt_";
    }

    @Override
    public String type() {
        return "nt";
    }

    public abstract void inflateView(@NonNull NativeAdView adView);

    public abstract static class Builder<NA extends NativeAd, NB extends Builder, NL extends NativeAdListener, NO extends NetworkOptions>
            extends BaseAd.Builder<NA, NB, NL, NO> {
        public NativeAdView adView;
        /**
         * Stays 0 unless setAdView is called; NativeAdView builds the media slot only for template
         * 1.
         */
        public int template;
        public NativeAdViewOptions adViewOptions;

        public Builder(@NonNull android.content.Context context) {
            super(context);
        }

        public NB setAdView(NativeAdView adView, int template) {
            this.adView = adView;
            this.template = template;
            return (NB) this;
        }

        public NB setAdViewOptions(NativeAdViewOptions adViewOptions) {
            this.adViewOptions = adViewOptions;
            return (NB) this;
        }
    }
}
