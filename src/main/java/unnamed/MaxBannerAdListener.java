/*
 * Forwards AppLovin banner callbacks to one of two banner views picked by variant, casting the
 * container on each call. Only the failure, display and load callbacks act; the rest return with
 * no effect for every variant. For the app's view, isLoaded follows the callbacks: it is set on
 * load and on display and cleared on either kind of failure, and every failure hides the view. A
 * successful load into the app's view also posts a DeferredTask that refers back to this listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.obroria.applovin.core.banner.BannerAdView;
import com.obroria.applovin.core.utils.LogUtil;

// Variant 0 drives the library's banner view; any other value drives the app's own banner view.
public final class MaxBannerAdListener implements MaxAdViewAdListener {
    public final int variant;
    public final ViewGroup adContainer;

    /**
     * adContainer must be the library BannerAdView for variant 0 and the app's BannerAdView
     * otherwise, or the failure and load callbacks throw ClassCastException.
     */
    public MaxBannerAdListener(ViewGroup viewGroup, int position) {
        variant = position;
        adContainer = viewGroup;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // Clicks, collapse, expand and hide do nothing for any variant.
        switch (variant) {
            // Only variant 0 has a case here; every other variant falls out of the switch and
            // returns with no effect too.
            case 0:
                return;
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        switch (variant) {
            case 0:
                return;
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Both variants hide the banner on failure. The app variant also clears isLoaded so it is
        // no longer treated as loaded.
        switch (variant) {
            case 0:
                ((BannerAdView) adContainer).setVisibility(View.GONE);
                // Variant 0 only hides the view, since no loaded flag is kept for it here.
                return;
            default:
                // default covers every non-zero variant, so variants 1 and 7 behave the same.
                app.welvavel.hdvideo.downloader.ads.banner.BannerAdView banner = (app.welvavel.hdvideo.downloader.ads.banner.BannerAdView) adContainer;
                banner.isLoaded = false;
                banner.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // The library variant ignores display events. The app variant marks its banner loaded
        // again.
        switch (variant) {
            case 0:
                return;
            default:
                ((app.welvavel.hdvideo.downloader.ads.banner.BannerAdView) adContainer).isLoaded = true;
        }
    }

    /**
     * Expand events do nothing: variant 0 returns and every other variant falls through the
     * switch.
     */
    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        switch (variant) {
            case 0:
                return;
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Hide events do nothing for any variant either.
        switch (variant) {
            case 0:
                return;
        }
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
        // A failed load mirrors a failed display, and the app variant also logs the ad unit id
        // passed in s.
        switch (variant) {
            case 0:
                ((BannerAdView) adContainer).setVisibility(View.GONE);
                return;
            default:
                app.welvavel.hdvideo.downloader.ads.banner.BannerAdView banner = (app.welvavel.hdvideo.downloader.ads.banner.BannerAdView) adContainer;
                banner.isLoaded = false;
                LogUtil.logWithCaller("==== banner applovin onAdLoadFailed " + s);
                // The view is hidden last, after the log, and GONE frees its layout space.
                banner.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        switch (variant) {
            case 0:
                // A load for variant 0 changes no state here.
                return;
            default:
                LogUtil.logWithCaller("==== banner applovin loaded");
                app.welvavel.hdvideo.downloader.ads.banner.BannerAdView banner = (app.welvavel.hdvideo.downloader.ads.banner.BannerAdView) adContainer;
                // A later failure callback clears this flag again, so the deferred task reads
                // whatever the last callback set.
                banner.isLoaded = true;
                // View.post runs the deferred task on the UI thread after this callback returns,
                // with isLoaded already set.
                banner.post(new DeferredTask(this, 3));
        }
    }

    private final void onCoreBannerClicked(MaxAd ad) {}
    private final void onCoreBannerCollapsed(MaxAd ad) {}
    private final void onCoreBannerDisplayed(MaxAd ad) {}
    private final void onCoreBannerExpanded(MaxAd ad) {}
    private final void onCoreBannerHidden(MaxAd ad) {}
    private final void onCoreBannerLoaded(MaxAd ad) {}
    private final void onAppBannerClicked(MaxAd ad) {}
    private final void onAppBannerCollapsed(MaxAd ad) {}
    private final void onAppBannerExpanded(MaxAd ad) {}
    private final void onAppBannerHidden(MaxAd ad) {}
}
