/*
 * Visits three pages, then works the History screen reached from the browser menu. Its row menu
 * deletes or bookmarks an entry, a tap on a row returns to the browser, and the toolbar clears
 * everything after a confirm dialog. Rows are read from the RecyclerView's attached children, so
 * the lists compared are what is on screen, top to bottom.
 */
package app.welvavel.hdvideo.downloader.history

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.Screens
import app.welvavel.hdvideo.downloader.Shots
import app.welvavel.hdvideo.downloader.Screens.click
import app.welvavel.hdvideo.downloader.home.MainFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Visited pages are listed newest first in History; open one, delete one, bookmark one, clear all. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryTest {
    @Before
    fun fresh() = Screens.fresh()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Takes only laid-out children, in screen order; rows scrolled off screen are not counted.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun links(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvLinkHistory).text.toString() }

    @Test
    fun visitedPagesListedOpenedDeletedCleared() {
        val activity = Screens.start()
        listOf("https://a.test/", "https://b.test/", "https://c.test/").forEach { Screens.visit(activity, it) }
        click(Screens.browser(activity).requireView(), R.id.ivMenuBrowser)
        Screens.popupClick(R.id.layoutHistory)
        var root = Screens.awaitTop<HistoryFragment>(activity).requireView()
        var list = root.findViewById<RecyclerView>(R.id.rcvHistory)
        // Newest first, so c, visited last, is row 0.
        Screens.waitFor("history") { links(list) == listOf("https://c.test/", "https://b.test/", "https://a.test/") }
        Shots.save(activity, "history")

        // Row menu: delete b, bookmark c.
        click(rows(list)[1], R.id.ivMenuItemHistory)
        Screens.popupClick(R.id.layoutDeleteHistory)
        Screens.waitFor("b deleted") { links(list) == listOf("https://c.test/", "https://a.test/") }
        // Row 0 is c both before and after b's removal, while row 1 was b until then.
        click(rows(list)[0], R.id.ivMenuItemHistory)
        Screens.popupClick(R.id.layoutAddBookmarkHistory)
        Screens.awaitToast("Bookmark added")

        // Tap a: back to the browser, which opens it.
        check(rows(list)[1].performClick())
        Screens.awaitTop<MainFragment>(activity)
        val web = Screens.browser(activity).requireView().findViewById<WebView>(R.id.mainWebView)
        Screens.waitFor("a opened") { shadowOf(web).lastLoadedUrl == "https://a.test/" }

        // Clear all, after the confirm dialog.
        click(Screens.browser(activity).requireView(), R.id.ivMenuBrowser)
        Screens.popupClick(R.id.layoutHistory)
        root = Screens.awaitTop<HistoryFragment>(activity).requireView()
        list = root.findViewById(R.id.rcvHistory)
        // Only c and a remain, so the reopened list is expected to hold two rows.
        Screens.waitFor("history again") { list.childCount == 2 }
        click(root, R.id.ivRemoveToolbarHistory)
        Shots.save(ShadowDialog.getLatestDialog().window!!.decorView, "history-clear")
        // The dialog's button is passed as its own parent. This works because findViewById matches
        // the view itself first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirmDialogClearHistory), R.id.tvConfirmDialogClearHistory)
        Screens.waitFor("cleared") { root.findViewById<View>(R.id.layoutNoResourceHistory).isShown }
        // Once cleared, the list is hidden and the empty view takes its place.
        assertEquals(View.GONE, list.visibility)
    }
}
