/*
 * BannerAdView for the "bn_browser" placement: the AdMob id comes from AdUnit.AdMob.BN_BROWSER,
 * AppLovin and Pangle ids are fixed strings, and there is no Unity id. The base constructors read
 * these getters during construction.
 */
package app.welvavel.hdvideo.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.welvavel.hdvideo.downloader.ads.AdUnit;

public class BrowserBannerAdView extends BannerAdView {

    public BrowserBannerAdView(Context context) {
        super(context);
    }

    public BrowserBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserBannerAdView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BrowserBannerAdView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getAdMobUnitId() {
        return AdUnit.AdMob.BN_BROWSER;
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BROWSER_BANNER_ID";
    }

    /**
     * Returns null rather than an id, so callers must check for null before using it.
     */
    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_BROWSER_BANNER_ID";
    }

    /**
     * Looked up in AdsInventoryManager to decide whether this placement is active and collapsible.
     */
    @Override
    public String getConfigName() {
        return "bn_browser";
    }

    /**
     * Only delegates to the base; it runs from the base constructors, so any logic added here must
     * not rely on this class's fields.
     */
    @Override
    public void initView() {
        super.initView();
    }

}
