package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.appcompat.widget.Toolbar

import app.welvavel.hdvideo.downloader.ads.exitapp.ExitAdDialog
import app.welvavel.hdvideo.downloader.databinding.FragmentPrivateFolderBinding
import app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBinding
import app.welvavel.hdvideo.downloader.dialog.DeniedPermissionDialog
import app.welvavel.hdvideo.downloader.dialog.UrlCopiedDialog
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoFoundAdapter
import app.welvavel.hdvideo.downloader.dialog.videoFound.VideoResolutionAdapter
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter
import app.welvavel.hdvideo.downloader.history.HistoryFragment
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
import com.safedk.android.utils.Logger
import com.obroria.designsystem.view.dialog.BaseAlertDialog

/**
 * Routes a click by kind; first and second hold that kind's arguments, and a mismatched type
 * throws ClassCastException at click time.
 */
class ClickDispatcher2(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {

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
            3 -> {
                val f = first as (Toolbar) -> Unit
                f(second as Toolbar)
            }
            4 -> {
                val context = first as Context
                val dialog: BaseAlertDialog = second as DeniedPermissionDialog
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI makes the settings screen open this app's own details page.
                intent.data = Uri.parse("package:${context.packageName}")
                startActivitySafely(context, intent)
                // Dismisses only after the settings activity has been started.
                dialog.dismiss()
            }
            5 -> DownloadedAdapter.MyHolder.handleItemClick(first as DownloadedAdapter.MyHolder, second as DownloadedAdapter, view)
            6 -> {
                val dialog = first as ExitAdDialog
                val activity = second as Activity
                // A null inner dialog is skipped, but the activity still finishes.
                dialog.dialog?.cancel()
                activity.finish()
            }
            7 -> {
                val f = first as () -> Unit
                val dialog: BaseAlertDialog = second as FilePrivateDialog
                // The callback runs before the dialog closes, unlike kind 15.
                f()
                dialog.dismiss()
            }
            8 -> HistoryFragment.onConfirmClearClick(first as HistoryFragment, second as Dialog, view)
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
            15 -> {
                val dialog = first as UrlCopiedDialog
                val f = second as () -> Unit
                dialog.dismiss()
                // Closes the dialog before running the callback.
                f()
            }
            16 -> VideoFoundAdapter.ItemViewHolder.handleItemClick(first as VideoFoundAdapter.ItemViewHolder, second as VideoFoundAdapter, view)
            else -> VideoResolutionAdapter.ItemViewHolder.handleItemClick(first as VideoResolutionAdapter, second as VideoResolutionAdapter.ItemViewHolder, view)
        }
    }

    companion object {
        // Logs the call through SafeDK and skips a null intent.
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // Logged before the null check, so a null intent still leaves a log line.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
