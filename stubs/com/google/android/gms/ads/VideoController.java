package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' VideoController (the real SDK is not served): holds the video
 * callbacks of a native ad; there is no video.
 */
public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    /**
     * This is always false here; the real controller reports whether the loaded ad has video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
