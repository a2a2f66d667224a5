/*
 * Forwards an observed value to a MainFragment handler chosen by kind, and treats any kind other
 * than 0 as the list of running tasks.
 */
package unnamed

import app.welvavel.hdvideo.downloader.home.MainFragment

/** Observer function of [MainFragment]; [kind] 0 takes the downloaded count, 1 the list of running tasks. */
class HomeObserverAdapter(private val fragment: MainFragment, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The cast to Int? lets a null count reach applyDownloadedBadge, while a value that is
            // not an Int throws ClassCastException here.
            0 -> MainFragment.applyDownloadedBadge(fragment, p1 as Int?)
            else -> MainFragment.postProgressBadge(fragment, p1 as List<*>)
        }
        return Unit
    }
}
