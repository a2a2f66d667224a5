/*
 * Tests the Room-backed history and bookmark store, both through the DataBaseManager that Koin
 * supplies and through HistoryViewModel's LiveData. Each test starts with the DataBaseManager
 * singleton closed and cleared, and ends with Koin stopped, so every Robolectric application
 * builds its own database and module. Writes go straight to the DAO under runBlocking. Results are
 * read back with await, which drives the main looper until a LiveData emits a value the test
 * accepts.
 */
package app.welvavel.hdvideo.downloader.room

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.welvavel.hdvideo.downloader.history.HistoryViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules of bookmarks and history at the Room database that MyApp's Koin module gives. */
@RunWith(RobolectricTestRunner::class)
class HistoryBookmarkDbTest {
    /** DataBaseManager keeps an earlier test application's database otherwise. */
    @Before
    fun fresh() {
        // Closing first releases the old connection before the reference is dropped, so that
        // connection is not left open.
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    @After
    fun stop() = stopKoin()

    /**
     * A getter rather than a stored value, so each use resolves DataBaseManager from the Koin
     * context live at that moment instead of one captured when the test instance was built.
     */
    private val dao get() = KoinJavaComponent.get<DataBaseManager>(DataBaseManager::class.java).appDao()

    /** The first value of this LiveData that [ok] accepts, once background work has posted it. */
    private fun <T> LiveData<T>.await(ok: (T) -> Boolean = { true }): T {
        var seen: T? = null
        val observer = Observer<T> { seen = it }
        observeForever(observer)
        try {
            // Polls up to 300 times. Each pass idles the main looper so posted values reach the
            // observer, then sleeps 10 ms for background threads, which gives about 3 seconds
            // before giving up.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                // This is a non-local return out of await itself, so the finally block still
                // removes the observer.
                seen?.let { if (ok(it)) return it }
                Thread.sleep(10)
            }
        } finally {
            removeObserver(observer)
        }
        // Reached only when no accepted value arrived in time; the message shows the last value
        // seen, or null if none came.
        error("no accepted value, last: $seen")
    }

    /** A revisited page is listed once, at the top, with its latest title. */
    @Test
    fun revisitedPageIsListedOnceNewestFirst() {
        val a = History("A again", 3, "https://a.test/", "fa")
        val b = History("B", 2, "https://b.test/", "fb")
        runBlocking {
            // Same link as a but with the lower time 1, and it never shows in the expected list: a
            // re-add leaves one row with the newer title and time, and time 3 above 2 puts a
            // before b.
            dao.addHistoryBrowser(History("A", 1, "https://a.test/", "fa"))
            dao.addHistoryBrowser(b)
            dao.addHistoryBrowser(a)
        }
        // Waiting for exactly two rows skips any earlier emission with fewer rows instead of
        // failing the comparison on it.
        assertEquals(listOf(a, b), HistoryViewModel().histories.await { it.size == 2 })
    }

    /** HistoryViewModel looks the link up before adding, so a second add of it stores nothing. */
    @Test
    fun sameLinkIsBookmarkedOnce() {
        val vm = HistoryViewModel()
        vm.insertBookmark(Bookmark("A", 1, "https://a.test/", "f"))
        // False on the first add means the link was not stored yet.
        assertFalse(vm.bookmarkIsAdded.await())
        vm.insertBookmark(Bookmark("A", 2, "https://a.test/", "f"))
        assertTrue(vm.bookmarkIsAdded.await { it })
        vm.insertBookmark(Bookmark("A", 3, "https://a.test/x", "f"))
        // Times 3 and 1: the add with the other link (/x) is stored, the repeat with time 2 is
        // not, and the list comes newest first.
        assertEquals(listOf(3L, 1L), dao.loadBookmark().await { it.size == 2 }.map { it.time })
    }
}
