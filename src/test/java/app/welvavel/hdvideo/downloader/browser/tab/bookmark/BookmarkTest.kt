/*
 * Drives the bookmark feature through real taps under Robolectric. The browser or home menu adds
 * the open page, and the home screen's Bookmarks tab lists, edits, opens and deletes it. Every
 * helper looks up views again through the browser fragment from Screens, and each wait polls until
 * the UI catches up, so the steps only hold in the order the tests use. Each test starts from
 * Screens.fresh() and ends by stopping Koin, so no injected state carries into the next test.
 */
package app.welvavel.hdvideo.downloader.browser.tab.bookmark

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.Screens
import app.welvavel.hdvideo.downloader.Shots
import app.welvavel.hdvideo.downloader.Screens.click
import app.welvavel.hdvideo.downloader.dialog.bookmark.EditBookmarkDialog
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Bookmark the open page from the browser menu; list, edit, open and delete it in the Bookmarks tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookmarkTest {
    @Before
    fun fresh() = Screens.fresh()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun browser(activity: FragmentActivity) = Screens.browser(activity).requireView()

    private fun addBookmark(activity: FragmentActivity) {
        // The menu button depends on what is showing. With the web view up, the browser menu is
        // used; otherwise the home menu is used. That is how bookmarkRules can ask for a bookmark
        // before any page is open.
        click(browser(activity), if (browser(activity).findViewById<View>(R.id.mainWebView).isShown) R.id.ivMenuBrowser else R.id.ivMenuHome)
        Screens.popupClick(R.id.layoutAddBoookmark)
        Screens.waitFor { true }
    }

    /** Home, then the Bookmarks tab; its list. */
    private fun bookmarksTab(activity: FragmentActivity): RecyclerView {
        click(browser(activity), R.id.btnHome)
        Screens.waitFor("home") { browser(activity).findViewById<View>(R.id.tabsHome).isShown }
        // Tab index 1 is the Bookmarks tab; the wait below holds until the pager has actually
        // moved to page 1.
        browser(activity).findViewById<TabLayout>(R.id.tabsHome).getTabAt(1)!!.select()
        Screens.waitFor("bookmarks tab") { browser(activity).findViewById<ViewPager2>(R.id.viewpagerHome).currentItem == 1 }
        // The bookmark fragment sits in the browser fragment's child manager, and first() throws
        // if it is not attached yet.
        return Screens.browser(activity).childFragmentManager.fragments.filterIsInstance<BookmarkFragment>().first()
            .requireView().findViewById(R.id.rcvBookmark)
    }

    /**
     * Reads only the first attached row, as a title to link pair.
     */
    private fun row(list: RecyclerView): Pair<String, String> = list.getChildAt(0).run {
        findViewById<TextView>(R.id.tvTitleHistory).text.toString() to findViewById<TextView>(R.id.tvLinkHistory).text.toString()
    }

    private fun editDialog(activity: FragmentActivity, list: RecyclerView): View {
        click(list.getChildAt(0), R.id.ivMenuItemHistory)
        Screens.popupClick(R.id.layoutEditBookmark)
        // The edit dialog is added to the bookmark fragment's parent manager, not to its own child
        // manager.
        return Screens.browser(activity).childFragmentManager.fragments.filterIsInstance<BookmarkFragment>().first()
            .parentFragmentManager.fragments.filterIsInstance<EditBookmarkDialog>().first().requireView()
    }

    @Test
    fun addListEditOpenDelete() {
        val activity = Screens.start()
        // The side drawer's empty state, before any bookmark.
        val drawerEmpty = browser(activity).findViewById<ViewGroup>(R.id.layoutNoResourceBookmarkDrawer)
        Screens.waitFor("empty drawer") { drawerEmpty.visibility == View.VISIBLE }
        assertEquals("Nothing yet", (drawerEmpty.getChildAt(0) as TextView).text.toString())
        Shots.save(drawerEmpty.parent as View, "bookmark-drawer-empty")
        Screens.visit(activity, "https://a.test/")
        addBookmark(activity)
        Screens.awaitToast("Bookmark added")
        // The side drawer's list (its slide doesn't settle under Robolectric) holds it too.
        Screens.waitFor("bookmark drawer") { browser(activity).findViewById<RecyclerView>(R.id.rcvBookmarkDrawer).childCount == 1 }
        var list = bookmarksTab(activity)
        Screens.waitFor("bookmark row") { list.childCount == 1 }
        assertEquals("https://a.test/", row(list).second)
        Shots.save(activity, "bookmarks")

        val edit = editDialog(activity, list)
        Shots.save(edit.rootView, "bookmark-edit")
        edit.findViewById<EditText>(R.id.editTitleField).setText("Page A")
        edit.findViewById<EditText>(R.id.editLinkField).setText("https://a2.test/")
        click(edit, R.id.tvEditBookmarkDialog)
        Screens.waitFor("edited row") { row(list) == ("Page A" to "https://a2.test/") }

        // performClick returns true only when a click listener ran, so check fails on a row that
        // ignores taps.
        check(list.getChildAt(0).performClick())
        val web = browser(activity).findViewById<WebView>(R.id.mainWebView)
        Screens.waitFor("opened") { shadowOf(web).lastLoadedUrl == "https://a2.test/" }

        // Opening the bookmark moved to the web view, so the tab and its list are looked up again
        // before the delete.
        list = bookmarksTab(activity)
        click(list.getChildAt(0), R.id.ivMenuItemHistory)
        Screens.popupClick(R.id.layoutDeleteBookmark)
        val fragment = Screens.browser(activity).childFragmentManager.fragments.filterIsInstance<BookmarkFragment>().first()
        val empty = fragment.requireView().findViewById<ViewGroup>(R.id.layoutNoResourceBookmark)
        Screens.waitFor("no bookmarks") { empty.isShown }
        assertEquals("Nothing yet", (empty.getChildAt(0) as TextView).text.toString())
        Shots.save(activity, "bookmarks-empty")
    }

    /** A page is bookmarked once; nothing is bookmarked off a page; an edit needs a title. */
    @Test
    fun bookmarkRules() {
        val activity = Screens.start()
        addBookmark(activity)
        Screens.awaitToast("Please open a page to bookmark it")
        Screens.visit(activity, "https://a.test/")
        addBookmark(activity)
        Screens.awaitToast("Bookmark added")
        // A second add of the same URL is refused with its own toast, and the list below still
        // holds a single row.
        addBookmark(activity)
        Screens.awaitToast("This page is already bookmarked")
        val list = bookmarksTab(activity)
        Screens.waitFor("one row") { list.childCount == 1 }

        val edit = editDialog(activity, list)
        // A lone space counts as no title, so the dialog stays open and the row keeps its old
        // title.
        edit.findViewById<EditText>(R.id.editTitleField).setText(" ")
        click(edit, R.id.tvEditBookmarkDialog)
        Screens.awaitToast("Enter a title")
        assertTrue(edit.isShown)
        // The title shown is still the URL the page was added with, which proves the blank edit
        // was not saved.
        assertEquals("https://a.test/", row(list).first)
    }
}
