/*
 * A suspend lambda that ignores its scope and returns the result of the extractor's
 * getVideoJsonObject call.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.PhDotVVideoExtractor
import kotlinx.coroutines.CoroutineScope

class PhDotVVideoJsonLambda(
    @JvmField val caller: PhDotVVideoExtractor
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return caller.getVideoJsonObject()
    }
}
