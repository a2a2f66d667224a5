/*
 * Callbacks that a billing flow reports through: a purchase result with a failure code, the result
 * of fetching the purchase list, and billing state changes with an optional type and an active
 * flag.
 */
package app.welvavel.hdvideo.downloader.purchase.listener

import com.android.billingclient.api.Purchase
import com.obroria.billing.BillingState

interface BillingClientListener {

    fun onPurchaseSuccess(purchase: Purchase?)

    fun onPurchaseFailed(code: Int)

    fun onFetchPurchaseFailed()

    fun onFetchPurchaseSuccess(listPurchase: List<Purchase>?)

    fun onBillingStateChanged(state: BillingState, type: String?)

    fun onBillingStateChangedDone(isActive: Boolean)
}
