/*
 * Suspending entry point that returns whatever MTCore.rgxa() produces.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

suspend fun RgxaSuspendTask() = MTCore.rgxa()
