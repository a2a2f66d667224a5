/*
 * Holds the styling for a native ad's title, body and layout, set through a Builder. Any part that
 * is not set stays null.
 */
package com.obroria.channelmanager.nativead;

import app.viewoptionbuilder.TextViewOptions;
import app.viewoptionbuilder.ViewOptions;

/**
 * How a NativeAdView's template looks; the defaults leave the template as it is.
 */
public class NativeAdViewOptions {
    public final TextViewOptions titleOptions;
    public final TextViewOptions bodyOptions;
    public final ViewOptions adLayoutOptions;

    /**
     * Copies the three references at build time, so later builder calls don't change options that
     * are already built.
     */
    public NativeAdViewOptions(Builder builder) {
        titleOptions = builder.titleOptions;
        bodyOptions = builder.bodyOptions;
        adLayoutOptions = builder.adLayoutOptions;
    }

    public static class Builder {
        private TextViewOptions titleOptions;
        private TextViewOptions bodyOptions;
        private ViewOptions adLayoutOptions;

        public Builder setTitleOptions(TextViewOptions options) {
            titleOptions = options;
            return this;
        }

        public Builder setBodyOptions(TextViewOptions options) {
            bodyOptions = options;
            return this;
        }

        public Builder setAdLayoutOptions(ViewOptions options) {
            adLayoutOptions = options;
            return this;
        }

        public NativeAdViewOptions build() {
            return new NativeAdViewOptions(this);
        }
    }
}
