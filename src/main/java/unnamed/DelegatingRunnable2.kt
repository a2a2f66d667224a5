package unnamed

import android.app.Activity
import android.view.View

import app.welvavel.hdvideo.downloader.ads.AdUnit
import app.welvavel.hdvideo.downloader.ads.inter.AdInterstitialExecutor


/**
 * Runs one of twenty fixed calls chosen by kind (here kind 0, the app's; the kinds on other libraries' internals are in DelegatingRunnable2.2.kt), with four untyped slots for its arguments. Each
 * branch casts the slots to the types it needs, so a slot of the wrong type for its kind throws
 * ClassCastException when run() is called, not at construction.
 */
class DelegatingRunnable2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Runnable {
    /**
     * Slot order is not call order. Each branch lists the slots in the order its target expects,
     * for example third, first, second, fourth for kind 4.
     */
    override fun run() {
        when (kind) {
            0 -> {
                first as View
                second as Activity
                third as String
                fourth as () -> Unit
                // The view is hidden before the interstitial is requested, so it stays hidden
                // while the ad shows. AdsShowListener gets the view and the callback.
                first.visibility = View.GONE
                AdInterstitialExecutor.showInterAds(
                    second,
                    third,
                    AdUnit.When.before,
                    AdsShowListener(first, fourth)
                )
            }

        }
    }
}
