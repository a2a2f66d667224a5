/*
 * Suspends on MTCore.pbav() and returns its result unchanged.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun MTCoreCallLambda() = MTCore.pbav()
