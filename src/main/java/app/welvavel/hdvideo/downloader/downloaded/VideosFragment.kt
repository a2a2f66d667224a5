/*
 * Shows the downloaded videos in a RecyclerView and manages a toolbar selection mode, deletion,
 * moving videos into a private folder, search and playback. The activity-scoped MainViewModel's
 * videoDownloaded LiveData feeds initDataLambda, which gives each video a fresh select mode and
 * hands copies to DownloadedAdapter. The adapter reports back through itemClickListener and
 * deleteVideoListener, and those callbacks change the toolbar through updateViewWhenSelectItem,
 * which keeps the select icon, the title and adapter.currentSelectMode in step. State is shared
 * through static fields on MainActivity (videoList, searchList, search, adapterChanged) and
 * PlayerActivity (position, isBackPress). With the "key_add_video_folder_lock" argument the screen
 * runs in a picking mode for the private folder.
 */
package app.welvavel.hdvideo.downloader.downloaded

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.AdUnit
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeDownloadMedium
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.core.Cpc
import app.welvavel.hdvideo.downloader.core.MTCore
import app.welvavel.hdvideo.downloader.databinding.FragmentVideosBinding
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter
import app.welvavel.hdvideo.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import app.welvavel.hdvideo.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.home.MainFragment
import app.welvavel.hdvideo.downloader.home.MainListener
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.Utils
import app.welvavel.hdvideo.downloader.utils.shareFile
import app.welvavel.hdvideo.downloader.vault.dialog.FilePrivateDialog
import app.welvavel.hdvideo.downloader.vault.utils.HideFileUtil
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import java.util.ArrayList
import unnamed.VideosBindingInflater

class VideosFragment : BaseVbFragment<BrowserViewModel, FragmentVideosBinding>(VideosBindingInflater),
    MainListener {
    /**
     * Stops a second share sheet from opening while one is showing; shareFile's close callback
     * sets it back to false.
     */
    var isShowDialogShare: Boolean = false
    /**
     * Lets initData register the videoDownloaded observer only once per fragment instance, even if
     * initData runs again.
     */
    private var isCreated: Boolean = false
    /**
     * Read from the "key_add_video_folder_lock" argument in initView. When true, the remove icon
     * stays hidden, rows start in NONE instead of NORMAL, and confirming the private-folder dialog
     * leaves through onBack.
     */
    var isAddFileLock = false
    /**
     * Built in initView only when the RecyclerView has no adapter yet; every use goes through a
     * safe call, so calls made before that do nothing.
     */
    var adapter: DownloadedAdapter? = null
    /**
     * Scoped to the host activity, so this fragment observes the same videoDownloaded data that
     * getVideoDownload refreshes from here or elsewhere.
     */
    val activityViewModel  by activityViewModels<MainViewModel>()

    private val nativeMedium: NativeDownloadMedium by lazy {
        NativeDownloadMedium()
    }
    /**
     * Created in initView once a context exists; actionIvPrivateFolderClick returns early while it
     * is still null.
     */
    private var folderLockDialog: FilePrivateDialog? = null

    /**
     * Set only when the host activity is a MainActivity; otherwise changeFile returns at once and
     * no file-change notifications are sent.
     */
    private var mainActivity: MainActivity? = null

    private fun onPrivateFolderButtonClick(view: View) {
        actionIvPrivateFolderClick()
    }


    /**
     * Cycles the toolbar select button. NONE or SOME moves to ALL, which selects every video; ALL
     * or NORMAL moves to NONE, which clears the selection. For example, with 2 of 5 videos
     * selected (SOME), one tap selects all 5 and a second tap clears them.
     */
    private fun onSelectToolbarClick(view: View) {
        val videoAdapter = adapter ?: return

        when (videoAdapter.currentSelectMode) {
            DownloadedAdapter.SelectMode.NONE -> {
                if (!isAddFileLock) {
                    binding.ivRemoveToolbarDownloaded.visible()
                }
                updateViewWhenSelectItem(
                    selectMode = DownloadedAdapter.SelectMode.ALL,
                    imgRes = R.drawable.ic_downloaded_select_all,
                    isIvSelectClick = true
                )
            }
            DownloadedAdapter.SelectMode.ALL, DownloadedAdapter.SelectMode.NORMAL -> {
                binding.ivRemoveToolbarDownloaded.gone()
                updateViewWhenSelectItem(
                    selectMode = DownloadedAdapter.SelectMode.NONE,
                    imgRes = R.drawable.ic_downloaded_select,
                    isIvSelectClick = true
                )
            }
            DownloadedAdapter.SelectMode.SOME -> {
                if (!isAddFileLock) {
                    binding.ivRemoveToolbarDownloaded.visible()
                }
                updateViewWhenSelectItem(
                    selectMode = DownloadedAdapter.SelectMode.ALL,
                    imgRes = R.drawable.ic_downloaded_select_all,
                    isIvSelectClick = true
                )
            }
            else -> {}
        }

        // A full refresh is needed because every row's own currentSelectMode may have been
        // rewritten.
        videoAdapter.notifyDataSetChanged()
    }



    /**
     * Goes through the dispatcher so the registered onBackPressedCallback runs the same logic as
     * the system back key.
     */
    private fun onBackToolbarClick(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }



    private fun requestDeleteSelected(view: View) {
        // Passes -1 to requestDeleteR instead of a row position; the adapter decides what that
        // value covers.
        adapter?.requestDeleteR(-1)
    }

    /**
     * Handles back in three ways. In picking mode it resets to NORMAL and leaves through onBack.
     * In NORMAL mode, with Cpc.kp() and MTCore.isn() both true, it leaves the screen. In every
     * other case it only ends the selection, so the first back clears a selection and a second
     * back navigates away.
     */
    private fun onBackPressed() {
        if (isAddFileLock) {
            updateViewWhenSelectItem(
                selectMode = DownloadedAdapter.SelectMode.NORMAL,
                imgRes = R.drawable.ic_downloaded_select,
                isIvSelectClick = true
            )
            onBack()
            return
        }

        // A null adapter gives a null mode, so shouldNavigateHome is false and back only resets
        // the toolbar.
        val currentSelectMode = adapter?.currentSelectMode
        val shouldNavigateHome = currentSelectMode == DownloadedAdapter.SelectMode.NORMAL &&
                Cpc.kp() &&
                MTCore.isn()

        if (shouldNavigateHome) {
            // Inside MainFragment, back switches the bottom bar to the home tab; with any other
            // parent the whole activity finishes.
            when (val parent = parentFragment) {
                is MainFragment -> {
                    // Navigate to Home tab
                    parent.binding.mainBottom.selectedItemId = R.id.tab_home
                }
                else -> activity?.finish()
            }
        } else {
            // Reset selection mode
            updateViewWhenSelectItem(
                selectMode = DownloadedAdapter.SelectMode.NORMAL,
                imgRes = R.drawable.ic_downloaded_select,
                isIvSelectClick = true
            )
            // The back icon stays visible in picking mode, because there it is the only way out of
            // the screen.
            if (!isAddFileLock) {
                binding.ivBackToolbarDownloaded.gone()
            }
            binding.ivRemoveToolbarDownloaded.gone()
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Lazy, so it is built when initView first hands it to the adapter.
     */
    private val itemClickListener: ItemVideoDownloadedClickListener by lazy {
        object : ItemVideoDownloadedClickListener {
            /**
             * Reacts to a row's menu choice. SHARE opens the share sheet unless one is already
             * open. LOCK with an empty stored password switches to the password fragment, queues
             * the video with appViewModel.addVideoHide and returns. RENAME, UNLOCK and LOCK notify
             * MainActivity, and the empty-state view is refreshed last.
             */
            override fun onClickItemMenu(optionMenu: DownloadedAdapter.OptionsMenu, item: Video) {
                if (optionMenu == DownloadedAdapter.OptionsMenu.SHARE && !isShowDialogShare) {
                    isShowDialogShare = true
                    // Called when the share sheet is closed
                    shareFile(listOf(item.path), "video/*"){
                        isShowDialogShare = false
                    }
                }
                // The password check needs a context for PreEncrypted, so it is skipped while the
                // fragment is detached.
                context?.let { ctx ->
                    if (optionMenu == DownloadedAdapter.OptionsMenu.LOCK && PreEncrypted.get(ctx).pass == "") {
                        replaceFragment(R.id.passwordFragment)
                            appViewModel.addVideoHide(listOf(item))
                        return
                    }
                }

                if (optionMenu == DownloadedAdapter.OptionsMenu.RENAME ||
                    optionMenu == DownloadedAdapter.OptionsMenu.UNLOCK ||
                    optionMenu == DownloadedAdapter.OptionsMenu.LOCK
                ) {
                    // Passes this fragment to MainActivity as the source of the file change.
                    mainActivity?.notificationChangeFile(this@VideosFragment)
                }

                adapter?.let {
                    // Shows the empty-state layout once the adapter's list has no rows left.
                    showNoResource(it.videoList.size <= 0)
                }
            }

            /**
             * In NORMAL mode the first argument is used as the player position for sendIntent, not
             * as a count. In the other modes it is the number selected. All selected goes to ALL,
             * zero goes to NONE, and anything else goes to SOME with the count in the title. The
             * ALL and NONE branches also need Cpc.kp() and MTCore.isn() to be true; otherwise the
             * code falls to the SOME branch.
             */
            override fun onItemClick(sizeOfListVideoSelected: Int, isSelectAll: Boolean) {
                // In NORMAL mode a tap is not a selection. It shows an interstitial, then plays the
                // tapped video.
                if (adapter?.currentSelectMode == DownloadedAdapter.SelectMode.NORMAL) {
                    // After the interstitial, MainActivity.search picks the extra:
                    // "SearchedVideos" after a search, otherwise "AllVideos".
                    activity?.let { act ->
                        AdUtils.showAdsInter(
                            placement = "it_switch_tab",
                            activity = act,
                            viewLoading = binding.viewLoading.root
                        ) {
                            // Khi ads xong
                            sendIntent(sizeOfListVideoSelected, if (MainActivity.search) "SearchedVideos" else "AllVideos")
                        }
                    }
                    return
                }

                if (isSelectAll && Cpc.kp() && MTCore.isn()) {
                    if (!isAddFileLock) {
                        binding.ivRemoveToolbarDownloaded.visible()
                    }
                    updateViewWhenSelectItem(
                        DownloadedAdapter.SelectMode.ALL,
                        R.drawable.ic_downloaded_select_all
                    )
                } else if (sizeOfListVideoSelected == 0 && Cpc.kp() && MTCore.isn()) {
                    binding.ivRemoveToolbarDownloaded.gone()
                    updateViewWhenSelectItem(
                        DownloadedAdapter.SelectMode.NONE,
                        R.drawable.ic_downloaded_select
                    )
                } else {
                    if (!isAddFileLock) {
                        binding.ivRemoveToolbarDownloaded.visible()
                    }
                    // For example, 3 selected videos formats R.string.selected_sone with "3".
                    binding.tvTitleToolbarDownloaded.text =
                        getString(R.string.selected_sone, sizeOfListVideoSelected.toString())
                    updateViewWhenSelectItem(
                        DownloadedAdapter.SelectMode.SOME,
                        R.drawable.ic_downloaded_select
                    )
                }
            }

        }
    }


    /**
     * Runs after the adapter reports a delete. It returns the toolbar to its plain look and then
     * pushes the adapter's own list back through updateListAdapter, so the select icon hides when
     * nothing is left. The coroutine is tied to viewLifecycleOwner and ends with the view.
     */
    private val deleteVideoListener: DeleteVideoDownloadedClickListener by lazy {
        object : DeleteVideoDownloadedClickListener {
            override fun onDeleteClick(isNoResource: Boolean) {

                if (!isAddFileLock) {
                    binding.ivBackToolbarDownloaded.gone()
                }
                binding.ivRemoveToolbarDownloaded.gone()
                binding.tvTitleToolbarDownloaded.text = getString(R.string.downloaded)

                context?.let {
                    binding.ivSelectToolbarDownloaded.setImageResource(R.drawable.ic_downloaded_select)
                }
                adapter?.videoList?.let { videoList ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        updateVideoList(videoList)
                    }
                }

                // Swaps the list for the empty-state layout and hides the select icon, which would
                // have nothing to act on.
                if (isNoResource && Cpc.kp() && MTCore.isn()) {
                    // No resource case
                    binding.VideoRV.gone()
                    binding.layoutNoResourceDownloaded.visible()
                    binding.ivSelectToolbarDownloaded.gone()
                }
            }
        }
    }

    /**
     * Called from an IO coroutine; it moves to the main thread because updateListAdapter changes
     * views.
     */
    private suspend fun updateVideoList(videoList: List<Video>) {
        withContext(Dispatchers.Main) {
            updateListAdapter(videoList)
        }
    }

    /**
     * Enabled from the start. onResume adds it and onPause removes it, so it catches back presses
     * only while the fragment is resumed.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
            object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    }


    private fun openPasswordFragment() {
        replaceFragment(R.id.passwordFragment)
    }

    /**
     * In NORMAL mode outside picking mode, it shows an interstitial and then opens the password
     * fragment. In every other case it sets up the private-folder dialog for the current selection
     * and shows it.
     */
    private fun actionIvPrivateFolderClick() {
        if (adapter?.currentSelectMode == DownloadedAdapter.SelectMode.NORMAL && !isAddFileLock) {
            activity?.let { act ->
                AdUtils.showAdsInter(
                    placement = "it_switch_tab",
                    activity = act,
                    viewLoading = binding.viewLoading.root
                ) {
                    // Khi ads xong
                    openPasswordFragment()
                }
            }
            return
        }

        val dialog = folderLockDialog ?: return
        val adapter = this.adapter ?: return

        // Set dialog title based on number of selected videos
        val title = if (adapter.videosSelected.size > 1) {
            getString(R.string.title_dialog_folder_private_s, adapter.videosSelected.size)
        } else {
            getString(R.string.title_dialog_folder_private, adapter.videosSelected.size)
        }
        dialog.setTile(title)

        // Handle confirm button click
        dialog.handleConfirm {
            confirmPrivateFolderAction(dialog, adapter)
        }

        dialog.show()
    }

    /**
     * Resets to NORMAL with isIvSelectClick false, so videosSelected is not cleared; the steps
     * below still read it. With no password stored, it queues the selection and opens the password
     * fragment. Otherwise it hides each selected file, reloads the list and notifies MainActivity,
     * then leaves through onBack in picking mode.
     */
    private fun confirmPrivateFolderAction(dialog: FilePrivateDialog, adapter: DownloadedAdapter) {
        updateViewWhenSelectItem(
            selectMode = DownloadedAdapter.SelectMode.NORMAL,
            imgRes = R.drawable.ic_downloaded_select,
            isIvSelectClick = false
        )
        binding.ivRemoveToolbarDownloaded.gone()

        if (PreEncrypted.get(dialog.context).pass == "") {
            replaceFragment(R.id.passwordFragment)
            appViewModel.addVideoHide(adapter.videosSelected)
            return
        }

        adapter.videosSelected.forEach { video ->
            activity?.let {
                // Passing true to toggleFileVisibility hides each selected path one at a time;
                // nothing happens while the fragment has no activity.
                HideFileUtil.toggleFileVisibility(it, video.path, true)
            }
        }

        if (!isAddFileLock) {
            binding.ivBackToolbarDownloaded.gone()
        }

        // Asks the shared view model to reload; the videoDownloaded observer then rebuilds the
        // list through initDataLambda.
        activityViewModel.getVideoDownload(binding.root.context)
        showNoResource(MainActivity.videoList.size <= 0)

        mainActivity?.notificationChangeFile(this)
        if (isAddFileLock) onBack()
    }


    private fun setupOnBackPress() {
        onBackPressedCallback.isEnabled = true
        // The fragment is passed as lifecycle owner, so the dispatcher also drops the callback
        // when the fragment is destroyed.
        this.activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    fun showNoResource(isShow: Boolean) {
        if (isShow) {
            binding.layoutNoResourceDownloaded.visible()
        } else {
            binding.layoutNoResourceDownloaded.gone()
        }
    }


    /**
     * Sets the select icon and title for the mode. With isIvSelectClick true, it also rewrites the
     * selection: NONE and NORMAL clear videosSelected and set each video's mode, and ALL copies
     * the whole list into videosSelected and marks each video SELECT. SOME changes only the icon.
     */
    private fun actionUpdateViewWhenSelectItem(
        drawableIvSelect: Int,
        selectMode: DownloadedAdapter.SelectMode,
        isIvSelectClick: Boolean
    ) {
        if (activity != null) binding.ivSelectToolbarDownloaded.setImageResource(drawableIvSelect)
        when (selectMode) {
            DownloadedAdapter.SelectMode.NONE -> {
                if (isIvSelectClick) {
                    adapter?.videosSelected?.clear()
                    adapter?.videoList?.forEach { video ->
                        video.currentSelectMode = DownloadedAdapter.SelectMode.NONE
                    }
                }
                binding.tvTitleToolbarDownloaded.text = getString(R.string.selected_none)
            }

            DownloadedAdapter.SelectMode.NORMAL -> {
                if (isIvSelectClick) {
                    adapter?.videosSelected?.clear()
                    adapter?.videoList?.forEach { video ->
                        video.currentSelectMode = DownloadedAdapter.SelectMode.NORMAL
                    }
                }
                binding.tvTitleToolbarDownloaded.text = getString(R.string.downloaded)
            }

            DownloadedAdapter.SelectMode.ALL -> {
                if (isIvSelectClick) {
                    adapter?.videosSelected?.clear()
                    adapter?.videosSelected?.addAll(adapter?.videoList ?: ArrayList())
                    adapter?.videoList?.forEach { video ->
                        video.currentSelectMode = DownloadedAdapter.SelectMode.SELECT
                    }
                }
                binding.tvTitleToolbarDownloaded.text = getString(R.string.select_all)
            }
            else -> {}
        }
        // The back icon, and the remove icon outside picking mode, are always shown here;
        // onBackPressed and confirmPrivateFolderAction hide them again after calling in.
        if (!isAddFileLock) binding.ivRemoveToolbarDownloaded.visible()
        binding.ivBackToolbarDownloaded.visible()
    }


    // check the videos array list and update recycler view
    private fun updateListAdapter(listVideos: List<Video>) {
        // The select icon is shown only when the list has rows. The list is passed through
        // unchanged, so search results replace the full list in the adapter.
        binding.ivSelectToolbarDownloaded.visibleOrGone(listVideos.isNotEmpty())
        adapter?.updateList(listVideos)
    }


    /**
     * isIvSelectClick defaults to false, so calls from item taps change only the toolbar and mode
     * and leave the adapter's own selection alone. The toolbar button paths pass true to rewrite
     * the selection.
     */
    fun updateViewWhenSelectItem(
        selectMode: DownloadedAdapter.SelectMode,
        @DrawableRes imgRes: Int,
        isIvSelectClick: Boolean = false
    ) {
        actionUpdateViewWhenSelectItem(
            drawableIvSelect = imgRes,
            selectMode = selectMode,
            isIvSelectClick = isIvSelectClick
        )
        adapter?.currentSelectMode = selectMode
    }

    /**
     * The position goes to PlayerActivity through a static field, not an extra; the "class" extra
     * names the list the position refers to. Nothing happens while the fragment is detached.
     */
    fun sendIntent(pos: Int, ref: String) {
        context?.let { ctx ->
            PlayerActivity.position = pos
            val intent = Intent(ctx, PlayerActivity::class.java)
            intent.putExtra("class", ref)
            ContextCompat.startActivity(ctx, intent, null)
        }
    }

    /**
     * An action of -1 or a null list starts a full reload through the view model. Actions 0 and 2
     * append each video to the adapter. Any other action skips every video but still refreshes the
     * adapter; for example, action 1 with 3 videos adds none.
     */
    override fun changeFile(videos: List<Video>?, action: Int) {
        val mainActivity = this.mainActivity ?: return
        if (action != -1 && videos != null) {
            for (video in videos) {
                if (action != 0 && action != 2) continue
                adapter?.videoList?.add(video)
                binding.ivSelectToolbarDownloaded.visibleOrGone(adapter?.videoList?.isNotEmpty() == true)
            }
            adapter?.notifyDataSetChanged()
        } else {
            activityViewModel.getVideoDownload(mainActivity)
            showNoResource(MainActivity.videoList.size <= 0)
        }
    }

    override fun hideAds() {
        super.hideAds()
        // Posted so the layout is hidden on the main thread after the base class's handling.
        binding.layoutNative.post { hideAdsView() }
    }

    private fun hideAdsView() {
        binding.layoutNative.gone()
    }

    private fun initDataLambda(list: List<Video>) {
        // Posted to rootView so the rebuild runs later on the main thread, not inside the observer
        // callback.
        binding.rootView.post { initDataLambdaInner(list) }
    }

    private fun initDataLambdaInner(list: List<Video>) {
        // An empty list reaches the empty-state branch only when Cpc.kp() and MTCore.isn() are
        // both true; otherwise it goes through the else branch and shows an empty RecyclerView.
        if (list.isEmpty() && Cpc.kp() && MTCore.isn()) {
            binding.VideoRV.gone()
            binding.layoutLoadingVideos.gone()
            binding.layoutNoResourceDownloaded.visible()
            binding.ivSelectToolbarDownloaded.gone()
            binding.tvApplyAddVideoToPrivate.gone()
            binding.ivPrivateFolder.visibleOrGone(!isAddFileLock)
        } else {
            // Copies each Video with NONE in picking mode, so taps select instead of play, and
            // with NORMAL otherwise. The copies leave the observed objects untouched.
            val videoList = list.map { video ->
                video.copy(
                    currentSelectMode = if (isAddFileLock) {
                        DownloadedAdapter.SelectMode.NONE
                    } else {
                        DownloadedAdapter.SelectMode.NORMAL
                    }
                )
            }

            // Outside picking mode every data update returns the toolbar to NORMAL, so a reload
            // ends any selection in progress.
            if (!isAddFileLock) {
                binding.ivBackToolbarDownloaded.gone()
                binding.ivSelectToolbarDownloaded.setImageResource(R.drawable.ic_downloaded_select)
                adapter?.currentSelectMode = DownloadedAdapter.SelectMode.NORMAL
                binding.tvTitleToolbarDownloaded.text = getString(R.string.downloaded)
                binding.ivRemoveToolbarDownloaded.gone()
            }

            adapter?.setData(videoList)

            if (isAddFileLock) {
                binding.tvApplyAddVideoToPrivate.visible()
                binding.ivPrivateFolder.gone()
            } else {
                binding.tvApplyAddVideoToPrivate.gone()
                binding.ivPrivateFolder.visible()
            }

            binding.VideoRV.visible()
            binding.layoutLoadingVideos.gone()
            binding.layoutNoResourceDownloaded.gone()
            binding.ivSelectToolbarDownloaded.visible()
        }
    }

    /**
     * Called from the callback given to AdUtils.showNativeAds; it replaces the native ad view with
     * nativeCpVideoFound for the "cp_download" placement.
     */
    private fun showCpNativeAd(activity: FragmentActivity) {
        binding.nativeAdsVideoFound.gone()
        binding.nativeCpVideoFound.visible()
        binding.nativeCpVideoFound.showView(activity, "cp_download")
    }

    private fun setupClickListener() {
        binding.rootView.setOnRefreshListener {
            refreshVideoList()
        }

        binding.ivSelectToolbarDownloaded.setOnClickListener { onSelectToolbarClick(it) }
        binding.ivBackToolbarDownloaded.setOnClickListener { onBackToolbarClick(it) }
        binding.ivRemoveToolbarDownloaded.setOnClickListener { requestDeleteSelected(it) }
        binding.tvApplyAddVideoToPrivate.setOnClickListener { handlePrivateFolderClick(it) }
        binding.ivPrivateFolder.setOnClickListener { onPrivateFolderButtonClick(it) }
    }


    private fun handlePrivateFolderClick(view: View) {
        actionIvPrivateFolderClick()
    }

    /**
     * Reloads only in NORMAL mode, because a reload runs through initDataLambdaInner, which resets
     * the select mode. The spinner is turned off right away, not when the reload finishes.
     */
    private fun refreshVideoList() {
        if (adapter?.currentSelectMode == DownloadedAdapter.SelectMode.NORMAL && Cpc.kp() && MTCore.isn()) {
            activityViewModel.getVideoDownload(binding.root.context)
        }

        binding.rootView.isRefreshing = false
    }

    override fun initData() {
        if (isCreated) return


        // Observes with the fragment as lifecycle owner; isCreated keeps this to a single
        // registration.
        activityViewModel.videoDownloaded.observe(this) { videos ->
            initDataLambda(videos)
        }

        isCreated = true
    }

    /**
     * isAddFileLock is read before the picking-mode updateViewWhenSelectItem call, because that
     * call checks it. The adapter and dialog created here must exist before the click listeners
     * and observer callbacks can act.
     */
    override fun initView(saveInstanceState: Bundle?) {

        binding.vm = mViewModel
        activity?.let { act ->
            AdUtils.showNativeAds(
                viewAdsNative = binding.nativeAdsVideoFound,
                activity = act,
                bgColor = android.R.color.white,
                adMobId = AdUnit.AdMob.NT_DOWNLOADED,
                pangleId = "YOUR_AD_UNIT_ID",
                applovinNativeAds = nativeMedium,
                viewAds = binding.layoutNative,
                placement = "nt_downloaded",
                template = 6
            ) {
                showCpNativeAd(act)
            }

            if (act is MainActivity) {
                mainActivity = act
                // Pairs with unsubscribeObservation in onDestroy.
                act.subscribeObserve(this@VideosFragment)
            }
        }

        activity?.theme?.applyStyle(R.style.coolPinkNav, true)
        binding.VideoRV.setHasFixedSize(true)
        binding.VideoRV.setItemViewCacheSize(10)
        binding.VideoRV.layoutManager = LinearLayoutManager(this.requireContext())

        // Set once when the view is built, from the static list size at that moment.
        binding.totalVideos.text = "Total Videos: ${MainActivity.videoList.size}"
        binding.VideoRV.setHasFixedSize(true)


        context?.let { ctx ->
            isAddFileLock = arguments?.getBoolean("key_add_video_folder_lock") ?: false

            if (binding.VideoRV.adapter == null) {
                adapter = DownloadedAdapter(
                    ctx,
                    ArrayList(),
                    listener = itemClickListener,
                    deleteListener = deleteVideoListener
                )
                binding.VideoRV.adapter = adapter
            }

            // Starting in NONE means onItemClick treats taps as selection, since it plays videos
            // only in NORMAL mode.
            if (isAddFileLock) {
                updateViewWhenSelectItem(DownloadedAdapter.SelectMode.NONE, R.drawable.ic_downloaded_select)
            }

            folderLockDialog = FilePrivateDialog(ctx)
        }

        setupClickListener()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // send result to adapter
        adapter?.onResult(requestCode, resultCode)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_view, menu)
        val searchview = menu.findItem(R.id.searchView)?.actionView as SearchView
        searchview.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Rebuilds MainActivity.searchList from scratch on each change, using a
            // case-insensitive substring match. For example, "Cat" matches "my cat clip". It also
            // sets the search flag that onItemClick reads.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null && Cpc.kp() && MTCore.isn()) {
                    MainActivity.searchList = ArrayList()
                    for (video in MainActivity.videoList){
                        if (video.title.lowercase().contains(newText.lowercase()))
                            MainActivity.searchList .add(video)
                    }
                    MainActivity.search = true

                    updateListAdapter(MainActivity.searchList)
                }
                return true
            }

        })
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onDestroy() {
        // Removes this fragment from MainActivity's observers, which initView added.
        mainActivity?.unsubscribeObservation(this)
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // Removing the callback while paused lets other back handlers run; onResume adds it again.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }


    override fun onResume() {
        super.onResume()
        setupOnBackPress()
        // Runs only after a return from PlayerActivity with isBackPress set, when the app is not
        // yet rated and Cpc.kp() is true. It clears the flag so each return is checked only once.
        if(PlayerActivity.isBackPress && !Prefs.preferences.getBoolean("is_rated", false) && Cpc.kp()){
            PlayerActivity.isBackPress = false

            // The stored count is only read here. It prompts at 1 or any multiple of 3, so 0, 1, 3
            // and 6 prompt while 2, 4 and 5 do not.
            if(Prefs.preferences.getInt("time_play_activity_back",0) == 1 || Prefs.preferences.getInt("time_play_activity_back",0) % 3 == 0){

                activity?.let { (it as MainActivity).showDialogRate() }

            }

        }

        // When the flag is set, the adapter is reloaded from MainActivity.videoList on resume and
        // the flag is cleared.
        if (MainActivity.adapterChanged) {
            println("on resume 1")
            updateListAdapter( MainActivity.videoList)
            println("Size 3: " + MainActivity.videoList.size)
            MainActivity.adapterChanged = false
        }



        // Checked on every resume, so VIP users never see the native ad layout.
        if (Utils.isVip())
            binding.layoutNative.gone()
    }


    override fun createObserver() {
    }
}
