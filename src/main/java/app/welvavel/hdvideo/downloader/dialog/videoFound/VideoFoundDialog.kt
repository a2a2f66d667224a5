/*
 * Hosts the found-videos list inside the base dialog and keeps the adapter's selection in step
 * with the dialog's own previousVideoSelected. The adapter's click callback writes the dialog's
 * field, and resetItemSelected clears the item's flag and both references. The overridden view
 * getters hand the base class its views from the binding. setupData pushes the base class's videos
 * into the adapter before the base setup runs, and the recycler view gets its adapter in
 * onViewCreated.
 */
package app.welvavel.hdvideo.downloader.dialog.videoFound

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.welvavel.hdvideo.downloader.ads.cp.SmallNativeCPView
import app.welvavel.hdvideo.downloader.databinding.DialogVideoFoundBinding
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.VideoItem

import com.obroria.channelmanager.nativead.NativeAdView

class VideoFoundDialog : BaseVideoFoundDialog<DialogVideoFoundBinding>(DialogVideoFoundBinding::inflate) {

    /**
     * The adapter is built lazily on first use. Its callback runs after the adapter has already
     * updated its own state, and then copies the clicked item into the dialog's field.
     */
    private val videoFoundAdapter by lazy {
        VideoFoundAdapter(object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, model: Any?) {
                model as VideoItem
                previousVideoSelected = model
            }
        })
    }

    /**
     * If the chosen item is not in videos, indexOf gives -1, and only the two references are
     * cleared.
     */
    fun resetItemSelected() {
        val index = videos.indexOf(previousVideoSelected)
        if (index != -1) {
            previousVideoSelected?.isSelected = false
            videoFoundAdapter.notifyItemChanged(index, VideoFoundAdapter.ITEM_SELECTION_PAYLOAD)
        }
        videoFoundAdapter.previousVideoSelected = null
        previousVideoSelected = null
    }

    private fun setUpRecyclerView() {
        previousVideoSelected = null
        binding.apply {
            rcvVideoFound.adapter = videoFoundAdapter
        }
    }

    override fun actionCloseDialog() {
        resetItemSelected()
    }

    override fun actionDownload(videoItem: VideoItem) {
        videoItem.updateNewName()
    }

    /**
     * The payload path does a full bind, so this redraws the renamed row's title as well as its
     * selection.
     */
    override fun actionRename(newName: String, index: Int) {
        videoFoundAdapter.notifyItemChanged(index, VideoFoundAdapter.ITEM_SELECTION_PAYLOAD)
    }

    override val layoutNoResourceBrowser: LinearLayout get() = binding.layoutNoResourceBrowser

    override val layoutResourceFound: LinearLayout get() = binding.layoutResourceFound

    override val viewLoading: ConstraintLayout get() = binding.viewLoadingNativeVideoFound.background

    override val viewNativeCPVideoFound: SmallNativeCPView get() = binding.nativeCpVideoFound

    override val ivCloseLayoutVideoFound: View get() = binding.ivCloseLayoutVideoFound

    override val nativeAdViewVideoFound: NativeAdView get() = binding.nativeAdsVideoFound

    override val layoutNativeVideoFound: FrameLayout get() = binding.layoutNative

    override val tvDownloadVideoFound: View get() = binding.tvDownloadVideoFound

    override val tvRenameVideoFound: View get() = binding.tvRenameVideoFound

    override fun setupData() {
        videoFoundAdapter.replaceAll(videos)
        super.setupData()
    }

    /**
     * Reloads the list only when the fragment is attached and the dialog has been shown before, so
     * the first showing is skipped.
     */
    override fun updateView() {
        if (isAdded && !isFirstTimeShow) {
            setupData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }
}
