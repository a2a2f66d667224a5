/*
 * Lets the caller waiting on the full-screen native go on by calling one of two static
 * notifications on NativeFullScreenActivity, picked by kind.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.NativeFullScreenActivity;

/**
 * Runs shortly after the full-screen native closes: kind 2 (no ad was held) and kind 3 (the ad
 * was closed) both let the waiting caller go on.
 */
public final class DelayedAction implements Runnable {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 2 takes the else branch, not only kind 3.
        if (kind == 2) {
            NativeFullScreenActivity.notifyShowCompleted();
        } else {
            NativeFullScreenActivity.notifyListenerCompleted();
        }
    }
}
