/*
 * Routes native expand ad calls by placement key to an IAdNativeExpand, through the shared
 * INSTANCE. Three placements map to one HomeNativeExpand object, so they share its loading flag
 * and loaded ad. Unknown keys do nothing.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.expand;

import android.app.Activity;
import android.view.ViewGroup;

import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.obroria.applovin.core.inter.ShowAdsListener;

import java.util.HashMap;

public class AdNative {

    public final static AdNative INSTANCE = new AdNative();
    /**
     * Raw map from placement key to IAdNativeExpand; each read casts the value.
     */
    public final HashMap expands = new HashMap();

    public AdNative() {

        HomeNativeExpand allFunc = new HomeNativeExpand();
        expands.put("nt_browser", allFunc);
        expands.put("nt_history", allFunc);
        expands.put("nt_play_video", allFunc);
    }

    public boolean isLoading(String adPlace) {
        IAdNativeExpand adNative = (IAdNativeExpand) expands.get(adPlace);
        if (adNative == null) return false;
        return adNative.isLoading();
    }

    public void load(Activity activity, String adPlace) {
        // Without a network connection, no request is started.
        if (!DeviceUtil.isConnected(activity)) return;

        IAdNativeExpand adNative = (IAdNativeExpand) expands.get(adPlace);
        if (adNative == null) return;
        adNative.load(activity);
    }

    public void show(Activity activity, ViewGroup containerView, String adPlace, ShowAdsListener showAdsListener) {
        IAdNativeExpand adNative = (IAdNativeExpand) expands.get(adPlace);
        // A null listener skips the show entirely, because the expand path calls the listener when
        // every source fails.
        if (adNative == null || showAdsListener == null) return;
        adNative.show(activity, containerView, showAdsListener);
    }
}
