/*
 * BannerAdView for the "bn_history" placement, returning fixed AdMob, AppLovin and Pangle ids and
 * no Unity id. The base constructors call these getters during construction, through initView and
 * loadAdMobBannerAd.
 */
package app.welvavel.hdvideo.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class HistoryBannerAdView extends BannerAdView {

    public HistoryBannerAdView(Context context) {
        super(context);
    }

    public HistoryBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryBannerAdView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HistoryBannerAdView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_HISTORY_BANNER_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_HISTORY_BANNER_ID";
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
        return "YOUR_PANGLE_HISTORY_BANNER_ID";
    }

    /**
     * Key for the AdsInventoryManager lookup and for AdUtils.canShowAds when the keyboard closes.
     */
    @Override
    public String getConfigName() {
        return "bn_history";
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
