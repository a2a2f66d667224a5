/*
 * Holds the browser screen's state: bookmark and history LiveData from the Room DAO, search
 * suggestions merged from stored history and an online source, and video extraction for the
 * current page. extractor() gets a VideoExtractor for a page URL from the factory and fills in the
 * inputs its subtype needs. It then runs VideoExtractionJob on IO and records both the job and the
 * extractor under that URL, which is what isParsed and repeat calls check. clearVideos cancels
 * those jobs and empties the collected videos. Each database write starts its own IO coroutine on
 * viewModelScope.
 */
package app.welvavel.hdvideo.downloader.browser.viewmodel

import android.app.Activity
import android.content.Context
import android.content.ClipboardManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.welvavel.hdvideo.downloader.app.base.SingleLiveEvent
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.room.DataBaseManager
import app.welvavel.hdvideo.downloader.suggestsite.model.SuggestSiteModel
import app.welvavel.hdvideo.downloader.suggestsite.search.GoogleSuggestionsModel
import app.welvavel.hdvideo.downloader.videoextractor.EpVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.HvVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.OtherVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.PhDotVVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.PhoboVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.TVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractorFactory
import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor

import java.net.InetAddress
import java.net.URL
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

import org.koin.java.KoinJavaComponent.inject

import unnamed.VideoExtractionJob
import unnamed.addBookmarkLauncher

class BrowserViewModel : BaseViewModel() {

    var isCreated = false
    var name = StringObservableField()
    val dbManager: DataBaseManager by inject(DataBaseManager::class.java)

    /**
     * Internal rather than private, so code in the same module can post to it, while observers
     * only get the read-only LiveData below.
     */
    internal val _bookmarkIsAdded = SingleLiveEvent<Boolean>()
    val bookmarkIsAdded: LiveData<Boolean>
        get() = _bookmarkIsAdded

    var bookmarks = dbManager.appDao().loadBookmark()
    // Room's LiveData from the start: a fragment observes it right after creating this model.
    var histories: LiveData<List<History>> = dbManager.appDao().loadHistory()

    /**
     * Videos collected for the current page. clearVideos empties it, and the extraction exception
     * handler checks it to choose DONE over NONE.
     */
    val mDataVideo: ArrayList<VideoItem> by lazy { ArrayList<VideoItem>() }

    internal val _stateParsing = SingleLiveEvent<StateParing>()
    val stateParsing: LiveData<StateParing>
        get() = _stateParsing

    private val factoryExtractor: VideoExtractorFactory by lazy { VideoExtractorFactory() }


    private val searchSuggestionModel: GoogleSuggestionsModel by lazy { GoogleSuggestionsModel() }
    private val _suggestion = MutableLiveData<List<SuggestSiteModel>>()
    val suggestion: LiveData<List<SuggestSiteModel>>
        get() = _suggestion
    var authenticationVimeo = ""


    /**
     * Running extraction jobs plus extractors keyed by page URL. clearVideos empties both.
     */
    private var listExtractorJob = ArrayList<Job>()
    private var listExtractorVideo = mutableMapOf<String, VideoExtractor>()


    init {
        loadHistory()
    }

    private fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            histories = dbManager.appDao().loadHistory()
        }
    }


    suspend fun searchHistory(searchQuery: String): List<SuggestSiteModel> {
        // isBlank already covers the empty case, so any blank query returns an empty list without
        // a database call.
        if (searchQuery.isEmpty() || searchQuery.isBlank()) {
            return listOf()
        }
        // Wraps the query in SQL wildcards on both sides, so "news" becomes "%news%".
        val secondSearchQuery = "%$searchQuery%"
        // A null result or null rows are dropped. The "history" tag separates these entries from
        // online ones, which carry an empty tag.
        val result = dbManager.appDao().searchHistory(secondSearchQuery).orEmpty().filterNotNull().map {
            SuggestSiteModel(it.title, it.link, "history")
        }
        return result
    }

    fun searchOnline(searchQuery: String): List<SuggestSiteModel> {
        if (searchQuery.isEmpty() || searchQuery.isBlank()) {
            return listOf()
        }
        val result = searchSuggestionModel.resultsForSearch(searchQuery).map {
            SuggestSiteModel(it.title, it.url, "")
        }
        return result
    }

    // True when the host of the url resolves to the loopback address
    suspend fun checkDNS(url: String): Boolean {
        // A malformed URL or a host that fails to resolve throws, which is reported as false.
        return try {
            val hostAddress = URL(url).host ?: ""
            val address = withContext(Dispatchers.IO) { InetAddress.getByName(hostAddress) }
            address.hostAddress == "127.0.0.1"
        } catch (e: java.lang.Exception) {
            false
        }
    }

    private fun isValidUrl(url: String): Boolean {
        // Accepts http, https or ftp, a host of letters, digits, dots and hyphens, an optional
        // numeric port and an optional path. Text without a scheme, or with an underscore in the
        // host, fails.
        val urlPattern =
            Regex(
                "^(https?|ftp)://[a-zA-Z0-9.-]+(:\\d+)?(/.*)?$",
                RegexOption.IGNORE_CASE
            )
        return urlPattern.matches(url)
    }

    fun clearVideos(isUpdateState: Boolean = true) {

        // Cancels every recorded job, then forgets all jobs and extractors, so isParsed turns
        // false for every URL.
        ArrayList(listExtractorJob).forEach {
            it?.cancel()
        }
        listExtractorJob?.clear()
        listExtractorVideo?.clear()
        if (mDataVideo != null) {
            mDataVideo.clear()
        }
        // extractor and the exception handler pass false because they post their own state. With
        // true this uses setValue, so such callers must be on the main thread.
        if (isUpdateState) {
            _stateParsing.value = StateParing.NONE
        }
    }

    fun deleteBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().deleteBookmark(bookmark)
        }
    }

    fun deleteHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().deleteHistory(history)
        }
    }

    fun editBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().updateBookmark(bookmark)
        }
    }

    fun extractor(
        mWebUrl: String,
        activity: Activity?,
        urlToGetHtml: String = "",
        headers: Map<String, String> = mapOf(),
        isM3u8: Boolean = false
    ) {
        // On a repeat URL, a finished parse just reposts DONE and returns. Otherwise the old work
        // is cancelled and extraction starts again, for example when the same page is requested
        // while its first run is still going.
        if (listExtractorVideo[mWebUrl] != null) {
            if (_stateParsing.value == StateParing.DONE) {
                _stateParsing.postValue(StateParing.DONE)
                return
            }
            clearVideos(false)
        }
        val mVideoExtractor =
            factoryExtractor.createExtractor(mWebUrl,urlToGetHtml)


        // Any extractor except OtherVideoExtractor drops the previous results and jobs and resets
        // to NONE. OtherVideoExtractor runs keep what was collected, so several of them can add to
        // one list.
        if (mVideoExtractor !is OtherVideoExtractor) {
            clearVideos(false)
            _stateParsing.postValue(StateParing.NONE)
        }
        (mVideoExtractor as? EpVideoExtractor).apply {
            this?.urlToGetHtml = urlToGetHtml
        }
        (mVideoExtractor as? TVideoExtractor).apply {
            this?.headers = headers
        }
        (mVideoExtractor as? VioVideoExtractor).apply {
            this?.headers = headers
        }
        (mVideoExtractor as? OtherVideoExtractor).apply {
            this?.isM3u8 = isM3u8
        }
        (mVideoExtractor as? PhDotVVideoExtractor).apply {
            this?.urlToGetHtml = urlToGetHtml
        }
        (mVideoExtractor as? PhoboVideoExtractor).apply {
            this?.otherUrl = urlToGetHtml
        }
        (mVideoExtractor as? HvVideoExtractor).apply {
            this?.urlToGetHtml = urlToGetHtml
        }

        // The fresh SupervisorJob in the context becomes the job's parent in place of
        // viewModelScope's job, so the job is cancelled through listExtractorJob in clearVideos.
        // On failure the handler clears jobs and extractors, then posts DONE if any video was
        // already found, else NONE.
        listExtractorJob += viewModelScope.launch(
            Dispatchers.IO +
                    CoroutineExceptionHandler { _, throwable ->
                        throwable.printStackTrace()
                        clearVideos(false)
                        _stateParsing.postValue(if (mDataVideo.isNotEmpty()) StateParing.DONE else StateParing.NONE)
                    } + SupervisorJob(),
        ) {
            VideoExtractionJob(mVideoExtractor, this@BrowserViewModel, activity).run()
        }
        // Recorded after the launch, under the page URL rather than urlToGetHtml.
        listExtractorVideo.put(mWebUrl,mVideoExtractor)
    }


    /**
     * Only the first clip item is checked, and it is returned only when it passes isValidUrl.
     * Otherwise the result is null.
     */
    fun getLatestInClipboard(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                val item = clip.getItemAt(0)
                val text = item.text
                if (!text.isNullOrEmpty() && isValidUrl(text.toString())) {
                    return text.toString()
                }
            }
        }
        return null
    }

    fun getSuggestSearch(searchQuery: String) {
        // Runs on the main dispatcher, so setting value is allowed. History matches come before
        // online ones in the merged list.
        viewModelScope.launch {
            val history = searchHistory(searchQuery)
            val online = withContext(Dispatchers.IO) { searchOnline(searchQuery) }
            _suggestion.value = history + online
        }
    }


    fun insertBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts true and skips the insert when the link is already stored, else false.
            addBookmarkLauncher(bookmark)
        }
    }

    fun insertHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().addHistoryBrowser(history)
        }
    }

    /**
     * True from an extractor call for this URL until the next clearVideos.
     */
    fun isParsed(url: String) = listExtractorVideo[url] != null


    /**
     * Looks for a currentTweet value in the decoded URL, so "?currentTweet=123&x=1" gives "123".
     * If none is found, it falls back to the raw URL. A malformed escape makes decode throw, which
     * returns null.
     */
    fun getIdTVideo(url: String): String? {
        if (url.isEmpty()) {
            return null
        }
        return try {
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            val regex = "currentTweet=([^&]*)".toRegex()
            regex.find(decodedUrl)?.groups?.get(1)?.value ?: extractTIdFromUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Returns the first run of digits after "status/", so ".../status/456" gives "456", or null
     * when there is no match.
     */
    private fun extractTIdFromUrl(url: String): String? {
        val regex = "status/(\\d+)".toRegex()
        return regex.find(url)?.groupValues?.get(1)
    }


}
