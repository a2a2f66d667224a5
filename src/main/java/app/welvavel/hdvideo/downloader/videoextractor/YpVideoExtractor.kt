/*
 * Turns a page URL into downloadable video entries, one per resolution found. The resolution list
 * comes from ScriptVideoExtractor on the IO dispatcher. The first entry then serves as the
 * reference for a thumbnail job and a chunk-size job, which run concurrently. Each resolution is
 * built by VideoSizeLoader from those shared results, and entries it returns as null are dropped.
 * The remaining methods pull single values out of raw JSON or HTML text.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONArray
import unnamed.ChunkSizeCoroutine
import unnamed.ExtractBitmapCoroutine
import unnamed.ScriptVideoExtractor
import unnamed.VideoSizeLoader

class YpVideoExtractor(override val webUrl: String) : VideoExtractor {

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val videoResults = getUrlsOfResolution(webUrl)
        // When the list is empty this is null, and the default height then falls back to 0.
        val defaultResolution = videoResults.firstOrNull()
        val deferredBitmap = scope.async(Dispatchers.IO) {
            ExtractBitmapCoroutine(this@YpVideoExtractor, defaultResolution).invoke(this)
        }

        val deferredChunkSize = scope.async(Dispatchers.IO) {
            ChunkSizeCoroutine(defaultResolution)
        }

        // Every per-resolution job awaits the same two deferreds, so the thumbnail and chunk size
        // are computed once and shared. awaitAll keeps the input order.
        return videoResults.map { videoResult ->
            scope.async(Dispatchers.IO) {
                VideoSizeLoader(
                    yp = this@YpVideoExtractor,
                    video = videoResult,
                    fileSize = deferredChunkSize.await(),
                    context = activity,
                    bitmap = deferredBitmap.await(),
                    defaultHeight = defaultResolution?.height ?: 0
                )
            }
        }.awaitAll().filterNotNull()
    }

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) {
            ScriptVideoExtractor(this@YpVideoExtractor, url).extract()
        }

    /** Returns the "videoUrl" of the first mp4 entry in the JSON array, or "" if none. */
    fun getApiLink(json: String): String {
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                // Entries are scanned in array order, so only the first "mp4" match is returned. A
                // parse failure or missing key returns "" rather than throwing.
                if (jsonObject.getString("format") == "mp4") {
                    return jsonObject.getString("videoUrl")
                }
            }
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun getDuration(html: String): String? {
        return try {
            // Only the digits of the first match are captured, for example "duration: 125" yields
            // "125".
            Regex("duration\\s*:\\s*(\\d+)").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Scales [size] by the ratio of [height] to [defaultHeight]. */
    fun getSize(size: Long, defaultHeight: Int, height: Int): Long {
        // A zero reference height would mean dividing by zero, so the size is returned unscaled.
        if (defaultHeight == 0) {
            return size
        }
        // For example, size 1000 with defaultHeight 720 and height 360 gives 1000 * 0.5 = 500.
        return (size * (height.toFloat() / defaultHeight)).toLong()
    }

    fun getThumb(html: String): String? {
        return try {
            Regex("poster\\s*:\\s*['\"]([^'\"]+)['\"]").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getTitle(html: String): String? {
        return try {
            // The captured title is cut to at most 50 characters.
            Regex("title\\s*:\\s*['\"]([^'\"]+)['\"]").find(html)?.groups?.get(1)?.value?.take(50)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
