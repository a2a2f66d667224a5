/*
 * Collects the stream variants of webUrl through M3U8Utils.getM3U8Url, calling it with the page
 * URL itself plus a Referer and any WebView cookies. The page HTML comes from htmlFetcher on IO
 * and supplies both the title prefix and the og:image thumbnail URL. The thumbnail bitmap is one
 * Deferred shared by every per-variant job, and variants that resolve to null are dropped.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.jeffmony.downloader.m3u8.M3U8Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.nodes.Document
import unnamed.fetchVideoBitmapCoroutine
import unnamed.htmlFetcher
import unnamed.thumbBitmapCoroutine

class HvVideoExtractor(override val webUrl: String) : VideoExtractor {
    var urlToGetHtml = ""
    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val mainDoc = scope.async(Dispatchers.IO){ htmlFetcher() }
        val html = mainDoc.await().html()
        // first line of the page title, at most 50 characters
        val webName = Regex("(?s)<title>(.*?)</title>").find(html)?.groups?.get(1)?.value
            ?.lines()?.firstOrNull()?.take(50)

        val cookies = CookieManager.getInstance().getCookie(webUrl)
        val headers = HashMap<String,String>().apply {
            put("Referer",this@HvVideoExtractor.referer)
            if(!cookies.isNullOrBlank())put("Cookie",cookies)
        }
        val listM3u8 = M3U8Utils.getM3U8Url(webUrl,headers,0)
        // Awaits the page Deferred again, so the HTML is fetched only once; this thumbnail job
        // starts only after the playlist lookup has returned.
        val bitmap = scope.async(Dispatchers.IO) { thumbBitmapCoroutine(getUrlThumb(mainDoc.await())) }
        val list = listM3u8.mapIndexed { index, srcModel ->
            // use the stream height as suffix, or its position when the height is unknown
            val height = if(srcModel.height != 0)srcModel.height else index
            // A null page title leaves every variant title null.
            srcModel.title = webName?.let { "${it}_$height" }
            scope.async(Dispatchers.IO) {
                fetchVideoBitmapCoroutine(srcModel, activity, bitmap)
            }
        }

        return list.awaitAll().filterNotNull()
    }

    /**
     * Returns the content of the first og:image meta tag, or an empty string when the tag is
     * absent or reading it throws.
     */
    private fun getUrlThumb(document: Document): String {
        return try {
            val node = document.selectFirst("meta[property='og:image']")
            if (node != null) {
                val url = node.attr("content")
                LogUtil.thenv(url.toString())
                url
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
