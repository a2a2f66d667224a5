/*
 * Suspends to hand back MTCore.svav's result, which may be null.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun mtCoreSvavTask(): String? {
    return MTCore.svav()
}
