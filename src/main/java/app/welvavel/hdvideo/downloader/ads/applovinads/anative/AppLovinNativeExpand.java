/*
 * Builds and loads an AppLovin native ad into a view bound to the expand layout, then places that
 * view in a caller's container with a collapse control. load must run before showNativeExpand,
 * because load is what creates nativeAdView. The loader's listener receives this instance. This
 * class never sets nativeAd, and sets loaded only to false when load returns early. onDestroy
 * releases the ad first and then the loader.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.anative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.welvavel.hdvideo.downloader.R;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.CollapseClickListener;
import unnamed.NativeExpandMaxAdListener;

public class AppLovinNativeExpand {

    public MaxNativeAdLoader adLoader;
    public MaxAd nativeAd;
    public MaxNativeAdView nativeAdView;
    public boolean loaded = false;

    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID_1";
    }

    public int getLayout() {
        return R.layout.ads_layout_applovin_expand;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void load(Activity activity, final ShowAdsListener showAdsListener) {
        // Without an ad id or a listener, load creates nothing and leaves adLoader and
        // nativeAdView as they were.
        if (TextUtils.isEmpty(getAdId()) || showAdsListener == null) {
            loaded = false;
            return;
        }

        // Each setter maps an ad asset to a view id inside the layout from getLayout, so each of
        // those ids must exist in that layout.
        MaxNativeAdViewBinder maxNativeAdViewBinder = new MaxNativeAdViewBinder.Builder(getLayout())
                .setTitleTextViewId(R.id.title_text_view_expand_applovin)
                .setBodyTextViewId(R.id.body_text_view_expand_applovin)
                .setIconImageViewId(R.id.icon_image_view_expand_applovin)
                .setMediaContentViewGroupId(R.id.media_view_container_expand_applovin)
                .setOptionsContentViewGroupId(R.id.options_view_expand_applovin)
                .setCallToActionButtonId(R.id.cta_button_expand_applovin)
                .build();
        nativeAdView = new MaxNativeAdView(maxNativeAdViewBinder, activity);

        adLoader = new MaxNativeAdLoader(getAdId(), activity);
        adLoader.setNativeAdListener(new NativeExpandMaxAdListener(AppLovinNativeExpand.this, showAdsListener));
        adLoader.loadAd(nativeAdView);
    }

    public void onDestroy() {
        if (nativeAd != null) {
            // The ad is released through the loader that produced it, before the loader itself is
            // destroyed.
            adLoader.destroy(nativeAd);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public void showNativeExpand(ViewGroup containerAds) {
        // Clearing the container makes the ad view its only child, but addView still throws if
        // nativeAdView is already attached to another parent.
        containerAds.removeAllViews();
        View iv_collapse = nativeAdView.findViewById(R.id.ivCollapseNativeExpandApplovin);
        iv_collapse.setOnClickListener(new CollapseClickListener(containerAds, 1));
        containerAds.addView(nativeAdView);
    }

}
