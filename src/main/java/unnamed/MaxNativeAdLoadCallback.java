/*
 * Receives the result of one native ad load for an AppLovinNativeManual and shows the ad in the
 * given container. On success the previous ad is destroyed through the manual's loader, the
 * manual's loaded flag and nativeAd are set, and the container's views are replaced by the new ad
 * view. Either outcome then reaches the ShowAdsListener.
 */
package unnamed;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obroria.applovin.core.adsnative.AppLovinNativeManual;
import com.obroria.applovin.core.inter.ShowAdsListener;
import com.obroria.applovin.core.utils.LogUtil;

/**
 * Puts a loaded native ad into container and reports success or failure to listener once for each
 * load callback.
 */
public final class MaxNativeAdLoadCallback extends MaxNativeAdListener
{

    public final AppLovinNativeManual manual;
    public final ViewGroup container;
    public final ShowAdsListener listener;

    public MaxNativeAdLoadCallback(AppLovinNativeManual applovinnativemanual, ViewGroup viewgroup, ShowAdsListener showadslistener)
    {
        manual = applovinnativemanual;
        container = viewgroup;
        listener = showadslistener;
    }

    public final void onNativeAdClicked(MaxAd maxad)
    {
    }

    public final void onNativeAdLoadFailed(String s, MaxError maxerror)
    {
        // maxerror is read with no null check, so the callback expects a non-null error.
        LogUtil.m((new StringBuilder("load ad onNativeAdLoadFailed:  ")).append(maxerror.getMessage()).toString());
        // On failure only the loaded flag is cleared. The ad already in container stays shown, and
        // nativeAd still refers to it.
        manual.loaded = false;
        // listener must not be null, and FAIL is sent even while an earlier ad is still on screen.
        listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
    }

    public final void onNativeAdLoaded(MaxNativeAdView maxnativeadview, MaxAd maxad)
    {
        LogUtil.m("load ad onNativeAdLoaded:  ");
        // Release the previously shown ad before replacing it
        if (manual.nativeAd != null)
        {
            // The old ad has to be destroyed before nativeAd is overwritten, because after the
            // assignment nothing here refers to it any more.
            manual.nativeAdLoader.destroy(manual.nativeAd);
        }
        // manual is updated before the view swap, so nativeAd always names the ad about to be
        // displayed.
        manual.loaded = true;
        manual.nativeAd = maxad;
        ViewGroup viewgroup = container;
        // Empties the container first so it holds only the new ad view.
        viewgroup.removeAllViews();
        viewgroup.addView(maxnativeadview);
        // COMPLETED is reported only once the new view is in the container.
        listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
    }
}
