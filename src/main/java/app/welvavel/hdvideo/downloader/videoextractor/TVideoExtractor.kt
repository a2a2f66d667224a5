/*
 * Looks up a media entry as a Gson JsonObject on the IO dispatcher and turns each non-HLS variant
 * in its video_info into a ModelVideoExtractor with an estimated size, a height and a suffixed
 * title. Every variant is then loaded through VideoInfoLoader2 in parallel. One thumbnail download
 * is started, and its Deferred is shared by all variant loads; null results are dropped.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.TwitterMediaLookup
import unnamed.VideoInfoLoader2

class TVideoExtractor(
    override val webUrl: String
) : VideoExtractor {

    /**
     * This class does not read the field itself; TwitterMediaLookup and VideoInfoLoader2 both
     * receive this instance, so they can reach it.
     */
    var headers: Map<String, String> = emptyMap()

    private suspend fun getMediaJsonObject(): JsonObject? = withContext(Dispatchers.IO) { TwitterMediaLookup(this@TVideoExtractor).lookup() }

    // Thumbnail URL of the media entry, or "" when absent
    private fun getThumbUrl(mediaJson: JsonObject?): String =
        mediaJson?.get("media_url_https")?.asString ?: ""

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        // A failed lookup returns an empty list before any thumbnail work starts.
        val mediaJson = getMediaJsonObject() ?: return emptyList()
        val durationMs = mediaJson["video_info"]?.asJsonObject?.get("duration_millis")?.asLong
        val title: String? = mediaJson["additional_media_info"]?.asJsonObject?.get("title")?.asString?.take(50)

        // Variants with content type "application/x-mpegURL" are skipped, so the index used in
        // titles counts only the remaining variants.
        val videos = mediaJson["video_info"]?.asJsonObject
            ?.get("variants")
            ?.asJsonArray
            ?.filter { variant ->
                variant.asJsonObject["content_type"].asString != "application/x-mpegURL"
            }
            ?.mapIndexed { index, variant ->
                val variantObj = variant.asJsonObject
                val url = variantObj["url"].asString ?: ""
                val bitRate = variantObj["bitrate"].asLong
                // The height is the second number of a WxH pattern in the URL; for example,
                // ".../720x1280/..." gives 1280. Without such a pattern the height is null and the
                // title suffix falls back to the index.
                val resolution = Regex("(\\d+)x(\\d+)")
                    .find(url)
                    ?.groups
                    ?.get(2)
                    ?.value
            // Size is whole seconds times bitRate / 8; for example, 30500 ms at bitrate 832000
            // gives 30 * 104000 = 3120000. Integer division drops the partial second.
            ModelVideoExtractor(
                url = url,
                duration = durationMs?.toString(),
                size = durationMs?.let { it / 1000 * (bitRate / 8) },
                height = resolution?.toInt(),
                title = title?.let { t ->
                    val heightValue = resolution?.toInt() ?: index
                    "${t}_${heightValue}"
                }
            )
        } ?: emptyList()

        val deferredThumb = scope.async(Dispatchers.IO) { getBitmapFromUrl(getThumbUrl(mediaJson)) }

        return videos.map { item ->
            scope.async(Dispatchers.IO) {
                return@async VideoInfoLoader2(this@TVideoExtractor, item, activity, deferredThumb)
            }
        }.awaitAll().filterNotNull()
    }
}
