package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ResponseInfo (the real SDK is not served). No ad is served, so
 * there is never a response to describe.
 */
public class ResponseInfo {
}
