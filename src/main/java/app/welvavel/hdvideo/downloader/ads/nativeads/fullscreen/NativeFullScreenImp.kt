/*
 * Gives AdNativeFullScreen its ad unit ID and exposes one shared instance through INSTANCE.
 */
package app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen

class NativeFullScreenImp : AdNativeFullScreen() {

    override fun getAdId(): String = "YOUR_NATIVE_FULLSCREEN_AD_UNIT_ID"

    companion object {
        val INSTANCE: NativeFullScreenImp = NativeFullScreenImp()
    }
}
