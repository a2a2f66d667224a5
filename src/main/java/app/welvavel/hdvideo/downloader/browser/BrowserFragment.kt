/*
 * Home and browsing share one layout, and showState switches between them while setting
 * isBrowsing. Typed or tapped input goes through loadInput to openShortCut, which loads the
 * WebView with a referer. BrowserWebViewClient then tracks mWebUrl, clears old videos, writes
 * history and starts the video search at page start, at page finish, through the hidden WebView or
 * from media requests the page makes. stateParsing drives the download button, and a tap opens
 * either the waiting sheet or a sheet of found videos whose download first passes an interstitial.
 * Companion handlers are the targets of the click, menu and keyboard wrappers.
 */
package app.welvavel.hdvideo.downloader.browser

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.app.util.IS_SHOW_TUTORIAL_DOWNLOAD
import app.welvavel.hdvideo.downloader.app.util.KEY_OPEN_SITE_FROM_HISTORY
import app.welvavel.hdvideo.downloader.app.util.LINK_FROM_HISTORY
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.app.util.REFERER_FROM_HISTORY
import app.welvavel.hdvideo.downloader.app.util.WEB_FROM_ASSETS
import app.welvavel.hdvideo.downloader.browser.adapter.BookmarkDrawerAdapter
import app.welvavel.hdvideo.downloader.browser.adapter.FragmentAdapter
import app.welvavel.hdvideo.downloader.browser.tab.bookmark.BookmarkFragment
import app.welvavel.hdvideo.downloader.browser.tab.favoritesites.FavoriteSitesFragment
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.browser.viewmodel.StateParing
import app.welvavel.hdvideo.downloader.customview.CustomWebView
import app.welvavel.hdvideo.downloader.databinding.DialogTutorialDownloadBinding
import app.welvavel.hdvideo.downloader.databinding.FragmentBrowserBinding
import app.welvavel.hdvideo.downloader.databinding.MenuHomeBrowserBinding
import app.welvavel.hdvideo.downloader.dialog.TroyVPNDialogCP
import app.welvavel.hdvideo.downloader.dialog.UrlCopiedDialog
import app.welvavel.hdvideo.downloader.dialog.openlasturl.OpenLastUrlDialog
import app.welvavel.hdvideo.downloader.dialog.openlastvideo.OpenLastVideoDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.BaseVideoFoundDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.DialogParsingUrl
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoFoundDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoResolutionDialog
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity
import app.welvavel.hdvideo.downloader.guide.GuideActivity
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.DownloadingItem
import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.model.VideoTaskItemHasID
import app.welvavel.hdvideo.downloader.purchase.PurchaseActivity
import app.welvavel.hdvideo.downloader.settings.SettingsActivity
import app.welvavel.hdvideo.downloader.suggestsite.adapter.SuggestSiteAdapter
import app.welvavel.hdvideo.downloader.suggestsite.model.SuggestSiteModel
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.UrlUtils
import app.welvavel.hdvideo.downloader.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import unnamed.BrowserClickListener
import unnamed.BrowserPopupClickListener
import unnamed.BrowserRunnable
import unnamed.CampaignLaunchLambda
import unnamed.ClipboardCheckCoroutine
import unnamed.DnsCheckCoroutine
import unnamed.EditorActionHandler
import unnamed.FragmentLambdaFunction
import unnamed.HiddenWebViewLoader
import unnamed.TaskRunnable
import unnamed.VideoClearer
import unnamed.loadRecommendSites
import unnamed.showDownloadNotification

/**
 * Page 0 of the main screen: the browser. It has two states in one layout. Home (layoutHome) holds
 * an address field with recommended sites and suggestions, and the tabs of favourite sites and
 * bookmarks. Browsing (layoutBrowser) holds the WebView with back, forward, reload and home, an
 * address bar with suggestions, and the download button that reflects the video search of the
 * page (BrowserViewModel.stateParsing) and opens the sheet of found videos.
 */
class BrowserFragment :
    BaseVbFragment<BrowserViewModel, FragmentBrowserBinding>(FragmentBrowserBinding::inflate) {

    /** The main screen's model, shared with MainActivity: links from intents, "open last" flag. */
    val activityViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /** The loading cover shown while an interstitial is prepared. */
    val viewLoadingAds: View
        get() = binding.viewLoading.root

    /** The page the browser shows (or is loading). Empty while on the home state. */
    var mWebUrl: String = ""

    /** The referer sent with the page and with downloads of its videos. */
    var mVideoReferer: String = ""

    /**
     * A second, off-screen WebView made by createHiddenWebView; onDestroyView destroys it and
     * clears the field.
     */
    var hiddenWebView: WebView? = null
    /**
     * The waiting sheet, made on the first download tap during a search and reused after that;
     * updateDownloadButton dismisses it when the search ends.
     */
    var dialogParsingUrl: DialogParsingUrl? = null
    /**
     * The found-videos sheet shown now or last; showDialogVideoFound reuses it while it is
     * attached and its type still fits the page.
     */
    var bottomDialogVideoFound: BaseVideoFoundDialog<*>? = null
    var cpTroyDialog: TroyVPNDialogCP? = null
    /**
     * Shown in the suggestion list when the address text is blank; while it is null, blank text
     * leaves the list as it is.
     */
    var recommendSites: MutableList<SuggestSiteModel>? = null
    var adapterSuggestSite: SuggestSiteAdapter? = null

    private var fragmentAdapter: FragmentAdapter? = null
    private var tutorialDialog: Dialog? = null
    private var popupMenu: PopupWindow? = null
    /**
     * The state showState last set. Back handling, currentQuery, copyLink and addBookmark read it,
     * and because the fragment keeps it across views, initView restores that state.
     */
    private var isBrowsing = false

    /**
     * Lazy, so it is first built in initView. A tap closes the drawer and then opens the bookmark
     * with the referer derived from its link; a model that is not a Bookmark is ignored.
     */
    private val bookmarkDrawerAdapter by lazy {
        BookmarkDrawerAdapter(object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, model: Any?) {
                val bookmark = model as? Bookmark ?: return
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                openShortCut(bookmark.link, Utils.getReferer(bookmark.link))
            }
        })
    }

    /**
     * Created enabled. onResume adds it and onPause removes it, so it takes back presses only
     * while this fragment is in the foreground.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    /**
     * Runs for every new view and reapplies all listeners to the kept binding, then restores the
     * state from isBrowsing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.vm = mViewModel
        setupHomeTabs()
        setupWebView()
        setupClickListeners()
        setupAddressFields()
        binding.rcvBookmarkDrawer.adapter = bookmarkDrawerAdapter
        // Launched in the fragment's lifecycleScope, not the view's, so the load is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch { loadRecommendSites() }
        listenFragmentResult(KEY_OPEN_SITE_FROM_HISTORY) { bundle ->
            val link = bundle.getString(LINK_FROM_HISTORY) ?: return@listenFragmentResult
            // A result without a link is ignored, and a missing referer is derived from the link.
            openShortCut(link, bundle.getString(REFERER_FROM_HISTORY) ?: Utils.getReferer(link))
        }
        showState(isBrowsing)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.stateParsing.observe(viewLifecycleOwner) { state ->
            binding.root.post(TaskRunnable(11, this, state))
        }
        mViewModel.suggestion.observe(viewLifecycleOwner) { suggestions ->
            // A late answer for text that has since been cleared is dropped.
            if (currentQuery().isNotBlank()) {
                adapterSuggestSite?.setList(suggestions)
            }
        }
        mViewModel.bookmarkIsAdded.observe(viewLifecycleOwner) { exists ->
            binding.root.post(TaskRunnable(12, exists, this))
        }
        mViewModel.bookmarks.observe(viewLifecycleOwner) { bookmarks ->
            bookmarkDrawerAdapter.setList(bookmarks)
            // A null or empty list hides the drawer list and shows its empty view; any other list
            // does the reverse.
            val empty = bookmarks.isNullOrEmpty()
            binding.rcvBookmarkDrawer.visibility = if (empty) View.GONE else View.VISIBLE
            binding.layoutNoResourceBookmarkDrawer.visibility = if (empty) View.VISIBLE else View.GONE
        }
        activityViewModel.linkFromIntent.observe(viewLifecycleOwner) { url ->
            // Posted on the main looper, not the root view: with another tab showing, the root is
            // detached and a post to it would wait until the browser is shown again.
            if (!url.isNullOrEmpty()) android.os.Handler(android.os.Looper.getMainLooper()).post(TaskRunnable(10, url, this))
        }
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
        // Added again on every resume, which puts it ahead of callbacks added since. The
        // viewLifecycleOwner also removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // The copied-link and "open last" offers come once per run of the main screen.
        if (!activityViewModel.dialogOpenLastShowed) {
            lifecycleScope.launch(block = ClipboardCheckCoroutine(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // Removed here so a paused fragment stops taking back presses until onResume adds it
        // again.
        onBackPressedCallback.remove()
    }

    override fun hideAds() {
        super.hideAds()
        binding.root.post(BrowserRunnable(this, 1))
    }

    override fun onDestroyView() {
        // Windows tied to this view are dismissed before the view goes.
        popupMenu?.dismiss()
        tutorialDialog?.dismiss()
        hiddenWebView?.destroy()
        // Nulled after destroy, so createHiddenWebView has to make a fresh WebView for the next
        // view.
        hiddenWebView = null
        super.onDestroyView()
    }

    // ---- setup ----

    private fun setupHomeTabs() {
        // The binding outlives the view, so the tabs are set up once per binding.
        if (binding.viewpagerHome.adapter != null) return
        // As MainFragment's pager: the retained binding keeps its pages, so it saves no state.
        binding.viewpagerHome.isSaveEnabled = false
        val adapter = FragmentAdapter(this)
        adapter.addFragment(FavoriteSitesFragment(), getString(R.string.tab_1))
        adapter.addFragment(BookmarkFragment(), getString(R.string.tab_2))
        fragmentAdapter = adapter
        binding.viewpagerHome.adapter = adapter
        TabLayoutMediator(binding.tabsHome, binding.viewpagerHome) { tab, position ->
            setTabTitle(this, tab, position)
        }.attach()
    }

    private fun setupWebView() {
        binding.mainWebView.webViewClient = BrowserWebViewClient()
        binding.mainWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar3.progress = newProgress
                // The bar hides only at 100; any lower value, for example 35 while a new page
                // loads, shows it again.
                binding.progressBar3.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnHome.setOnClickListener(BrowserClickListener(this, 0))
        binding.btnNext.setOnClickListener(BrowserClickListener(this, 1))
        binding.btnSearch.setOnClickListener(BrowserClickListener(this, 2))
        binding.viewOverlaySuggestSitesBrowser.setOnClickListener(BrowserClickListener(this, 3))
        binding.layoutSuggestSiteHome.setOnClickListener(BrowserClickListener(this, 4))
        binding.layoutSearch.setOnClickListener(BrowserClickListener(this, 5))
        binding.ivMenuHome.setOnClickListener(BrowserClickListener(this, 6))
        binding.ivMenuBrowser.setOnClickListener(BrowserClickListener(this, 7))
        binding.btnBack.setOnClickListener(BrowserClickListener(this, 8))
        binding.btnReload.setOnClickListener { binding.mainWebView.reload() }
        binding.btnDownload.setOnClickListener { onDownloadButtonClicked() }
        binding.ivBookmarkDrawer.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.END) }
        binding.ivPurchaseToolbarHome.setOnClickListener {
            startActivity(Intent(it.context, PurchaseActivity::class.java))
        }
    }

    private fun setupAddressFields() {
        binding.editTextHome.setOnEditorActionListener(EditorActionHandler(this, 0))
        binding.editTextBrowser.setOnEditorActionListener(EditorActionHandler(this, 1))
        // The home suggestions show only while the home field has focus and hide as soon as it
        // loses it.
        binding.editTextHome.setOnFocusChangeListener { _, hasFocus ->
            binding.layoutSuggestSiteHome.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.editTextBrowser.setOnFocusChangeListener { _, hasFocus ->
            showBrowserSuggestions(hasFocus)
            // Selecting all on focus lets the first keystroke replace the shown URL.
            if (hasFocus) binding.editTextBrowser.selectAll()
        }
        // Only text typed while focused asks for suggestions, so setText from onPageStarted,
        // goHome or the overlay tap starts no query.
        binding.editTextHome.doAfterTextChanged { if (binding.editTextHome.hasFocus()) onQueryChanged(it.toString()) }
        binding.editTextBrowser.doAfterTextChanged { if (binding.editTextBrowser.hasFocus()) onQueryChanged(it.toString()) }
    }

    /** Typed text asks for suggestions (history matches and online ones); no text shows the recommended sites. */
    private fun onQueryChanged(query: String) {
        if (query.isBlank()) {
            // toMutableList hands the adapter a new list, never the recommendSites instance
            // itself.
            recommendSites?.let { adapterSuggestSite?.setList(it.toMutableList()) }
        } else {
            // Trimmed before asking, so "cats " and "cats" ask for the same suggestions.
            mViewModel.getSuggestSearch(query.trim())
        }
    }

    private fun currentQuery(): String =
        (if (isBrowsing) binding.editTextBrowser.text else binding.editTextHome.text)?.toString().orEmpty()

    /** Opens a tapped recommended site or suggestion: a link loads, a search term is searched. */
    fun getItemRecommendSiteClick(): RecycleViewOnClickListener = object : RecycleViewOnClickListener {
        override fun onItemClick(position: Int, model: Any?) {
            val site = model as? SuggestSiteModel ?: return
            loadInput(site.domain)
        }
    }

    // ---- navigation ----

    /** Opens url in the browser state with the given referer. */
    fun openShortCut(url: String, referer: String) {
        // Without a view there is no WebView to load into, so the call does nothing, the referer
        // included.
        val view = view ?: return
        mVideoReferer = referer
        clearAddressFocus()
        showState(true)
        // The load is queued on the view and runs after the state switch made above.
        view.post {
            // The Referer header is sent only when one is known; an empty referer loads the URL
            // with no extra headers.
            if (referer.isNotEmpty()) {
                binding.mainWebView.loadUrl(url, mapOf("Referer" to referer))
            } else {
                binding.mainWebView.loadUrl(url)
            }
        }
    }

    /** Loads typed text: a URL as it is, anything else as a search. */
    private fun loadInput(input: String) {
        val url = UrlUtils.smartUrlFilter(input, true)
        // A null or empty result means there is nothing to open, so the state and the page stay as
        // they are.
        if (url.isNullOrEmpty()) return
        openShortCut(url, Utils.getReferer(url))
    }

    private fun showState(browsing: Boolean) {
        isBrowsing = browsing
        binding.layoutHome.visibility = if (browsing) View.GONE else View.VISIBLE
        binding.layoutBrowser.visibility = if (browsing) View.VISIBLE else View.GONE
        // Leaving the browser state also hides its suggestion list and overlay, so they are not
        // left above the home screen.
        if (!browsing) showBrowserSuggestions(false)
        // Runs last, because the back button's enabled state depends on isBrowsing set above.
        updateNavigationButtons()
    }

    private fun goHome() {
        clearAddressFocus()
        // The page is stopped before the state switch, and mWebUrl is cleared after it.
        binding.mainWebView.stopLoading()
        showState(false)
        // An empty mWebUrl marks the home state: onMediaRequested, copyLink and addBookmark all
        // refuse to act on it.
        mWebUrl = ""
        binding.editTextHome.setText("")
        lifecycleScope.launch { VideoClearer(this@BrowserFragment).clear() }
    }

    private fun showBrowserSuggestions(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.rcvSuggestSiteBrowser.visibility = visibility
        binding.viewOverlaySuggestSitesBrowser.visibility = visibility
    }

    private fun clearAddressFocus() {
        hideKeyboard()
        binding.editTextHome.clearFocus()
        binding.editTextBrowser.clearFocus()
        binding.layoutSuggestSiteHome.visibility = View.GONE
        showBrowserSuggestions(false)
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the root's window token, so the keyboard hides whichever field holds focus.
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun enableButton(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        // A disabled button is dimmed to 40% opacity instead of being hidden.
        button.alpha = if (enabled) 1f else 0.4f
    }

    private fun updateNavigationButtons() {
        // Back is usable in every browsing state, because onBackClicked goes home whenever the
        // page has no history.
        enableButton(binding.btnBack, isBrowsing)
        binding.root.post(BrowserRunnable(this, 3))
    }

    private fun handleBack() {
        // Checked in order: the open drawer, then a visible suggestion list, then the page
        // history, then home. Back leaves the fragment only on the home state with nothing open.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.END) ->
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            binding.rcvSuggestSiteBrowser.visibility == View.VISIBLE ||
                binding.layoutSuggestSiteHome.visibility == View.VISIBLE -> clearAddressFocus()
            isBrowsing && binding.mainWebView.canGoBack() -> binding.mainWebView.goBack()
            isBrowsing -> goHome()
            else -> {
                // On the home state, back goes on to the activity.
                onBackPressedCallback.isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
                // Enabled again after the dispatch returns, so this press went to the next
                // callback or the activity, and the next press comes back here.
                onBackPressedCallback.isEnabled = true
            }
        }
    }

    // ---- hidden WebView (pages whose media list comes from the page's own API call) ----

    fun createHiddenWebView() {
        val context = context ?: return
        // Needs a context, so without one no hidden WebView is made and the field keeps its old
        // value.
        hiddenWebView = WebView(context).also { webView ->
            CustomWebView.applyBrowserSettings(webView)
            webView.webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                    val url = request.url.toString()
                    // Every request of the hidden page whose path contains /graphql/ is handed to
                    // the extractor with the page address and the request's headers.
                    if (request.url.path?.contains("/graphql/") == true) {
                        // The headers are copied into a new map, because the posted work reads
                        // them later on another thread.
                        val headers = HashMap(request.requestHeaders)
                        // shouldInterceptRequest runs off the main thread, so the dialog and
                        // extractor work is posted to the root view.
                        binding.root.post {
                            dialogParsingUrl?.dismiss()
                            mViewModel.extractor(url, activity, mWebUrl, headers)
                        }
                    }
                    // Returning null lets the WebView load every request normally; the requests
                    // are only observed.
                    return null
                }
            }
        }
    }

    // ---- page loading and video search ----

    private inner class BrowserWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The page loaded from assets is skipped here: it neither clears videos nor changes
            // mWebUrl or the address bar.
            if (url == WEB_FROM_ASSETS) return
            // A new URL clears the videos found for the previous page, while a reload of the same
            // URL keeps them.
            if (url != mWebUrl) {
                mViewModel.clearVideos()
            }
            mWebUrl = url
            // Left alone while the user is typing in the bar, so their text is not replaced.
            if (!binding.editTextBrowser.hasFocus()) binding.editTextBrowser.setText(url)
            // Sites searched at page start are searched once per URL, because isParsed stops a
            // repeat on reload.
            if (Utils.checkDomainParsingInPageStarted(url) && !mViewModel.isParsed(url)) {
                mViewModel.extractor(url, activity)
            }
            updateNavigationButtons()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            updateNavigationButtons()
            if (url == WEB_FROM_ASSETS) {
                lifecycleScope.launch(block = CampaignLaunchLambda(this@BrowserFragment))
                return
            }
            // Only http and https pages go into history, since "https" also starts with "http"; a
            // page such as about:blank stops here.
            if (!url.startsWith("http")) return
            val host = Uri.parse(url).host.orEmpty()
            mViewModel.insertHistory(
                History(
                    title = view.title?.takeIf { it.isNotBlank() } ?: host,
                    time = System.currentTimeMillis(),
                    link = url,
                    linkFavicon = "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=https://$host&size=64"
                )
            )
            // Remembered for the open-last offer that showDialogOpenLast makes.
            AppPreference.get().lastLinkOpened = url
            // Sites searched after the page finishes go either to HiddenWebViewLoader, when
            // getIdTVideo finds an id, or to the extractor with the page URL.
            if (Utils.checkDomainParsingInEvaluateJs(url) && !mViewModel.isParsed(url)) {
                if (mViewModel.getIdTVideo(url) != null) {
                    lifecycleScope.launch { HiddenWebViewLoader(this@BrowserFragment, null).load() }
                } else {
                    mViewModel.extractor(url, activity, url)
                }
            }
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val url = request.url.toString()
            // The path has no query and is lower-cased, so "/v/A.MP4?t=1" is read as "/v/a.mp4"
            // and is taken.
            val path = request.url.path.orEmpty().lowercase()
            val isM3u8 = path.endsWith(".m3u8")
            if (isM3u8 || path.endsWith(".mp4")) {
                // Copied for the same reason as in the hidden WebView: the posted work reads the
                // headers later on the main thread.
                val headers = HashMap(request.requestHeaders)
                binding.root.post { onMediaRequested(url, headers, isM3u8) }
            }
            // Null lets the WebView load the media itself; the request is only observed.
            return null
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only a failed main page triggers the DNS check, so failed images or scripts do not.
            if (request.isForMainFrame) {
                lifecycleScope.launch { DnsCheckCoroutine(this@BrowserFragment) }
            }
        }

        /**
         * History changes without a new page start, such as in-page navigation, also refresh the
         * navigation buttons.
         */
        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            updateNavigationButtons()
        }
    }

    /** A video file or playlist that the page requested: the generic extractor reads it. */
    private fun onMediaRequested(url: String, headers: Map<String, String>, isM3u8: Boolean) {
        // Dropped when the fragment is detached, when on the home state, or when the same media
        // URL was already read.
        if (!isAdded || mWebUrl.isEmpty() || mViewModel.isParsed(url)) return
        // Pages of sites with their own extractor are read from the page itself.
        if (Utils.checkDomainParsingInPageStarted(mWebUrl) || Utils.checkDomainParsingInEvaluateJs(mWebUrl)) return
        // isM3u8 tells the extractor whether the URL is a playlist or a single video file.
        mViewModel.extractor(url, activity, mWebUrl, headers, isM3u8)
    }

    // ---- download button and the sheets of found videos ----

    private fun onDownloadButtonClicked() {
        if (mViewModel.stateParsing.value == StateParing.PARING) {
            // The waiting sheet is made once and reused, and it is not shown again while it is
            // still attached.
            val dialog = dialogParsingUrl ?: DialogParsingUrl().also { dialogParsingUrl = it }
            if (!dialog.isAdded) dialog.show(childFragmentManager, "dialog_parsing_url")
        } else {
            showDialogVideoFound()
        }
    }

    private fun showDialogVideoFound() {
        if (!isAdded) return
        // Entries with an empty url are left out of the sheet.
        val videos = mViewModel.mDataVideo.filter { it.url.isNotEmpty() }
        val withResolutions = Utils.checkDomainHaveVideoResolution(mWebUrl)
        val current = bottomDialogVideoFound
        // An open VideoFoundDialog is reused only while the page still needs no resolutions.
        // Moving to a page that has them dismisses it, and a VideoResolutionDialog is made
        // instead.
        val reusable = current != null && current.isAdded &&
            (current is VideoResolutionDialog) == withResolutions
        if (reusable) {
            current!!.updateData(videos, false)
            // A reused sheet is marked not first-time and a new sheet first-time, so each knows
            // whether it is being opened or refreshed.
            current.isFirstTimeShow = false
            current.updateView()
            current.dialog?.show()
            return
        }
        // An unfit sheet is dismissed before the replacement is added, so two found-video sheets
        // never stack.
        current?.dismiss()
        val dialog: BaseVideoFoundDialog<*> = if (withResolutions) {
            VideoResolutionDialog().also { it.playVideo = { path, name -> onVideoPathSelected(this, path, name) } }
        } else {
            VideoFoundDialog()
        }
        dialog.updateData(videos, false)
        dialog.isFirstTimeShow = true
        // A chosen video goes through the interstitial first, and without an activity nothing is
        // downloaded.
        dialog.download = { videoItem ->
            val activity = activity
            if (activity != null) {
                AdUtils.showAdsInter("it_home", activity, viewLoadingAds, FragmentLambdaFunction(this, videoItem, 2))
            }
        }
        bottomDialogVideoFound = dialog
        dialog.show(childFragmentManager, "dialog_video_found")
    }

    /** Adds a starting download to the list of the Progress tab. */
    fun addTaskToListDownloading(bitmap: Bitmap?, fileName: String, videoSize: Long, url: String) {
        // Copied, so the list held by the LiveData is not changed in place before
        // updateTaskDownloading receives the new one.
        val tasks = ArrayList(appViewModel.tasksDownloading.value ?: emptyList())
        // A task already listed (the same video sent again) keeps its one row.
        val id = downloadId(url, fileName)
        // The same url and file name give the same id, so sending one video twice adds no second
        // row.
        if (tasks.any { it.id == id }) return
        tasks.add(
            DownloadingItem(
                id = id,
                bitmap = bitmap,
                fileName = fileName,
                url = url,
                totalBytes = videoSize
            )
        )
        appViewModel.updateTaskDownloading(tasks)
        // Posted, so the count can reach observers after this call returns and after the list
        // update.
        appViewModel.numbersTaskInProgress.postValue(tasks.size)
    }

    private fun showTutorialDownload() {
        val context = context ?: return
        // Shown at most once: the stored flag is set before the dialog appears, so even a tutorial
        // closed at once never comes back.
        if (Prefs.get<Boolean>(IS_SHOW_TUTORIAL_DOWNLOAD, false) == true || tutorialDialog?.isShowing == true) return
        Prefs.set(IS_SHOW_TUTORIAL_DOWNLOAD, true)
        val tutorial = DialogTutorialDownloadBinding.inflate(layoutInflater)
        // The translucent theme keeps the browser visible under the tutorial.
        tutorialDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(tutorial.root)
            tutorial.root.setOnClickListener { dismiss() }
            // Tapping the highlighted place closes the tutorial and opens the found-videos sheet,
            // as the download button would.
            tutorial.layoutPlaceHolder.setOnClickListener {
                dismiss()
                showDialogVideoFound()
            }
            show()
        }
        tutorial.root.post(BrowserRunnable(this, 0))
    }

    private fun copyLink() {
        val context = context ?: return
        // Needs a page in the browser state; on the home state, or before any page has started, a
        // toast asks the user to visit one.
        if (!isBrowsing || mWebUrl.isEmpty()) {
            Toast.makeText(context, R.string.please_visit_link_to_copy, Toast.LENGTH_SHORT).show()
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The URL is used both as the label and as the text of the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(mWebUrl, mWebUrl))
        Toast.makeText(context, R.string.copy_link, Toast.LENGTH_SHORT).show()
    }

    private fun addBookmark() {
        val context = context ?: return
        if (!isBrowsing || mWebUrl.isEmpty()) {
            Toast.makeText(context, R.string.please_visit_link_to_add_bookmark, Toast.LENGTH_SHORT).show()
            return
        }
        // A URL without a host gives an empty host, which then fills both the title fallback and
        // the favicon query.
        val host = Uri.parse(mWebUrl).host.orEmpty()
        mViewModel.insertBookmark(
            Bookmark(
                title = binding.mainWebView.title?.takeIf { it.isNotBlank() } ?: host,
                time = System.currentTimeMillis(),
                link = mWebUrl,
                linkFavicon = "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=https://$host&size=64"
            )
        )
    }

    private fun showPopupMenu(anchor: View) {
        val menu = MenuHomeBrowserBinding.inflate(layoutInflater)
        // Focusable true lets the popup take key events, so back closes it before the fragment
        // sees the press.
        val popup = PopupWindow(
            menu.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        menu.layoutGuide.setOnClickListener(BrowserPopupClickListener(popup, this, 0))
        menu.layoutHistory.setOnClickListener(BrowserPopupClickListener(popup, this, 1))
        menu.layoutBookmark.setOnClickListener(BrowserPopupClickListener(popup, this, 2))
        menu.layoutCopyLink.setOnClickListener(BrowserPopupClickListener(popup, this, 3))
        menu.layoutSetting.setOnClickListener(BrowserPopupClickListener(popup, this, 4))
        menu.layoutAddBoookmark.setOnClickListener {
            popup.dismiss()
            addBookmark()
        }
        // Kept so onDestroyView can dismiss a popup still open when the view goes.
        popupMenu = popup
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    /** "Open last": the last page opened, else the newest download not yet played. */
    fun showDialogOpenLast() {
        if (activityViewModel.dialogOpenLastShowed || !isAdded) return
        // Set before either dialog is offered, so the offer is used up even when neither dialog
        // qualifies.
        activityViewModel.dialogOpenLastShowed = true
        val lastLink = AppPreference.get().lastLinkOpened
        if (!lastLink.isNullOrEmpty()) {
            val dialog = OpenLastUrlDialog()
            dialog.openLastUrl = { openShortCut(lastLink, Utils.getReferer(lastLink)) }
            dialog.show(childFragmentManager, "dialog_open_last_url")
        } else if (!AppPreference.get().isLastVideoPlayed && MainActivity.videoList.isNotEmpty()) {
            OpenLastVideoDialog().show(childFragmentManager, "dialog_open_last_video")
        }
    }

    companion object {

        // ---- toolbar and address bar clicks (BrowserClickListener) ----

        @JvmStatic
        fun onHomeClicked(fragment: BrowserFragment, view: View) {
            val activity = fragment.activity ?: return
            AdUtils.showAdsInter("it_go_home", activity, fragment.viewLoadingAds) { fragment.goHome() }
        }

        @JvmStatic
        fun onForwardClicked(fragment: BrowserFragment, view: View) {
            // Does nothing when the page has no forward history.
            if (fragment.binding.mainWebView.canGoForward()) fragment.binding.mainWebView.goForward()
        }

        /** The home search button: loads what the home field holds. */
        @JvmStatic
        fun onSearchClicked(fragment: BrowserFragment, view: View) {
            enterUrlFromHome(fragment)
        }

        /** The overlay under the browser's suggestions: closes them and restores the page address. */
        @JvmStatic
        fun onDismissKeyboardClicked(fragment: BrowserFragment, view: View) {
            fragment.clearAddressFocus()
            // Puts the current page address back over whatever was typed; on the home state that
            // address is empty.
            fragment.binding.editTextBrowser.setText(fragment.mWebUrl)
        }

        /** The area around the home suggestions: closes them and the keyboard. */
        @JvmStatic
        fun onHideKeyboardClicked(fragment: BrowserFragment, view: View) {
            fragment.clearAddressFocus()
        }

        /** The home search bar: puts the cursor in the address field. */
        @JvmStatic
        fun onEnterUrlClicked(fragment: BrowserFragment, view: View) {
            fragment.showKeyboard(fragment.binding.editTextHome)
        }

        @JvmStatic
        fun onOptionsClicked(fragment: BrowserFragment, view: View) {
            fragment.showPopupMenu(view)
        }

        @JvmStatic
        fun onMoreOptionsClicked(fragment: BrowserFragment, view: View) {
            fragment.showPopupMenu(view)
        }

        @JvmStatic
        fun onBackClicked(fragment: BrowserFragment, view: View) {
            val webView = fragment.binding.mainWebView
            // Same rule as handleBack without the drawer and suggestion checks: page history
            // first, otherwise home.
            if (webView.canGoBack()) webView.goBack() else fragment.goHome()
        }

        // ---- menu (BrowserPopupClickListener) ----

        @JvmStatic
        fun onGuideMenuClicked(popup: PopupWindow, fragment: BrowserFragment, view: View) {
            popup.dismiss()
            fragment.startActivity(Intent(view.context, GuideActivity::class.java))
        }

        @JvmStatic
        fun onHistoryMenuClicked(popup: PopupWindow, fragment: BrowserFragment, view: View) {
            popup.dismiss()
            // Not inclusive, so the browser stays on the back stack below history and navigating
            // up returns to it.
            fragment.replaceFragment(R.id.historyFragment)
        }

        /** Opens the drawer of bookmarks. */
        @JvmStatic
        fun onBookmarkMenuClicked(popup: PopupWindow, fragment: BrowserFragment, view: View) {
            popup.dismiss()
            // The drawer opens from the END side, the same side that handleBack and the drawer's
            // close icon use.
            fragment.binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        @JvmStatic
        fun onCopyLinkMenuClicked(popup: PopupWindow, fragment: BrowserFragment, view: View) {
            popup.dismiss()
            fragment.copyLink()
        }

        @JvmStatic
        fun onSettingsMenuClicked(popup: PopupWindow, fragment: BrowserFragment, view: View) {
            popup.dismiss()
            fragment.startActivity(Intent(view.context, SettingsActivity::class.java))
        }

        // ---- keyboard actions (EditorActionHandler) ----

        /** Go/search/enter in the home field. */
        @JvmStatic
        fun onEditorActionPrimary(fragment: BrowserFragment, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Other actions return false, so the field handles them itself. Enter counts only on
            // its down event, so one press loads once.
            if (!isGoAction(actionId, event)) return false
            enterUrlFromHome(fragment)
            return true
        }

        /** Go/search/enter in the browser's address bar. */
        @JvmStatic
        fun onEditorActionSecondary(fragment: BrowserFragment, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (!isGoAction(actionId, event)) return false
            fragment.loadInput(textView.text.toString())
            return true
        }

        /**
         * For example, a keyboard reporting IME_ACTION_NEXT returns false, while a hardware Enter
         * with action ACTION_DOWN returns true even when actionId is unspecified.
         */
        private fun isGoAction(actionId: Int, event: KeyEvent?): Boolean =
            actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)

        private fun enterUrlFromHome(fragment: BrowserFragment) {
            // Blank home text does nothing: no ad is shown and nothing is loaded.
            if (fragment.binding.editTextHome.text.isNullOrBlank()) return
            val activity = fragment.activity ?: return
            // The keyboard is closed before the interstitial so it does not stay over the ad.
            fragment.hideKeyboard()
            AdUtils.showAdsInter("it_home", activity, fragment.viewLoadingAds, FragmentLambdaFunction(fragment, activity, 1))
        }

        /** After the interstitial (or none): loads the home field's text. */
        @JvmStatic
        fun onAdShownEnterUrl(fragment: BrowserFragment, activity: FragmentActivity) {
            // The ad can end after the fragment has left, and a detached fragment loads nothing.
            if (!fragment.isAdded) return
            fragment.loadInput(fragment.binding.editTextHome.text.toString())
        }

        // ---- the rest of the static handlers ----

        /** A link handed in from another app (MainViewModel.linkFromIntent). */
        @JvmStatic
        fun loadSharedUrl(fragment: BrowserFragment, url: String) {
            (fragment.parentFragment as? app.welvavel.hdvideo.downloader.home.MainFragment)
                ?.binding?.mainBottom?.selectedItemId = R.id.tab_home
            // The bottom-bar switch above happens only when the parent is MainFragment, but the
            // link is loaded either way.
            fragment.loadInput(url)
        }

        @JvmStatic
        fun updateDownloadButton(fragment: BrowserFragment, state: StateParing) {
            // A state can arrive after the fragment is detached, and it is then ignored.
            if (!fragment.isAdded) return
            val binding = fragment.binding
            when (state) {
                StateParing.PARING -> {
                    binding.progressParsingVideo.visibility = View.VISIBLE
                    binding.ivDownload.isSelected = false
                    binding.btnDownload.stopRippleAnimation()
                }
                // Found videos light the button. An attached waiting sheet gives way to the found
                // sheet, and an open found sheet is refreshed; otherwise the tutorial may point at
                // the button.
                StateParing.DONE -> {
                    binding.progressParsingVideo.visibility = View.GONE
                    binding.ivDownload.isSelected = true
                    binding.btnDownload.startRippleAnimation()
                    // Tested with isAdded rather than with its dialog showing, so the waiting
                    // sheet counts as up for as long as its fragment is attached.
                    if (fragment.dialogParsingUrl?.isAdded == true) {
                        fragment.dialogParsingUrl?.dismiss()
                        fragment.showDialogVideoFound()
                    } else if (fragment.bottomDialogVideoFound?.dialog?.isShowing == true) {
                        fragment.showDialogVideoFound()
                    } else {
                        fragment.showTutorialDownload()
                    }
                }
                StateParing.NONE -> {
                    binding.progressParsingVideo.visibility = View.GONE
                    binding.ivDownload.isSelected = false
                    binding.btnDownload.stopRippleAnimation()
                    // A search that ends empty while its progress sheet is up shows the empty sheet.
                    if (fragment.dialogParsingUrl?.isAdded == true) {
                        fragment.dialogParsingUrl?.dismiss()
                        fragment.showDialogVideoFound()
                    }
                }
            }
        }

        /** exists: the page was bookmarked already. */
        @JvmStatic
        fun showBookmarkToast(fragment: BrowserFragment, exists: Boolean) {
            // Without a context no toast is shown.
            val context = fragment.context ?: return
            Toast.makeText(
                context,
                if (exists) R.string.bookmark_exists else R.string.add_bookmark_successfully,
                Toast.LENGTH_SHORT
            ).show()
        }

        /** The download of a chosen video (after its interstitial). */
        @JvmStatic
        fun onDownloadSelected(fragment: BrowserFragment, videoItem: VideoItem) {
            if (!fragment.isAdded) return
            // Built with downloadId, so the task carries the same id as the video's row in the
            // Progress tab.
            val task = VideoTaskItemHasID(downloadId(videoItem.url, videoItem.fileName), videoItem.url, videoItem.fileName)
            task.fileName = videoItem.fileName
            fragment.lifecycleScope.launch {
                // A missing size is passed as 0, and the work runs in the fragment's
                // lifecycleScope.
                showDownloadNotification(videoItem, videoItem.size ?: 0L, fragment, task)
            }
        }

        /** The id shared by a download's task, its row in the Progress tab and its notification. */
        private fun downloadId(url: String, fileName: String): Long = "$url|$fileName".hashCode().toLong()

        /** Play a video already downloaded (from the resolution sheet). */
        @JvmStatic
        fun onVideoPathSelected(fragment: BrowserFragment, path: String, name: String) {
            val context = fragment.context ?: return
            val index = MainActivity.videoList.indexOfFirst { it.path == path }
            // A path that is not in the list starts the player at index 0.
            PlayerActivity.position = if (index >= 0) index else 0
            fragment.startActivity(Intent(context, PlayerActivity::class.java).apply {
                putExtra("class", "AllVideos")
            })
        }

        @JvmStatic
        fun setTabTitle(fragment: BrowserFragment, tab: TabLayout.Tab, position: Int) {
            // Gives a null title while the adapter is not yet set.
            tab.text = fragment.fragmentAdapter?.getTabTitle(position)
        }

        /** Puts the tutorial's highlight over the download button. */
        @JvmStatic
        fun updateBoundRect(fragment: BrowserFragment) {
            val dialog = fragment.tutorialDialog ?: return
            val placeHolder = dialog.findViewById<View>(R.id.layoutPlaceHolder) ?: return
            val button = fragment.binding.btnDownload
            // Both the button and the placeholder's parent are measured on screen, so the margins
            // are relative to that parent. For example, a button at (900, 1700) and a parent at
            // (0, 80) give margins of 900 and 1620.
            val buttonOnScreen = IntArray(2)
            button.getLocationOnScreen(buttonOnScreen)
            val parentOnScreen = IntArray(2)
            (placeHolder.parent as? View ?: return).getLocationOnScreen(parentOnScreen)
            val params = placeHolder.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.width = button.width
            params.height = button.height
            params.leftMargin = buttonOnScreen[0] - parentOnScreen[0]
            params.topMargin = buttonOnScreen[1] - parentOnScreen[1]
            placeHolder.layoutParams = params
        }

        /** Hides the browser's banner and the ads of the home tabs. */
        @JvmStatic
        fun hideChildAds(fragment: BrowserFragment) {
            // A detached fragment has no child fragment manager to walk, so it returns first.
            if (!fragment.isAdded) return
            fragment.binding.viewContainBrowserBannerAds.visibility = View.GONE
            // Only children that are BaseVbFragment are told; any other child keeps its ads.
            fragment.childFragmentManager.fragments.forEach { (it as? BaseVbFragment<*, *>)?.hideAds() }
        }
    }
}
