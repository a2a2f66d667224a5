/*
 * Suspends on MTCore.rgxc() and returns whatever it produces.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun MTCoreResultLambda() = MTCore.rgxc()
