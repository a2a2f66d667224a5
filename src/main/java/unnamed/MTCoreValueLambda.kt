/*
 * Suspends on MTCore.dmav() and returns whatever it produces.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun MTCoreValueLambda() = MTCore.dmav()
