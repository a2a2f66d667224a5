/*
 * Builds download items from webUrl. XhUrlsFetcher returns per-resolution models on the IO
 * dispatcher. The first model goes to XhFirstItemResolver in a background task. Every model, the
 * first included, is then resolved concurrently by XhItemResolver, which receives that shared
 * Deferred.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.unnamed.XhFirstItemResolver
import app.welvavel.hdvideo.downloader.videoextractor.unnamed.XhItemResolver
import app.welvavel.hdvideo.downloader.videoextractor.unnamed.XhUrlsFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class XhVideoExtractor (override val webUrl: String) : VideoExtractor {

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> = withContext(Dispatchers.IO) {
        XhUrlsFetcher(url)
    }

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val list = getUrlsOfResolution(webUrl)
        val firstItem = list.firstOrNull()
        // On an empty list firstOrNull passes null to XhFirstItemResolver, and no item resolver
        // runs.
        val firstItemDef = scope.async(Dispatchers.IO) {
            XhFirstItemResolver(firstItem)
        }
        // listOf(...).flatten() wraps and unwraps one list, so the result is just the awaited
        // items with nulls removed.
        return listOf(
            list.map { item ->
                scope.async(Dispatchers.IO) {
                    XhItemResolver(item, activity, firstItemDef)
                }
            }.awaitAll()
        ).flatten().filterNotNull()
    }
}
