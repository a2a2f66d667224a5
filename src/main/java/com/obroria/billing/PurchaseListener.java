/*
 * Callbacks a billing client reports to: a completed purchase, or an int reason when the flow
 * fails; then state changes carrying a reason text, and a last notice carrying whether the user is
 * active now.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

/**
 * What WellBilling reports about purchases: the outcome of a billing flow, and the user's state
 * after a fetch of current purchases.
 */
public interface PurchaseListener {
    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailed(int reason);

    void onBillingStateChanged(BillingState billingState, String reason);

    void onBillingStateChangedDone(boolean isActiveNow);
}
