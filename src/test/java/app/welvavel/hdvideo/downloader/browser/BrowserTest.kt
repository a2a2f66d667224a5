/*
 * Runs the browser inside the full app against one HttpServer context that answers by path. Search
 * suggestions get a small JSON array. The site page "/fh/page.html" is held back until siteAnswers
 * is counted down. "/clip.mp4" GETs are slowed, and any other path gets 4096 zero bytes. start()
 * launches the app, finds BrowserFragment by searching through every child fragment manager, and
 * can fake a successful page load. The tests then drive the shadow WebView: loadedUrl reads its
 * last loaded URL, and its client's callbacks are called directly. idle() runs the main looper 50
 * ms ahead after each tap. tearDown stops the server and Koin after every test.
 */
package app.welvavel.hdvideo.downloader.browser

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.welvavel.hdvideo.downloader.AppStart
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.Screens
import app.welvavel.hdvideo.downloader.Shots
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.FavoriteSitesFragment
import app.welvavel.hdvideo.downloader.browser.viewmodel.StateParing
import app.welvavel.hdvideo.downloader.dialog.openlasturl.OpenLastUrlDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.DialogParsingUrl
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoFoundDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoResolutionDialog
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.suggestsite.search.GoogleSuggestionsModel
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The browser's work from the app's start (a later run's main screen), against a server on 127.0.0.1. Robolectric's
 * WebView has no engine: the tests play its part (the page-load callbacks, a media request of the page).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowserTest {
    /**
     * Count 1: the site page waits for one countDown, or for 10 s, and is served either way.
     */
    private val siteAnswers = CountDownLatch(1)
    /**
     * Built and started as the test object is made, so base can read the bound port right away.
     */
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The "/" context gets every path, and the when below picks the body.
        createContext("/") { ex ->
            val body = when (ex.requestURI.path) {
                "/complete/search" -> """["cat",["cat videos"]]""".toByteArray()
                // A slow site: its page (read by the site's extractor) comes when the test lets it.
                "/fh/page.html" -> siteAnswers.await(10, TimeUnit.SECONDS).let {
                    """<title>Trailer</title><video id="video-trailer" src="$base/clip.mp4"></video>""".toByteArray()
                }
                else -> ByteArray(4096)
            }
            // The full length is sent before any byte.
            ex.sendResponseHeaders(200, body.size.toLong())
            // The video comes slowly (4 s), so a download of it is still running while the test goes on.
            val slow = ex.requestURI.path == "/clip.mp4" && ex.requestMethod == "GET"
            // 512-byte chunks: 4096 / 512 = 8 chunks, each followed by 500 ms when slow, or about
            // 4 s in all. A HEAD request is not slowed.
            ex.responseBody.use { out -> body.asList().chunked(512).forEach { out.write(it.toByteArray()); out.flush(); if (slow) Thread.sleep(500) } }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private lateinit var controller: ActivityController<*>
    private lateinit var browser: BrowserFragment

    @After
    fun tearDown() {
        server.stop(0)
        GlobalContext.stopKoin()
    }

    /**
     * Runs the main looper's tasks that are due within the next 50 ms of fake time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The browser's work on other threads (Room, the extractor, the suggest call) ends in the main looper. */
    private fun find(fm: FragmentManager, cls: Class<out Fragment>): Fragment? =
        fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it)) it else find(it.childFragmentManager, cls) }

    /** pageLoads: loads report started/finished (and so save a History row whose favicon is fetched online if shown). */
    private fun start(pageLoads: Boolean = true) {
        controller = AppStart.start(true)
        idle()
        // Searches from the activity's fragments down through their children.
        browser = find((controller.get() as MainActivity).supportFragmentManager, BrowserFragment::class.java) as BrowserFragment
        // A successful page load is reported through the WebView client as the engine would report
        // it.
        if (pageLoads) shadowOf(browser.binding.mainWebView).performSuccessfulPageLoadClientCallbacks()
    }

    /**
     * The URL most recently passed to the WebView's loadUrl.
     */
    private val loadedUrl get() = shadowOf(browser.binding.mainWebView).lastLoadedUrl

    /** The device gets a network with internet access. */
    private fun goOnline() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Online is set on the active network, which the app reads as internet access.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
    }

    private fun texts(view: View) = StringBuilder().also { AppStart.texts(view, it) }.toString()

    @Test
    fun typedWordsAreSearchedWithSuggestions_typedUrlOpensAndGoesToHistory_backGoesBack() {
        // Suggestions come from the local server, which answers ["cat",["cat videos"]] for any
        // query.
        GoogleSuggestionsModel.suggestUrl = "$base/complete/search"
        start()
        val b = browser.binding
        b.editTextHome.requestFocus()
        b.editTextHome.setText("cat")
        // The online suggestion comes back on another thread, so the test waits for the adapter
        // rather than idling once.
        Screens.waitFor("online suggestion shown") { browser.adapterSuggestSite?.data?.any { it.title == "cat videos" } == true }
        b.editTextHome.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // Typed words become a Google search, with q=cat as the first parameter.
        assertTrue(loadedUrl, loadedUrl.startsWith("https://www.google.com/search?q=cat&"))
        assertEquals(View.VISIBLE, b.layoutBrowser.visibility)

        // The address bar's Go loads a typed URL as it stands.
        b.editTextBrowser.setText("$base/page.html")
        b.editTextBrowser.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        assertEquals("$base/page.html", loadedUrl)
        val dao = browser.mViewModel.dbManager.appDao()
        // The DAO matches with SQL LIKE, and "%page.html%" matches any saved URL containing
        // page.html.
        Screens.waitFor("page saved to History") { runBlocking { dao.searchHistory("%page.html%") }.isNotEmpty() }

        // Saying the WebView can go back makes the back button call goBack instead of leaving the
        // page.
        shadowOf(b.mainWebView).setCanGoBack(true)
        b.btnBack.performClick()
        // Back must call goBack exactly once.
        assertEquals(1, shadowOf(b.mainWebView).goBackInvocations)
    }

    @Test
    fun recentSiteAndFavouriteTileOpenTheirPages() {
        // Without page-load callbacks, start saves no History row of its own, so the row added
        // below is the one listed.
        start(pageLoads = false)
        val sites = find(browser.childFragmentManager, FavoriteSitesFragment::class.java) as FavoriteSitesFragment
        runBlocking { browser.mViewModel.dbManager.appDao().addHistoryBrowser(History("Local", System.currentTimeMillis(), "$base/recent", "")) }
        val rows = sites.binding.rcvHistoryFavoriteSites
        // The recent-sites list fills from the database, so the test waits for the "Local" row.
        Screens.waitFor("recent site listed") { rows.childCount > 0 && texts(rows.getChildAt(0)).contains("Local") }
        rows.getChildAt(0).performClick() // newest first
        idle()
        assertEquals("$base/recent", loadedUrl)

        browser.binding.btnBack.performClick() // no page to go back to: the home tab
        idle()
        sites.binding.tvFacebookHomeBrowser.performClick()
        idle()
        assertEquals("https://m.facebook.com", loadedUrl)
        // The favourite site is loaded with its own address, with a slash added, sent as Referer.
        assertEquals("https://m.facebook.com/", shadowOf(browser.binding.mainWebView).lastAdditionalHttpHeaders["Referer"])
    }

    @Test
    fun copiedLinkIsOffered_viewIntentOpens_sharedTextStaysBehindTheCheck() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is copied before the app starts, so the launch offers it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "$base/copied"))
        start()
        val offer = ShadowDialog.getLatestDialog()
        // The offer dialog shows the copied link.
        assertTrue(texts(offer.window!!.decorView).contains("$base/copied"))
        offer.findViewById<View>(R.id.tvOpenLinkCopied).performClick()
        idle()
        // Tapping the offer loads the copied link.
        assertEquals("$base/copied", loadedUrl)

        // A link from outside while the Downloaded tab shows: the browser's page is off screen.
        val bottom = controller.get().findViewById<View>(R.id.mainBottom)
        // Moves to the Downloaded tab, so the browser is off screen when the link arrives.
        bottom.findViewById<View>(R.id.tab_downloaded).performClick()
        idle()
        // newIntent delivers the VIEW intent to the running activity, as a second launch would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$base/viewed")))
        idle()
        // The viewed link loads even though the browser was off screen.
        assertEquals("$base/viewed", loadedUrl)
        Shots.save(controller.get(), "view-link-from-downloaded-tab")

        // Cpc.kp() && MTCore.isn() refuse, so shared text opens nothing.
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$base/shared"))
        idle()
        // The loaded URL is still the viewed one: the shared text opened nothing.
        assertEquals("$base/viewed", loadedUrl)
    }

    @Test
    fun viewIntentStartsTheAppOnItsLink() {
        // The activity is built straight from the VIEW intent, not through AppStart, so the link
        // comes with the first launch.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("$base/viewed"))).setup().visible()
        idle()
        browser = find((controller.get() as MainActivity).supportFragmentManager, BrowserFragment::class.java) as BrowserFragment
        assertEquals("$base/viewed", loadedUrl)
        val web = browser.binding.mainWebView
        // onPageStarted is called by hand, with the loaded URL, before the screenshot.
        shadowOf(web).webViewClient.onPageStarted(web, loadedUrl, null) // as the engine would: the address field shows the page
        Shots.save(controller.get(), "view-link-cold-start")
    }

    @Test
    fun lastPageIsOfferedWhenNothingIsCopied() {
        // A last link is stored before start, and the offer for it appears as a dialog in the
        // browser.
        AppPreference.get().lastLinkOpened = "$base/last"
        start()
        val offer = browser.childFragmentManager.findFragmentByTag("dialog_open_last_url") as OpenLastUrlDialog
        // Accepting the offer loads the stored link.
        offer.binding.tvYesOpenLastUrl.performClick()
        idle()
        assertEquals("$base/last", loadedUrl)
    }

    /** base/clip.mp4's metadata, as the media decoder would read it. */
    private fun clipMetadata(clip: String) {
        // 65000 ms is 65 s, shown as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        // A height of 720 is what the rows below show as "_720".
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_BITRATE, "800000")
    }

    /** Opens a page that plays base/clip.mp4 and taps Download. */
    private fun openSheetOfFoundVideo(): VideoFoundDialog {
        val clip = "$base/clip.mp4"
        clipMetadata(clip)
        start()
        // Loads the page, which by itself has no video for the browser to find.
        browser.openShortCut("$base/page.html", "")
        idle()
        val web = browser.binding.mainWebView
        // Calls the WebView client as the engine would for the page's GET of the clip, with the
        // page as Referer.
        shadowOf(web).webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(clip)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf("Referer" to "$base/page.html")
        })
        // The download icon turns selected once the request has been recognised as a video.
        Screens.waitFor("video found") { browser.binding.ivDownload.isSelected }
        // If the tutorial dialog shows, it is saved and dismissed so it does not cover the sheet.
        ShadowDialog.getLatestDialog()?.let { Shots.save(it.window!!.decorView, "download-tutorial"); it.dismiss() } // the one-time tutorial over the download button
        browser.binding.btnDownload.performClick()
        idle()
        // For a video found in the page's requests, the sheet is a VideoFoundDialog.
        return browser.bottomDialogVideoFound as VideoFoundDialog
    }

    @Test
    fun videoRequestedByThePageIsListedInTheSheet() {
        val sheet = openSheetOfFoundVideo()
        val list = sheet.binding.rcvVideoFound
        // The one intercepted request gives exactly one row.
        assertEquals(1, list.adapter!!.itemCount)
        val row = texts(list)
        // The row carries the clip's name, the 720 height and the 01:05 duration.
        assertTrue(row, row.contains("clip_mp4_720") && row.contains("01:05"))
    }

    @Test
    fun siteExtractorStillReading_downloadShowsTheParsingSheet_thenTheList() {
        clipMetadata("$base/clip.mp4")
        start()
        // The site's host key (hidden in the native core) pointed at the server; its pages are read on page start.
        PreEncrypted.get(browser.requireContext()).fhav = "127.0.0.1:${server.address.port}/fh/"
        // The site page blocks on siteAnswers, so the extractor is still reading it.
        browser.openShortCut("$base/fh/page.html", "")
        shadowOf(browser.binding.mainWebView).performSuccessfulPageLoadClientCallbacks()
        // Download is tapped only once the view model reports PARING, so the tap meets a running
        // extraction.
        Screens.waitFor("parsing") { browser.mViewModel.stateParsing.value == StateParing.PARING }
        browser.binding.btnDownload.performClick()
        idle()
        val parsing = browser.childFragmentManager.findFragmentByTag("dialog_parsing_url") as DialogParsingUrl
        val parsingView = parsing.dialog!!.window!!.decorView
        // While parsing, Download shows this dialog, with the parsing text, instead of the sheet.
        assertTrue(parsing.dialog!!.isShowing && texts(parsingView).contains(browser.getString(R.string.parsing_url)))
        Shots.save(parsingView, "browser-parsing")

        // Releases the site page, letting the extractor finish.
        siteAnswers.countDown()
        Screens.waitFor("sheet of found videos") { browser.bottomDialogVideoFound?.dialog?.isShowing == true }
        // When the found videos arrive, the parsing dialog is removed and the sheet replaces it.
        assertFalse(parsing.isAdded)
        val sheet = browser.bottomDialogVideoFound!!.dialog!!.window!!.decorView
        Shots.save(sheet, "browser-parsed")
        // The title "Trailer" from the page and the 720 height make up the row's name.
        assertTrue(texts(sheet), texts(sheet).contains("Trailer_720"))
    }

    /** A resolution whose download is still running is marked as taken; tapping its row opens no player. */
    @Test
    fun siteVideoStillDownloading_itsRowOpensNoPlayer() {
        clipMetadata("$base/clip.mp4")
        start()
        PreEncrypted.get(browser.requireContext()).fhav = "127.0.0.1:${server.address.port}/fh/"
        // Counted down before the page opens, so the site answers at once.
        siteAnswers.countDown()
        browser.openShortCut("$base/fh/page.html", "")
        shadowOf(browser.binding.mainWebView).performSuccessfulPageLoadClientCallbacks()
        // Waits until the site's videos are in the view model before opening the sheet.
        Screens.waitFor("site read") { browser.mViewModel.mDataVideo.isNotEmpty() }
        browser.binding.btnDownload.performClick()
        idle()
        // For site videos the sheet is a VideoResolutionDialog.
        val sheet = browser.bottomDialogVideoFound as VideoResolutionDialog
        // Online before tapping Download, so the tap starts a download rather than showing a
        // message.
        goOnline()
        sheet.binding.tvDownloadVideoFound.performClick()
        // Trailer_720.mp4 is now a running task, its body arriving over 4 s.
        Screens.waitFor("download running") { appViewModel.tasksDownloading.value?.any { it.fileName == "Trailer_720.mp4" } == true }

        browser.binding.btnDownload.performClick()
        idle()
        val activity = controller.get()
        // Empties the queue of started activities, so only a start caused by the row tap below
        // could show up.
        while (shadowOf(activity).nextStartedActivity != null) { }
        sheet.binding.rcvVideoFound.getChildAt(0).performClick()
        idle()
        // No activity was started, and the sheet stays open.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun pageWithoutVideo_sheetShowsNoResource() {
        start()
        // page.html is served as zero bytes, and no media request is reported, so nothing is
        // found.
        browser.openShortCut("$base/page.html", "")
        idle()
        browser.binding.btnDownload.performClick()
        idle()
        val sheet = browser.bottomDialogVideoFound as VideoFoundDialog
        assertEquals(View.VISIBLE, sheet.binding.layoutNoResourceBrowser.visibility)
        // The sheet shows its no-resource layout and hides the found-videos layout.
        assertEquals(View.GONE, sheet.binding.layoutResourceFound.visibility)
    }

    @Test
    fun renamedVideoIsHandedToTheDownloaderAndListedInProgress() {
        val sheet = openSheetOfFoundVideo()
        // Selects the only row before renaming it.
        sheet.binding.rcvVideoFound.getChildAt(0).performClick()
        sheet.binding.tvRenameVideoFound.performClick()
        val rename = ShadowDialog.getLatestDialog()
        // Each space, colon and slash in "My clip: 1/2" turns into an underscore, giving
        // "My_clip__1_2.mp4", the name checked below.
        rename.findViewById<TextView>(R.id.renameField).text = "My clip: 1/2"
        rename.findViewById<View>(R.id.tvRenameDialog).performClick()
        sheet.binding.tvDownloadVideoFound.performClick() // offline: the sheet says so instead of downloading
        idle()
        val offline = ShadowDialog.getLatestDialog()
        Shots.save(offline.window!!.decorView, "download-offline")
        // The offline dialog's title reads "No connection".
        assertEquals("No connection", offline.findViewById<TextView>(R.id.tvTitle).text.toString())
        offline.dismiss()
        goOnline()
        sheet.binding.tvDownloadVideoFound.performClick()
        // After going online, the same tap starts the download, and the renamed file becomes a
        // task.
        Screens.waitFor("task in the Progress list") { appViewModel.tasksDownloading.value?.any { it.fileName == "My_clip__1_2.mp4" } == true }
        val notifications = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // A progress notification is posted for the running task.
        Screens.waitFor("progress notification") { shadowOf(notifications).allNotifications.isNotEmpty() }

        val bottom = (controller.get() as MainActivity).findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainBottom)
        bottom.selectedItemId = R.id.tab_progress
        // The Progress tab lists the renamed file.
        Screens.waitFor("row on the Progress tab") { texts(controller.get().window.decorView).contains("My_clip__1_2.mp4") }

        // The sheet keeps its selection: the same video sent again while it downloads stays one row.
        bottom.selectedItemId = R.id.tab_home
        idle()
        browser.binding.btnDownload.performClick()
        idle()
        sheet.binding.tvDownloadVideoFound.performClick()
        // Sending the same video again hides the sheet.
        Screens.waitFor("sheet hidden again") { sheet.dialog?.isShowing == false }
        bottom.selectedItemId = R.id.tab_progress
        Screens.waitFor { texts(controller.get().window.decorView).contains("My_clip__1_2.mp4") }
        // Splitting the screen's text on the name leaves one more piece than there are matches:
        // one match means one row.
        assertEquals(1, texts(controller.get().window.decorView).split("My_clip__1_2.mp4").size - 1)
    }
}
