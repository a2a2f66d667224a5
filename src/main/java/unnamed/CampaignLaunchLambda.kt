/*
 * When a campaign is configured, invoke first tries to open that campaign package's launcher
 * activity and returns on success; if no launch intent exists or the lookup throws, it shows a
 * campaign dialog instead. The fragment's cpTroyDialog field holds the last dialog shown, so a
 * second dialog is not stacked on a visible one.
 */
package unnamed

import android.content.Context
import android.content.Intent
import app.welvavel.hdvideo.downloader.ads.gallery.GalleryCampaignConfig
import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.dialog.TroyVPNDialogCP
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope

// Opens the campaign's app when it is installed, otherwise shows the campaign dialog once.
class CampaignLaunchLambda(
    @JvmField val fragment: BrowserFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val camp = GalleryCampaignConfig.get().camp
        if (camp != null) {
            try {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and that null leads to the dialog.
                val intent = fragment.binding.root.context.packageManager.getLaunchIntentForPackage(camp.id)
                if (intent != null) {
                    val context = fragment.binding.root.context
                    startActivityWithLog(context, intent)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val dialog = fragment.cpTroyDialog
            // A new dialog is built only when none is stored yet or the stored one is no longer
            // showing.
            if (dialog == null || !dialog.isShowing) {
                val campDialog = TroyVPNDialogCP(fragment.binding.root.context, camp)
                campDialog.show(false)
                fragment.cpTroyDialog = campDialog
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line above is written even for a null intent, which is then not started.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
