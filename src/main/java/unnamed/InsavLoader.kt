/*
 * Suspends while delegating to MTCore.insav and returns its result unchanged.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun InsavLoader() : Any? {
    return MTCore.insav()
}
