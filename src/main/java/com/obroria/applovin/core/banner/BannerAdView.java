/*
 * Hides itself, then adds and loads an AppLovin MAX banner only when nothing has been purchased,
 * the device is online, the placement named by getConfigName is enabled, and getAppLovinUnitId is
 * non-empty. Every constructor runs setUpAdView once, so this decision is made when the view is
 * created and is not checked again later. Subclasses supply the placement key and the unit id, and
 * the banner is destroyed when the view leaves the window.
 */
package com.obroria.applovin.core.banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.obroria.applovin.core.config.AdsConfigPreferences;
import com.obroria.applovin.core.config.AdsInventoryItem;
import com.obroria.applovin.core.config.AdsInventoryManager;
import com.obroria.applovin.core.utils.AppLovinUtil;

import unnamed.MaxBannerAdListener;

public abstract class BannerAdView extends LinearLayout {
    /**
     * Stays null whenever setUpAdView returned early, because it is only assigned after every
     * check passes.
     */
    public MaxAdView adView;

    public BannerAdView(Context context) {
        super(context);
        setUpAdView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpAdView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpAdView();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpAdView();
    }

    public abstract String getConfigName();
    public abstract String getAdMobUnitId();
    public abstract String getAppLovinUnitId();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // When setup returned early, adView is null and this call throws; the catch keeps that
            // exception out of detaching.
            adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setUpAdView() {
        setVisibility(GONE);
        if (AdsConfigPreferences.getInstance(getContext()).isPurchased()) {
            return;
        }
        if (!AppLovinUtil.isConnected(getContext())) {
            return;
        }
        // A placement with no stored JSON comes back as AdsInventoryItem.EMPTY, whose active flag
        // is true, so an unconfigured placement still shows the banner.
        AdsInventoryItem adsItem = AdsInventoryManager.get().getAdsPlacement(getConfigName());
        if (adsItem == null) return;
        if (!adsItem.isEnableAppLovin()) return;

        setVisibility(VISIBLE);
        String adUnitId = getAppLovinUnitId();
        // The view was made visible just above, so an empty unit id has to hide it again.
        if(TextUtils.isEmpty(adUnitId)) {
            setVisibility(GONE);
            return;
        }

        adView = new MaxAdView( adUnitId, getContext() );
        adView.setListener(new MaxBannerAdListener(this, 0));

        // Banner height: 90dp on tablets, 50dp on phones
        boolean isTablet = AppLovinSdkUtils.isTablet(getContext());
        int heightDp = isTablet ? 90 : 50;
        // Converts using the screen density, so 50dp at density 2.0 gives 100px.
        int heightPx = AppLovinSdkUtils.dpToPx(getContext(), heightDp);

        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        adView.setBackgroundColor(Color.BLACK);

        addView(adView);
        adView.loadAd();
    }

}
