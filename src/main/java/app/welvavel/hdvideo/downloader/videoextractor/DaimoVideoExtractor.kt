/*
 * Fetches a JSON page for webUrl on the IO dispatcher, reads the first "auto" quality URL, and
 * turns its M3U8 playlist into VideoItem results. One thumbnail bitmap is started as a Deferred
 * and shared by every per-playlist DaimoLoadVideoItemTask, which run in parallel; null results are
 * dropped.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.DaimoLoadVideoItemTask
import unnamed.WebPageFetcher

class DaimoVideoExtractor(
    override val webUrl: String
) : VideoExtractor {

    private suspend fun getJsonString(): String = withContext(Dispatchers.IO) {
        WebPageFetcher(this@DaimoVideoExtractor).invoke(this)
    }

    // Picks the thumbnail in the middle of the "thumbnails" map.
    internal fun getThumbUrl(json: String): String {
        // Entries keep the JSON object's order; with 5 entries the index is 2, and an empty map
        // gives an empty string.
        val entries = JsonParser.parseString(json).asJsonObject["thumbnails"].asJsonObject.entrySet().toList()
        return entries.getOrNull(entries.size / 2)?.value?.asString ?: ""
    }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val html = getJsonString()
        val json = JsonParser.parseString(html).asJsonObject
        // A missing "auto" list or url yields an empty string, which skips the M3U8 request and
        // returns an empty list.
        val urls = json["qualities"].asJsonObject?.get("auto")?.asJsonArray?.firstOrNull()
            ?.asJsonObject?.get("url")?.asString.orEmpty()
        val m3u8s: List<VideoExtractorM3u8> = if (urls.isEmpty()) emptyList() else {
            // Referer is always sent; a Cookie header is added only when the WebView cookie store
            // holds a non-blank cookie for this URL.
            val cookie = CookieManager.getInstance().getCookie(urls)
            M3U8Utils.getM3U8Url(urls, hashMapOf("Referer" to referer).also {
                if (!cookie.isNullOrBlank()) {
                    it["Cookie"] = cookie
                }
            }, 0)
        }

        val titleBase = json["title"]?.asString?.take(50)
        val bitmapDef = scope.async(Dispatchers.IO) {
            getBitmapFromUrl(getThumbUrl(html))
        }

        // Title suffix is the height, or the list index when height is 0, e.g. "Clip_720" or
        // "Clip_1"; with no title it stays null.
        return m3u8s.mapIndexed { index, m3u8 ->
            m3u8.title = titleBase?.let { "${it}_${if (m3u8.height != 0) m3u8.height else index}" }
            scope.async(Dispatchers.IO) {
                DaimoLoadVideoItemTask(this@DaimoVideoExtractor, m3u8, activity, bitmapDef).run()
            }
        }.awaitAll().filterNotNull()
    }

}
