/*
 * Suspending coroutine block that only calls MTCore.xhav and returns its result.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

import kotlinx.coroutines.CoroutineScope

val coreTaskLambda: suspend CoroutineScope.() -> Any? = {
    MTCore.xhav()
}
