/*
 * Listener for AppOpenAdManager whose two callbacks do nothing, used when the caller ignores the
 * outcome.
 */
package app.welvavel.hdvideo.downloader.ads.openapp;

public final class NoOpShowAdCompleteListener implements AppOpenAdManager.OnShowAdCompleteListener {
    @Override
    public final void onShowAdComplete() {
    }

    @Override
    public final void doNotShow() {
    }
}
