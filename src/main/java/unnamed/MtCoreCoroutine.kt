/*
 * Exposes MTCore.rgxb() as a top-level suspend function that returns its result.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun mtCoreCoroutine() = MTCore.rgxb()
