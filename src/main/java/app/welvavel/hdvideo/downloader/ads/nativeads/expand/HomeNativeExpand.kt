/*
 * Fills the AdNativeExpand hooks with the home screen's Pangle placement and ad unit IDs.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.expand

import app.welvavel.hdvideo.downloader.ads.applovinads.anative.AppLovinNativeExpand

class HomeNativeExpand : AdNativeExpand() {

    override fun getPangleId(): String = "YOUR_PANGLE_PLACEMENT_ID"

    override fun getAdId(): String = "YOUR_HOME_NATIVE_AD_UNIT_ID"

    /**
     * Each call builds a new loader; none is shared between calls.
     */
    override fun getAppLovinNativeAds(): AppLovinNativeExpand = AppLovinNativeExpand()
}
