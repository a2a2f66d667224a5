/*
 * Base for a bottom expand native ad that draws on three sources: AdMob via getAdId, Pangle via
 * getPangleId, and AppLovin via getAppLovinNativeAds. load starts an AdMob request, and the
 * listeners receive its result later. An exception while building or sending that request switches
 * to a Pangle load instead. show renders whichever source is ready, trying AdMob first. It then
 * reloads unless the nt_browser time cap is still running. This class only ever sets the loading
 * flag to true.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.expand;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.AppLovinNativeExpand;
import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.ads.inter.AdInterstitialExecutor;
import app.welvavel.hdvideo.downloader.ads.pangleads.PNativeAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.NativeAdLoadedListener;
import unnamed.NativeExpandAdListener;
import unnamed.PangleNativeLoadCallback;
import unnamed.CollapseClickListener;

public abstract class AdNativeExpand implements IAdNativeExpand {
	/**
	 * Holds the last AdMob ad, or null. load clears it before each new request.
	 */
	public NativeAd nativeAd;

	public abstract String getAdId();

	public abstract AppLovinNativeExpand getAppLovinNativeAds();

	/**
	 * True when any of the three sources holds an ad. The AdMob field is checked first.
	 */
	public boolean isLoaded() {
		return nativeAd != null || PNativeAd.get().getPlace(getPangleId()).isLoaded() || getAppLovinNativeAds().isLoaded();
	}

	public boolean loading = false;

	@Override
	public boolean isLoading() {
		return loading;
	}

	@Override
	public void load(Activity activity) {
		// An empty AdMob ID skips loading altogether, including the Pangle fallback.
		if (TextUtils.isEmpty(getAdId())) return;
		// Guards against re-entry: a second load while one is in flight is ignored.
		if (loading) return;

		try {
			// Drops the old ad before requesting, so isLoaded reflects only Pangle or AppLovin
			// until a new AdMob ad arrives.
			nativeAd = null;
			loading = true;
			AdLoader.Builder builder = new AdLoader.Builder(activity, getAdId());
			// The loaded ad and any failure arrive later through these listeners, not through this
			// method.
			builder.forNativeAd(new NativeAdLoadedListener(this));
			AdListener listener = new NativeExpandAdListener(this,activity);
			AdLoader adLoader = builder.withAdListener(listener).build();
			adLoader.loadAd(new AdRequest.Builder().build());
		} catch (Exception e) {
			nativeAd = null;
			// On the fallback path the load stays marked in progress, and PangleNativeLoadCallback
			// receives the outcome.
			loading = true;
			PNativeAd.get().getPlace(getPangleId()).loadAdNativeExpand(new PangleNativeLoadCallback(this,activity));
		}
	}

	@Override
	public void show(Activity activity, ViewGroup containerBottom, ShowAdsListener showAdsListener) {
		// The container is made visible before any source is chosen, even when every source then
		// fails.
		containerBottom.setVisibility(View.VISIBLE);
		if (nativeAd != null) {
			try {
				// Clears earlier content so that showing again replaces the ad view instead of
				// stacking a second one.
				containerBottom.removeAllViews();
				// attachToRoot is false because the view is added at the end with explicit
				// MATCH_PARENT/WRAP_CONTENT params.
				View adView = LayoutInflater.from(containerBottom.getContext()).inflate(R.layout.ads_layout_template_expand, containerBottom, false);

				NativeAdView nativeAdView = adView.findViewById(R.id.native_ad_view_expand_admob);

				MediaView mediaView = nativeAdView.findViewById(R.id.media_view_expand_admob);
				// Registering each asset view with NativeAdView lets the AdMob SDK tie clicks and
				// impressions to those views.
				nativeAdView.setMediaView(mediaView);
				nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary_expand_admob));
				nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body_expand_admob));
				nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta_expand_admob));
				nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon_expand_admob));

				((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

				View btnClose = nativeAdView.findViewById(R.id.ivCollapseNativeExpandAdmob);

				btnClose.setOnClickListener(new CollapseClickListener(containerBottom,0));
				nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

				// Missing optional assets are hidden differently. Body and CTA become INVISIBLE
				// and keep their layout space, while a missing icon becomes GONE and frees it.
				if (nativeAd.getBody() == null) {
					nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
				} else {
					nativeAdView.getBodyView().setVisibility(View.VISIBLE);
					((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
				}

				if (nativeAd.getCallToAction() == null) {
					nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
				} else {
					nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
					((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
				}

				if (nativeAd.getIcon() == null) {
					nativeAdView.getIconView().setVisibility(View.GONE);
				} else {
					((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
					nativeAdView.getIconView().setVisibility(View.VISIBLE);
				}

				// setNativeAd is called after every asset view is filled, as the AdMob SDK
				// expects.
				nativeAdView.setNativeAd(nativeAd);
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				containerBottom.addView(adView, layoutParams);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else {
			// Pangle is tried before AppLovin. The null check covers a place that does not
			// resolve.
			PNativeAd.PNativeLoader pNativeLoader = PNativeAd.get().getPlace(getPangleId());
			if (pNativeLoader != null && pNativeLoader.isLoaded()) {
				containerBottom.removeAllViews();
				pNativeLoader.showNativeLExpand(containerBottom);
			} else if(getAppLovinNativeAds().isLoaded()){
				containerBottom.removeAllViews();
				getAppLovinNativeAds().showNativeExpand(containerBottom);
			} else {
				containerBottom.removeAllViews();
				// FAIL is reported only when no source has an ad. A successful show never calls
				// the listener.
				showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
			}
		}

		//load
		AdsInventoryItem[] adsInventoryItem = {AdsInventoryManager.get().getAdsPlacement("nt_browser")};
		long now = System.currentTimeMillis();
		long ltp = AdsConfigPreferences.getInstance(activity).getTimeCapping("nt_browser", 0);
		long diff = (now - ltp);
		long diffConfig = AdInterstitialExecutor.getTimeCappingConfig(adsInventoryItem[0]);
		// Suppose the config yields 60000 and the last stamp is 20000 ms old. Then 20000 < 60000,
		// so there is no reload. Once 60000 ms have passed, load runs.
		if (diff < diffConfig) {
			return;
		}
		load(activity);
	}
}
