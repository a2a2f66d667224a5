/*
 * Base for a full-screen AdMob native ad, active only while the nt_full_screen_inter placement is
 * active. load requests one ad at a time, and the result comes back through NativeAdLoadedListener
 * and BannerAdListener. show inflates the ad into the given container with a close countdown, and
 * destroy cancels that countdown. There is no fallback network. While an ad is held, load returns
 * early.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.NativeAdLoadedListener;
import unnamed.BannerAdListener;
import unnamed.CloseClickListener;
import unnamed.CloseCountdownTimer;

public abstract class AdNativeFullScreen implements IAdNativeFullScreen {
    public NativeAd nativeAd;

    public abstract String getAdId();

    public void destroy() {
        // The timer stays null until a show with a loaded ad creates one.
        if (timer != null) timer.cancel();
    }

    /**
     * Only the AdMob ad counts here.
     */
    public boolean isLoaded() {
        return nativeAd != null;
    }

    /**
     * Close-button countdown, created on each rendered show and kept so that destroy can cancel
     * it.
     */
    public CountDownTimer timer;

    public boolean loading = false;

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void load(Activity activity) {
        // Skips loading when the placement is off, the ID is empty, a request is in flight, or an
        // ad is already held.
        if (!AdsInventoryManager.get().getAdsPlacement("nt_full_screen_inter").isActive() || TextUtils.isEmpty(getAdId()) || loading || isLoaded())
            return;

        try {
            nativeAd = null;
            loading = true;
            AdLoader.Builder builder = new AdLoader.Builder(activity, getAdId());
            builder.forNativeAd(new NativeAdLoadedListener(this));
            // The result arrives asynchronously through these listeners, not through this method.
            AdListener listener = new BannerAdListener(this, 1);
            AdLoader adLoader = builder.withAdListener(listener).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // A request that fails to start clears the in-flight flag, so a later load can retry.
            loading = false;
            nativeAd = null;
        }
    }

    @Override
    public void show(Activity activity, ViewGroup containerBottom, ShowAdsListener showAdsListener) {
        // Checked again here, so turning the placement off suppresses even an already loaded ad,
        // and nothing is reported to the listener.
        if (!AdsInventoryManager.get().getAdsPlacement("nt_full_screen_inter").isActive()) {
            return;
        }

        // A null container returns silently without calling the listener.
        if (containerBottom == null) {
            return;
        }

        try {
            if (nativeAd != null) {
                // Clears previous content before adding the new ad view.
                containerBottom.removeAllViews();
                View adView = LayoutInflater.from(containerBottom.getContext()).inflate(R.layout.ads_layout_template_full_screen, containerBottom, false);
                NativeAdView nativeAdView = adView.findViewById(R.id.native_ad_view_full_screen);

                MediaView mediaView = nativeAdView.findViewById(R.id.media_view_full_screen);
                nativeAdView.setMediaView(mediaView);
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary_full_screen));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body_full_screen));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta_full_screen));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon_full_screen));
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                TextView tvCountdown = nativeAdView.findViewById(R.id.tvCountdownNativeFullScreen);
                AppCompatImageView btnClose = nativeAdView.findViewById(R.id.ivCloseNativeFullScreen);
                // Starts the countdown at render time. CloseCountdownTimer receives the countdown
                // label and the close button.
                timer = new CloseCountdownTimer(tvCountdown, btnClose).start();

                // Closing goes through CloseClickListener, which gets this ad object, the caller's
                // listener and the activity.
                nativeAdView.findViewById(R.id.ivCloseNativeFullScreen).setOnClickListener(new CloseClickListener(this, showAdsListener, activity));
                nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                // A missing body or CTA becomes INVISIBLE and keeps its space. A missing icon
                // becomes GONE.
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

                nativeAdView.setNativeAd(nativeAd);
                // MATCH_PARENT in both directions fills the container, unlike the expand ad's
                // WRAP_CONTENT height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                containerBottom.addView(adView, layoutParams);
                // Returns after a successful render. With no ad held, the method falls through
                // without calling the listener.
                return;
            }
        } catch (Exception e) {
            // Only an exception during rendering reports FAIL.
            showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            e.printStackTrace();
        }
    }
}
