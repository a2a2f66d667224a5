/*
 * Collects downloadable video items for a page by pairing stream variants with page metadata.
 * M3U8Utils is asked for the variants of webUrl, with the referer and any stored cookies sent as
 * headers. The title and thumbnail link come from the ld+json block of urlToGetHtml, so that field
 * must be set before extractor runs. One thumbnail job is started and its Deferred is shared by
 * every per-variant job, whose non-null results are returned.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup
import unnamed.ExtractItemCoroutine
import unnamed.ThumbnailFetchCoroutine

class PhDotVVideoExtractor(override val webUrl: String) : VideoExtractor {

    /**
     * Page fetched for metadata only; cookies and the stream lookup use webUrl instead.
     */
    var urlToGetHtml = ""

    // Reads the ld+json metadata block of the page at urlToGetHtml.
    internal fun getVideoJsonObject(): JsonObject? {
        return try {
            val element = Jsoup.connect(urlToGetHtml).get()
                .select("script[type=application/ld+json]").first()
            // Only the first ld+json script is read; a page without one, or any fetch or parse
            // failure, yields null.
            if (element != null) {
                JsonParser.parseString(element.data()).asJsonObject
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun extractor(
        coroutineScope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val cookieString = CookieManager.getInstance().getCookie(webUrl)
        val m3u8Headers = HashMap<String, String>()
        m3u8Headers["Referer"] = referer
        // A null or blank cookie string leaves the Cookie header out.
        if (!cookieString.isNullOrBlank()) {
            m3u8Headers["Cookie"] = cookieString
        }
        val m3u8Results = M3U8Utils.getM3U8Url(webUrl, m3u8Headers, 0)
        val jsonResult = coroutineScope.async(Dispatchers.IO) {
            getVideoJsonObject()
        }
        // Awaited at once because the title and thumbnail are needed before any item job starts.
        val jsonObject = jsonResult.await()
        var thumbnailUrl: String? = ""
        if (jsonObject != null){
            thumbnailUrl = jsonObject.get("thumbnailUrl")?.asString ?: ""
        }
        var videoTitle: String? = null
        if (jsonObject != null) {
            // Titles are capped at 50 characters.
            videoTitle = jsonObject.get("name")?.asString?.take(50)
        }
        val thumbnailDeferred = coroutineScope.async(Dispatchers.IO) {
            ThumbnailFetchCoroutine(this@PhDotVVideoExtractor, thumbnailUrl)
        }
        val urlItemDefer = m3u8Results.mapIndexed { index, m3u8Item ->
            // Items without a height are told apart by their position.
            val resolution = if (m3u8Item.height != 0) m3u8Item.height else index
            // A title "Clip" with height 720 gives "Clip_720", and with height 0 at index 2 gives
            // "Clip_2"; with no title the item's title is null.
            m3u8Item.title = videoTitle?.let { "${it}_$resolution" }

            coroutineScope.async(Dispatchers.IO) {
                ExtractItemCoroutine(this@PhDotVVideoExtractor, m3u8Item, activity, thumbnailDeferred)
            }
        }

        // Variants whose job returned null are dropped.
        return urlItemDefer.awaitAll().filterNotNull()
    }

}
