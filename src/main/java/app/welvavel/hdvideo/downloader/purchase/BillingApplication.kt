/*
 * Keeps a single billing object for the whole app. It connects to the store, fetches owned
 * purchases, acknowledges unacknowledged one-time purchases, and passes every billing callback on
 * to the registered listeners. Callers reach it through the companion: get(callback) queues the
 * callback, builds the instance on an IO coroutine if none exists yet, and then hands it to all
 * queued callbacks. startConnect launches a single connection attempt, and
 * StartConnectStateListener later writes isConnect and connectScope back from its outcome. If
 * fetchCurrentPurchase was called while disconnected, fetchPending records it and the fetch is
 * replayed once setup succeeds.
 */
package app.welvavel.hdvideo.downloader.purchase

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.purchase.dialog.PurchaseDialog
import app.welvavel.hdvideo.downloader.purchase.listener.BillingClientListener
import app.welvavel.hdvideo.downloader.purchase.listener.BillingStateListener
import app.welvavel.hdvideo.downloader.purchase.listener.ConnectBilling
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.obroria.billing.BillingState
import com.obroria.billing.FetchPurchaseListener
import com.obroria.billing.PurchaseListener
import com.obroria.billing.WellBilling
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BillingApplication(context: Context) : PurchaseListener, FetchPurchaseListener {
    /**
     * Only StartConnectStateListener changes this: true on setup success, false on failure or
     * disconnect.
     */
    var isConnect = false
    /**
     * Reset to false each time a fetch is actually sent to the billing library.
     */
    var isQueried = false
    var isShowPurchaseDialog = false
    /**
     * Non-null while a connection attempt is in flight, which stops startConnect from launching a
     * second one. Every outcome in StartConnectStateListener clears it.
     */
    internal var connectScope: CoroutineScope? = null
    /**
     * Set when a fetch is requested while disconnected. It is consumed once by
     * onBillingSetupSuccess, so several early requests collapse into one fetch.
     */
    internal var fetchPending = false
    private val billingClientListeners = ArrayList<BillingClientListener>()
    private val billingStateListeners = ArrayList<BillingStateListener>()
    /**
     * Purchases containing any of these ids are acknowledged after a fetch. The same ids are
     * registered below as INAPP products.
     */
    private val oneTimePurchase: List<String> =
        listOf("one_time_purchase", "one_time_purchase_50")
    private val purchaseDialog = PurchaseDialog()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Built eagerly in the constructor with this object as the purchase listener. It registers two
     * in-app products and one subscription, and cache use is allowed.
     */
    var wellBilling: WellBilling? =
        WellBilling.newBuilder(context).setPurchaseListener(this).allowUseCache(true)
            .setListIapProduct(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("one_time_purchase")
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("one_time_purchase_50")
                        .setProductType(BillingClient.ProductType.INAPP).build()
                )
            )
            .setListSubProduct(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("premium_user")
                        .setProductType(BillingClient.ProductType.SUBS).build()
                )
            ).build()

    /**
     * When disconnected, this only raises a flag and the real fetch happens after connection setup
     * succeeds.
     */
    fun fetchCurrentPurchase() {
        if (isConnect) {
            isQueried = false
            wellBilling?.fetchCurrentPurchase(this)
        } else {
            fetchPending = true
        }
    }

    override fun onBillingStateChanged(billingState: BillingState, reason: String?) {
        // Only this callback is moved to the Main dispatcher; the other callbacks notify listeners
        // on whatever thread invokes them.
        CoroutineScope(Dispatchers.Main).launch {
            billingClientListeners.forEach {
                it.onBillingStateChanged(billingState, reason)
            }
        }
    }

    override fun onFetchPurchaseFailed() {
        billingClientListeners.forEach {
            it.onFetchPurchaseFailed()
        }
    }

    override fun onFetchPurchaseSuccess(purchases: MutableList<out Purchase>?) {
        billingClientListeners.forEach {
            it.onFetchPurchaseSuccess(purchases)
        }
        // Listeners are notified even when purchases is null; in that case this loop is skipped.
        // Example: an unacknowledged purchase with products ["premium_user"] is left alone, while
        // one with ["one_time_purchase_50"] is acknowledged.
        purchases?.forEach { item ->
            if (!item.isAcknowledged && item.products.isNotEmpty() && oneTimePurchase.isNotEmpty() && item.products.any() {
                    oneTimePurchase.contains(
                        it
                    )
                }) {
                wellBilling?.acknowledgedPurchase(item)
            }
        }
    }

    override fun onPurchaseFailed(reason: Int) {
        billingClientListeners.forEach {
            it.onPurchaseFailed(reason)
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // The purchased flag is saved and the event posted before any listener runs, so listeners
        // already see the updated state.
        AppPreference.get().isPurchased = true
        EventBus.getDefault().post("is_purchased")
        billingClientListeners.forEach {
            it.onPurchaseSuccess(purchase)
        }
        mainHandler.removeCallbacks(successNotifier)
        mainHandler.postDelayed(successNotifier, 500)
        billingStateListeners.forEach {
            it.onPurchaseSuccess()
        }
    }

    private val successNotifier = Runnable {
    }

    override fun onBillingStateChangedDone(isActiveNow: Boolean) {
        LogUtil.t("Trạng thái active: $isActiveNow")
        billingClientListeners.forEach {
            it.onBillingStateChangedDone(isActiveNow)
        }
    }

    /**
     * If a connection already exists or an attempt is running, the call does nothing and
     * connectBilling is never notified. Otherwise connectBilling gets success() or fail() from
     * setup, but nothing on a later disconnect.
     */
    fun startConnect(
        connectBilling: ConnectBilling? = null
    ) {
        if (connectScope == null && !isConnect) {
            connectScope =
                CoroutineScope(
                    SupervisorJob() + Dispatchers.IO +
                            CoroutineExceptionHandler { _, _ -> }
                )
            connectScope?.launch(Dispatchers.IO) {
                connectBillingClient(connectBilling)
            }
        }
    }

    /**
     * The optional callback is wrapped together with this instance so the connection outcome can
     * update isConnect, connectScope and fetchPending.
     */
    private suspend fun connectBillingClient(connectBilling: ConnectBilling? = null) {
        wellBilling?.startConnectBilling(
            StartConnectStateListener(this, connectBilling)
        )
    }

    /**
     * Duplicates are detected with equals, so each listener is stored at most once.
     */
    fun subscribeBillingStateObserve(billingStateListener: BillingStateListener) {
        if (billingStateListeners.contains(billingStateListener)) {
            return
        }
        billingStateListeners.add(billingStateListener)
    }

    /**
     * Duplicates are detected with equals, so each listener is stored at most once.
     */
    fun subscribeObserve(billingClientListener: BillingClientListener) {
        if (billingClientListeners.contains(billingClientListener)) {
            return
        }
        billingClientListeners.add(billingClientListener)
    }

    /**
     * Removes only the first match; because subscribing rejects duplicates, there is at most one.
     * An unknown listener is a no-op.
     */
    fun unsubscribeBillingStateObserve(billingStateListener: BillingStateListener) {
        val status: MutableIterator<BillingStateListener> = billingStateListeners.iterator()
        while (status.hasNext()) {
            val listener = status.next()
            if (listener == billingStateListener) {
                status.remove()
                break
            }
        }
    }

    /**
     * Removes only the first match; because subscribing rejects duplicates, there is at most one.
     * An unknown listener is a no-op.
     */
    fun unsubscribeObservation(billingClientListener: BillingClientListener) {
        val status: MutableIterator<BillingClientListener> = billingClientListeners.iterator()
        while (status.hasNext()) {
            val listener = status.next()
            if (listener == billingClientListener) {
                status.remove()
                break
            }
        }
    }

    companion object {
        /**
         * Callbacks waiting for the instance. They are cleared after delivery, so each
         * registration fires at most once.
         */
        private val onCreateCallbacks = ArrayList<OnCreateBillingApplication>()
        /**
         * Non-null while the init coroutine is running, so concurrent get(callback) calls launch
         * only one init.
         */
        private var initScope: CoroutineScope? = null
        /**
         * Delivers to every queued callback, then empties the queue and resets initScope so a
         * later init can be launched.
         */
        internal fun notifyApplicationReady(billingApplication: BillingApplication) {
            onCreateCallbacks.forEach {
                it.ondSuccess(billingApplication)
            }
            onCreateCallbacks.clear()
            initScope = null
        }

        var instance: BillingApplication? = null
            private set

        /**
         * Creates the instance on the first call; later calls ignore context and return the same
         * object.
         */
        fun get(context: Context): BillingApplication {
            if (instance == null) {
                instance = BillingApplication(context)
            }
            return instance!!
        }

        /**
         * Lets a caller withdraw before delivery, for example when the caller is destroyed before
         * init completes.
         */
        fun removeCallback(onCreateCallback: OnCreateBillingApplication) {
            onCreateCallbacks.remove(onCreateCallback)
        }

        /**
         * If the instance already exists, delivery happens right away on the caller's thread. It
         * goes to every queued callback, not just this one.
         */
        fun get(onCreateCallback: OnCreateBillingApplication) {
            if (!onCreateCallbacks.contains(onCreateCallback)) {
                onCreateCallbacks.add(onCreateCallback)
            }
            if (instance != null) {
                notifyApplicationReady(instance!!)
                return
            }
            if (initScope == null) {
                // If init throws, the handler calls onFailure on each queued callback and empties
                // the queue.
                initScope =
                    CoroutineScope(
                        SupervisorJob() + Dispatchers.IO +
                                CoroutineExceptionHandler { _, _ ->
                                    onCreateCallbacks.forEach {
                                        it.onFailure()
                                    }
                                    onCreateCallbacks.clear()
                                }
                    )
                initScope?.launch(Dispatchers.IO) {
                    initBillingApplication()
                }
            }
        }
    }

    /**
     * Both methods default to no-ops, so implementers override only what they need.
     */
    interface OnCreateBillingApplication {
        fun ondSuccess(billingApplication: BillingApplication) {
        }

        fun onFailure() {
        }
    }
}
