/*
 * Shows the videos held in the private folder and lets the user open, share, select, unlock or
 * delete them. initView runs its setup once: it creates the view model, the ads, the back handler,
 * the observer and the click handlers, and then builds the DownloadedAdapter. Once
 * appViewModel.hideVideoCached finishes, it asks the view model for the locked videos, and the
 * videos LiveData fills the adapter. Selection state lives in the adapter (currentSelectMode and
 * videosSelected), and updateViewWhenSelectItem keeps the toolbar in step with it. MainActivity
 * pushes file changes through changeFile between subscribeObserve and unsubscribeObservation in
 * onDestroy.
 */
package app.welvavel.hdvideo.downloader.vault.privatefolder

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.AdUnit
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeDownloadMedium
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.base.BaseFragment
import app.welvavel.hdvideo.downloader.core.Cpc
import app.welvavel.hdvideo.downloader.core.MTCore
import app.welvavel.hdvideo.downloader.databinding.FragmentPrivateFolderBinding
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter.OptionsMenu
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter.SelectMode
import app.welvavel.hdvideo.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import app.welvavel.hdvideo.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.home.MainListener
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.shareFile
import app.welvavel.hdvideo.downloader.vault.dialog.FilePrivateDialog
import app.welvavel.hdvideo.downloader.vault.utils.HideFileUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class PrivateFolderFragment :
    BaseFragment<BaseViewModel, FragmentPrivateFolderBinding>(FragmentPrivateFolderBinding::inflate), MainListener {
    /**
     * Set at the end of initView, so any later initView call returns at once and the setup there
     * runs once per fragment instance.
     */
    private var isCreated = false
    /**
     * Null until initDataAdapter runs with an attached activity; every use goes through a safe
     * call, so taps before then do nothing.
     */
    private var videoAdapter: DownloadedAdapter? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), and assigned in initView before
     * setUpObserve reads it.
     */
    private lateinit var viewModel: PrivateFolderViewModel
    /**
     * Built only when initView has an activity; onUnlockClick returns early while it is null.
     */
    private var folderLockDialog: FilePrivateDialog? = null
    /**
     * Set only when the host activity is a MainActivity; it carries the change notifications and
     * the subscription to file changes.
     */
    private var mainActivity: MainActivity? = null
    private val activityViewModel: MainViewModel by activityViewModels()
    private val optionsMenu = arrayListOf(OptionsMenu.WEB, OptionsMenu.DELETE, OptionsMenu.UNLOCK)
    /**
     * Lazy, so it is built on the first showNativeAds call.
     */
    private val nativeMedium by lazy { NativeDownloadMedium() }

    /**
     * The position goes through the static PlayerActivity.position, not the intent, and is set
     * before the start; the "class" extra carries ref. The call does nothing without a context.
     */
    fun sendIntent(pos: Int, ref: String) {
        context?.let {
            PlayerActivity.position = pos

            val intent = Intent(it, PlayerActivity::class.java).apply {
                putExtra("class", ref)
            }
            ContextCompat.startActivity(it, intent, null)
        }
    }

    /**
     * The adapter is given this listener. The adapter's list is copied into the shared
     * MainActivity.videoHidden, and the toolbar returns to its non-selection state. Other screens
     * are notified only when isNoResource is false.
     */
    private val deleteVideoListener = object : DeleteVideoDownloadedClickListener {
        override fun onDeleteClick(isNoResource: Boolean) {
            if (!isNoResource) {
                mainActivity?.notificationChangeFile(this@PrivateFolderFragment)
            }
            videoAdapter?.run {
                MainActivity.videoHidden.clear()
                MainActivity.videoHidden.addAll(videoList)
            }
            // The empty view replaces the list only when isNoResource is true and both Cpc.kp()
            // and MTCore.isn() return true; otherwise the list stays visible.
            if (isNoResource && Cpc.kp() && MTCore.isn()) {
                binding.run {
                    rvVideo.visibility = View.GONE
                    viewEmpty.visibility = View.VISIBLE
                }
            }
            binding.ivUnLockToolbar.visibility = View.GONE
            binding.ivRemoveToolbar.visibility = View.GONE
            binding.tvAddVideo.visibility = View.VISIBLE
            binding.ivMenuToolbar.setImageResource(R.drawable.ic_menu_item_rcv)
            binding.tvTitleToolbar.text = getString(R.string.title_folder_private)

        }
    }
    /**
     * Blocks a second share sheet while one is open; shareFile's completion callback clears it.
     */
    var isShowDialogShare = false
    private val itemClickListener = object : ItemVideoDownloadedClickListener {
        override fun onClickItemMenu(optionMenu: OptionsMenu, item: Video) {
            with(this@PrivateFolderFragment) {
                if (optionMenu == OptionsMenu.SHARE && !isShowDialogShare) {
                    isShowDialogShare = true
                    shareFile(listOf(item.path), "video/*") {
                        isShowDialogShare = false
                    }
                }
                // These three actions change which files are hidden, so the shared MainViewModel
                // reloads downloads and MainActivity's subscribers are told.
                if (optionMenu == OptionsMenu.RENAME || optionMenu == OptionsMenu.UNLOCK || optionMenu == OptionsMenu.LOCK) {
                    activityViewModel.getVideoDownload(binding.root.context)
                    mainActivity?.notificationChangeFile(this@PrivateFolderFragment)
                }
            }
        }

        // In NORMAL mode a tap opens the video: the first argument is passed as the player
        // position once AdUtils.showAdsInter calls back. Otherwise it reports a selection change.
        // For example, 3 of 5 selected with isSelectAll false sets the title to the count 3 and
        // the mode to SOME. The ALL and NONE branches also need Cpc.kp() and MTCore.isn() to be
        // true, or they fall through to SOME.
        override fun onItemClick(sizeOfListVideoSelected: Int, isSelectAll: Boolean) {
            if (videoAdapter?.currentSelectMode == SelectMode.NORMAL) {
                activity?.let {
                    AdUtils.showAdsInter("it_switch_tab", it, binding.viewLoadingAd.root) {
                        sendIntent(sizeOfListVideoSelected, PrivateFolderFragment::class.java.simpleName)
                    }
                }
            } else if (isSelectAll && Cpc.kp() && MTCore.isn()) {
                updateViewWhenSelectItem(SelectMode.ALL, R.drawable.ic_downloaded_select_all)
            } else if (sizeOfListVideoSelected == 0 && Cpc.kp() && MTCore.isn()) {
                updateViewWhenSelectItem(SelectMode.NONE, R.drawable.ic_downloaded_select)
            } else {
                binding.tvTitleToolbar.text = getString(R.string.selected_sone, sizeOfListVideoSelected.toString())
                updateViewWhenSelectItem(SelectMode.SOME, R.drawable.ic_downloaded_select)
            }
        }
    }

    /**
     * With isIvSelectClick true (toolbar-driven changes), it also rewrites the adapter's
     * videosSelected and every item's currentSelectMode. With false (item taps), the adapter has
     * already updated the selection and only the toolbar changes. Every call then ends by storing
     * the mode and showing the unlock and remove icons, even for NORMAL.
     */
    private fun updateViewWhenSelectItem(
        selectMode: SelectMode, imgRes: Int, isIvSelectClick: Boolean = false
    ) {

        activity?.let {
            binding.ivMenuToolbar.setImageResource(imgRes)
        }

        when (selectMode) {
            SelectMode.NORMAL -> {
                if (isIvSelectClick) {
                    videoAdapter?.run {
                        videosSelected.clear()
                        videoList.forEach {
                            it.currentSelectMode = SelectMode.NORMAL
                        }
                    }
                }
                binding.tvTitleToolbar.text = getString(R.string.downloaded)
            }

            SelectMode.ALL -> {
                if (isIvSelectClick) {
                    videoAdapter?.run {
                        videosSelected.clear()
                        videosSelected.addAll(videoList)
                        videoList.forEach {
                            it.currentSelectMode = SelectMode.SELECT
                        }
                    }
                }
                binding.tvTitleToolbar.text = getString(R.string.select_all)
            }

            SelectMode.NONE -> {
                if (isIvSelectClick) {
                    videoAdapter?.run {
                        videosSelected.clear()
                        videoList.forEach {
                            it.currentSelectMode = SelectMode.NONE
                        }
                    }
                }

                binding.tvTitleToolbar.text = getString(R.string.selected_none)
            }
            else -> {}
        }



        // Runs for every mode, so callers that leave selection must hide the unlock and remove
        // icons themselves afterwards.
        videoAdapter?.currentSelectMode = selectMode
        binding.ivUnLockToolbar.visibility = View.VISIBLE
        binding.ivRemoveToolbar.visibility = View.VISIBLE
        binding.ivMenuToolbar.setImageResource(R.drawable.ic_downloaded_select)
        binding.tvAddVideo.visibility = View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (isCreated) return
        // Must come before setUpObserve, which observes viewModel.videos.
        viewModel = ViewModelProvider(this)[PrivateFolderViewModel::class.java]
        showNativeAds()
        setUpBackPress()
        setUpObserve()
        setUpOnclick()
        activity?.let {
            folderLockDialog = FilePrivateDialog(it)
            initDataAdapter(it)
        }


        isCreated = true
    }

    /**
     * Skipped when the RecyclerView already has an adapter. It starts with an empty list, and
     * items arrive later through the videos observer. The cached hidden videos are processed
     * first; if any were hidden, subscribers are notified, and only then are the locked videos
     * loaded.
     */
    private fun initDataAdapter(it: FragmentActivity) {
        if (binding.rvVideo.adapter == null) {
            videoAdapter = DownloadedAdapter(
                it,
                ArrayList(),
                itemClickListener = itemClickListener,
                deleteVideoListener = deleteVideoListener,
                optionsMenu = optionsMenu
            )
            binding.rvVideo.adapter = videoAdapter
            if (it is MainActivity)
            {
                mainActivity = it
                // Subscribing makes MainActivity call changeFile; onDestroy undoes it.
                mainActivity?.subscribeObserve(this)

            }

            appViewModel.hideVideoCached(it) { videosHide ->
                if (videosHide.isNotEmpty()) {
                    mainActivity?.notificationChangeFile(this)
                }
                viewModel.getVideoLock()
            }

        }
    }

    override fun initData() {

    }


    private fun setUpObserve() {
        // Observed with the fragment as lifecycle owner. The update is posted to the root view's
        // queue, and it hides the loading view that reloadVideoLock shows.
        viewModel.videos.observe(this) { videos ->
            binding.root.post {
                binding.run {
                    viewLoading.visibility = View.GONE
                    // An empty result shows the empty view over an emptied list.
                    if (videos.isEmpty()) {
                        viewEmpty.visibility = View.VISIBLE
                    } else {
                        viewEmpty.visibility = View.GONE
                    }
                    videoAdapter?.setData(videos)
                }
            }
        }
    }

    /**
     * Shows the loading view until the observer in setUpObserve receives the new list.
     */
    private fun reloadVideoLock() {
        binding.viewLoading.visibility = View.VISIBLE
        viewModel.getVideoLock()
    }


    private fun setUpOnclick() {
        binding.run {
            ivBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ivRemoveToolbar.setOnClickListener {
                // Removal is left to the adapter, which was given deleteVideoListener in
                // initDataAdapter; the toolbar reset after a delete lives there.
                videoAdapter?.requestDeleteR(-1)
            }
            tvAddVideo.setOnClickListener {
                openVideosFragment()
            }
            ivUnLockToolbar.setOnClickListener {
                onUnlockClick(it)
            }
            // The menu button does two jobs: in NORMAL mode it opens the popup, and in any
            // selection mode it toggles between select-all and select-none through handleSelect.
            ivMenuToolbar.setOnClickListener {
                if (videoAdapter?.currentSelectMode == SelectMode.NORMAL) {
                    showMenuOnOptionClick(binding.ivMenuToolbar)
                } else {
                    handleSelect()
                }
            }
        }
    }

    /**
     * Needs both the dialog and the adapter, or nothing happens. The dialog title includes the
     * count of selected videos. On confirm, each selected file's visibility is toggled through
     * HideFileUtil, using the dialog's context cast to Activity, and the item is removed from the
     * adapter.
     */
    private fun onUnlockClick(view: View) {
        val folderLock = folderLockDialog ?: return
        val videoAdapter = videoAdapter ?: return
        folderLock.setTile(getString(R.string.title_dialog_folder_private2, videoAdapter.videosSelected.size))
        folderLock.setTextButtonConfirm(getString(R.string.unlock))
        folderLock.handleConfirm {
            videoAdapter.videosSelected.forEach {
                HideFileUtil.toggleFileVisibility(folderLock.context as Activity, it.path, callback = null)
                videoAdapter.updateDeleteDataByItem(it)
            }
            // Cleared only after the loop, which reads the selection.
            videoAdapter.videosSelected.clear()
            // This call shows the unlock and remove icons again, so the block below hides them and
            // restores the folder title.
            updateViewWhenSelectItem(SelectMode.NORMAL, R.drawable.ic_downloaded_select, true)
            binding.run {
                ivUnLockToolbar.visibility = View.GONE
                ivRemoveToolbar.visibility = View.GONE
                ivMenuToolbar.setImageResource(R.drawable.ic_menu_item_rcv)
                tvAddVideo.visibility = View.VISIBLE
                tvTitleToolbar.text = getString(R.string.title_folder_private)
            }
            // Kept equal to the adapter's remaining list, as deleteVideoListener also does.
            MainActivity.videoHidden.clear()
            MainActivity.videoHidden.addAll(videoAdapter.videoList)
            activityViewModel.getVideoDownload(view.context)
            binding.run {
                ivRemoveToolbar.gone()
                ivUnLockToolbar.gone()
                this@PrivateFolderFragment.videoAdapter?.notifyDataSetChanged()
                if (videoAdapter.videoList.isEmpty()) {
                    viewEmpty.visible()
                } else {
                    viewEmpty.gone()
                }
            }
            mainActivity?.notificationChangeFile(this)
        }

        folderLock.show()
    }

    private fun openVideosFragment() {

        val bundle = Bundle()
        bundle.putBoolean("key_add_video_folder_lock", true)
        // Opens videosFragment with key_add_video_folder_lock set to true in its arguments.
        replaceFragment(R.id.videosFragment, bundle)
    }

    /**
     * Ignores both arguments and reloads the whole locked list, posted to the view's queue.
     */
    override fun changeFile(videos: List<Video>?, action: Int) {
        binding.root.post {
            reloadVideoLock()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with subscribeObserve in initDataAdapter, so a destroyed fragment stops receiving
        // changeFile calls.
        mainActivity?.unsubscribeObservation(this)
    }

    private fun setUpBackPress() {
        // Bound to the fragment's lifecycle and always enabled. Outside NORMAL mode, back leaves
        // selection mode instead of leaving the screen. The same branch also runs in NORMAL mode
        // unless Cpc.kp() and MTCore.isn() are both true.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    with(binding) {
                        if (videoAdapter?.currentSelectMode != SelectMode.NORMAL || !(Cpc.kp() && MTCore.isn())) {
                            // With true, every item is reset to NORMAL and the selection cleared;
                            // the icons this call shows are hidden again just below.
                            updateViewWhenSelectItem(SelectMode.NORMAL, R.drawable.ic_downloaded_select, true)
                            ivUnLockToolbar.visibility = View.GONE
                            ivRemoveToolbar.visibility = View.GONE
                            ivMenuToolbar.setImageResource(R.drawable.ic_menu_item_rcv)
                            tvAddVideo.visibility = View.VISIBLE
                            tvTitleToolbar.text = getString(R.string.title_folder_private)
                            videoAdapter?.notifyDataSetChanged()
                        } else {
                            // Leaving the screen pops back to passwordFragment, with false passed
                            // as the flag, and then calls onBack.
                            popFragment(R.id.passwordFragment, false)
                            onBack()
                        }
                    }
                }
            })
    }

    /**
     * Toggles the selection: NONE or SOME become ALL, while NORMAL or ALL become NONE. Entering
     * from NORMAL, for example through the popup's Select entry, therefore starts with nothing
     * selected. The full notifyDataSetChanged redraws every item's select state.
     */
    private fun handleSelect() {
        when (videoAdapter?.currentSelectMode) {
            SelectMode.NONE, SelectMode.SOME -> {
                updateViewWhenSelectItem(SelectMode.ALL, R.drawable.ic_downloaded_select_all, true)
            }

            SelectMode.NORMAL, SelectMode.ALL -> {
                updateViewWhenSelectItem(SelectMode.NONE, R.drawable.ic_downloaded_select, true)
            }
            else -> {}
        }
        videoAdapter?.notifyDataSetChanged()
    }

    private fun showNativeAds() {
        // The trailing lambda runs only when the native ad cannot be shown.
        activity?.let { fragmentActivity ->
            AdUtils.showNativeAds(
                binding.nativeAdsVideoFound, fragmentActivity, android.R.color.white, AdUnit.AdMob.NT_PRIVATE_FOLDER,
                "AD_UNIT_ID_PLACEHOLDER", nativeMedium, binding.layoutNative, "nt_private_folder", 6
            ) {
                // Fall back to the own promotion view when the native ad cannot be shown
                binding.nativeAdsVideoFound.visibility = View.GONE
                binding.nativeCpVideoFound.visibility = View.VISIBLE
                binding.nativeCpVideoFound.showView(fragmentActivity, "cp_download")
            }

        }
    }

    /**
     * Tints the anchor in the primary colour while the popup is open; the dismiss listener clears
     * the tint through resetAnchorTint. The popup is px172 wide and twice px46 tall, which fits
     * the two entries made visible below. Focusable and outside-touchable, so a tap outside closes
     * it.
     */
    private fun showMenuOnOptionClick(view: View) {
        val context = context ?: return
        (view as AppCompatImageView).imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, com.obroria.designsystem.R.color.primary))
        val layout = LayoutInflater.from(context).inflate(R.layout.menu_video_downloaded, null, false)
        val height = context.resources.getDimension(R.dimen.px46).toInt()
        val popUp = PopupWindow(
            layout, context.resources.getDimension(R.dimen.px172).toInt(), 2 * height, false
        )
        popUp.isTouchable = true
        popUp.isFocusable = true
        popUp.isOutsideTouchable = true
        popUp.elevation = 10F

        val imChangePassword = layout.findViewById<View>(R.id.layoutModify)
        val imSelect = layout.findViewById<View>(R.id.layoutSelect)
        imChangePassword.visibility = View.VISIBLE
        imSelect.visibility = View.VISIBLE
        // Opens rePasswordFragment with key_change_password set to true.
        imChangePassword.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("key_change_password", true)
            replaceFragment(R.id.rePasswordFragment, bundle)
            popUp.dismiss()
        }
        // Starts selection from NORMAL through handleSelect, so the mode becomes NONE before the
        // popup closes.
        imSelect.setOnClickListener {
            handleSelect()

            binding.ivMenuToolbar.setImageResource(R.drawable.ic_downloaded_select)
            popUp.dismiss()
        }

        popUp.showAsDropDown(view)
        popUp.setOnDismissListener {
            resetAnchorTint(view)
        }
    }

    companion object {
        /** The menu button loses the tint it had while the menu was open (also unnamed/PopupDismissListener). */
        @JvmStatic
        fun resetAnchorTint(anchorView: View) {
            (anchorView as AppCompatImageView).imageTintList = null
        }
    }


}
