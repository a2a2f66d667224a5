/*
 * Holds state shared by the main screen: three fragments, the downloaded-video list and a link
 * taken from an intent. The list and the link are each exposed as read-only LiveData over a
 * mutable field. Updates to the list are also copied into MainActivity.videoList. Reloads run on
 * the IO dispatcher through MediaStoreVideoLoader, which is handed this view model.
 */
package app.welvavel.hdvideo.downloader.home.viewmodel

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.downloaded.VideosFragment
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.progress.ProgressFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.MediaStoreVideoLoader

@SuppressLint("StaticFieldLeak")
class MainViewModel:BaseViewModel() {


    var dialogOpenLastShowed = false


    /**
     * Created lazily, so each fragment is built once per view model, on first access, and then
     * reused.
     */
    val browserFragment: BrowserFragment
            by lazy { BrowserFragment() }

    val progressFragment: ProgressFragment
            by lazy { ProgressFragment() }

    val videosFragment: VideosFragment
            by lazy { VideosFragment() }


    var _videoDownloaded:MutableLiveData<List<Video>> =MutableLiveData()
    val videoDownloaded :LiveData<List<Video>> = _videoDownloaded


    private var _linkFromIntent: MutableLiveData<String> = MutableLiveData()
    val linkFromIntent : LiveData<String> = _linkFromIntent

    fun updateLinkFromIntent(link: String){
        // Assigning value must happen on the main thread.
        this._linkFromIntent.value =link
    }

    fun updateVideoDownloaded(videosDownloaded: List<Video>){
       // Clearing before adding replaces the static list's contents rather than appending to them.
       MainActivity.videoList.clear()
        MainActivity.videoList.addAll(videosDownloaded)

        // postValue lets this run from background threads such as the IO loader; observers get the
        // list later on the main thread, while the static list is updated at once.
        _videoDownloaded.postValue(videosDownloaded)
    }
    fun getVideoDownload(context: Context){
        viewModelScope.launch(Dispatchers.IO, block = { MediaStoreVideoLoader(context, this@MainViewModel).load() })
    }

    var positionFragmentSelected: Int = 0

}
