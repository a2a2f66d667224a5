/*
 * Returns whatever MTCore.phdvav() produces, without changing it.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

class MtCoreStartLambda {
    fun run(): Any? = MTCore.phdvav()
}
