/*
 * Loads an AdMob or Ad Manager native ad and renders it into the app's NativeAdView. loadNetworkAd
 * builds the request once through prepareAdRequest and the AdLoader once, and later loads reuse
 * both. The SDK hands each loaded ad to NativeAdLoadedListener, and inflateView later reads
 * networkAd to fill the layout. inflateView nests the app layout inside a Google NativeAdView and
 * registers each asset view on it. It hides or rearranges optional views such as the rating bar,
 * advertiser and icon according to which assets the ad carries. onDestroy drops the request and
 * destroys the SDK ad.
 */
package com.obroria.channel.admob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.obroria.channelmanager.nativead.NativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;
import com.obroria.channelmanager.util.FireBaseLogEvents;

import unnamed.BannerAdListener;
import unnamed.DefaultNativeAdListener;
import unnamed.NativeAdLoadedListener;

public class AdMobNativeAd extends NativeAd<AdMobNativeAd, AdMobNativeAd.Builder,
        NativeAdListener<AdMobNativeAd>, AdMobOptions, com.google.android.gms.ads.nativead.NativeAd> {
    public AdLoader adLoader;
    public boolean loaded;
    public AdRequest adRequest;

    /**
     * Each of these five accessors returns the same inherited nativeAdView field.
     */
    public static NativeAdView getNativeAdView(AdMobNativeAd inst) {
        return inst.nativeAdView;
    }

    public static NativeAdView getNativeAdViewCurrent(AdMobNativeAd inst) {
        return inst.nativeAdView;
    }

    public static NativeAdView getNativeAdViewCached(AdMobNativeAd inst) {
        return inst.nativeAdView;
    }

    public static NativeAdView getNativeAdViewCompat(AdMobNativeAd inst) {
        return inst.nativeAdView;
    }

    public static NativeAdView getNativeAdViewFallback(AdMobNativeAd inst) {
        return inst.nativeAdView;
    }

    public static void setNetworkAd(AdMobNativeAd inst, com.google.android.gms.ads.nativead.NativeAd ad) {
        inst.networkAd = ad;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void inflateView(@NonNull NativeAdView adView) {
        adView.setVisibility(View.VISIBLE);

        final TextView headlineView = adView.getTitleView();
        final TextView bodyView = adView.getBodyView();
        final FrameLayout iconView = adView.getIconLayout();
        final FrameLayout mediaView = adView.getMediaViewLayout();
        final TextView tvCta = adView.getCtaView();
        final ViewGroup bigLayout = adView.getAdLayout();


        String title = networkAd.getHeadline();
        String body = networkAd.getBody();
        String cta = networkAd.getCallToAction();

        final com.google.android.gms.ads.nativead.NativeAdView googleAdView = new com.google.android.gms.ads.nativead.NativeAdView(getContext());
        googleAdView.removeAllViews();
        adView.removeAllViews();

        // A view can have only one parent, so bigLayout is detached from wherever it sits before
        // being added. The result is the nesting adView, then googleAdView, then bigLayout.
        if (bigLayout.getParent() != null) {
            ((ViewGroup) bigLayout.getParent()).removeView(bigLayout);
        }

        googleAdView.addView(bigLayout);
        adView.addView(googleAdView);

        // Headline and call-to-action views are used without null checks, unlike the optional
        // body, media, store, rating, advertiser and icon views.
        headlineView.setText(title);
        googleAdView.setHeadlineView(headlineView);
        tvCta.setText(cta);
        googleAdView.setCallToActionView(tvCta);
        // body
        if (bodyView != null) {
            bodyView.setText(body);
            googleAdView.setBodyView(bodyView);
        }

        // media
        if (mediaView != null) {
            mediaView.setVisibility(View.VISIBLE);

            // A fresh MediaView fills the media frame and scales images with CENTER_INSIDE.
            // Registering it lets the SDK place the ad's media content in it.
            final MediaView bigMediaView = new MediaView(getContext());
            bigMediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            bigMediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
            googleAdView.setMediaView(bigMediaView);

            mediaView.removeAllViews();
            mediaView.addView(bigMediaView);
        }

        final TextView tvAdvertiser = adView.getAdvertiserView();
        final RatingBar ratingBar = adView.getRatingBar();
        final TextView tvStore = adView.getTvStore();

        String advertiser = networkAd.getAdvertiser();
        String store = networkAd.getStore();
        Double starRating = networkAd.getStarRating();

        // store
        if (tvStore != null && !TextUtils.isEmpty(store)) {

            // The store view is shown only when both the view and non-empty store text exist.
            // Otherwise its visibility is left as the layout set it.
            tvStore.setText(store);
            tvStore.setVisibility(View.VISIBLE);
            googleAdView.setStoreView(tvStore);
        }

        // A positive rating takes the advertiser slot's place: for 4.5 the bar shows 4.5 of 5
        // stars and the advertiser text is hidden. A null, zero or negative rating, or a missing
        // rating bar, goes to the advertiser branch instead.
        if (starRating != null && starRating > 0 && ratingBar != null) {
            if (tvAdvertiser != null) {
                tvAdvertiser.setVisibility(View.GONE);
            }

            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            googleAdView.setStarRatingView(ratingBar);
        } else {

            if (tvAdvertiser != null) {

                com.google.android.gms.ads.nativead.NativeAd ad = networkAd;
                // Case one: the ad has store text but no advertiser, and the layout has no
                // separate store view. The advertiser view then shows the store text and is
                // registered as the store view. Case two: with neither text, the view is shown
                // blank and registered as nothing. The rating bar is hidden in this branch only
                // when an advertiser view exists.
                if (!TextUtils.isEmpty(ad.getStore()) && TextUtils.isEmpty(ad.getAdvertiser()) && tvStore == null) {
                    advertiser = ad.getStore();
                    googleAdView.setStoreView(tvAdvertiser);
                } else if (!TextUtils.isEmpty(advertiser)) {
                    googleAdView.setAdvertiserView(tvAdvertiser);
                } else {
                    advertiser = "";
                }

                tvAdvertiser.setText(advertiser);
                tvAdvertiser.setVisibility(View.VISIBLE);

                if (ratingBar != null) {
                    ratingBar.setVisibility(View.GONE);
                }
            }
        }

        // icon view
        final com.google.android.gms.ads.nativead.NativeAd.Image icon = networkAd.getIcon();
        if (iconView != null) {

            // An icon without a drawable counts as missing and collapses the icon frame.
            if (icon == null || icon.getDrawable() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);

                final ImageView iconImageView = new ImageView(getContext());
                iconImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                iconImageView.setImageDrawable(icon.getDrawable());
                googleAdView.setIconView(iconImageView);

                iconView.removeAllViews();
                iconView.addView(iconImageView);
            }
        }

        // The ad is bound last, after every asset view has been registered on googleAdView.
        googleAdView.setNativeAd(networkAd);
    }

    @Override
    public boolean isLoaded() {
        // Reports the loaded flag, which build() starts at false, rather than checking networkAd.
        return loaded;
    }

    @Override
    public void loadNetworkAd() {
        FireBaseLogEvents.init(getContext());

        // The same dfp reading drives both the request type and the loadAd call below. On a first
        // load, the cast to AdManagerAdRequest therefore matches what prepareAdRequest built.
        boolean useDfp = networkOptions().isDfp();
        prepareAdRequest(useDfp);
        // The loader is built once and keeps the ad unit and listeners from the first load for all
        // later loads.
        if (adLoader == null) {
            adLoader = new AdLoader.Builder(getContext(), adUnitId)
                    .withAdListener(new BannerAdListener(this, 0))
                    .forNativeAd(new NativeAdLoadedListener(this))
                    .build();
        }

        if (useDfp) {
            adLoader.loadAd((AdManagerAdRequest) adRequest);
        } else {
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public String networkName() {
        if (networkOptions().isDfp()) {
            return "dfp";
        }
        return "gad";
    }

    public final void prepareAdRequest(boolean isDfp) {

        // Returns early once a request exists, so option changes made after the first load take
        // effect only after onDestroy clears it.
        if (adRequest != null) {
            return;
        }

        // Ad Manager requests get no mediation or non-personalized extras.
        if (isDfp) {
            adRequest = new AdManagerAdRequest.Builder().build();
            return;
        }

        final AdRequest.Builder builder = new AdRequest.Builder();

        // With mediation on, the Facebook adapter is asked for a native banner exactly when the
        // media view is disabled. With the default options, media view on, that is false.
        if (networkOptions().isMeditation()) {
            Bundle extras = new FacebookExtras()
                    .setNativeBanner(!networkOptions().hasMediaView())
                    .build();

            builder.addNetworkExtrasBundle(FacebookAdapter.class, extras);
        }

        // The npa value 1 in AdMob adapter extras requests non-personalized ads.
        if (isNonPersonalized) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = builder.build();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the request makes the next prepareAdRequest rebuild it from current options.
        // destroy releases the SDK ad's resources.
        adRequest = null;
        if (networkAd != null) {
            networkAd.destroy();
        }
    }

    @Override
    public NativeAdListener<AdMobNativeAd> adListener() {
        // Lazily falls back to a DefaultNativeAdListener, so callers never receive null.
        if (adListener == null) {
            adListener = new DefaultNativeAdListener();
        }
        return adListener;
    }

    @Override
    @Nullable
    public com.google.android.gms.ads.nativead.NativeAd networkAd() {
        return networkAd;
    }

    /**
     * @return network build options
     */
    @NonNull
    @Override
    public AdMobOptions networkOptions() {
        // Without configured options, a default AdMobOptions is built once: not Ad Manager, no
        // mediation, media view enabled.
        if (networkOptions == null) {
            networkOptions = new AdMobOptions.Builder()
                    .build();
        }

        return networkOptions;
    }

    public AdMobNativeAd(NativeAd.Builder builder) {
        super(builder);
    }

    public static class Builder extends NativeAd.Builder<AdMobNativeAd, Builder, NativeAdListener<AdMobNativeAd>, AdMobOptions> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * @param adUnitId admob adUnitId or dfp adUnitId
         */
        @Override
        public Builder setAdUnitId(String adUnitId) {
            return super.setAdUnitId(adUnitId);
        }

        @Override
        public Builder setAdView(NativeAdView adView, int index) {
            return super.setAdView(adView, index);
        }

        /**
         * @param adViewOptions layout options for nativeAdViewOptions
         * @see NativeAdViewOptions
         */
        @Override
        public Builder setAdViewOptions(NativeAdViewOptions adViewOptions) {
            return super.setAdViewOptions(adViewOptions);
        }

        /**
         * @param listener {@link NativeAdListener}
         */
        @Override
        public Builder setListener(@NonNull NativeAdListener<AdMobNativeAd> listener) {
            return super.setListener(listener);
        }

        @Override
        public Builder setEnabled(boolean enabled) {
            return super.setEnabled(enabled);
        }

        @Override
        public Builder setAdPlacementName(@NonNull String placementName) {
            return super.setAdPlacementName(placementName);
        }

        /**
         * @param nonPersonalized not show personalized contents
         */
        @Override
        public Builder setNonPersonalized(boolean nonPersonalized) {
            return super.setNonPersonalized(nonPersonalized);
        }

        /**
         * @param networkOptions {@link AdMobOptions}
         */
        @Override
        public Builder setNetworkOptions(@NonNull AdMobOptions networkOptions) {
            return super.setNetworkOptions(networkOptions);
        }

        @Override
        public AdMobNativeAd build() {
            final AdMobNativeAd ad = new AdMobNativeAd(this);
            // A new ad starts with loaded false, so isLoaded is false before any load.
            ad.loaded = false;
            return ad;
        }
    }
}
