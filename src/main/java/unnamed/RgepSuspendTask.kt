/*
 * Suspending entry point that returns whatever MTCore.rgep() produces.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun RgepSuspendTask() = MTCore.rgep()
