/*
 * Abstract banner slot that decides during construction whether to show an ad and, if so, starts
 * an AdMob adaptive banner request; subclasses only supply the ad unit ids and the placement key.
 * Every constructor calls initView, which hides the view and then runs loadAdMobBannerAd through a
 * chain of checks (VIP, connectivity, placement config, unit id), so the view stays GONE unless
 * all of them pass. While attached to a window the view listens on EventBus for KeyboardState,
 * hiding itself when the keyboard opens and restoring the saved visibility when it closes.
 * loadApplovinBanner builds a separate MaxAdView kept in applovinAdView, which is destroyed on
 * detach.
 */
package app.welvavel.hdvideo.downloader.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryItem;
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager;
import app.welvavel.hdvideo.downloader.model.KeyboardState;
import app.welvavel.hdvideo.downloader.utils.AdUtils;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.obroria.applovin.core.utils.LogUtil;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BannerAdListener;
import unnamed.MaxBannerAdListener;
import unnamed.AdListenerBridge;

public abstract class BannerAdView extends RelativeLayout {

    /**
     * Created in initView and passed to loadAdMobBannerAd; the AdMob view itself gets a separate
     * AdListenerBridge as its listener.
     */
    protected AdListener adListener;
    public final RelativeLayout container = new RelativeLayout(getContext());
    public final LayoutParams matchWidthParams =
            new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    /**
     * Config entry for getConfigName(), set on each loadAdMobBannerAd call that gets past the VIP
     * and connectivity checks; null when the manager has no entry for that key.
     */
    public AdsInventoryItem adsPlacement;
    /**
     * Set only by loadApplovinBanner and destroyed in onDetachedFromWindow.
     */
    public MaxAdView applovinAdView;

    public static final int INITIAL_STATE = 0;

    public boolean isLoaded = false;
    /**
     * Mirrors the last KeyboardState event, so a load that runs while the keyboard is open does
     * not make the view visible.
     */
    public boolean keyboardOpen = false;
    /**
     * Visibility saved when the keyboard opened; onEvent shows the view again on close only if
     * this is true.
     */
    public boolean previousIsVisible = false;

    public BannerAdView(Context context) {
        super(context);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerAdView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerAdView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Adaptive AdMob size for the full display width in dp: for example 1080 px at density 2.75
     * gives 392.7, truncated to 392. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    private AdSize getAdSize() {
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    /**
     * Runs from every constructor, before any subclass fields are initialized, so overrides and
     * the id getters it reaches must not depend on them.
     */
    public void initView() {
        adListener = new BannerAdListener(this, 2);
        // Hidden first so the view stays GONE when any check in loadAdMobBannerAd returns early.
        setVisibility(GONE);
        loadAdMobBannerAd(adListener);
    }

    /**
     * Each failed check hides the view and returns before any loading label or ad view is created.
     */
    public void loadAdMobBannerAd(AdListener adListener) {
        if (Utils.INSTANCE.isVip()) {
            this.setVisibility(View.GONE);
            return;
        }

        if (!DeviceUtil.isConnected(getContext())) {
            this.setVisibility(View.GONE);
            return;
        }
        adsPlacement = AdsInventoryManager.get().getAdsPlacement(getConfigName());
        if (adsPlacement == null || !adsPlacement.isActive()) {
            this.setVisibility(View.GONE);
            return;
        }
        // Made visible before the unit id check, so an empty id still ends GONE; while the
        // keyboard is open, visibility is left to onEvent.
        if (!keyboardOpen) {
            this.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(getAdMobUnitId())) {
            this.setVisibility(View.GONE);
            return;
        }


        if (getContext() != null) {
            TextView loadingTxt = new TextView(getContext());
            loadingTxt.setText(R.string.loading_ad);
            loadingTxt.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.black));
            // getDimension already returns pixels, so the size is set in px to avoid scaling it a
            // second time.
            loadingTxt.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(com.obroria.designsystem.R.dimen.sp16));

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            loadingTxt.setLayoutParams(params);

            this.addView(loadingTxt);
        }
        this.setBackgroundColor(ContextCompat.getColor(getContext(), com.obroria.designsystem.R.color.grey_1));
        // setPadding takes raw pixels, so this is 6 px on every screen density.
        this.setPadding(6, 6, 6, 6);

        AdSize adSize = getAdSize();
        BaseAdView adView = new AdView(getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(getAdMobUnitId());
        AdRequest adRequest = new AdRequest.Builder().build();
        // Collapsible placements send the AdMob extras bundle; a new UUID per request gives each
        // load its own collapsible_request_id.
        if (adsPlacement.isCollapseBanner()) {
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            String requestId = UUID.randomUUID().toString();
            bundle.putString("collapsible_request_id", requestId);
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        }

        LogUtil.logWithCaller("===M init ads admob banner");
        LogUtil.logWithCaller("==== banner admob load");

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListenerBridge(this, adView, 0));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister on detach, so the view gets KeyboardState events only while it is
        // in a window and EventBus holds no reference to it afterwards.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Exceptions from destroy are caught and printed so that detaching never fails because of
        // the AppLovin view.
        try {
            if (applovinAdView != null) {
                applovinAdView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so visibility can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardState state) {
        keyboardOpen = state.isOpen();
        if (state.isOpen()) {
            previousIsVisible = getVisibility() == View.VISIBLE;
            setVisibility(GONE);
        } else {
            // Without a context canShowAds cannot be asked, and the view is simply shown again.
            if (getContext() != null) {
                AdUtils util = AdUtils.INSTANCE;
                // The current ad rules and the saved visibility must both agree; for example, a
                // banner that was GONE before the keyboard opened stays GONE after it closes.
                if (util.canShowAds(getContext(), getConfigName()) && previousIsVisible) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Unlike the AdMob path, this has no VIP, connectivity or placement checks; only an empty
     * AppLovin id hides the view.
     */
    public final void loadApplovinBanner() {
        if (TextUtils.isEmpty(getApplovinId())) {
            this.setVisibility(View.GONE);
            return;
        }
        applovinAdView = new MaxAdView(getApplovinId(), getContext());
        applovinAdView.setListener(new MaxBannerAdListener(this, 1));
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Banner height is 90 dp on tablets and 50 dp otherwise, then converted to pixels; at
        // density 3 a phone gets 150 px.
        int heightDp = AppLovinSdkUtils.isTablet(getContext())
                ? 90
                : 50;
        int heightPx = AppLovinSdkUtils.dpToPx(getContext(), heightDp);

        applovinAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
        applovinAdView.setBackgroundColor(Color.BLACK);

        // Load the ad
        LogUtil.logWithCaller("==== banner Applovin load");
        applovinAdView.loadAd();
    }

    /**
     * The AdMob id is checked for emptiness before an AdMob load, and the AppLovin id before a
     * MaxAdView is built.
     */
    public abstract String getAdMobUnitId();

    public abstract String getApplovinId();

    public abstract String getUnityId();

    public abstract String getPangleId();

    /**
     * Key for AdsInventoryManager and AdUtils.canShowAds; it is read during construction, so it
     * must not depend on instance fields.
     */
    public abstract String getConfigName();

    /**
     * Lets callers set what the next keyboard-close event restores.
     */
    public void setPreviousIsVisible(boolean previousIsVisible) {
        this.previousIsVisible = previousIsVisible;
    }

}
