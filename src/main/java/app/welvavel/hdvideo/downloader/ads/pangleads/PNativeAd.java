/*
 * get() hands out one shared PNativeAd, and getPlace gives each placement id its own
 * PNativeLoader, which keeps the last ad for that id in nativeAd. The four load methods all go
 * through load with a layout code. Its callback stores the ad, draws it through show when a
 * container was given, then reports to the listener. show picks and inflates a layout binding, and
 * bind fills the title, body and button from the ad's data, registers them for clicks and swaps
 * the result into the container. showNativeLExpand reuses bind for an ad that was loaded earlier
 * without a container.
 */
package app.welvavel.hdvideo.downloader.ads.pangleads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.welvavel.hdvideo.downloader.databinding.AdsLayoutPangleExpandBinding;
import app.welvavel.hdvideo.downloader.databinding.AdsLayoutPangleLargeBinding;
import app.welvavel.hdvideo.downloader.databinding.AdsLayoutPangleMedium1Binding;
import app.welvavel.hdvideo.downloader.databinding.AdsLayoutPangleMediumBinding;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.obroria.applovin.core.inter.ShowAdsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pangle native ads, one loader per placement id. A loader either keeps an ad for a later show
 * (the expand native) or draws it into a container as soon as it comes (medium, medium 2, large);
 * the listener hears COMPLETED or FAIL.
 */
public class PNativeAd {
    /**
     * Created on the first get(); get is synchronized on the class, so two threads calling it
     * first still share one instance.
     */
    public static PNativeAd instance = null;
    /**
     * Keyed by placement id, and nothing in this class removes an entry, so a loader and its kept
     * ad last as long as the shared instance.
     */
    public final HashMap<String, PNativeLoader> places = new HashMap<>();

    public static synchronized PNativeAd get() {
        if (instance == null) {
            instance = new PNativeAd();
        }
        return instance;
    }

    /**
     * Returns the same loader for the same id, so an ad loaded on one screen can be shown from
     * another. It is synchronized on the instance, so two first calls for one id still make only
     * one loader.
     */
    public synchronized PNativeLoader getPlace(String placementId) {
        PNativeLoader loader = places.get(placementId);
        if (loader == null) {
            loader = new PNativeLoader(placementId);
            places.put(placementId, loader);
        }
        return loader;
    }

    public static class PNativeLoader {
        public final String placementId;
        /**
         * The last ad that loaded for this placement. It is null before the first load and after a
         * failed one. Drawing does not clear it, so isLoaded stays true after the ad is shown.
         */
        public PAGNativeAd nativeAd = null;

        public PNativeLoader(String placementId) {
            this.placementId = placementId;
        }

        public boolean isLoaded() {
            return nativeAd != null;
        }

        /**
         * Layout codes passed to load: 0 comes with a null container and only keeps the ad. show
         * reads 1 and 2 as the two medium layouts and any other code, here 3, as large.
         */
        public void loadAdNativeExpand(ShowAdsListener listener) {
            load(null, 0, listener);
        }

        public void loadAdNativeMedium(FrameLayout container, ShowAdsListener listener) {
            load(container, 1, listener);
        }

        public void loadAdNativeMedium2(FrameLayout container, ShowAdsListener listener) {
            load(container, 2, listener);
        }

        public void loadAdNativeLarge(FrameLayout container, ShowAdsListener listener) {
            load(container, 3, listener);
        }

        /**
         * Returns without drawing when no ad is kept. The binding is inflated with attachToRoot
         * false because bind adds the root to the container itself.
         */
        public void showNativeLExpand(ViewGroup container) {
            if (nativeAd == null) return;
            AdsLayoutPangleExpandBinding b = AdsLayoutPangleExpandBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            bind(container, b.getRoot(), b.adHeadlineExpandPangle, b.adBodyExpandPangle, b.adCallToActionExpandPangle, new NoOpPangleNativeAdListenerA());
        }

        /**
         * A VIP user gets PRO at once and no request is made. Otherwise every call starts a new
         * request, even when an ad is already kept, and whichever callback arrives last sets
         * nativeAd.
         */
        private void load(FrameLayout container, int layout, ShowAdsListener listener) {
            if (Utils.INSTANCE.isVip()) {
                if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
                return;
            }
            PAGNativeAd.loadAd(placementId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                @Override
                public void onAdLoaded(PAGNativeAd ad) {
                    // Stored before show, because bind reads the ad from this field rather than
                    // from a parameter.
                    nativeAd = ad;
                    // Drawn before COMPLETED is reported, so the listener already finds the
                    // container filled.
                    if (container != null) show(container, layout);
                    if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }

                @Override
                public void onError(int code, String message) {
                    // A failure also drops any ad kept from before, so isLoaded turns false and
                    // showNativeLExpand draws nothing.
                    nativeAd = null;
                    if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
            });
        }

        private void show(FrameLayout container, int layout) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // For example, loadAdNativeMedium2 passes 2, which inflates
            // AdsLayoutPangleMedium1Binding. A code of 0 never gets here, because its container is
            // null.
            if (layout == 1) {
                AdsLayoutPangleMediumBinding b = AdsLayoutPangleMediumBinding.inflate(inflater, container, false);
                bind(container, b.getRoot(), b.primary, b.body, b.cta, new NoOpPangleNativeAdListenerA());
            } else if (layout == 2) {
                AdsLayoutPangleMedium1Binding b = AdsLayoutPangleMedium1Binding.inflate(inflater, container, false);
                bind(container, b.getRoot(), b.primary, b.body, b.cta, new NoOpPangleNativeAdListenerA());
            } else {
                AdsLayoutPangleLargeBinding b = AdsLayoutPangleLargeBinding.inflate(inflater, container, false);
                bind(container, b.getRoot(), b.adHeadline, b.adBody, b.adCallToAction, new NoOpPangleNativeAdListenerA());
            }
        }

        private void bind(ViewGroup container, ViewGroup root, TextView title, TextView body, TextView cta,
                          PAGNativeAdInteractionListener listener) {
            // Needs nativeAd set. load calls show only after storing the ad, and showNativeLExpand
            // checks for null first.
            PAGNativeAdData data = nativeAd.getNativeAdData();
            title.setText(data.getTitle());
            body.setText(data.getDescription());
            cta.setText(data.getButtonText());
            // Title and body are registered as click views and the button is passed in the
            // separate creative list; the shown root is handed in as the container.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(title);
            clickViews.add(body);
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(cta);
            nativeAd.registerViewForInteraction(root, clickViews, creativeViews, null, listener);
            // The container's earlier children are removed, so repeated loads leave one ad root.
            // The container is made visible here, so a container hidden while waiting appears once
            // it is filled.
            container.removeAllViews();
            container.addView(root);
            container.setVisibility(View.VISIBLE);
        }
    }
}
