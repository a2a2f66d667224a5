/*
 * Downloads the page with Jsoup and reads the src and poster attributes of the element with id
 * video-trailer. A src without .m3u8 goes to getMp4Url as a single item. Otherwise the playlist is
 * resolved by M3U8Utils.getM3U8Url with a Referer and any WebView cookies, and each variant is
 * titled and loaded in parallel. The poster thumbnail starts loading on IO before the branch, so
 * both paths await the same Deferred.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.jeffmony.downloader.m3u8.M3U8Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import unnamed.loadVideoItemWithBitmap
import unnamed.thumbnailLoadCoroutine

class FhVideoExtractor(override val webUrl: String) : VideoExtractor {
    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val doc = Jsoup.connect(webUrl).userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:99.0) Gecko/20100101 Firefox/99.0")
            .get()
        val html = doc.html()
        // first line of the page title, at most 50 characters
        val webname = Regex("(?s)<title>(.*?)</title>").find(html)?.groups?.get(1)?.value
            ?.lines()?.firstOrNull()?.take(50)

        val videoUrl = doc.getElementById("video-trailer")?.attr("src")
        // A missing or empty src ends extraction with no items, before any thumbnail work is
        // started.
        if (videoUrl.isNullOrEmpty()) return emptyList()

        val mainModel = scope.async(Dispatchers.IO) {
            thumbnailLoadCoroutine(extractThumb(doc))
        }
        if(!videoUrl.contains(".m3u8")){
            val model = ModelVideoExtractor(videoUrl, title = webname)
            // A null from getMp4Url gives an empty list; otherwise the awaited poster bitmap
            // replaces the item's bitmap only when it is non-null.
            return getMp4Url(model,activity)?.apply {
                mainModel.await()?.also { this.bitmap = it }
            }?.let { listOf(it) } ?: emptyList()
        }
        val cookies = CookieManager.getInstance().getCookie(webUrl)
        val headers = HashMap<String,String>().apply {
            put("Referer",this@FhVideoExtractor.referer)
            // Cookie is added only when the cookie manager returns a non-blank string for this
            // URL.
            if(!cookies.isNullOrBlank())put("Cookie",cookies)
        }
        val list = M3U8Utils.getM3U8Url(videoUrl,headers,0)
        return list.mapIndexed { index, srcModel ->
            // use the stream height as suffix, or its position when the height is unknown
            val height = if(srcModel.height != 0)srcModel.height else index
            // With title Clip, a 720-high variant becomes Clip_720, and a variant of height 0 at
            // position 2 becomes Clip_2.
            srcModel.title = webname?.let { "${it}_$height" }
            // Every variant job shares the one thumbnail Deferred; null results are dropped after
            // awaitAll.
            scope.async(Dispatchers.IO) {
                loadVideoItemWithBitmap(srcModel, activity, mainModel)
            }
        }.awaitAll().filterNotNull()
    }

    private fun extractThumb(document: Document): String? {
        return document.getElementById("video-trailer")?.attr("poster")
    }
}
