package app.welvavel.hdvideo.downloader.ads.nativeads.expand

import app.welvavel.hdvideo.downloader.ads.applovinads.anative.AppLovinNativeExpand

class HomeNativeExpand : AdNativeExpand() {

    override val pangleId: String
        get() = "YOUR_PANGLE_PLACEMENT_ID"

    override val adId: String
        get() = "YOUR_HOME_NATIVE_AD_UNIT_ID"

    /**
     * Each read of this property builds a new AppLovinNativeExpand; no instance is kept between
     * reads.
     */
    override val appLovinNativeAds: AppLovinNativeExpand
        get() = AppLovinNativeExpand()
}
