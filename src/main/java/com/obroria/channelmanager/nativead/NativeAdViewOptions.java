package com.obroria.channelmanager.nativead;

/**
 * How a NativeAdView's template looks; the defaults leave the template as it is.
 */
public class NativeAdViewOptions {

    public NativeAdViewOptions(Builder builder) {
    }

    public static class Builder {
        public NativeAdViewOptions build() {
            return new NativeAdViewOptions(this);
        }
    }
}
