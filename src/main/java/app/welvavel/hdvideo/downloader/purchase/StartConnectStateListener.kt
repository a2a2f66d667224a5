/*
 * Receives the outcome of one connection attempt and writes it back into the BillingApplication's
 * connection state.
 */
package app.welvavel.hdvideo.downloader.purchase

import app.welvavel.hdvideo.downloader.purchase.listener.ConnectBilling
import com.obroria.billing.BillingConnectStateListener

class StartConnectStateListener(
    private val application: BillingApplication,
    private val billing: ConnectBilling? = null
) : BillingConnectStateListener {
    /**
     * Clearing connectScope here lets a later startConnect retry; the caller's ConnectBilling is
     * not told.
     */
    override fun onBillingClientDisconnected() {
        application.connectScope = null
        application.isConnect = false
    }

    override fun onBillingSetupFailed() {
        application.connectScope = null
        application.isConnect = false
        billing?.fail()
    }

    /**
     * isConnect must be true before the pending fetch is replayed, because fetchCurrentPurchase
     * would otherwise just set the flag again.
     */
    override fun onBillingSetupSuccess() {
        application.connectScope = null
        application.isConnect = true
        if (application.fetchPending) {
            application.fetchPending = false
            application.fetchCurrentPurchase()
        }
        billing?.success()
    }

}
