/*
 * Chooses a site-specific VideoExtractor for a video by testing conditions in a fixed order and
 * falling back to OtherVideoExtractor when none match. The first three checks and the last one use
 * Utils domain helpers. The middle ones test whether videoUrl contains a string read from
 * PreEncrypted for the app instance. Only the final check looks at webUrl, yet every extractor is
 * built from videoUrl.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.utils.Utils
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted

class VideoExtractorFactory {
    fun createExtractor(videoUrl: String, webUrl: String): VideoExtractor {
        return when {
            Utils.domainXsAndVariant(videoUrl) -> SsVideoExtractor(videoUrl)
            Utils.domainPhAndVariant(videoUrl) -> PhVideoExtractor(videoUrl)
            Utils.domainXhAndVariant(videoUrl) -> XhVideoExtractor(videoUrl)
            // The first match wins, so a URL that contains several of these strings goes to the
            // earliest branch. Each branch calls PreEncrypted.get again.
            videoUrl.contains(PreEncrypted.get(MyApp.instance).ypav) -> YpVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).epav) -> EpVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).vmav) -> VioVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).dmav) -> DaimoVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).txav) -> TVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).jhdav) -> JhdVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).phdvav) -> PhDotVVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).pbav) -> PhoboVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).spav) -> SpVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).svav) -> SvVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(MyApp.instance).fhav) -> FhVideoExtractor(videoUrl)
            // This branch is reached only when no videoUrl test matched, so a page passing this
            // webUrl check still goes elsewhere if its videoUrl hit an earlier branch.
            Utils.domainHvAndVariant(webUrl) -> HvVideoExtractor(videoUrl)
            else -> OtherVideoExtractor(videoUrl)
        }
    }
}
