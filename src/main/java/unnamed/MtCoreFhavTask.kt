/*
 * Suspends to hand back MTCore.fhav's result, which may be null.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun mtCoreFhavTask(): String? {
    return MTCore.fhav()
}
