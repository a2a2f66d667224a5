/*
 * Decides whether ads may be shown for a named placement and drives two flows: an interstitial
 * reached through a one-second loading view, and a native ad loaded from AdMob with a Pangle
 * fallback. Both flows call canShowAds first, which needs a non-VIP user, a network connection and
 * an active placement in AdsInventoryManager. When it fails, the ad views are hidden and, for
 * interstitials, navigation goes ahead at once. The Pangle fallback picks its layout from the same
 * template number passed to AdMob.
 */
package app.welvavel.hdvideo.downloader.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.viewoptionbuilder.TextViewOptions
import app.viewoptionbuilder.ViewOptions
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager
import app.welvavel.hdvideo.downloader.ads.inter.AdInterstitial
import app.welvavel.hdvideo.downloader.ads.inter.AdInterstitialExecutor
import app.welvavel.hdvideo.downloader.ads.pangleads.PNativeAd
import app.welvavel.hdvideo.downloader.app.util.LogUtil

import com.obroria.applovin.core.adsnative.AppLovinNativeManual
import com.obroria.channel.admob.AdMobNativeAd
import com.obroria.channelmanager.nativead.NativeAdListener
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.channelmanager.nativead.NativeAdViewOptions

import unnamed.DelegatingRunnable2
import unnamed.NativeAdShowListener

object AdUtils {
    // Fallback: loads a Pangle native ad in the layout matching the template.
    private fun loadPangleAdsNative(
        activity: Activity,
        adType: Int,
        frAdsNative: FrameLayout,
        applovinNativeAd: AppLovinNativeManual,
        viewAdsNative: View,
        pangleId: String,
        loadFailed: () -> Unit
    ) {
        // Maps the template to a Pangle layout. 6 gives medium with listener index 0, 2 gives
        // medium2 with index 1, and any other value, such as 1 or 5, gives large with index 2. The
        // container, AppLovin ad, native view and loadFailed all go to NativeAdShowListener along
        // with that index.
        when (adType) {

            6 -> {
                PNativeAd.get().getPlace(pangleId).loadAdNativeMedium(
                    frAdsNative, NativeAdShowListener(
                        activity, frAdsNative, applovinNativeAd, viewAdsNative, loadFailed,
                        0
                    )
                )
            }

            2 -> {
                PNativeAd.get().getPlace(pangleId).loadAdNativeMedium2(
                    frAdsNative, NativeAdShowListener(
                        activity, frAdsNative, applovinNativeAd, viewAdsNative, loadFailed,
                        1
                    )
                )
            }

            else -> {
                PNativeAd.get().getPlace(pangleId).loadAdNativeLarge(
                    frAdsNative, NativeAdShowListener(
                        activity, frAdsNative, applovinNativeAd, viewAdsNative, loadFailed,
                        2
                    )
                )
            }
        }
    }
    /**
     * Evaluates left to right and stops early, so a VIP user gets false without a connectivity
     * check, and only a connected device reaches the AdsInventoryManager lookup.
     */
    fun canShowAds(context: Context, placement: String): Boolean {
        return !Utils.isVip() && DeviceUtil.isConnected(context) && AdsInventoryManager.get()
            .getAdsPlacement(placement)
            .isActive
    }

    fun showAdsInter(
        placement: String,
        activity: Activity,
        viewLoading: View, onNavigate: (() -> Unit)
    ) {
        // When ads are off, the loading view is hidden and navigation runs synchronously, so the
        // caller never waits.
        if (!canShowAds(activity, placement)) {
            viewLoading.visibility = View.GONE
            onNavigate.invoke()
            return
        }
        // Both checks must pass: a loaded interstitial for the placement, and isExpiredTime
        // returning true. Otherwise navigation runs immediately and the loading view is left
        // untouched.
        if (AdInterstitial.INSTANCE.isAnyInterLoaded(placement) && AdInterstitialExecutor.isExpiredTime(
                placement
            )
        ) {
            // The loading view is shown first. DelegatingRunnable2 then receives the view,
            // activity, placement and onNavigate, and runs from the view's queue about 1000 ms
            // later.
            viewLoading.visibility = View.VISIBLE
            viewLoading.postDelayed(
                DelegatingRunnable2(0, viewLoading, activity, placement, onNavigate), 1000
            )
        } else {
            onNavigate.invoke()
        }
    }

    fun showNativeAds(
        viewAdsNative: NativeAdView,
        activity: Activity,
        bgColor: Int,
        adMobId: String,
        pangleId: String,
        applovinNativeAds: AppLovinNativeManual,
        viewAds: FrameLayout,
        placement: String,
        template: Int,
        loadFailed: () -> Unit
    ) {
        // Returns without calling loadFailed, so that callback does not signal that ads were
        // skipped.
        if (!canShowAds(activity, placement)) {
            viewAdsNative.visibility = View.GONE
            viewAds.visibility = View.GONE
            return
        }
        try {
            // AdMob is tried first, with the given template and a white rounded layout. The ad
            // view becomes visible only in onAdLoaded.
            AdMobNativeAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId(adMobId)
                .setAdView(viewAdsNative, template)
                .setAdViewOptions(
                    NativeAdViewOptions.Builder()
                        .setTitleOptions(TextViewOptions.create())
                        .setAdLayoutOptions(
                            ViewOptions.create()
                                .setCorner(22)
                                .setBorderWidth(com.obroria.designsystem.R.dimen.px4).setBgColorRes(
                                    R.color.white
                                )
                                .setBgColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.white
                                    )
                                )
                        )
                        .setBodyOptions(
                            TextViewOptions.create()

                        )
                        .build()
                )
                .setAdPlacementName(placement)
                .setListener(object : NativeAdListener<AdMobNativeAd>() {
                    override fun onAdClicked(ad: AdMobNativeAd) {

                        super.onAdClicked(ad)
                    }

                    override fun onAdFailedToLoad(
                        ad: AdMobNativeAd,
                        errorMessage: String,
                        errorCode: Int
                    ) {
                        LogUtil.t("fail")

                        super.onAdFailedToLoad(ad, errorMessage, errorCode)

                        // The Pangle fallback runs only when the placement's isEnableUnityAds flag
                        // is set. In that case the AdMob view keeps its visibility here, and
                        // loadFailed is handed to the Pangle listener instead of being called.
                        if (AdsInventoryManager.get().getAdsPlacement(placement).isEnableUnityAds) {

                            loadPangleAdsNative(
                                activity,
                                template,
                                viewAds,
                                applovinNativeAds,
                                viewAdsNative,
                                pangleId,
                                loadFailed
                            )
                            return
                        }
                        // With no fallback, the AdMob view is hidden and loadFailed fires once for
                        // this failure.
                        viewAdsNative.visibility = View.GONE
                        loadFailed.invoke()
                    }

                    override fun onAdLoaded(ad: AdMobNativeAd) {

                        super.onAdLoaded(ad)
                        LogUtil.t("loaded")

                        viewAdsNative.visibility = View.VISIBLE
                    }
                })
                .build().load()
        } catch (e: Exception) {
            // If building or loading the AdMob ad throws, the request goes straight to Pangle
            // without checking isEnableUnityAds, and the AdMob view is then hidden.
            loadPangleAdsNative(
                activity,
                template,
                viewAds,
                applovinNativeAds,
                viewAdsNative,
                pangleId,
                loadFailed
            )
            viewAdsNative.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
