/*
 * Passes each show outcome unchanged to NativeFullScreenActivity's static dispatchResult, along
 * with the activity instance this callback was built for, so the activity's own handling decides
 * what follows.
 */
package unnamed;

import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.NativeFullScreenActivity;

import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * Result of the full-screen native shown in NativeFullScreenActivity, handed to the activity.
 */
public final class ShowCompletionCallback implements ShowAdsListener {
    public final NativeFullScreenActivity activity;
    public final int kind;

    public ShowCompletionCallback(NativeFullScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShowCompleted(CodeType codeComplete) {
        NativeFullScreenActivity.dispatchResult(activity, codeComplete);
    }
}
