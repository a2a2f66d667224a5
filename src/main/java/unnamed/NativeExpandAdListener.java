/*
 * Falls back from AdMob to Pangle when an expand native fails to load, while every other AdMob
 * event keeps the AdListener defaults.
 */
package unnamed;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNativeExpand;
import app.welvavel.hdvideo.downloader.ads.pangleads.PNativeAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob events of an expand native: when AdMob has no ad, Pangle is asked next (and AppLovin
 * after it, through PangleNativeLoadCallback).
 */
public final class NativeExpandAdListener extends AdListener {
    public final AdNativeExpand expand;
    public final Activity activity;

    public NativeExpandAdListener(AdNativeExpand expand, Activity activity) {
        this.expand = expand;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The old ad is dropped before the Pangle request, so the expand holds no stale AdMob ad
        // while Pangle loads.
        expand.nativeAd = null;
        // The Pangle placement is looked up by the expand's own Pangle id, and the callback
        // carries the activity on to the next fallback.
        PNativeAd.get().getPlace(expand.getPangleId()).loadAdNativeExpand(new PangleNativeLoadCallback(expand, activity));
    }
}
