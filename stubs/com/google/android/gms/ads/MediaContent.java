package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' MediaContent (the real SDK is not served): the media of a
 * native ad, which never loads here.
 */
public interface MediaContent {
    /**
     * The real interface also declares getAspectRatio and more.
     */
    VideoController getVideoController();
}
