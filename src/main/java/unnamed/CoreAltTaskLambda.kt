/*
 * Suspending coroutine block that only calls MTCore.hvav and returns its result.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

import kotlinx.coroutines.CoroutineScope

val coreAltTaskLambda: suspend CoroutineScope.() -> Any? = {
    MTCore.hvav()
}
