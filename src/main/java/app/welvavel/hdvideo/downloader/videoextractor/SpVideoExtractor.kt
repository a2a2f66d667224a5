/*
 * Loads a page with Jsoup and reads the title and thumbnail URL from its first JSON-LD script. It
 * then finds an HLS playlist URL in an inline stream_data script. M3U8Utils expands that playlist
 * into a list of variants, and each variant is loaded concurrently together with a thumbnail that
 * is fetched once and shared.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.model.VideoItem
import unnamed.SpBitmapLoadTask
import unnamed.SpLoadVideoItemTask
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup

class SpVideoExtractor(override val webUrl: String) : VideoExtractor {
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        // get() blocks until the page is downloaded and parsed; network errors are not caught here
        // and propagate to the caller.
        val doc = Jsoup.connect(webUrl)
            .userAgent("Chrome")
            .get()
        // get video data
        val jsonLd = try {
            // Only the first JSON-LD block is read. Malformed JSON is printed and treated as
            // absent, which leaves the thumbnail URL empty and the title null.
            val script = doc.select("script[type=application/ld+json]").first()
            if (script != null) JsonParser.parseString(script.data()).asJsonObject else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // get  thumbnail
        val thumbUrl = jsonLd?.get("thumbnailUrl")?.asString ?: ""
        LogUtil.thenv(thumbUrl)

        val title = jsonLd?.get("name")?.asString?.take(50)

        val thumbBitmap = scope.async(Dispatchers.IO) { SpBitmapLoadTask(this@SpVideoExtractor, thumbUrl).run() }

        // only the first script holding stream data is used
        val m3u: List<VideoExtractorM3u8> = run index@ {
            doc.select("script").forEach {
                val scriptStr = it.html()
                if (scriptStr.contains("var stream_data =")) {
                    // The object literal runs from just after the marker to the next semicolon,
                    // and single quotes are swapped for double quotes so Gson accepts it; for
                    // example, {'m3u8':['a.m3u8']} becomes {"m3u8":["a.m3u8"]}.
                    val start = scriptStr.indexOf("var stream_data =") + "var stream_data =".length
                    val end = scriptStr.indexOf(";", start)
                    val jData = scriptStr.substring(start, end).trim().replace("'", "\"")
                    val data = JsonParser.parseString(jData).asJsonObject

                    val url = data.get("m3u8").asJsonArray.firstOrNull()?.asString
                    // Returning from the labelled run stops the scan at the first matching script;
                    // an empty m3u8 array gives an empty list.
                    return@index url?.run {
                        // Cookies that the WebView CookieManager holds for the playlist URL are
                        // sent alongside the Referer, but only when they are non-blank.
                        val cookie = CookieManager.getInstance().getCookie(url)
                        val headers = hashMapOf(
                            "Referer" to referer,
                        )

                        if (!cookie.isNullOrBlank()) {
                            headers["Cookie"] = cookie
                        }
                        return@run M3U8Utils.getM3U8Url(this, headers, 0)
                    } ?: emptyList()
                }

            }
            emptyList()
        }

        val videoItems = m3u.mapIndexed { index, m3U8 ->
            // title is suffixed with the height, or the index when the height is unknown
            m3U8.setTitle(title?.let { "${it}_${if (m3U8.height != 0) m3U8.height else index}" })
            scope.async(Dispatchers.IO) { SpLoadVideoItemTask(this@SpVideoExtractor, m3U8, activity, thumbBitmap).run() }
        }


        // Tasks that yield null are dropped, so the result can be shorter than the variant list.
        return videoItems.awaitAll().filterNotNull()

    }


}
