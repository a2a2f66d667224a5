/*
 * Contract for a full-screen native ad: start a load, report an in-flight load, and render into a
 * container.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen;

import android.app.Activity;
import android.view.ViewGroup;

import com.obroria.applovin.core.inter.ShowAdsListener;

public interface IAdNativeFullScreen {
    boolean isLoading();

    void load(Activity activity);

    void show(Activity activity, ViewGroup container, ShowAdsListener showAdsListener);
}
