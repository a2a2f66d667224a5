/*
 * Builds the billing singleton off the main thread, then delivers it to queued callbacks on Main.
 */
package app.welvavel.hdvideo.downloader.purchase

import app.welvavel.hdvideo.downloader.app.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initBillingApplication() {
    BillingApplication.get(MyApp.instance)
    withContext(Dispatchers.Main) {
        notifyApplicationReady()
    }
}
