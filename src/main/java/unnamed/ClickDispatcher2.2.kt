// The rest of ClickDispatcher2.kt, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in ClickDispatcher2.kt; the lines both shared are there only.
import android.content.SharedPreferences
import app.welvavel.hdvideo.downloader.databinding.FragmentPrivateFolderBinding
import app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBinding
import app.welvavel.hdvideo.downloader.dialog.DeniedPermissionDialog
import app.welvavel.hdvideo.downloader.dialog.UrlCopiedDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoFoundAdapter
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoResolutionAdapter
import app.welvavel.hdvideo.downloader.splash.SplashActivity
import app.welvavel.hdvideo.downloader.suggestsite.adapter.SuggestSiteAdapter
import app.welvavel.hdvideo.downloader.vault.dialog.FilePrivateDialog
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment
import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderFragment

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.lib.crossexchange.adapter.CrossExchangeAdapter
import com.lib.crossexchange.model.CrossExchange
    /**
     * Stores the holder in first and the adapter in second, so kind 14 swaps them back when
     * calling.
     */
    constructor(adapter: SuggestSiteAdapter, holder: BaseViewHolder) : this(14, holder, adapter)

    override fun onClick(view: View) {
        // Kinds 0 to 16 are matched explicitly; any other value falls to the resolution-adapter
        // branch.
        when (kind) {
            0 -> BaseBinderAdapter.OoOoooo(first as BaseViewHolder, second as BaseBinderAdapter, view)
            1 -> BaseProviderMultiAdapter.ooOoooo(first as BaseViewHolder, second as BaseProviderMultiAdapter, view)
            2 -> CrossExchangeAdapter.CrossExchangeViewHolder.onItemClick(first as CrossExchangeAdapter, second as CrossExchange, view)
                val dialog: BaseAlertDialog = second as DeniedPermissionDialog
                val dialog: BaseAlertDialog = second as FilePrivateDialog
            9 -> PasswordFragment.onNextClick(first as PasswordFragment, second as ViewSetEmailBinding, view)
            10 -> PlayerActivity.onDialogClick(first as PlayerActivity, second as Dialog, view)
            11 -> PrivateFolderFragment.onUnlockClick(first as PrivateFolderFragment, second as FragmentPrivateFolderBinding, view)
            12 -> {
                val snackbar: BaseTransientBottomBar<*> = first as Snackbar
                val listener = second as View.OnClickListener
                listener.onClick(view)
                // Dismissal reports an action event, so snackbar callbacks see it as closed by its
                // button.
                snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            13 -> {
                val editor = first as SharedPreferences.Editor
                val activity = second as SplashActivity
                SplashActivity.forwardOnCreateStopCast(editor, activity, view)
            }
            14 -> SuggestSiteAdapter.onItemClicked(second as SuggestSiteAdapter, first as BaseViewHolder, view)
            16 -> VideoFoundAdapter.ItemViewHolder.handleItemClick(first as VideoFoundAdapter.ItemViewHolder, second as VideoFoundAdapter, view)
            else -> VideoResolutionAdapter.ItemViewHolder.handleItemClick(first as VideoResolutionAdapter, second as VideoResolutionAdapter.ItemViewHolder, view)
