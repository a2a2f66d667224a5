/*
 * Shows the video variants found for a page in a non-cancelable dialog, with a header (name,
 * duration, thumbnail) for the current pick and a list adapter for the rest. When hosted by
 * MainActivity, onCreate fetches MainViewModel, whose downloaded list setupData checks each item
 * against, along with the app's downloading tasks. Every matched item is flagged as downloaded,
 * and the first unmatched one becomes previousVideoSelected. Taps in the list flow through the
 * adapter's listener back into previousVideoSelected and updateVideoInfo. updateView repeats this
 * whenever the dialog is refreshed after its first showing.
 */
package app.welvavel.hdvideo.downloader.dialog.videoFound

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.cp.SmallNativeCPView
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.utils.DeviceUtil
import app.welvavel.hdvideo.downloader.databinding.DialogVideoResolutionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obroria.channelmanager.nativead.NativeAdView
import java.io.File
import unnamed.FileNameUtil
import unnamed.LazyFactory
import unnamed.ResolutionDialogInflater

/**
 * Dialog for showing the found video qualities/resolutions.
 */
class VideoResolutionDialog : BaseVideoFoundDialog<DialogVideoResolutionBinding>(
    ResolutionDialogInflater
) {
    /**
     * Stays null unless the host is MainActivity, in which case setupData treats the downloaded
     * list as empty.
     */
    private var mainViewModel: MainViewModel? = null
    // Using lazy delegation for adapter
    private val videoResolutionAdapter: VideoResolutionAdapter by LazyFactory.lazy {
        createVideoResolutionAdapter()
    }

    /**
     * Assigned by the host and called with the tapped item's path and name before the dialog is
     * hidden.
     */
    var playVideo: ((path: String, name: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity is MainActivity) {
            mainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog can't be dismissed by back press or an outside tap.
        isCancelable = false

        // Falls back to the first video; with an empty list it stays null and updateVideoInfo
        // draws nothing.
        if (previousVideoSelected == null) {
            previousVideoSelected = videos.getOrNull(0)
        }

        // The network icon's selected state mirrors current connectivity.
        binding.ivNetworkLayoutVideoFound.isSelected = DeviceUtil.isConnected(context)
        setUpRecyclerView()
    }

    override fun setupData() {
        val videoDownloadedList = mainViewModel?.videoDownloaded?.value ?: emptyList()
        val videoDownloadingList = appViewModel.tasksDownloading.value ?: emptyList()

        // A negative previousPosition means nothing is chosen yet, so the loop can select the
        // first free item.
        videoResolutionAdapter.previousPosition = -1
        previousVideoSelected = null

        videos.forEachIndexed { index, videoItem ->
            videoItem.isSelected = false
            // A match needs both a title containing the item's name and the same parent folder,
            // e.g. item "clip_720" in /Download matches an entry titled "clip_720.mp4" at
            // /Download/clip_720.mp4.
            val downloadedVideo = videoDownloadedList.firstOrNull {
                it.title.contains(videoItem.name) &&
                        File(it.path).parent == videoItem.file.parent
            }

            if (downloadedVideo == null) {
                // In-progress tasks are matched by name only, and such items are flagged as
                // downloaded so they can't be picked.
                val isDownloading = videoDownloadingList.any {
                    it.fileName.contains(videoItem.name)
                }

                if (isDownloading) {
                    videoItem.isDownLoaded = true
                } else {
                    // For videos [downloaded, free, free], index 1 is selected and
                    // previousPosition becomes 1, and index 2 stays unselected.
                    if (videoResolutionAdapter.previousPosition < 0) {
                        videoItem.isSelected = true
                        videoResolutionAdapter.previousPosition = index
                        previousVideoSelected = videoItem
                    }
                    videoItem.isDownLoaded = false
                    videoItem.updateNewName()
                }
            } else {
                val file = File(downloadedVideo.path)
                // The on-disk name replaces the item's name only if the file still exists; the
                // item is flagged downloaded either way.
                if (file.exists()) {
                    videoItem.name = FileNameUtil.getNameWithoutExtension(file)
                }
                videoItem.isDownLoaded = true
            }
        }

        // The adapter gets the list only after all flags are set.
        videoResolutionAdapter.replaceAll(videos)
        super.setupData()
    }

    override fun updateView() {
        if (isAdded) {
            binding.ivNetworkLayoutVideoFound.isSelected = DeviceUtil.isConnected(context)

            // If every item is taken, the header shows the first video and updateVideoInfo then
            // clears the selection.
            if (!isFirstTimeShow) {
                setupData()
                if (previousVideoSelected == null) {
                    previousVideoSelected = videos.getOrNull(0)
                    updateVideoInfo(isResetVideoSelected = true)
                } else {
                    updateVideoInfo()
                }
            }
        }
    }

    override fun actionCloseDialog() {}

    private fun setUpRecyclerView() {
        binding.rcvVideoFound.adapter = videoResolutionAdapter
        updateVideoInfo()
    }

    /**
     * With isResetVideoSelected, the header is filled in first and the selection is cleared
     * afterwards.
     */
    private fun updateVideoInfo(isResetVideoSelected: Boolean = false) {
        previousVideoSelected?.run {
            binding.tvNameItemVideo.text = name
            binding.tvDurationItemVideo.text = duration

            // The item's bitmap is center-cropped into the thumbnail, with a player icon shown
            // until it loads.
            Glide.with(binding.root.context)
                .asBitmap()
                .load(bitmap)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_video_player)
                        .centerCrop()
                )
                .into(binding.imgThumbnailItemVideo)

            if (isResetVideoSelected) {
                videoResolutionAdapter.previousPosition = -1
                previousVideoSelected = null
            }
        }
    }

    /**
     * Creates the VideoResolutionAdapter whose item callbacks update this dialog.
     */
    companion object {
        /**
         * An extension inside the companion, so the listener can reach the dialog's members
         * through the dialog alias.
         */
        fun VideoResolutionDialog.createVideoResolutionAdapter(): VideoResolutionAdapter {
            val dialog = this@createVideoResolutionAdapter
            return VideoResolutionAdapter(object : RecycleViewOnClickListener {
                override fun onItemClick(position: Int, model: Any?) {
                    // A model that isn't a VideoItem sets null, and the header is then left as it
                    // was.
                    dialog.previousVideoSelected = model as? VideoItem
                    dialog.updateVideoInfo()
                }

                override fun onPlayVideo(path: String, name: String) {
                    super.onPlayVideo(path, name)
                    dialog.playVideo?.invoke(path, name)
                    // Hidden rather than dismissed, so the dialog and its state survive the
                    // playback.
                    dialog.dialog?.hide()
                }
            })
        }
    }

    override fun actionDownload(videoItem: VideoItem) {
        // Only clears the current pick's selected flag.
        previousVideoSelected?.isSelected = false
    }

    override fun actionRename(newName: String, index: Int) {
        // Only the header text is updated; index is not used here.
        binding.tvNameItemVideo.text = newName
    }

    /**
     * Binding views handed to the base dialog through its abstract properties.
     */
    override val viewLoading: ConstraintLayout get() = binding.viewLoading
    override val ivCloseLayoutVideoFound: View get() = binding.ivCloseLayoutVideoFound
    override val layoutNativeVideoFound: FrameLayout get() = binding.layoutNativeVideoFound
    override val layoutNoResourceBrowser: LinearLayout get() = binding.layoutNoResourceBrowser
    override val layoutResourceFound: LinearLayout get() = binding.layoutResourceFound
    override val nativeAdViewVideoFound: NativeAdView get() = binding.nativeAdViewVideoFound
    override val tvDownloadVideoFound: View get() = binding.tvDownloadVideoFound
    override val tvRenameVideoFound: View get() = binding.tvRenameVideoFound
    override val viewNativeCPVideoFound: SmallNativeCPView get() = binding.viewNativeCPVideoFound
}
