/*
 * Wraps the suspending MTCore.vmav call as an invokable object.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

class CoreStartLambda {
    suspend operator fun invoke() = MTCore.vmav()
}
