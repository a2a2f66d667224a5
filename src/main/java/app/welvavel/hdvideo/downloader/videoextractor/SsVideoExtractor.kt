/*
 * Reads inline script calls in a page for an HLS playlist URL, a thumbnail URL and a title,
 * expands the playlist into variant streams with M3U8Utils, and returns one VideoItem per variant.
 * The page HTML is fetched once and reused by every regex. The thumbnail download starts
 * asynchronously, and its single Deferred is shared by all per-variant loads, which run in
 * parallel on the IO dispatcher; null results are dropped.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup
import unnamed.loadVideoItemBitmap

class SsVideoExtractor(
    override val webUrl: String
) : VideoExtractor {

    // Thumbnail URL passed to setThumbUrl('...') in the page, or "" when absent
    private fun getUrlThumb(html: String): String {
        // The pattern needs at least one character between the quotes, so setThumbUrl('') does not
        // match and "" is returned.
        val matcher = Pattern.compile("setThumbUrl\\('([^']+)'\\)").matcher(html)
        return try {
            if (matcher.find()) {
                matcher.group(1)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val html = Jsoup.connect(webUrl)
            .get()
            .html()

        var hlsUrl = ""
        // Only the first setVideoHLS call is used; if none matches, hlsUrl stays empty and the
        // result is an empty list.
        val matcher = Pattern.compile("setVideoHLS\\('([^']+)'\\)").matcher(html)
        try {
            if (matcher.find()) {
                hlsUrl = matcher.group(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val videoList = if (hlsUrl.isEmpty()) {
            emptyList<VideoExtractorM3u8>()
        } else {
            // WebView cookies for the HLS URL go with the playlist request, and the Cookie header
            // is added only when they are non-blank.
            val cookies = CookieManager.getInstance().getCookie(hlsUrl)
            val headers = hashMapOf("Referer" to referer)
            if (!cookies.isNullOrBlank()) {
                headers["Cookie"] = cookies
            }
            M3U8Utils.getM3U8Url(hlsUrl, headers, 0)
        }

        // An empty thumbnail URL is still passed to getBitmapFromUrl.
        var thumbDeferred = scope.async(Dispatchers.IO) {
            getBitmapFromUrl(getUrlThumb(html))
        }

        val titleMatcher = Pattern.compile("setVideoTitle\\('([^']+)'\\)").matcher(html)
        var title: String? = null
        try {
            title = if (titleMatcher.find()) {
                titleMatcher.group(1)?.take(50)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return videoList.mapIndexed { index, item ->
            val itemTitle = title?.let {
                // The suffix is the variant height, or its list index when the height is 0; for
                // example, title "Clip" gives "Clip_720", or "Clip_2" for the third variant with
                // unknown height.
                val quality = if (item.height == 0) index else item.height
                "${it}_${quality}"
            }
            item.title = itemTitle

            val deferred = thumbDeferred
            scope.async(Dispatchers.IO) {
                loadVideoItemBitmap(item, activity, deferred)
            }
        }.awaitAll().filterNotNull()
    }
}
