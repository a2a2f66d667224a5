/*
 * Builds video items from a resolution list fetched for webUrl, and provides regex helpers that
 * pull the media API link, duration, thumbnail link and title out of raw page source. extractor
 * first fetches the list on the IO dispatcher and takes its first entry as the default. From that
 * entry it starts two shared IO jobs, ThumbnailLoadTask and ChunkSizeCalculator, whose Deferreds
 * go to every per-entry LoadVideoThumbnailAction together with the default width and height. All
 * item jobs are awaited together and null results are dropped, so an empty list gives an empty
 * result.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.ChunkSizeCalculator
import unnamed.LoadVideoThumbnailAction
import unnamed.ResolutionUrlsFetcher
import unnamed.ThumbnailLoadTask

class PhVideoExtractor(override val webUrl: String) : VideoExtractor {

    // Finds the escaped get_media link in the page source and unescapes its slashes.
    fun getApiLink(html: String): String {
        try {
            val matcher = Pattern.compile("videoUrl\":\"(https:\\\\/\\\\/[^\"]+get_media[^\"]+)\"").matcher(html)
            if (matcher.find()) {
                val link = matcher.group(1)?.replace("\\/", "/")
                if (link != null) {
                    return link
                }
            } else {
                // Tried only when the first pattern finds nothing; it needs the opening quote on
                // videoUrl and allows spaces around the colon.
                val spacedMatcher = Pattern.compile("\"videoUrl\"\\s*:\\s*\"(https:\\\\/\\\\/[^\"]+get_media[^\"]+)\"")
                    .matcher(html)
                if (spacedMatcher.find()) {
                    val link = spacedMatcher.group(1)?.replace("\\/", "/")
                    if (link != null) {
                        return link
                    }
                }
            }
            // Empty string means no link was found.
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun getDuration(html: String): String? {
        return try {
            // Yields only the first run of digits as text, or null when the key is absent.
            Regex("\"video_duration\":\\s*(\\d+)").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Scales a known size by the ratio of the target area to the source area.
    fun getSize(size: Long, sourceWidth: Int, sourceHeight: Int, targetWidth: Int, targetHeight: Int): Long {
        // A zero source dimension returns the size unchanged instead of dividing by zero.
        if (sourceWidth != 0 && sourceHeight != 0) {
            // The area ratio is computed in floats: size 1000 scaled from 1280x720 to 640x360 is
            // 1000 × 0.25 = 250.
            return (size * (targetWidth.toFloat() * targetHeight / (sourceWidth.toFloat() * sourceHeight))).toLong()
        }
        return size
    }

    fun getThumb(html: String): String? {
        return try {
            // Returns the first image_url value as written, without unescaping slashes as
            // getApiLink does.
            Regex("\"image_url\":\\s*\"([^\"]+)\"").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getTitle(html: String): String? {
        return try {
            // Titles are capped at 50 characters, as in the ld+json path.
            Regex("\"video_title\":\\s*\"([^\"]+)\"").find(html)?.groups?.get(1)?.value?.take(50)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) {
            ResolutionUrlsFetcher(this@PhVideoExtractor, url).fetch()
        }

    override suspend fun extractor(
        coroutineScope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val urlInfoList = getUrlsOfResolution(webUrl)
        // Null when the list is empty, which makes the default width and height fall back to 0.
        val defaultUrlInfo = urlInfoList.firstOrNull()

        val bitmapDeferred = coroutineScope.async(Dispatchers.IO) {
            ThumbnailLoadTask(this@PhVideoExtractor, defaultUrlInfo).run()
        }
        val chunkSizeDeferred = coroutineScope.async(Dispatchers.IO) {
            ChunkSizeCalculator(defaultUrlInfo)
        }

        val heightRequest = defaultUrlInfo?.height ?: 0
        val widthRequest = defaultUrlInfo?.width ?: 0

        val urlItemDefer = urlInfoList.map { urlInfo ->
            coroutineScope.async(Dispatchers.IO) {
                LoadVideoThumbnailAction(
                    this@PhVideoExtractor,
                    urlInfo,
                    activity,
                    bitmapDeferred,
                    chunkSizeDeferred,
                    widthRequest,
                    heightRequest
                )()
            }
        }

        return urlItemDefer.awaitAll().filterNotNull()
    }

}
