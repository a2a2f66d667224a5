/*
 * Handles the close tap on the full-screen native ad. The current ad is destroyed and forgotten,
 * loading starts again for the next show, and the listener, if one was given, hears that the show
 * completed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.AdNativeFullScreen;

import com.obroria.applovin.core.inter.ShowAdsListener;

/**
 * The close button of the full-screen native: the shown ad is used up, so it is dropped, the next
 * one is requested and the listener hears COMPLETED.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final AdNativeFullScreen fullScreen;
    public final ShowAdsListener listener;
    public final Activity activity;

    public CloseClickListener(AdNativeFullScreen fullScreen, ShowAdsListener listener, Activity activity) {
        this.fullScreen = fullScreen;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        fullScreen.destroy();
        // nativeAd and loading are reset before load(), so load() sees no held ad and no request
        // in flight.
        fullScreen.nativeAd = null;
        fullScreen.loading = false;
        fullScreen.load(activity);
        // A null listener is allowed, and the reload still happens.
        if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }
}
