/*
 * Sets the banner's visibility from its isLoaded flag as it stands at the moment the task runs.
 * The banner is read from the listener's adContainer.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.ads.banner.BannerAdView;

/**
 * Posted by MaxBannerAdListener (kind 3) when the app's AppLovin banner has loaded: the banner, now
 * marked loaded, is shown (hidden again if a failure cleared isLoaded in between).
 */
public final class DeferredTask implements Runnable {
    public final MaxBannerAdListener listener;
    public final int kind;

    public DeferredTask(MaxBannerAdListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The cast expects adContainer to be a BannerAdView; any other view throws
        // ClassCastException.
        BannerAdView banner = (BannerAdView) listener.adContainer;
        banner.setVisibility(banner.isLoaded ? View.VISIBLE : View.GONE);
    }
}
