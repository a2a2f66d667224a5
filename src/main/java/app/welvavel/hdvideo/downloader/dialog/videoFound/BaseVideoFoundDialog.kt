/*
 * Shows a full-height bottom sheet listing found videos, with a native ad slot, rename and
 * download actions, and an empty-state layout. Subclasses supply the views through abstract
 * properties and react through actionDownload, actionRename and actionCloseDialog, while this base
 * class wires the clicks and toggles visibility. The list lives in _videos and is filled through
 * updateData. previousVideoSelected names the one item that both rename and download act on.
 * Callers must assign download before any download can run, and the views show new data only once
 * setupData or updateView runs again.
 */
package app.welvavel.hdvideo.downloader.dialog.videoFound

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.AdUnit
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeDownloadMedium
import app.welvavel.hdvideo.downloader.ads.cp.SmallNativeCPView
import app.welvavel.hdvideo.downloader.app.base.BaseBottomSheetDialogFragment
import app.welvavel.hdvideo.downloader.app.ext.onClick
import app.welvavel.hdvideo.downloader.databinding.DialogRenameBinding
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.DeviceUtil
import app.welvavel.hdvideo.downloader.utils.Utils
import app.welvavel.hdvideo.downloader.vault.dialog.FilePrivateDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obroria.channelmanager.nativead.NativeAdView

abstract class BaseVideoFoundDialog<V : ViewBinding>(
    bindingFactory: (LayoutInflater) -> V
) : BaseBottomSheetDialogFragment<V>(bindingFactory) {

    /**
     * Backing list, exposed read-only through videos and refilled only by updateData.
     */
    private val _videos = mutableListOf<VideoItem>()
    /**
     * The item that rename and download act on; while it is null, both buttons only show a toast.
     */
    var previousVideoSelected: VideoItem? = null
    var isFirstTimeShow: Boolean = false
    /**
     * Parent passed to onCreateView, kept so the rename layout can be inflated with proper layout
     * params without being attached to it.
     */
    var container: ViewGroup? = null

    /**
     * Held as a Lazy, so the ad helper is created only when showNativeAds first reads
     * nativeDownloadMedium.
     */
    private val nativeDownloadMediumLazy = lazy { NativeDownloadMedium() }
    private val nativeDownloadMedium by nativeDownloadMediumLazy

    /**
     * Callback run after actionDownload. Being lateinit, it throws if it is still unassigned when
     * the first download of a selected, not yet downloaded item starts.
     */
    lateinit var download: (videoItem: VideoItem) -> Unit

    abstract val viewNativeCPVideoFound: SmallNativeCPView
    abstract val nativeAdViewVideoFound: NativeAdView
    abstract val layoutNativeVideoFound: FrameLayout
    abstract val tvRenameVideoFound: View
    abstract val tvDownloadVideoFound: View
    abstract val ivCloseLayoutVideoFound: View
    abstract val layoutResourceFound: LinearLayout
    abstract val layoutNoResourceBrowser: LinearLayout
    abstract val viewLoading: ConstraintLayout


    abstract fun actionDownload(videoItem: VideoItem)

    abstract fun actionRename(newName: String, index: Int)

    abstract fun actionCloseDialog()

    open fun updateView() {}

    /**
     * Switches between the results layout and the no-resource layout; an empty list shows only the
     * latter.
     */
    open fun setupData() {
        if (videos.isEmpty()) {
            layoutResourceFound.visibility = View.GONE
            layoutNoResourceBrowser.visibility = View.VISIBLE
        } else {
            layoutResourceFound.visibility = View.VISIBLE
            layoutNoResourceBrowser.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value super returns is discarded; the sheet's content is always binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer close the sheet, which leaves the close icon as
        // the way out.
        isCancelable = false

        // Listeners are set before data is shown, and updateView runs last so that subclasses can
        // override what setupData set.
        showNativeAds()

        setupListener()
        setupData()
        updateView()

    }

    /**
     * Does nothing while the fragment has no activity; the trailing lambda shows the
     * cross-promotion view in the ad's place.
     */
    private fun showNativeAds() {
        activity?.let {
            AdUtils.showNativeAds(
                nativeAdViewVideoFound,
                it,
                android.R.color.white,
                AdUnit.AdMob.NT_DOWNLOAD,
                "980696898",
                nativeDownloadMedium,
                layoutNativeVideoFound,
                "nt_download",
                2
            ) {
                // Fall back to the cross-promotion view
                viewNativeCPVideoFound.visibility = View.VISIBLE
                viewNativeCPVideoFound.showView(it, "cp_download")
            }
        }
    }

    private fun setupListener() {
        ivCloseLayoutVideoFound.setOnClickListener {
            actionCloseDialog()
            // hide() only makes the window invisible; the fragment stays added and the dialog can
            // be shown again.
            dialog?.hide()
        }

        // Renaming opens only for a selected item that is not yet downloaded; in every other case
        // the same prompt toast appears.
        tvRenameVideoFound.setOnClickListener {
            previousVideoSelected?.let {
                if (it.isDownLoaded) {
                    Toast.makeText(binding.root.context, R.string.choose_file_rename, Toast.LENGTH_SHORT).show()
                } else {
                    renameFunction()
                }
            } ?: activity?.let {
                Toast.makeText(it, R.string.choose_file_rename, Toast.LENGTH_SHORT).show()
            }
        }

        tvDownloadVideoFound.onClick {
            previousVideoSelected?.let {
                // The connectivity check runs first, and download() then repeats the selection and
                // already-downloaded checks.
                if (DeviceUtil.isConnected(context)) {
                    download()
                } else {
                    // No network: tell the user instead of starting the download
                    val confirmDialog = FilePrivateDialog(binding.root.context)
                    confirmDialog.setTextButtonConfirm(getString(R.string.ok))
                    confirmDialog.hideButtonCancel()
                    confirmDialog.setTile(getString(R.string.notification_send_email_fail))
                    confirmDialog.setDes(getString(R.string.notification_send_email_fail_des))
                    confirmDialog.handleConfirm { }
                    confirmDialog.show(false)
                }
            } ?: activity?.let {
                Toast.makeText(it, R.string.choose_file_donwload, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // When the sheet appears, its container is stretched to match the parent and expanded, so
        // it fills the screen instead of stopping at the peek height.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun download() {
        previousVideoSelected?.let {
            if (it.isDownLoaded) {
                Toast.makeText(binding.root.context, R.string.choose_file_donwload, Toast.LENGTH_SHORT).show()
            } else {
                // The subclass hook runs first, then the external callback, both with the same
                // item.
                actionDownload(it)
                download.invoke(it)
            }
        } ?: activity?.let {
            Toast.makeText(it, R.string.choose_file_donwload, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun renameFunction() {
        // Without a context, as when the fragment is detached, no dialog opens.
        val context = context ?: return
        val renameDialogBinding = DialogRenameBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.dialog_rename,
                    container,
                    false
                )
            )
        var dialog: Dialog? = Dialog(context, R.style.DialogConfirm).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(renameDialogBinding.root)
        }
        renameDialogBinding.apply {
            tvRenameDialog.setOnClickListener {
                // The text is trimmed and cleaned, and any spaces left become underscores, so "my
                // clip" would be saved as "my_clip" if the cleaner keeps those letters.
                val updateName = Utils.replaceCharacterSpecial(renameField.text.toString().trim())
                    .replace(" ", "_")
                if (updateName.isNotEmpty() == true) {
                    // indexOf compares with equals; if the selection is no longer in videos,
                    // nothing is renamed.
                    val position = videos.indexOf(previousVideoSelected)
                    if (position != -1) {

                        // The item is renamed in place before the subclass receives the new name
                        // and its index.
                        previousVideoSelected?.name = updateName
                        actionRename(updateName, position)
                    }
                } else {
                    Toast.makeText(context, R.string.enter_name_file, Toast.LENGTH_SHORT).show()
                }
                // Runs for both valid and empty names, so an empty entry still closes the dialog
                // after its toast; clearing the reference makes later taps do nothing.
                dialog?.dismiss()
                dialog = null
            }
            dialog?.setCancelable(false)
            tvCancelDialogRename.setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }

            // Pre-fills the field with the current name, or "N/A" when there is none.
            renameField.setText(previousVideoSelected?.name ?: "N/A")
            dialog?.show()
        }
    }

    /**
     * With valueSelected set, every incoming item has isSelected overwritten before it is added,
     * so true marks them all selected; with null the items are added unchanged. The caller's
     * objects are mutated, and no view is refreshed here.
     */
    fun updateData(newData: List<VideoItem>, valueSelected: Boolean? = null) {
        _videos.clear()

        valueSelected?.let { value ->
            newData.forEach {
                it.isSelected = value
                _videos.add(it)
            }
        } ?: _videos.addAll(newData)
    }

    /**
     * Returns the backing list itself typed as List, so readers see later updateData changes.
     */
    val videos: List<VideoItem>
        get() = _videos

    override fun dismiss() {
        // Any exception from the superclass dismiss, such as one from dismissing after state is
        // saved, is printed and swallowed.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
