/*
 * The contract AdNative dispatches to: load, report an in-flight load, render into a container,
 * and give the Pangle placement ID.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.expand;

import android.app.Activity;
import android.view.ViewGroup;

import com.obroria.applovin.core.inter.ShowAdsListener;

public interface IAdNativeExpand {
    String getPangleId();
    boolean isLoading();
    void load(Activity activity);
    void show(Activity activity, ViewGroup container, ShowAdsListener showAdsListener);
}
