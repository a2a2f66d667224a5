package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' AdManagerAdRequest (the real SDK is not served): an AdRequest for
 * Ad Manager units.
 */
public class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    /**
     * Unlike the real builder, this one offers no custom targeting.
     */
    public static class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
