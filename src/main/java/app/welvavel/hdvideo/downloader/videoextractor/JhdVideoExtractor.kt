/*
 * Treats webUrl itself as a direct file link and returns at most one item, built by getMp4Url.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import kotlinx.coroutines.CoroutineScope

class JhdVideoExtractor(override val webUrl: String) : VideoExtractor {
    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val video = ModelVideoExtractor(webUrl)
        val item = getMp4Url(video,activity)
        // Prefixes the name with the current epoch milliseconds; when getMp4Url returns null, the
        // safe calls skip this and the result is empty.
        item?.name = "${System.currentTimeMillis()}_${item?.name}"
        return item?.let { listOf(it) } ?: emptyList()
    }
}
