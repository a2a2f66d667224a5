package app.welvavel.hdvideo.downloader.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.Observer
import app.welvavel.hdvideo.downloader.app.appDBModule
import app.welvavel.hdvideo.downloader.history.HistoryViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 13 (through HistoryViewModel) and 12 (at the DAO, as BrowserViewModel calls it), on the one
 * DataBaseManager that the app's Koin module gives.
 */
// app.MyApp, which runs the same startKoin in onCreate, is not in the build yet.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class HistoryBookmarkDbTest {
    private lateinit var dao: AppDao

    @Before
    fun start() {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(appDBModule)
        }
        val db = KoinJavaComponent.get<DataBaseManager>(DataBaseManager::class.java)
        assertSame(db, KoinJavaComponent.get<DataBaseManager>(DataBaseManager::class.java))
        dao = db.appDao()
    }

    @After
    fun stop() {
        stopKoin()
        DataBaseManager.instance = null
    }

    /** The first value of this LiveData that [ok] accepts, once background work has posted it. */
    private fun <T> LiveData<T>.await(ok: (T) -> Boolean = { true }): T {
        var seen: T? = null
        val observer = Observer<T> { seen = it }
        observeForever(observer)
        try {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                seen?.let { if (ok(it)) return it }
                Thread.sleep(10)
            }
        } finally {
            removeObserver(observer)
        }
        error("no accepted value, last: $seen")
    }

    @Test
    fun historyListedNewestFirstDeletedBookmarkedAndCleared() {
        val a = History("A again", 3, "https://a.test/", "fa")
        val b = History("B", 2, "https://b.test/", "fb")
        runBlocking {
            dao.addHistoryBrowser(History("A", 1, "https://a.test/", "fa"))
            dao.addHistoryBrowser(b)
            dao.addHistoryBrowser(a)
        }
        val vm = HistoryViewModel()
        assertEquals(listOf(a, b), vm.histories.await { it.size == 2 })

        vm.deleteHistory(b)
        assertEquals(listOf(a), vm.histories.await { it.size == 1 })
        vm.insertBookmark(Bookmark(a.title, a.time, a.link, a.linkFavicon))
        assertFalse(vm.bookmarkIsAdded.await())
        assertEquals(listOf(a.link), dao.loadBookmark().await { it.isNotEmpty() }.map { it.link })
        vm.clearHistory()
        vm.histories.await { it.isEmpty() }
    }

    /** HistoryViewModel looks the link up before adding, so a second add of it stores nothing. */
    @Test
    fun sameLinkIsBookmarkedOnce() {
        val vm = HistoryViewModel()
        vm.insertBookmark(Bookmark("A", 1, "https://a.test/", "f"))
        assertFalse(vm.bookmarkIsAdded.await())
        vm.insertBookmark(Bookmark("A", 2, "https://a.test/", "f"))
        assertTrue(vm.bookmarkIsAdded.await { it })
        vm.insertBookmark(Bookmark("A", 3, "https://a.test/x", "f"))
        assertEquals(listOf(3L, 1L), dao.loadBookmark().await { it.size == 2 }.map { it.time })
    }

    @Test
    fun bookmarkAddedEditedAndDeleted() = runBlocking {
        dao.addBookmarkBrowser(Bookmark("Old", 10, "https://old.test/", "f"))
        dao.addBookmarkBrowser(Bookmark("Other", 20, "https://other.test/", "f"))
        dao.updateBookmark(Bookmark("New", 10, "https://new.test/", "f"))
        assertEquals(
            listOf("Other" to "https://other.test/", "New" to "https://new.test/"),
            dao.loadBookmark().await().map { it.title to it.link }
        )
        dao.deleteBookmark(Bookmark("New", 10, "https://new.test/", "f"))
        assertEquals(listOf(20L), dao.loadBookmark().await().map { it.time })
    }
}
