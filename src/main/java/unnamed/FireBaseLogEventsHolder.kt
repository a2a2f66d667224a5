/*
 * Kotlin's lazy is synchronized by default, so concurrent first reads still create one
 * FireBaseLogEvents.
 */
package unnamed

import app.welvavel.hdvideo.downloader.event.FireBaseLogEvents

/** Holds the one FireBaseLogEvents that FireBaseLogEvents.instance hands out, made on first use. */
object FireBaseLogEventsHolder {
    val instance: FireBaseLogEvents by lazy { FireBaseLogEvents() }
}
