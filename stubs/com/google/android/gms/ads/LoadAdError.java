package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError (the real SDK is not served): the error a load ends
 * with; here every load ends with "no fill".
 */
public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // The cause argument is dropped here, while the real error keeps it.
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
