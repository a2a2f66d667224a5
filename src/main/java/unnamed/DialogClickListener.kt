/*
 * Handles clicks on a TroyVPNDialogCP: action 0 launches the campaign's package or opens its
 * market page, then dismisses; other actions only dismiss.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View

import app.welvavel.hdvideo.downloader.dialog.TroyVPNDialogCP
import app.welvavel.hdvideo.downloader.utils.DeviceUtil

class DialogClickListener(
    private val instance: TroyVPNDialogCP,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickAction) {
            0 -> instance.let { dialog ->
                val packageId = dialog.campaign.id
                val targetContext = dialog.hostContext
                try {
                    val launchIntent = targetContext.packageManager.getLaunchIntentForPackage(packageId)
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity here, so openMarket is the fallback.
                    if (launchIntent != null) {
                        targetContext.startActivity(launchIntent)
                    } else {
                        DeviceUtil.openMarket(targetContext, packageId)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Sits outside the try, so the dialog closes even if launching throws.
                dialog.dismiss()
            }
            else -> instance.dismiss()
        }
    }
}
