/*
 * Forwards to MTCore.ypav and returns its result unchanged.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

internal fun MTCoreFirstTask() = MTCore.ypav()
