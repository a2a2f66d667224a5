/*
 * Suspending wrapper that returns whatever MTCore.epav() produces.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun MTCoreTask() = MTCore.epav()
