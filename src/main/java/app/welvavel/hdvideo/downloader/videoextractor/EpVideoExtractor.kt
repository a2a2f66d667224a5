/*
 * Builds VideoItem results for webUrl: sources come from Mp4SourceFetcher, while page metadata
 * comes from the first ld+json script of urlToGetHtml. The metadata supplies title, thumbnail,
 * default height and an estimated byte size, and these plus a shared thumbnail Deferred go to one
 * VideoItemFetcher per source, created in parallel on the IO dispatcher. Sources are fetched
 * before the metadata, and the metadata is awaited before the thumbnail and items start.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import unnamed.BitmapLoader
import unnamed.Mp4SourceFetcher
import unnamed.VideoItemFetcher

class EpVideoExtractor(override val webUrl: String) : VideoExtractor {

    /**
     * Page read by getVideoJsonObject; assign it before extractor is called.
     */
    var urlToGetHtml = ""

    fun getDuration(json: JsonObject?): String {
        // Matches only when hours, minutes and seconds are all present: "PT1H2M3S" gives
        // "01:02:03", while "PT5M" falls through to "00:00:00".
        json?.get("duration")?.asString?.let { Regex("PT(\\d+)H(\\d+)M(\\d+)S").matchEntire(it) }
            ?.destructured?.let {
                val (hours, minutes, seconds) = it.toList().map { i -> i.toLong() }
                return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            }
        return "00:00:00"
    }

    // Scales a size by the ratio of the two heights.
    fun getSize(size: Long, fromHeight: Int, toHeight: Int): Long {
        // A zero source height returns the size unchanged instead of dividing by zero; otherwise
        // 1000 bytes scaled from 1080 to 720 gives 666.
        if (fromHeight == 0) {
            return size
        }
        return (size * (toHeight.toFloat() / fromHeight)).toLong()
    }

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) {
            Mp4SourceFetcher(url).map { ModelVideoExtractor(it) }
        }

    internal fun getVideoJsonObject(): JsonObject? {
        try {
            // Any network or parse failure is swallowed and returns null, so the metadata is
            // optional for callers.
            val element = Jsoup.connect(urlToGetHtml).get().select("script[type=application/ld+json]").first()
            if (element != null) {
                return JsonParser.parseString(element.data()).asJsonObject
            }
        } catch (e: Exception) {
        }
        return null
    }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val list = getUrlsOfResolution(webUrl)

        val json = scope.async(Dispatchers.IO) { getVideoJsonObject() }
            .await()
        val imageUrl = json?.get("image")?.asString.orEmpty()
        // Falls back to 1080 when the JSON or its height is missing.
        val sizeDefault = (json?.get("height")?.asString ?: "1080").toInt()
        val title = json?.get("name")?.asString?.take(50)
        val bitmapDeferred = scope.async(Dispatchers.IO) {
            BitmapLoader(this@EpVideoExtractor, imageUrl).run()
        }
        // Estimated size in bytes: bitrate / 8 times the duration in seconds.
        val downloadSpeed = if (json != null) {
            val bitrate = json.get("bitrate")?.asString ?: "1kbps"
            // Example: "2000kbps" with "PT0H1M40S" gives 2,000,000 / 8 = 250,000, times 100
            // seconds = 25,000,000; an unmatched bitrate or duration gives 0.
            val bitrateValue = Regex("(\\d+)(?i)(bps|kbps|mbps|gbps)")
                .matchEntire(bitrate)?.destructured?.let { (number, unit) ->
                    number.toLongOrNull()?.let {
                        when (unit) {
                            "bps" -> it
                            "kbps" -> it * 1000
                            "Mbps" -> it * 1000000
                            "Gbps" -> it * 1000000000
                            else -> null
                        }
                    }
                }
            val speedDivider = bitrateValue?.div(8)
            val duration = Regex("PT(\\d+)H(\\d+)M(\\d+)S")
                .matchEntire(json.get("duration")?.asString.orEmpty())?.destructured?.let {
                    val (hours, minutes, second) = it.toList().map { i -> i.toLong() }
                    hours * 3600 + minutes * 60 + second
                } ?: 0L
            speedDivider?.times(duration) ?: 0L
        } else 0L

        // Title suffix is the source height, or the list index when height is null; the title
        // stays null when the JSON has no name.
        return list.mapIndexed { index, item ->
            val titleVideo = title?.let { "${it}_${item.height ?: index}" }
            item.title = titleVideo
            scope.async(Dispatchers.IO) {
                VideoItemFetcher(this@EpVideoExtractor, item, activity, bitmapDeferred, downloadSpeed, sizeDefault, json)
            }
        }.awaitAll().filterNotNull()
    }
}
