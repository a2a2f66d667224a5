/*
 * Suspending block that asks the application's billing object to start connecting, passing a
 * callback built from the application and the connect listener.
 */
package unnamed

import app.welvavel.hdvideo.downloader.purchase.BillingApplication
import app.welvavel.hdvideo.downloader.purchase.`BillingApplication$startConnect$2$1`
import app.welvavel.hdvideo.downloader.purchase.listener.ConnectBilling
import kotlinx.coroutines.CoroutineScope

class StartConnectBillingCoroutine(
  private val application: BillingApplication,
  private val connectBilling: ConnectBilling
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // When wellBilling is null, nothing is started.
    application.wellBilling?.startConnectBilling(`BillingApplication$startConnect$2$1`(application, connectBilling))
  }
}
