package app.welvavel.hdvideo.downloader.room

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.welvavel.hdvideo.downloader.app.appDBModule
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Jobs 12 and 13 at the database level, through DataBaseManager as the app's Koin module gives it. */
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
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    /** The current value of a Room LiveData, after its background query has posted it. */
    private fun <T> LiveData<T>.now(): T {
        var seen: T? = null
        observeForever { seen = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            seen?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    @Test
    fun historyListedNewestFirstDeletedAndCleared() = runBlocking {
        dao.addHistoryBrowser(History("A", 1, "https://a.test/", "fa"))
        dao.addHistoryBrowser(History("B", 2, "https://b.test/", "fb"))
        dao.addHistoryBrowser(History("A again", 3, "https://a.test/", "fa"))
        assertEquals(listOf("A again", "B"), dao.loadHistory().now().map { it.title })
        assertEquals(listOf("https://b.test/"), dao.searchHistory("%b.test%")!!.map { it!!.link })

        dao.deleteHistory(History("B", 2, "https://b.test/", "fb"))
        assertEquals(listOf("https://a.test/"), dao.loadHistory().now().map { it.link })
        dao.clearHistory()
        assertEquals(emptyList<History>(), dao.loadHistory().now())
    }

    @Test
    fun bookmarkAddedEditedAndDeleted() = runBlocking {
        dao.addBookmarkBrowser(Bookmark("Old", 10, "https://old.test/", "f"))
        dao.addBookmarkBrowser(Bookmark("Other", 20, "https://other.test/", "f"))
        dao.updateBookmark(Bookmark("New", 10, "https://new.test/", "f"))
        assertEquals(
            listOf("Other" to "https://other.test/", "New" to "https://new.test/"),
            dao.loadBookmark().now().map { it.title to it.link }
        )
        dao.deleteBookmark(Bookmark("New", 10, "https://new.test/", "f"))
        assertEquals(listOf(20L), dao.loadBookmark().now().map { it.time })
    }

    /** The duplicate check that callers make before adding rests on an exact-link lookup. */
    @Test
    fun bookmarkLinkLookupMatchesExactLinkOnly() = runBlocking {
        assertNull(dao.getBookmarkLink("https://a.test/"))
        dao.addBookmarkBrowser(Bookmark("A", 1, "https://a.test/", "f"))
        assertEquals("https://a.test/", dao.getBookmarkLink("https://a.test/"))
        assertNull(dao.getBookmarkLink("https://a.test/x"))
        assertNull(dao.getBookmarkLink("%"))
    }
}
