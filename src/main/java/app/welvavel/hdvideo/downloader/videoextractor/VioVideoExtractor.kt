/*
 * Builds download items for a hosted video page. It takes a video id from webUrl, loads the player
 * page and reads the title, thumbnail and duration from the JSON config embedded in it.
 * VioVideoListFetcher supplies one model per stream. Each model is labelled with the shared title
 * and duration, then resolved in parallel by VioItemResolver, which also gets a thumbnail download
 * started once for all items. Items that resolve to null are dropped.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.utils.UrlUtils
import app.welvavel.hdvideo.downloader.videoextractor.unnamed.VioItemResolver
import app.welvavel.hdvideo.downloader.videoextractor.unnamed.VioThumbnailFetcher
import app.welvavel.hdvideo.downloader.videoextractor.unnamed.VioVideoListFetcher
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

class VioVideoExtractor (override val webUrl: String) : VideoExtractor {
    val client = OkHttpClient()
    var headers: Map<String, String> = emptyMap()

    // Reads the content of the page's "video-signature-<key>" meta tag, or "" when missing or on error.
    internal fun getAnonSignature(key: String): String {
        return try {
            val document = Jsoup.connect(webUrl).userAgent("Mozilla/5.0").get()
            document.selectFirst("meta[name=video-signature-$key]")?.attr("content") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // Parses the player config embedded in the page and returns its "video" object.
    private fun getVideoJsonObject(url: String): JsonObject? {
        val request = Request.Builder().url(url).build()
        return try {
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                response.body?.string()?.let { html ->
                    JsonParser.parseString(
                        html.substringAfter("window.playerConfig = ").substringBefore("</script>").trim()
                    ).asJsonObject?.get("video")?.asJsonObject
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Moves the VioVideoListFetcher call onto the IO dispatcher.
     */
    private suspend fun getVideos(videoId: String): List<ModelVideoExtractor> = withContext(Dispatchers.IO) {
        VioVideoListFetcher(videoId)
    }

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        // When no id can be read from webUrl, no request is made and the result is an empty list.
        val videoId = UrlUtils.getVideoIDVimeo(webUrl) ?: return emptyList()
        val url = "https://player.vimeo.com/video/$videoId"
        val jsonObjectDeferred = scope.async(Dispatchers.IO) {
            getVideoJsonObject(url)
        }
        // A failed or unparsable config gives null here, which leaves title and duration null and
        // thumb empty instead of aborting the extraction.
        val jsonObject = jsonObjectDeferred.await()
        // The title is capped at 50 characters before it is used as a file-name prefix.
        val title = jsonObject?.get("title")?.asString?.take(50)
        val thumbs = jsonObject?.get("thumbs")?.asJsonObject
        // Uses the first entry of "thumbs" in iteration order. If "thumbs" is empty or absent it
        // falls back to "thumbnail_url", and then to "".
        val thumb = thumbs?.let { thumbsItem->
            if (!thumbsItem.entrySet().isEmpty()){
                thumbsItem.entrySet().iterator().next()?.value?.asString.orEmpty()
            } else {
                jsonObject?.get("thumbnail_url")?.asString.orEmpty()
            }
        } ?: jsonObject?.get("thumbnail_url")?.asString.orEmpty()
        // Scales the value by 1000, so a duration of 90 becomes 90000.
        val duration = jsonObject?.get("duration")?.asInt?.times(1000)

        val list = getVideos(videoId)
        // The thumbnail is fetched once and the same Deferred is passed to every resolver, so
        // items don't each download it.
        val thumbDeferred = scope.async(Dispatchers.IO) {
            VioThumbnailFetcher(thumb)
        }
        return list.mapIndexed { index, model ->
            model.title = title?.let { "${it}_${model.height ?: index}" }
            model.duration = duration?.toString()
            // All resolvers are launched before awaitAll, so they run concurrently.
            scope.async(Dispatchers.IO) {
                VioItemResolver(model,activity, thumbDeferred)
            }
        }.awaitAll().filterNotNull()
    }
}
