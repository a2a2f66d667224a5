package unnamed

import android.widget.Toast

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.purchase.PurchaseBillingCallback

// Runs one of several posted actions on [target], selected by [type].
class DispatchRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {
    /**
     * Each type casts target to the class its branch expects, so a mismatched pair throws
     * ClassCastException. Here is the type that is posted (the purchase screen's billing error); types
     * 0 to 28 on other targets are in DispatchRunnable.2.kt.
     */
    override fun run() {
        when (type) {
            12 -> {
                val activity = (target as PurchaseBillingCallback).activity
                // Duration 0 is Toast.LENGTH_SHORT. The message is shown before the activity
                // finishes.
                Toast.makeText(
                    activity,
                    R.string.error_message,
                    0,
                ).show()
                activity.finish()
            }
        }
    }
}
