/*
 * Forwards to MTCore.xvav and returns its result unchanged.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

internal fun MTCoreSecondTask() = MTCore.xvav()
