/*
 * Suspends and returns MTCore.getAllIncompleteRequests() directly, with no dispatcher switch.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

class CoreResultCoroutine {
    suspend fun run() = MTCore.getAllIncompleteRequests()
}
